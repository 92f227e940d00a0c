package com.weldano.tguard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.weldano.tguard.R;
import com.weldano.tguard.v2.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdminRemover;
import unnamed.ConfigStore;
import unnamed.JsonResultCallback;
import unnamed.SharedPrefsManager;

// The notice popups and guide screens, started as the app starts them.
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @Test
    public void infoNoticeWithDontShowAgainStoresTheTimeAndCloses() {
        // The mType extra's key is hidden (""); 3 is the notice with the "don't show again" box.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotiInfoActivity.class).putExtra("", 3);
        ActivityController<NotiInfoActivity> c = Robolectric.buildActivity(NotiInfoActivity.class, intent).setup();
        NotiInfoActivity a = c.get();
        a.mCustomDialog2.findViewById(R.id.checkBox).performClick();
        long before = System.currentTimeMillis();
        a.mCustomDialog2.findViewById(R.id.bt_right).performClick();

        long stored = a.getSharedPreferences("tguard_prefs", Context.MODE_PRIVATE).getLong("long_value", 0);
        assertTrue(stored >= before);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void trustPageLoadsEachLinkInPlaceAndExitCloses() {
        TrustInfoActivity a = Robolectric.buildActivity(TrustInfoActivity.class).setup().get();
        WebView web = a.findViewById(R.id.webviewMain);
        // The charset name is hidden, so decoding fails and the link is loaded as it came.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://a.example/x%20y"));
        assertEquals("http://a.example/x%20y", shadowOf(web).getLastLoadedUrl());
        a.ivExitClick(null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void guidePopupListsItsGroupsAndNextReturnsOk() {
        ExpandableListViewActivity a = Robolectric.buildActivity(ExpandableListViewActivity.class).setup().get();
        ExpandableListView list = a.findViewById(R.id.ex_list);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        a.findViewById(R.id.btnNext).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    private static Intent start(Class<?> screen, String key, Object value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (value instanceof Integer) i.putExtra(key, (Integer) value); else i.putExtra(key, (String) value);
        return i;
    }

    @Test
    public void scanFinishedNoticeStopsAtItsHiddenCountKey() {
        // ScanService puts the count under "msg-cnt"; the notice reads it under a hidden key (""), finds none and stops.
        Intent fromScan = new Intent(RuntimeEnvironment.getApplication(), NotiActivity.class).putExtra("msg-cnt", 4);
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(NotiActivity.class, fromScan).setup());
    }

    @Test
    public void kisaNoticeOpensTheAppOrCloses() {
        NotiKISAActivity a = Robolectric.buildActivity(NotiKISAActivity.class).setup().get();
        a.mCustomDialog.findViewById(R.id.bt_right).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        NotiKISAActivity b = Robolectric.buildActivity(NotiKISAActivity.class).setup().get();
        b.mCustomDialog.findViewById(R.id.btnExit).performClick();
        assertTrue(b.isFinishing());
        assertEquals(null, shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void smsWarningShowsTheMessageAndOpensTheMessagingApp() {
        // SmsReceiver puts message, URL, type, time and record id under keys that are all hidden (""), so the
        // last one, the record id, is what the popup reads for each of them.
        NotiSMSActivity a = Robolectric.buildActivity(NotiSMSActivity.class, start(NotiSMSActivity.class, "", 17)).setup().get();
        String body = ((TextView) a.mCustomDialog.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(body, body.startsWith("17"));
        a.mCustomDialog.findViewById(R.id.bt_right).performClick();
        Intent messaging = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, messaging.getFlags());
        assertTrue(a.isFinishing());
    }

    @Test
    public void deviceCheckAsksAndDeclineCloses() throws Exception {
        // Type 1000 (all extra keys hidden: "") shows the check dialog; the left button sends the "declined"
        // report (its address is hidden, so it ends in the client's error path) and closes.
        NotiDeviceCheckActivity a = Robolectric.buildActivity(NotiDeviceCheckActivity.class, start(NotiDeviceCheckActivity.class, "", "1000")).setup().get();
        for (int i = 0; i < 50 && a.mCustomDialog == null; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); }
        assertTrue(a.mCustomDialog.isShowing());
        a.mCustomDialog.findViewById(R.id.bt_left).performClick();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && !a.isFinishing(); i++) Thread.sleep(20);
        assertTrue(a.isFinishing());
    }

    @Test
    public void deviceCheckConfirmedStartsTheMismatchCheck() throws Exception {
        NotiDeviceCheckActivity a = Robolectric.buildActivity(NotiDeviceCheckActivity.class, start(NotiDeviceCheckActivity.class, "", "1000")).setup().get();
        for (int i = 0; i < 50 && a.mCustomDialog == null; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); }
        a.mCustomDialog.findViewById(R.id.bt_right).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        ((CheckBox) a.mCustomDialog.findViewById(R.id.checkBoxApp)).setChecked(true);
        a.mCustomDialog.findViewById(R.id.bt_right).performClick();
        Intent check = shadowOf(a).getNextStartedActivity();
        assertEquals(NotiMissMatch2Activity.class.getName(), check.getComponent().getClassName());
        assertEquals(1000, check.getIntExtra("", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void mismatchCheckWalksTheInstalledAppsAndReports() throws Exception {
        // The policy-name key is hidden (""); the mismatch list and the report address are hidden too, so no
        // app is flagged and the report ends in the client's error path (a toast).
        SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication()).putString("", "policy");
        final List<String> progress = new ArrayList<>();
        ConfigStore.getInstance().pendingCallback = new JsonResultCallback() {
            public void onSuccess(JSONObject o) { progress.add(o.optString("")); }
            public void onFailure() { }
        };
        try {
            Robolectric.buildActivity(NotiMissMatch2Activity.class, start(NotiMissMatch2Activity.class, "", 1000)).setup();
            for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals("0", progress.get(0));
            assertEquals("0", progress.get(progress.size() - 1));
            assertTrue(progress.size() > 2);
        } finally {
            ConfigStore.getInstance().pendingCallback = null;
        }
    }

    @Test
    public void mismatchUninstallIsStartedWithTheCodeItsResultIsHandledBy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the dialog's loading overlay covers the list only while an uninstall runs
        View dialog = LayoutInflater.from(app).inflate(R.layout.custom_missmatch_dialog, null);
        assertEquals(View.GONE, dialog.findViewById(R.id.missmatchLoading).getVisibility());

        // The mismatch list is hidden and the rows can't inflate (hidden inflater name), so no row can be picked:
        // the screen, as MismatchReporter opens it, is handed one flagged app and its right button's own call.
        NotiMissMatchActivity a = Robolectric.buildActivity(NotiMissMatchActivity.class, start(NotiMissMatchActivity.class, "", "")).setup().get();
        a.arrayAppinfo = new JSONArray().put(new JSONArray().put("com.example.flagged"));
        a.arrayAppDeleteinfo = new JSONArray();
        new AdminRemover(app).removeAdminWithActivity("com.example.flagged", true, null, a);
        ShadowActivity.IntentForResult uninstall = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, uninstall.requestCode);
        shadowOf(a).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        assertEquals(1, a.arrayAppDeleteinfo.length()); // marked removed
    }
}
