package com.weldano.tguard;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import unnamed.AnimationConfig;

public class GlobalApplication extends Application {
    private AnimationConfig smsLog = null;

    public boolean isPhonePermission() {
        return isGranted(Manifest.permission.READ_PHONE_STATE);
    }

    public boolean isSmsPermission() {
        return isGranted(Manifest.permission.RECEIVE_SMS) && isGranted(Manifest.permission.READ_SMS);
    }

    public boolean isStoragePermission() {
        return Build.VERSION.SDK_INT >= 30 || isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean isGranted(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void init() {
        smsLog = new AnimationConfig();
    }

    public AnimationConfig get_SmsLog() {
        return smsLog;
    }

    public void set_SmsLog(AnimationConfig smsLog) {
        this.smsLog = smsLog;
    }
}
