package com.vellevel.securitytoday_core.utils;

import android.os.Handler;
import android.os.Looper;

import unnamed.EventBus2;

/**
 * The app's one event bus. A post made off the main thread is handed to the main thread,
 * where the subscribers (screens) get it.
 */
public class EventBus extends EventBus2 {

	private static final EventBus instance = new EventBus();

	public static EventBus getInstance() {
		return instance;
	}

	@Override
	public void post(final Object event) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			super.post(event);
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				EventBus.super.post(event);
			}
		});
	}
}
