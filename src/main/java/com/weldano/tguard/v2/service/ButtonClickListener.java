/*
 * Routes taps on the floating panel's buttons to actions on the shared FloatingService, whose
 * public flags (isStorage, isMemory, isVaccine, IsBtnSleep) hold the busy and toast-throttle state
 * between taps. The storage and memory buttons refuse to run again within 60 seconds of a stored
 * millisecond timestamp. The memory button chooses between a ProcessRunnable thread and
 * MemoryCleaner. The cure button passes the stored scan ID to the service and starts its scan.
 * MemoryCleaner's success work and the scan start are posted to the main looper.
 */
package com.weldano.tguard.v2.service;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.vellevel.securitytoday_core.MemoryOptimizeApi;
import com.weldano.tguard.R;
import com.weldano.tguard.activity.NotiVirusFileActivity;

import java.util.Date;

import org.json.JSONObject;

import unnamed.ConfigStore;
import unnamed.JsonResultCallback;
import unnamed.MemoryCleaner;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

/**
 * Keeps only a reference to the service, so every flag it reads or changes lives there and the
 * listener itself carries no state between taps.
 */
public class ButtonClickListener implements View.OnClickListener {

    final FloatingService floatingService;

    ButtonClickListener(FloatingService floatingService) {
        this.floatingService = floatingService;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {

            case R.id.floatingVaccineVirus:
                // Reads the scan ID with the same StringDecoder arguments the cure button uses
                // below, and forwards it to NotiVirusFileActivity as an extra.
                String scanId = SharedPrefsManager.getInstance(floatingService.getApplicationContext()).getString(StringDecoder.decrypt(-676167139, new byte[]{}, 992703165));

                i = new Intent(floatingService.mContext, NotiVirusFileActivity.class);
                i.putExtra(StringDecoder.restore(262482061, 1282195273, 451025, new byte[]{}), StringDecoder.unscramble(new byte[]{}, 1416226850, 687035327, 1325057839));
                i.putExtra(StringDecoder.recover(-816831940, -1038925655, 677214127, 1648340313, new byte[]{}), scanId);
                // The activity is started from a service context, which Android only allows with
                // FLAG_ACTIVITY_NEW_TASK.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                floatingService.startActivity(i);

                break;

            case R.id.btn1: //용량정리버튼

                // While a storage action is underway, further taps return at once; on the accepted
                // path the flag is still true when this method returns.
                if (floatingService.isStorage == true) return;

                String storageTime = SharedPrefsManager.getInstance(floatingService.getApplicationContext()).getString(StringDecoder.resolve(new byte[]{}, 236494270, 190112833, 895192734, -377984568));

                // Set here and cleared again on the cooldown rejection branch, so a rejected tap
                // leaves the button usable.
                floatingService.isStorage = true;

                if (storageTime != null) {
                    Date now = new Date();
                    long nowTime = now.getTime();
                    // The stored value is a millisecond timestamp, and the button is refused until
                    // 60000 ms after it. Example: stored 1000000 and now 1030000 gives 1030000 <
                    // 1060000, so the tap is rejected.
                    long oldTime = Long.parseLong(storageTime) + 60000;

                    if (nowTime < oldTime) {
                        // IsBtnSleep limits the warning to one toast: while it is true, further
                        // rejected taps skip the toast and the timerThread call and only return.
                        if (floatingService.IsBtnSleep == false) {
                            floatingService.IsBtnSleep = true;
                            Toast.makeText(floatingService.getApplicationContext(), StringDecoder.unscramble(new byte[]{}, -1668274624, -126849252, -986392880), Toast.LENGTH_SHORT).show();
                            floatingService.timerThread(3 * 1000);
                        }
                        floatingService.isStorage = false;
                        return;
                    }
                }

                floatingService.fileScanAll();
                floatingService.isActive();

                break;

            case R.id.btn3: //메모리정리

                // Same busy check and 60-second cooldown as the storage button, using isMemory and
                // its own stored timestamp.
                if (floatingService.isMemory == true) return;
                floatingService.isMemory = true;

                String status = SharedPrefsManager.getInstance(floatingService.getApplicationContext()).getString(StringDecoder.recover(-1412465706, 260508702, -970044725, -1853740596, new byte[]{}));
                if (status != null) {
                    Date now = new Date();
                    long nowTime = now.getTime();
                    long oldTime = Long.parseLong(status) + 60000;

                    if (nowTime < oldTime) {
                        if (floatingService.IsBtnSleep == false) {
                            floatingService.IsBtnSleep = true;
                            Toast.makeText(floatingService.getApplicationContext(), StringDecoder.decrypt(1852166795, new byte[]{}, 2126716942), Toast.LENGTH_SHORT).show();
                            floatingService.timerThread(3 * 1000);
                        }
                        floatingService.isMemory = false;
                        return;
                    }
                }

                final MemoryOptimizeApi memoryOptimizeApi = new MemoryOptimizeApi();

                // When running processes are found on API levels below 23, cleaning runs on a new
                // ProcessRunnable thread kept in mLoadProcessThread, and the break skips
                // MemoryCleaner; isMemory stays true on this path.
                if (memoryOptimizeApi.getRunningProcess(floatingService.mContext).size() > 0) {
                    if (Build.VERSION.SDK_INT < 23) {
                        floatingService.mLoadProcessThread = new Thread(floatingService.new ProcessRunnable());
                        floatingService.mLoadProcessThread.start();
                        floatingService.isActive();
                        break;
                    }
                }

                try {
                    new MemoryCleaner(floatingService.mContext).cleanMemory(new JsonResultCallback() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            // The success work is posted to the main looper because it touches
                            // views: it shows a toast, saves the current time in milliseconds as a
                            // string, clears isMemory and refreshes the memory views.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(floatingService.getApplicationContext(), StringDecoder.unmask(554033125, new byte[]{}, -586516984, 505110708), Toast.LENGTH_SHORT).show();
                                    SharedPrefsManager.getInstance(floatingService.getApplicationContext()).putString(StringDecoder.unwrap(-2105768874, -845671776, new byte[]{}, -1738130626, 623739142), new Date().getTime() + StringDecoder.restore(676351640, 224669311, -1026117959, new byte[0]));
                                    floatingService.isMemory = false;
                                    floatingService.memoryUi();
                                    floatingService.disableLoading(floatingService.floatingMemoryLoading, floatingService.floatingMemoryLoadingbar);
                                    floatingService.mTvFloatingMemory.setText(StringDecoder.reveal(-1821867902, 1493030450, new byte[]{}, 154386865));
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            // Failure shows the throttled toast and clears isMemory, and saves no
                            // new timestamp, so the next tap is not held back by a fresh cooldown.
                            if (floatingService.IsBtnSleep == false) {
                                floatingService.IsBtnSleep = true;
                                Toast.makeText(floatingService.getApplicationContext(), StringDecoder.decrypt(-1658370922, new byte[]{}, 479332777), Toast.LENGTH_SHORT).show();
                                floatingService.timerThread(3 * 1000);
                            }
                            floatingService.isMemory = false;
                        }
                    });

                } catch (Exception e2) {
                    // ignored; the UI state is refreshed below either way
                }

                floatingService.isActive();
                break;
            case R.id.btn4: //치료

                // While ConfigStore reports a device scan in progress, the cure button only warns,
                // using a long toast and a longer 5000 ms throttle.
                if (ConfigStore.getInstance().deviceScanRunning) {
                    if (floatingService.IsBtnSleep == false) {
                        floatingService.IsBtnSleep = true;
                        Toast.makeText(floatingService.getApplicationContext(), StringDecoder.decipher(-401053266, -272461877, new byte[]{}), Toast.LENGTH_LONG).show();
                        floatingService.timerThread(5 * 1000);
                    }
                    return;
                }

                if (floatingService.isVaccine == true) return;

                String result = SharedPrefsManager.getInstance(floatingService.getApplicationContext()).getString(StringDecoder.decrypt(-676167139, new byte[]{}, 992703165));

                // The stored scan ID goes to scanResult before the new scan is started on the main
                // looper.
                floatingService.scanResult(result);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // isVaccine becomes true only when the main looper runs this, just before
                        // startScan; ScanResultCallback and ScanRunnable set it back to false on
                        // each of their outcome paths.
                        floatingService.isVaccine = true;
                        floatingService.isActive();
                        floatingService.startScan();
                    }
                });


                break;

            default:
                break;
        }
    }
}
