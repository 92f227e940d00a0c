package com.weldano.tguard;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.telephony.TelephonyManager;
import android.view.View;

import com.weldano.tguard.v2.activity.PermissionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host as Android would: the launcher intent to SplashActivity with a SIM present. The
 * user grants the permissions the permission screen asks for. For each screen reached it prints the activity's
 * name and writes its screenshot (and any dialog's) to target/screens/. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final File dir = new File("target/screens");
    private int screen = 0;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperatorName("carrier");
        shadowOf(telephony).setNetworkOperator("45005");
        dir.mkdirs();

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity caller = null;
        while (intent != null && screen < 10) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            if (activity instanceof PermissionActivity) {
                activity.findViewById(R.id.permissionOk).performClick();
                shadowOf(app).grantPermissions(PERMISSIONS);
                activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
                shadowOf(caller).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                activity = caller;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
            caller = activity;
            intent = shadowOf(activity).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("  leaves the app: " + intent);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private void show(String name, View root) throws Exception {
        screen++;
        System.out.println("screen " + screen + ": " + name);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
