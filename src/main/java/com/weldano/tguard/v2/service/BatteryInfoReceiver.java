/*
 * Receives battery broadcasts and passes a 0–100 charge level and a status code to one listener
 * that is shared by the whole class. The listener is held in a static field, so building a
 * receiver or calling setCallback replaces it for every instance. getOrCreate builds the single
 * stored instance on its first call and on later calls only swaps the listener. The receiver must
 * be registered elsewhere before onReceive runs.
 */
package com.weldano.tguard.v2.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.OnDimensionsListener;
import unnamed.StringDecoder;

public class BatteryInfoReceiver extends BroadcastReceiver {
	/**
	 * Filled only by getOrCreate; getInstance returns null until the first getOrCreate call.
	 */
	public static BatteryInfoReceiver instance = null;
	/**
	 * Static, so the receiver reports to whichever listener was set last, whatever instance it was
	 * given to.
	 */
	public static OnDimensionsListener callback = null;
	public String label;

	public BatteryInfoReceiver(OnDimensionsListener callback) {
		BatteryInfoReceiver.callback = callback;
	}

	public static BatteryInfoReceiver getInstance() {
		return instance;
	}

	public static BatteryInfoReceiver getOrCreate(OnDimensionsListener callback) {
		if (instance == null) {
			instance = new BatteryInfoReceiver(callback);
		} else {
			setCallback(callback);
		}
		return instance;
	}

	public static void setCallback(OnDimensionsListener callback) {
		BatteryInfoReceiver.callback = callback;
	}

	// Joins the tens part and the units digit of the value with a separator
	final private String formatLevel(int level) {
		String levelStr;
		// Integer division, so 37 gives a tens part of 3 and a units digit of 7; 105 gives 10 and
		// 5.
		int tenDigit = level / 10;
		levelStr = Integer.toString(tenDigit) + StringDecoder.decryptBytesKappa(-2004007236, -157604551, new byte[]{}, -2007032668, 1760666704) + (level - (tenDigit * 10));

		return levelStr;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		// Broadcasts with any other action are ignored.
		if (StringDecoder.decryptBytesZeta(-1070390080, 278263665, new byte[]{}, 1052935710).equals(action)) {
			intent.getIntExtra(StringDecoder.decryptBytesIota(-883649485, new byte[]{}, -552867640, 2078692097, 193648336), 0);
			int level = intent.getIntExtra(StringDecoder.decryptBytesKappa(1500701538, 1147097633, new byte[]{}, -257937048, -646764), 0);
			// Defaults to 100 so that, with the level default of 0, a missing extra gives 0
			// percent.
			int scale = intent.getIntExtra(StringDecoder.decryptBytesKappa(-954330677, -1189339504, new byte[]{}, 1011384787, -1267054549), 100);
			intent.getIntExtra(StringDecoder.decryptBytesEta(457848158, -871793494, -932995685, new byte[]{}), 0);
			int voltage = intent.getIntExtra(StringDecoder.decryptBytesIota(1022810217, new byte[]{}, -1023752912, 1080969972, 585019607), 0);
			formatLevel(voltage);
			intent.getStringExtra(StringDecoder.decryptBytesBeta(-1964590011, new byte[]{}, -143482054));
			intent.getIntExtra(StringDecoder.decryptBytesMu(1821440331, 226826523, -446835944, -1868122605, new byte[]{}), 1);
			// A status extra that is missing arrives as 4.
			int status = intent.getIntExtra(StringDecoder.decryptBytesBeta(-1444735496, new byte[]{}, 1903495260), 4);

			if (callback != null) {
				// Integer division truncates: a level of 45 on a scale of 50 gives 90, and 199 on
				// a scale of 200 gives 99.
				int batteryLevel = level * 100 / scale;
				callback.onDimensionsChanged(batteryLevel, status);
			}
		}
	}
}
