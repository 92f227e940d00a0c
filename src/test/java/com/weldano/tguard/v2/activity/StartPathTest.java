package com.weldano.tguard.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import com.weldano.tguard.R;
import com.weldano.tguard.service.TguardService;
import com.weldano.tguard.v2.service.FloatingService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
            PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashAsksForPermissionsThenStopsAtTheSimCheck() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(TguardService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent permissionIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PermissionActivity.class.getName(), permissionIntent.getComponent().getClassName());

        Activity permission = Robolectric.buildActivity(PermissionActivity.class, permissionIntent).setup().get();
        permission.findViewById(R.id.permissionOk).performClick();
        shadowOf(app).grantPermissions(PERMISSIONS);
        permission.onRequestPermissionsResult(1, PERMISSIONS, GRANTED);
        assertTrue(permission.isFinishing());
        shadowOf(splash).receiveResult(permissionIntent, shadowOf(permission).getResultCode(), null);
        ShadowLooper.idleMainLooper();

        // The telephony service's name is hidden (""), so no SIM is read and the check fails: OK closes the app.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionsKeepTheGateShut() {
        Activity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.findViewById(R.id.permissionOk).performClick();
        permission.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertFalse(permission.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(permission).getResultCode());
    }

    @Test
    public void termsAreAgreedOnlyWithAllThreeChecked() {
        Activity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        terms.findViewById(R.id.termsCheck1).performClick();
        terms.findViewById(R.id.termsCheck3).performClick();
        terms.findViewById(R.id.termsOk).performClick();
        assertFalse(terms.isFinishing());

        terms.findViewById(R.id.termslayout2).performClick();
        Intent detail = shadowOf(terms).getNextStartedActivityForResult().intent;
        assertEquals(TermsDetailActivity.class.getName(), detail.getComponent().getClassName());
        shadowOf(terms).receiveResult(detail, Activity.RESULT_OK, null);
        terms.findViewById(R.id.termsOk).performClick();

        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
    }

    @Test
    public void settingsSaveTheFlagsAndTheTickedFloatingButtonComesUp() {
        Robolectric.buildService(TguardService.class).create(); // the splash starts the resident service first
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((CheckBox) setting.findViewById(R.id.settingSmsCheck)).setChecked(false);
        setting.findViewById(R.id.settingFloatingButton).performClick();
        setting.findViewById(R.id.settingOk).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!FloatingService.class.getName().equals(started.getComponent().getClassName()));
        // every key is hidden (""): the floating button's value, written last, stands where UserService reads the SMS flag
        String sms = SharedPrefsManager.getInstance(app).getString(
                StringDecoder.decryptBytesMu(57563834, -309870862, -1708168552, 1064339017, new byte[]{}));
        assertEquals("", sms);
    }
}
