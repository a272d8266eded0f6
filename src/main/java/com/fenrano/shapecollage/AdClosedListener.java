/*
 * Reloads the interstitial ad through AppUtils whenever a shown ad is closed.
 */
package com.fenrano.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	public void onAdClosed() {
		AppUtils.loadInterstitialAd();
	}
}
