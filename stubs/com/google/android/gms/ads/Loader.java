package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ad SDK stand-in: tells the listener set at that time, on the main thread, that a
 * load has finished.
 */
class Loader {
	AdListener listener;

	void load() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}
}
