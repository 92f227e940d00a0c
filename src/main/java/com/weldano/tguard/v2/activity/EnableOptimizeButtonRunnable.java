package com.weldano.tguard.v2.activity;

class EnableOptimizeButtonRunnable implements Runnable {
    public final SmsScanResultRunnable resultRunnable;

    EnableOptimizeButtonRunnable(SmsScanResultRunnable smsscanresultrunnable) {
        this.resultRunnable = smsscanresultrunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.resultRunnable.scanRunnable.activity.mOptimizeButton.setActivated(true);
    }
}
