package com.weldano.tguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import com.weldano.tguard.v2.activity.SmsVaccineActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SharedPrefsManager;

// An incoming SMS, delivered to the receiver the manifest declares for it.
@RunWith(RobolectricTestRunner.class)
public class SmsCheckTest {

    // An SMS-DELIVER PDU (no SMSC, international sender, UCS-2 text).
    static byte[] pdu(String from, String body) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(0x00);
        o.write(0x04);
        o.write(from.length());
        o.write(0x91);
        for (int i = 0; i < from.length(); i += 2) {
            int hi = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            o.write((hi << 4) | (from.charAt(i) - '0'));
        }
        o.write(0x00);
        o.write(0x08);
        o.write(new byte[]{0x62, 0x21, 0x61, 0x21, 0x43, 0x15, 0x00}, 0, 7);
        byte[] ud = body.getBytes(StandardCharsets.UTF_16BE);
        o.write(ud.length);
        o.write(ud, 0, ud.length);
        return o.toByteArray();
    }

    static Intent sms(Object... pdus) {
        return new Intent(SmsReceiver.receiverAction).putExtra("", pdus);
    }

    @Test
    public void smsWithUrlIsCheckedAndRecorded() throws Exception {
        GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), 0);
        assertEquals(SmsReceiver.class.getName(), found.get(0).activityInfo.name);
        // The permission names, the "SMS check on" key and value and the pdus key are hidden (""): the test
        // grants and sets what the code asks for.
        shadowOf(app).grantPermissions("");
        SharedPrefsManager.getInstance(app).putString("", "");
        SmsReceiver plain = (SmsReceiver) Class.forName(found.get(0).activityInfo.name).newInstance();
        plain.onReceive(app, sms(pdu("821099998888", "See you at noon")));
        SmsReceiver receiver = (SmsReceiver) Class.forName(found.get(0).activityInfo.name).newInstance();
        // A message in two parts, from one sender.
        receiver.onReceive(app, sms(pdu("821012345678", "Parcel held: "), pdu("821012345678", "http://pay.example.com/a now")));

        for (int i = 0; i < 100 && (app.get_SmsLog() == null || app.get_SmsLog().count == 0); i++) Thread.sleep(50);
        Thread.sleep(200);
        // Only the message with a URL is checked and counted. The check's address and form charset are hidden,
        // so the request ends in the code's own error handling; the history database's name is hidden too.
        assertEquals(1, app.get_SmsLog().count);
        assertEquals("+821012345678", receiver.smsSender);
        assertEquals("Parcel hel", receiver.smsHead);
        assertEquals("Parcel held:", receiver.smsPreview);
    }

    @Test
    public void mmsPushLeavesTheMainThreadAndScansTheInboxBehindIt() throws Exception {
        GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        SharedPrefsManager.getInstance(app).putString("", "");
        long start = System.currentTimeMillis();
        // The push's action and type are hidden (""), as are the inbox URIs.
        new MMSReceiver().onReceive(app, new Intent(MMSReceiver.MMS_ACTION).setType(MMSReceiver.MMS_TYPE).putExtra("pdu", 1));
        // The inbox scan waits five seconds for the message to be stored: not on the main thread.
        assertTrue(System.currentTimeMillis() - start < 2000);
        Thread.sleep(5500);
        // It finds no message under the hidden URI, so nothing is checked or counted.
        assertTrue(app.get_SmsLog() == null || app.get_SmsLog().count == 0);
    }

    @Test
    public void inboxScanCountsAndEnablesTheDoneButton() throws Exception {
        // The inbox URIs are hidden (""), so the scan finds no message: the counters show 0 and the done
        // button, enabled once the scan ends, closes the screen.
        SmsVaccineActivity a = Robolectric.buildActivity(SmsVaccineActivity.class).setup().get();
        View done = a.findViewById(R.id.optimize_button);
        for (int i = 0; i < 100 && !done.isActivated(); i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); }
        assertTrue(done.isActivated());
        assertEquals("0", ((TextView) a.findViewById(R.id.tvVirusCnt)).getText().toString());
        assertEquals("0", ((TextView) a.findViewById(R.id.tvSusVirusCnt)).getText().toString());
        done.performClick();
        assertTrue(a.isFinishing());
    }
}
