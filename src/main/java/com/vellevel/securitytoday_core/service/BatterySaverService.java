package com.vellevel.securitytoday_core.service;

import android.accessibilityservice.AccessibilityService;

/**
 * The accessibility service that battery save runs its app-stopping scenarios in.
 */
public abstract class BatterySaverService extends AccessibilityService {
}
