/*
 * Receives a JSON response and, on the main looper, parses one decoded field as a float when that
 * field is present, without storing the number. JSON and number-format errors are printed rather
 * than thrown, and onFailure does nothing.
 */
package com.weldano.tguard.v2.activity;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonResultCallback;
import unnamed.StringDecoder;

class ValueCheckCallback implements JsonResultCallback {

    MainActivity mainActivity;

    ValueCheckCallback(MainActivity ma) {
        this.mainActivity = ma;
    }

    @Override
    public void onSuccess(final JSONObject response) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response != null && !response.isNull(StringDecoder.decode(1998219556, -1226493449, 2089223116, new byte[]{}))) {
                        try {
                            // Float.parseFloat throws NumberFormatException, which this inner
                            // catch does not take; the outer catch prints it.
                            Float.parseFloat(response.getString(StringDecoder.decode(1998219556, -1226493449, 2089223116, new byte[]{})));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onFailure() {

    }
}
