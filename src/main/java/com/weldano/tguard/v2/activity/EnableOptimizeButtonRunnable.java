/*
 * Activates the optimize button on the UI thread once the result pass ends. Until then, the
 * button's click handler ignores taps.
 */
package com.weldano.tguard.v2.activity;

class EnableOptimizeButtonRunnable implements Runnable {
    public final SmsScanResultRunnable resultRunnable;

    EnableOptimizeButtonRunnable(SmsScanResultRunnable resultRunnable) {
        this.resultRunnable = resultRunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.resultRunnable.scanRunnable.activity.mOptimizeButton.setActivated(true);
    }
}
