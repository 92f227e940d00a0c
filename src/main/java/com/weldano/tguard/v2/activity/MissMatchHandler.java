/*
 * Reacts to message code 2000 by resending MainActivity.jsonObject through
 * ApiClient.postSignedJson on a worker thread and reporting the outcome in a toast. Before
 * sending, it drops one decoded key from that shared JSON object and dismisses mMissMatchDialog if
 * one exists. Both callback branches post their toasts to the main looper, since a Toast needs a
 * looper thread.
 */
package com.weldano.tguard.v2.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.JsonResultCallback;
import unnamed.StringDecoder;

public class MissMatchHandler implements Handler.Callback {

    MainActivity mainActivity;

    MissMatchHandler(MainActivity ma) {
        this.mainActivity = ma;

    }

    @Override
    public boolean handleMessage(Message msg) {
        String reasonDesc = StringDecoder.decode(-906818360, new byte[0], 469098748);
        // Any other message code does nothing here.
        if (msg.what == 2000) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // JSONObject.isNull is true for a missing key or an explicit null, so the key
                    // is removed only when it holds a real value. This changes the activity's
                    // shared object before it is posted.
                    if (!mainActivity.jsonObject.isNull(StringDecoder.decode(new byte[]{}, 2111841713, 544716993))) {
                        mainActivity.jsonObject.remove(StringDecoder.decode(new byte[]{}, 2111841713, 544716993));
                    }

                    if (mainActivity.mMissMatchDialog != null) {
                        mainActivity.mMissMatchDialog.dismiss();
                    }

                    ApiClient.postSignedJson(mainActivity.jsonObject, new JsonResultCallback() {
                        @Override
                        public void onSuccess(final JSONObject response) {
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The reason starts as a decoded default and is replaced
                                        // by the response's field when that field is present and
                                        // not null.
                                        String reasonDesc = StringDecoder.decode(2119208020, -41841890, new byte[0]);
                                        if (!response.isNull(StringDecoder.decode(803500280, 1061234679, new byte[]{}, 838340887))) {
                                            reasonDesc = response.getString(StringDecoder.decode(803500280, 1061234679, new byte[]{}, 838340887));
                                        }

                                        // The long toast is a decoded prefix, then the reason,
                                        // then a decoded suffix.
                                        Toast.makeText(mainActivity.mContext, StringDecoder.decode(-227131600, new byte[]{}, 951775530, -2066539365, -1402076000) + reasonDesc + StringDecoder.decode(new byte[]{-35, 13}, 628484831, -346011671, 1523814330), Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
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
                                    try {
                                        Toast.makeText(mainActivity.mContext, StringDecoder.decode(1622185010, new byte[]{}, -873173543, 1865147754), Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
                }
            });
            thread.start();
        }
        // Returning false lets the Handler also run its own handleMessage for this message, per
        // the Handler.Callback contract.
        return false;
    }
}
