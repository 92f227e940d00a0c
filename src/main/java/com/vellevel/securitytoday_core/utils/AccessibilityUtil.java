package com.vellevel.securitytoday_core.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Accessibility helpers of battery save: whether a service is switched on, texts of the Settings
 * app, and clicking a button of the shown window by its text or view id.
 */
public class AccessibilityUtil {
    private static final String SETTINGS_PACKAGE = "com.android.settings";

    public static boolean isAccessibilitySettingsOn(Context context, Class<?> service) {
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName name = new ComponentName(context, service);
        for (String entry : enabled.split(":")) {
            if (name.equals(ComponentName.unflattenFromString(entry))) {
                return true;
            }
        }
        return false;
    }

    public static String getSettingsResourceText(Context context, String[] names) {
        int id = getSettingsResourceId(context, names, "string");
        try {
            return id == 0 ? null : settingsResources(context).getString(id);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getSettingsResourceId(Context context, String[] names) {
        return getSettingsResourceId(context, names, "id");
    }

    private static int getSettingsResourceId(Context context, String[] names, String type) {
        try {
            Resources resources = settingsResources(context);
            for (String name : names) {
                int id = resources.getIdentifier(name, type, SETTINGS_PACKAGE);
                if (id != 0) {
                    return id;
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

    private static Resources settingsResources(Context context) throws Exception {
        return context.getPackageManager().getResourcesForApplication(SETTINGS_PACKAGE);
    }

    public static boolean clickButtonByText(AccessibilityNodeInfo root, String text) {
        return root != null && text != null && click(root.findAccessibilityNodeInfosByText(text));
    }

    public static boolean clickButtonById(AccessibilityNodeInfo root, String[] ids) {
        if (root != null) {
            for (String id : ids) {
                if (click(root.findAccessibilityNodeInfosByViewId(id))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean click(List<AccessibilityNodeInfo> nodes) {
        if (nodes != null) {
            for (AccessibilityNodeInfo node : nodes) {
                while (node != null && !(node.isClickable() && node.isEnabled())) {
                    node = node.getParent();
                }
                if (node != null && node.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                    return true;
                }
            }
        }
        return false;
    }
}
