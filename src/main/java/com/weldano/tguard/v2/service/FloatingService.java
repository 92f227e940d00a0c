package com.weldano.tguard.v2.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The floating optimizer button: an overlay bubble with an action panel.
 */
public class FloatingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
