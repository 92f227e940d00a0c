package com.weldano.tguard.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weldano.tguard.v2.service.FloatingService;

import java.util.concurrent.Callable;

/**
 * The floating optimizer button as TguardService hosts it: call() shows it, stopService() hides
 * it. The overlay itself is FloatingService.
 */
public class FloatingClass implements Callable<Boolean> {
    /** Set once the action panel has been laid out again after a configuration change. */
    public static boolean activityCon = false;
    /** The action panel of the shown overlay; FloatingService sets it, null while hidden. */
    public static View actionView;
    static Context _context;

    public FloatingClass(Context context) {
        _context = context;
    }

    public void stopService() {
        try {
            _context.stopService(new Intent(_context, FloatingService.class));
        } catch (Exception e) {
        }
    }

    @Override
    public Boolean call() {
        boolean isSuccess = true;
        try {
            _context.startService(new Intent(_context, FloatingService.class));
        } catch (Exception e) {
            isSuccess = false;
        }
        return isSuccess;
    }
}
