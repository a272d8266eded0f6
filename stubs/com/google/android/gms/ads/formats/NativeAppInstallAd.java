/*
 * Stand-in for com.google.android.gms.ads.formats.NativeAppInstallAd (AdMob, Play Services Ads; no registry here
 * serves it). Ads are not rebuilt: no native ad is ever loaded, so the listener is never called.
 */
package com.google.android.gms.ads.formats;

public abstract class NativeAppInstallAd {

	public interface OnAppInstallAdLoadedListener {
		void onAppInstallAdLoaded(NativeAppInstallAd ad);
	}
}
