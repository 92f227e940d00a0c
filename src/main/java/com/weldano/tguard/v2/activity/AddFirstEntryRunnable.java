/*
 * Runs on the UI thread for one message that the result pass found to be at least a day old. It
 * adds one fixed key and value to that message's map, appends the map to the activity's result
 * adapter and sets the adapter on the list again.
 */
package com.weldano.tguard.v2.activity;

import java.util.HashMap;

import unnamed.StringDecoder;

public class AddFirstEntryRunnable implements Runnable {
    public final SmsScanResultRunnable resultRunnable;
    public final HashMap entry;

    AddFirstEntryRunnable(SmsScanResultRunnable resultRunnable, HashMap entry) {
        this.resultRunnable = resultRunnable;
        this.entry = entry;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.entry.put(StringDecoder.decryptBytesSigma(689520139, new byte[0], 544568282), StringDecoder.decryptBytesIota(401231846, new byte[]{-104}, 677127745, -1020471820, -1577075895));
        // The map is the same object held in smsList, so the added key also shows up in the
        // activity's list.
        this.resultRunnable.scanRunnable.activity.smsResultAdapter.addEntry(this.entry);
        // Setting the adapter again makes the RecyclerView lay out again from the adapter's
        // current entries.
        this.resultRunnable.scanRunnable.activity.listView.setAdapter(this.resultRunnable.scanRunnable.activity.smsResultAdapter);
    }
}
