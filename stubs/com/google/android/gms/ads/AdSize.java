package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdSize: the banner size MainActivity asks for.
 */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
