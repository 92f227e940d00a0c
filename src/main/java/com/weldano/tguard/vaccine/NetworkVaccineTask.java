/*
 * Callable that clears its detection count and list on each call() and reads a stored flag string
 * through Boolean.valueOf; the getters expose the count and the two lists, and call() returns
 * null.
 */
package com.weldano.tguard.vaccine;

import android.content.Context;
import android.content.pm.PackageManager;

import com.stealien.const_;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.SharedPrefsManager;

public class NetworkVaccineTask implements Callable<String> {

	public static final String TAG = "NetworkVaccineTask";

	Context context = null;
	int detectCount = 0;
	int scanId = 0;

	List list = null;
	private List saveList = null;

	public NetworkVaccineTask(Context ctx) {
		context = ctx;
	}

	/**
	 * True only when getPackageInfo finds the package; NameNotFoundException yields false.
	 */
	private boolean checkPackage(String packageName) {
		PackageManager pm = context.getPackageManager();
		boolean app_installed = false;
		try {
			if (pm.getPackageInfo(packageName, 0) != null) {
				app_installed = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return app_installed;
	}

	public int getDetectCount() {
		return detectCount;
	}

	public List getDetectList() {
		return list;
	}

	public List getVirusAppList() {
		return saveList;
	}

	@Override
	public String call() {
		detectCount = 0;

		list = new ArrayList();
		// Boolean.valueOf gives true only for "true", ignoring case, and false for null or any
		// other text.
		Boolean fist_chk = Boolean.valueOf(SharedPrefsManager.getInstance(context).getString(const_.S1(193)));
		if (fist_chk.booleanValue()) {
		}

		return null;
	}
}
