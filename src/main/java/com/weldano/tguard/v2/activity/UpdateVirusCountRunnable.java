/*
 * Shows mcnt as the virus count on the UI thread. The result pass queues it once, after all
 * entries have been queued.
 */
package com.weldano.tguard.v2.activity;

class UpdateVirusCountRunnable implements Runnable {
    public final SmsScanResultRunnable resultRunnable;

    UpdateVirusCountRunnable(SmsScanResultRunnable resultRunnable) {
        this.resultRunnable = resultRunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.resultRunnable.scanRunnable.activity.tvVirusCnt.setText(String.valueOf(this.resultRunnable.scanRunnable.activity.mcnt));
    }
}
