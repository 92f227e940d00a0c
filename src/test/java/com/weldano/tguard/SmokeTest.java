package com.weldano.tguard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appStarts() {
        GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
        assertEquals("T guard", app.getString(R.string.app_name));
    }
}
