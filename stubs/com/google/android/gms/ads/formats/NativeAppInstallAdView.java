/*
 * Stand-in for com.google.android.gms.ads.formats.NativeAppInstallAdView (AdMob, Play Services Ads; no registry
 * here serves it). Ads are not rebuilt: the view stays empty.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {

	public NativeAppInstallAdView(Context context) {
		super(context);
	}

	public NativeAppInstallAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
