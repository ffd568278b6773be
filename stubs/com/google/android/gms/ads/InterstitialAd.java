package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: a load succeeds at once and its
 * listener hears onAdLoaded on the main thread; show() shows nothing real.
 */
public class InterstitialAd {
	private final Loader loader = new Loader();

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		loader.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loader.load();
	}

	public void show() {
	}
}
