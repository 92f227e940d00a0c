/*
 * Chains two server calls: MainActivity.registerInBackground first, then, on its success,
 * ApiClient.postSignedParams with a value from SharedPrefsManager and a model name taken from the
 * first response. The second call's result decides what is written to shared preferences. Every
 * write happens on the main looper through a posted Runnable, and each failure branch stores a
 * decoded value under a decoded key instead.
 */
package com.weldano.tguard.v2.activity;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.JsonResultCallback;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

class RegisterRunnable implements Runnable {

    MainActivity mainActivity;

    RegisterRunnable(MainActivity ma) {
        this.mainActivity = ma;
    }

    @Override
    public void run() {
        mainActivity.registerInBackground(new JsonResultCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // The model name starts as a decoded default and takes the response field only
                    // when that field is present and not null.
                    String modelName = StringDecoder.decode(94972024, new byte[0], -560702324);
                    if (!response.isNull(StringDecoder.decode(-1693992642, 182946099, new byte[]{}, -909387169, -2133935858))) {
                        modelName = response.getString(StringDecoder.decode(-1693992642, 182946099, new byte[]{}, -909387169, -2133935858));
                    }
                    // The first argument is read from preferences at call time, and modelName goes
                    // with it as the second parameter.
                    ApiClient.postSignedParams(SharedPrefsManager.getInstance(mainActivity.mContext).getString(StringDecoder.decode(563389877, new byte[]{}, 207611655, -1289708829, 750628016)), modelName, new JsonResultCallback() {
                        @Override
                        public void onSuccess(final JSONObject response) {
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A null response or a missing status field writes nothing
                                        // at all; only a present status leads to a preferences
                                        // write.
                                        if (response != null && !response.isNull(StringDecoder.decode(new byte[]{}, -1928656315, -513796563))) {
                                            String status = response.getString(StringDecoder.decode(new byte[]{}, -1928656315, -513796563));
                                            // Any of three decoded status values stores a field
                                            // copied from the response. Every other status stores
                                            // a decoded fallback under the same key.
                                            if (status.equals(StringDecoder.decode(1282177369, 56450810, -1741325742, new byte[]{}, 103811953))
                                                    || status.equals(StringDecoder.decode(263497932, 1594017646, 1119392874, -1904845301, new byte[]{}))
                                                    || status.equals(StringDecoder.decode(-1417476919, -845785147, new byte[]{}, 1859012526, -865536582))) {
                                                SharedPrefsManager.getInstance(mainActivity.mContext).putString(StringDecoder.decode(-588260063, 2102321042, new byte[]{}, -1514824034, 1262554037), response.getString(StringDecoder.decode(404215200, 180074998, new byte[]{})));
                                            } else {
                                                SharedPrefsManager.getInstance(mainActivity.mContext).putString(StringDecoder.decode(-588260063, 2102321042, new byte[]{}, -1514824034, 1262554037), StringDecoder.decode(-1315867516, new byte[0], -606751636));
                                            }
                                        }
                                    } catch (Exception e) {
                                        // A JSONException, for example when the copied field is
                                        // absent, stores the same fallback under the same key as
                                        // an unrecognised status.
                                        SharedPrefsManager.getInstance(mainActivity.mContext).putString(StringDecoder.decode(-588260063, 2102321042, new byte[]{}, -1514824034, 1262554037), StringDecoder.decode(-1315867516, new byte[0], -606751636));
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // If the second call fails, a decoded value is written under a
                                    // decoded key whose expression differs from the one used for
                                    // status results.
                                    SharedPrefsManager.getInstance(mainActivity.mContext).putString(StringDecoder.decode(1682113218, -1638439362, -1680342971, 1333212287, new byte[]{}), StringDecoder.decode(-348174129, 1216001456, new byte[0], 187517356, 545937303));
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure() {
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If registration itself fails, postSignedParams is never called and only
                        // this decoded value is stored.
                        SharedPrefsManager.getInstance(mainActivity.mContext).putString(StringDecoder.decode(1866861179, 410097874, new byte[]{}), StringDecoder.decode(640404532, 273786863, new byte[0], -125428605, -503001673));
                    }
                });
            }
        });
    }
}
