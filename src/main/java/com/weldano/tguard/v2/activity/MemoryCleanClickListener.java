/*
 * Handles taps on the main screen's memory-clean button with one of four outcomes. If the last
 * recorded clean is under a minute old, it shows the result screen. If MemoryOptimizeApi reports
 * running processes, it opens MemoryClean2Activity; on API 26 and later without the app-op, it
 * asks for permission; otherwise it runs MemoryCleaner on a worker thread and opens a result
 * screen. The MainActivity flag btnActivited gates re-entry: it is set on a tap and cleared
 * directly only in the exception handlers, while the normal paths call
 * mainActivity.changeValue(false, 300) instead.
 */
package com.weldano.tguard.v2.activity;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.vellevel.securitytoday_core.MemoryOptimizeApi;

import java.util.Date;

import org.json.JSONObject;

import unnamed.JsonResultCallback;
import unnamed.MemoryCleaner;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;
import unnamed.TwoButtonDialog;

public class MemoryCleanClickListener implements View.OnClickListener{

    MainActivity mainActivity;

    MemoryCleanClickListener(MainActivity ma){
        this.mainActivity = ma;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while btnActivited is true, so a second tap during the 300 ms delay or
        // an ongoing clean does not start another run.
        if(mainActivity.btnActivited == false) {
            mainActivity.btnActivited = true;
            // A Handler built without a Looper binds to the calling thread's looper; onClick runs
            // on the UI thread, so the delayed Runnable below also runs there 300 ms later.
            final Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    final SharedPrefsManager prefsManager = SharedPrefsManager.getInstance(mainActivity.getApplicationContext());
                    // The stored value is read as a string of epoch milliseconds; null means no
                    // clean was recorded, which skips the cooldown check entirely.
                    String lastCleanTime = prefsManager.getString(StringDecoder.decode(-1335912805, new byte[]{}, -1728611710, 602341951));

                    // The cooldown is 1000 * 60 * 1 = 60,000 ms. With a stored 1,000,000 and a
                    // current time of 1,030,000, 1,030,000 < 1,060,000 holds, so the result screen
                    // is shown instead of cleaning again.
                    if (lastCleanTime != null && new Date().getTime() < Long.parseLong(lastCleanTime) + 1000 * 60 * 1) {
                        Intent intent = new Intent(mainActivity.getApplicationContext(), CleanResultActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, -1150879392, -569984640, 330060962), StringDecoder.decode(-1049444751, -2137552623, -1658240277, new byte[]{}));
                        intent.putExtra(StringDecoder.decode(1957462366, -1465831538, -1318073283, new byte[]{}, -1254294314), StringDecoder.decode(-1395425875, new byte[]{}, 574097213, 246854270, -2015958773));
                        mainActivity.startActivity(intent);
                        mainActivity.changeValue(false, 300);
                    } else {
                        try {
                            MemoryOptimizeApi memoryOptimizeApi = new MemoryOptimizeApi();
                            if(memoryOptimizeApi.getRunningProcess(mainActivity.mContext).size() > 0){
                                // 실행 중인 프로세스가 있으면 메모리 정리 화면으로 이동
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(mainActivity.getApplicationContext(), MemoryClean2Activity.class);
                                        mainActivity.startActivity(intent);
                                    }
                                });
                                // The activity is started from a new thread, and changeValue is
                                // called straight away on the UI thread without waiting for that
                                // thread.
                                thread.start();
                                mainActivity.changeValue(false, 300);
                                return;
                            }

                            // The app-op check applies only from API 26; on older versions control
                            // goes straight to the cleaning thread.
                            if (Build.VERSION.SDK_INT >= 26) {
                                AppOpsManager appOps = (AppOpsManager) mainActivity.mContext.getSystemService(StringDecoder.decode(new byte[]{}, -1228590636, 1655118096, -2084192116));
                                int mode = appOps.checkOpNoThrow(StringDecoder.decode(1638234419, -220649470, new byte[]{}), Process.myUid(), mainActivity.mContext.getPackageName());
                                // MODE_DEFAULT defers to the ordinary permission check; any other
                                // mode counts as granted only when it equals MODE_ALLOWED, so
                                // MODE_IGNORED or MODE_ERRORED deny.
                                boolean permiMode = (mode == AppOpsManager.MODE_DEFAULT) ? (mainActivity.mContext.checkCallingOrSelfPermission(StringDecoder.decode(919379896, new byte[]{}, 978828823, 1638877955, 1759289110)) == PackageManager.PERMISSION_GRANTED) : (mode == AppOpsManager.MODE_ALLOWED);

                                if (!permiMode) {
                                    // The dialog takes three listeners. The first two open screens
                                    // named by decoded intent actions and then close the dialog,
                                    // ignoring clicks on an activated view; the third only closes
                                    // it.
                                    mainActivity.mCustomMemPermiDialog = new TwoButtonDialog(mainActivity, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!v.isActivated()) {
                                                Intent intent = new Intent(StringDecoder.decode(-248126388, 1769374136, new byte[]{}, 127295880, 1290134188));
                                                mainActivity.mContext.startActivity(intent);
                                                mainActivity.mCustomMemPermiDialog.dismiss();
                                            }
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!v.isActivated()) {
                                                Intent intent = new Intent(StringDecoder.decode(616543367, new byte[]{}, -1244724396, 2083282122, 2120089398));
                                                mainActivity.mContext.startActivity(intent);
                                                mainActivity.mCustomMemPermiDialog.dismiss();
                                            }
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mainActivity.mCustomMemPermiDialog.dismiss();
                                        }
                                    });

                                    if (mainActivity.mCustomMemPermiDialog != null) {
                                        mainActivity.mCustomMemPermiDialog.dismiss();
                                    }

                                    // The owner is set, and show is called only if the dialog is
                                    // not already showing. The method then returns without
                                    // cleaning, so the user has to tap again after granting.
                                    mainActivity.mCustomMemPermiDialog.setOwnerActivity(mainActivity);
                                    if (!mainActivity.mCustomMemPermiDialog.isShowing()) {
                                        mainActivity.mCustomMemPermiDialog.show();
                                    }

                                    mainActivity.changeValue(false, 300);
                                    return;
                                }
                            }

                            // Cleaning runs on a worker thread. MemoryCleaner reports through
                            // JsonResultCallback, whose handlers start the next screen and post
                            // changeValue to the main looper so it runs on the UI thread whichever
                            // thread calls them.
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        MemoryCleaner m = new MemoryCleaner(mainActivity.mContext);

                                        m.cleanMemory(new JsonResultCallback() {
                                            @Override
                                            public void onSuccess(JSONObject result) {
                                                Intent intent = new Intent(mainActivity.getApplicationContext(), MemoryCleanResultActivity.class);
                                                // Besides a decoded marker extra, the result screen
                                                // receives mainActivity.memoryUse as read at the
                                                // moment of success.
                                                intent.putExtra(StringDecoder.decode(-1329940144, 1517374765, new byte[]{}, 2052964763, -1134305662), StringDecoder.decode(-1485317426, -1733778807, new byte[]{-30}, 1621452961));
                                                intent.putExtra(StringDecoder.decode(-931988143, 109060956, -1644527730, new byte[]{}), mainActivity.memoryUse);
                                                mainActivity.startActivity(intent);
                                                SharedPrefsManager prefsManager = SharedPrefsManager.getInstance(mainActivity.getApplicationContext());
                                                // Records the current epoch milliseconds, joined
                                                // with a decoded string, under a decoded key as the
                                                // time of this clean.
                                                prefsManager.putString(StringDecoder.decode(new byte[]{}, 1543130877, -1263783465), (new Date().getTime()) + StringDecoder.decode(199953650, -1249825958, -1617668274, new byte[0]) );
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mainActivity.changeValue(false, 300);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailure() {
                                                // On failure the generic CleanResultActivity is
                                                // opened with two decoded extras, and no clean time
                                                // is written.
                                                Intent intent = new Intent(mainActivity.getApplicationContext(), CleanResultActivity.class);
                                                intent.putExtra(StringDecoder.decode(-194524173, 1766201144, new byte[]{}), StringDecoder.decode(-1816915743, new byte[]{}, 207527378, 729949430));
                                                intent.putExtra(StringDecoder.decode(-2145434366, new byte[]{}, 1695649425), StringDecoder.decode(new byte[]{}, 160814790, -957102893));
                                                mainActivity.startActivity(intent);
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mainActivity.changeValue(false, 300);
                                                    }
                                                });
                                            }
                                        });
                                    } catch (Exception e) {
                                        // An exception while creating or running MemoryCleaner
                                        // clears btnActivited so the button accepts taps again;
                                        // changeValue is not called on this path.
                                        mainActivity.btnActivited = false;
                                    }
                                }
                            });
                            thread.start();
                        } catch (Exception e) {
                            // Covers failures in MemoryOptimizeApi, the app-op lookup or the
                            // dialog setup; the flag is cleared so later taps are handled.
                            mainActivity.btnActivited = false;
                        }
                    }
                }
            }, 300);
        }
    }
}
