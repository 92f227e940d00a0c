package com.weldano.tguard.v2.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.weldano.tguard.GlobalApplication;
import com.weldano.tguard.R;

/**
 * Asks for the phone, SMS and storage permissions; RESULT_OK once all are granted.
 */
public class PermissionActivity extends Activity {

    private static final int REQUEST_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        findViewById(R.id.permissionOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions(Build.VERSION.SDK_INT >= 30
                        ? new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS}
                        : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GlobalApplication application = (GlobalApplication) getApplicationContext();
        if (application.isPhonePermission() && application.isSmsPermission() && application.isStoragePermission()) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
