package com.vellevel.securitytoday_core.utils;

import android.content.Context;

public interface FileCleaner {
	public boolean clean(Context context);
	public double getSize();
}
