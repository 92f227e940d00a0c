/*
 * Shows wcnt as the suspect count on the UI thread. The result pass queues it once, after all
 * entries have been queued.
 */
package com.weldano.tguard.v2.activity;

class UpdateSuspectCountRunnable implements Runnable {
    public final SmsScanResultRunnable resultRunnable;

    UpdateSuspectCountRunnable(SmsScanResultRunnable resultRunnable) {
        this.resultRunnable = resultRunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.resultRunnable.scanRunnable.activity.tvSusVirusCnt.setText(String.valueOf(this.resultRunnable.scanRunnable.activity.wcnt));
    }
}
