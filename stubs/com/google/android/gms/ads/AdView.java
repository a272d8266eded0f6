/*
 * Stand-in for com.google.android.gms.ads.AdView (AdMob, Play Services Ads; no registry here serves it).
 * Ads are not rebuilt: this banner view stays empty, loads nothing and uses no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
