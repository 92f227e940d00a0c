package com.vellevel.securitytoday_core.scenario;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.Serializable;
import java.util.Map;

public abstract class AccessibilityScenario implements Serializable {
    private static final long serialVersionUID = 3823172793285627007L;

    private Map<String, Object> data;
    protected Context context;
    protected AccessibilityListener accessibilityListener;

    protected int current;
    protected int status;

    private final String id;

    public AccessibilityScenario(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public abstract void fail();

    public AccessibilityListener getAccessibilityListener() {
        return accessibilityListener;
    }

    public int getCurrent() {
        return current;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean next(AccessibilityNodeInfo info) {
        try {
            Thread.sleep(700);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return perform(info, current++);
    }

    public abstract boolean perform(AccessibilityNodeInfo info, int current);

    public void setAccessibilityListener(AccessibilityListener accessibilityListener) {
        this.accessibilityListener = accessibilityListener;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public synchronized void setStatus(int status) {
        this.status = status;
    }

    public abstract void start();

    public abstract void success();

    protected void setTimeout() {

    }

    public abstract void timeout();

    public interface AccessibilityListener {
        void onFail(AccessibilityScenario scenario);

        void onStart(AccessibilityScenario scenario);

        void onSuccess(AccessibilityScenario scenario);

        void onTimeout(AccessibilityScenario scenario);
    }

    public static final int STATUS_FAIL = 3;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_START = 1;
    public static final int STATUS_TIMEOUT = -1;

    public static final int TIMEOUT_TIME = 5 * 1000;
}
