package com.vellevel.securitytoday_core.scenario;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityNodeInfo;

import com.vellevel.securitytoday_core.utils.AccessibilityUtil;

import unnamed.StringDecoder;

public class PowerBatterySaveScenario extends AccessibilityScenario {

    private static final String[] FORCE_STOP_SOURCE = {};
    private static final String[] CONFIRM_BUTTON_SOURCE = {};


    public PowerBatterySaveScenario(Context context, String packageName) {
        super(context, packageName);
    }

    /**
     * 任务失败
     */
    @Override
    public void fail() {
        setStatus(AccessibilityScenario.STATUS_FAIL);
        if (accessibilityListener != null) {
            accessibilityListener.onFail(this);
        }
    }

    @Override
    public boolean perform(AccessibilityNodeInfo rootNode, int current) {
        boolean isFind = false;
        switch (current) {
            case STEP_CLICK_FORCE_STOP_BUTTON:
                String text = AccessibilityUtil.getSettingsResourceText(context, FORCE_STOP_SOURCE);
                AccessibilityUtil.getSettingsResourceId(context, FORCE_STOP_SOURCE);
                isFind = AccessibilityUtil.clickButtonByText(rootNode, text);
                break;
            case STEP_CONFIRM_DIALOG:
                isFind = AccessibilityUtil.clickButtonById(rootNode, CONFIRM_BUTTON_SOURCE);
                break;
            default:
                success();
                isFind = true;
                break;
        }
        return isFind;
    }

    @Override
    public void start() {
        current++;
        setStatus(STATUS_START);
        setTimeout();
        Intent intent = new Intent(StringDecoder.decryptBytesEpsilon (-823602603,new byte[]{},-1793438289,-830102267), Uri.parse(getId()));
        intent.setClassName(StringDecoder.decryptBytesZeta (1533569481,-993853107,new byte[]{},-550233992), StringDecoder.decryptBytesGamma (-385459479,1219276821,new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        if (accessibilityListener != null) {
            accessibilityListener.onStart(this);
        }
    }

    @Override
    public void success() {
        setStatus(AccessibilityScenario.STATUS_FINISH);
        if (accessibilityListener != null) {
            accessibilityListener.onSuccess(this);
        }
    }

    @Override
    public void timeout() {
        if (status != AccessibilityScenario.STATUS_FINISH) {
            setStatus(AccessibilityScenario.STATUS_TIMEOUT);
            if (accessibilityListener != null) {
                accessibilityListener.onTimeout(this);
            }
        }
    }

    private static final int STEP_START = 0;
    private static final int STEP_CLICK_FORCE_STOP_BUTTON = 1;
    private static final int STEP_CONFIRM_DIALOG = 2;

}
