/*
 * Background entry point of the scan. It marks the scan as running, fills smsList and sorts it
 * newest first, then starts the result pass, which reads the sorted list.
 */
package com.weldano.tguard.v2.activity;

class SmsScanRunnable implements Runnable {
    public final SmsVaccineActivity activity;

    SmsScanRunnable(SmsVaccineActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.smsRunning = true;
        this.activity.loadSmsList();
        this.activity.smsSortList();
        new Thread(new SmsScanResultRunnable(this)).start();
    }
}
