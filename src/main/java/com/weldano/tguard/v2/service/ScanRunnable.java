/*
 * Runs the service's scan through scanTask.runScan(true, ...). When the result holds a value under
 * one key, it saves that value to shared preferences and passes it to vaccineCure. A null result,
 * a missing value or a scan failure goes to onFailure, which posts a toast and the vaccine UI
 * reset to the main looper. A JSONException while reading the value does the same with a different
 * toast string.
 */
package com.weldano.tguard.v2.service;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonResultCallback;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

class ScanRunnable implements Runnable {

    final FloatingService floatingService;

    ScanRunnable(FloatingService floatingService) {
        this.floatingService = floatingService;
    }

    @Override
    public void run() {
        floatingService.scanTask.runScan(true, new JsonResultCallback() {

            @Override
            public void onSuccess(JSONObject result) {
                // The same StringDecoder arguments are used for the presence check, the preference
                // key and the read, so the value is stored and forwarded unchanged.
                if (result != null && !result.isNull(StringDecoder.decode(new byte[]{}, 128588061, -1534139724))) {
                    try {
                        SharedPrefsManager.getInstance(floatingService.getApplicationContext()).putString(StringDecoder.decode(new byte[]{}, 128588061, -1534139724), result.getString(StringDecoder.decode(new byte[]{}, 128588061, -1534139724)));
                        floatingService.vaccineCure(result.getString(StringDecoder.decode(new byte[]{}, 128588061, -1534139724)));
                    } catch (JSONException e) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(floatingService.mContext, StringDecoder.decode(new byte[]{}, 140373304, 1503790849), Toast.LENGTH_LONG).show();
                                floatingService.disableLoading(floatingService.floatingVaccineLoading, floatingService.floatingVaccineLoadingbar);
                                floatingService.mTvFloatingVaccine.setText(StringDecoder.decode(new byte[]{}, -806573301, -1543598691));
                                floatingService.isVaccine = false;
                                floatingService.isActive();
                            }
                        });
                    }
                } else {
                    // Calls this callback's own onFailure, so a successful call that lacks the
                    // value ends the same way as a failed scan.
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(floatingService.mContext, StringDecoder.recover(221919462, 1510017651, 98852250, -303272617, new byte[]{}), Toast.LENGTH_LONG).show();
                        floatingService.disableLoading(floatingService.floatingVaccineLoading, floatingService.floatingVaccineLoadingbar);
                        floatingService.mTvFloatingVaccine.setText(StringDecoder.restore(-1684570210, 1239536853, 852185460, new byte[]{}));
                        // Clearing isVaccine on the main looper lets the cure button accept taps
                        // again.
                        floatingService.isVaccine = false;
                        floatingService.isActive();
                    }
                });
            }
        });
    }
}
