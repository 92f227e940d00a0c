package com.weldano.tguard.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.weldano.tguard.activity.NotiDeviceCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Push messages: the intent that starts the push service carries the message's data map.
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void checkCommandOpensTheDeviceCheckScreenAndIncompleteMessagesAreDropped() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, MyFcmListenerService.class)
                .putExtra("tid", "T-42").putExtra("cmd", "0").putExtra("msg", unnamed.ByteCodec.encodeString("check"));
        Robolectric.buildService(MyFcmListenerService.class, push).create().startCommand(0, 1);

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(NotiDeviceCheckActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("T-42", shown.getStringExtra("dl-msg-tid"));
        assertEquals("0", shown.getStringExtra("dl-msg-cmd"));
        assertEquals(1000, shown.getIntExtra("dl-msg-type", 0));

        Intent noCmd = new Intent(app, MyFcmListenerService.class).putExtra("tid", "T-43").putExtra("msg", "");
        Robolectric.buildService(MyFcmListenerService.class, noCmd).create().startCommand(0, 2);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
