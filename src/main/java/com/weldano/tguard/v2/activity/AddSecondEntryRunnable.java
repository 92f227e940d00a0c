/*
 * Runs on the UI thread for one message that the result pass found to be less than a day old. It
 * adds a different fixed key and value to that message's map, appends the map to the result
 * adapter and sets the adapter on the list again.
 */
package com.weldano.tguard.v2.activity;

import java.util.HashMap;

import unnamed.StringDecoder;

public class AddSecondEntryRunnable implements Runnable {
    public final SmsScanResultRunnable resultRunnable;
    public final HashMap entry;

    AddSecondEntryRunnable(SmsScanResultRunnable resultRunnable, HashMap entry) {
        this.resultRunnable = resultRunnable;
        this.entry = entry;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.entry.put(StringDecoder.decryptBytesZeta(112040480, 1203286187, new byte[0], 1852552804), StringDecoder.decryptBytesLambda(-1682428573, 252077839, -1459506379, new byte[]{20}, 2124847693));
        // The map is the same object held in smsList, so the added key also shows up in the
        // activity's list.
        this.resultRunnable.scanRunnable.activity.smsResultAdapter.addEntry(this.entry);
        this.resultRunnable.scanRunnable.activity.listView.setAdapter(this.resultRunnable.scanRunnable.activity.smsResultAdapter);
    }
}
