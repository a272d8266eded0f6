/*
 * Ad listener whose load-failure callback does nothing, so failed loads go unhandled.
 */
package com.fenrano.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdLoadFailedListenerAlt extends AdListener {
	public void onAdFailedToLoad(int i) {}
}
