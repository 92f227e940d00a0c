/*
 * Runs on its own thread once loading and sorting are done, and walks smsList in sorted order. It
 * hands each message to a UI-thread runnable chosen by the message's age and queues a refresh of
 * the total count. Afterwards it queues the virus and suspect count refreshes, cancels the
 * progress timer, clears smsRunning and queues activation of the optimize button.
 */
package com.weldano.tguard.v2.activity;

import java.util.HashMap;

import unnamed.StringDecoder;

// Posts the loaded messages to the result list and updates the counters
class SmsScanResultRunnable implements Runnable {
    final SmsScanRunnable scanRunnable;

    SmsScanResultRunnable(SmsScanRunnable scanRunnable) {
        this.scanRunnable = scanRunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        SmsVaccineActivity activity = scanRunnable.activity;
        long now = System.currentTimeMillis();
        for (int i = 0; i < activity.smsList.size(); i++) {
            HashMap<String, String> sms = activity.smsList.get(i);
            long time = Long.parseLong(sms.get(StringDecoder.decryptBytesLambda(1230648415, 137661023, -1460156377, new byte[0], -200967155)));
            // entries older than a day and recent ones get different markers
            if (now - time >= 86400000L) {
                activity.runOnUiThread(new AddFirstEntryRunnable(this, sms));
            } else {
                activity.runOnUiThread(new AddSecondEntryRunnable(this, sms));
            }
            // The queued runnable reads smsCnt when it runs, not when it is queued, so a refresh
            // can show a later count.
            activity.smsCnt = i + 1;
            activity.runOnUiThread(new UpdateTotalCountRunnable(this));
        }
        activity.runOnUiThread(new UpdateVirusCountRunnable(this));
        activity.runOnUiThread(new UpdateSuspectCountRunnable(this));
        // The timer is created by a main-thread post in onCreate, so it can still be null if this
        // pass finishes first.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        // smsRunning is cleared before the button is enabled, so back and the back arrow work
        // again.
        activity.smsRunning = false;
        activity.runOnUiThread(new EnableOptimizeButtonRunnable(this));
    }
}
