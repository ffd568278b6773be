package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner AdView: a plain view that shows no ad. A load
 * succeeds at once, and its listener hears onAdLoaded on the main thread, as with the real SDK.
 */
public class AdView extends View {
	private final Loader loader = new Loader();

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		loader.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loader.load();
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
