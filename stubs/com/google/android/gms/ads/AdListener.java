/*
 * Stand-in for com.google.android.gms.ads.AdListener (AdMob, Play Services Ads; no registry here serves it).
 * Ads are not rebuilt: no ad ever loads or closes, so these are never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
