/*
 * Shows smsCnt as the total count on the UI thread. It reads the field when it runs, so it can
 * show a count newer than the one at queue time.
 */
package com.weldano.tguard.v2.activity;

class UpdateTotalCountRunnable implements Runnable {
    public final SmsScanResultRunnable resultRunnable;

    UpdateTotalCountRunnable(SmsScanResultRunnable resultRunnable) {
        this.resultRunnable = resultRunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.resultRunnable.scanRunnable.activity.tvTotalsmsCnt.setText(String.valueOf(this.resultRunnable.scanRunnable.activity.smsCnt));
    }
}
