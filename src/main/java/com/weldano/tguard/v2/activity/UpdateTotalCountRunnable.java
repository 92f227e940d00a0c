package com.weldano.tguard.v2.activity;

class UpdateTotalCountRunnable implements Runnable {
    public final SmsScanResultRunnable resultRunnable;

    UpdateTotalCountRunnable(SmsScanResultRunnable smsscanresultrunnable) {
        this.resultRunnable = smsscanresultrunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.resultRunnable.scanRunnable.activity.tvTotalsmsCnt.setText(String.valueOf(this.resultRunnable.scanRunnable.activity.smsCnt));
    }
}
