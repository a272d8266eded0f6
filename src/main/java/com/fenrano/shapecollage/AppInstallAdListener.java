/*
 * Shows each loaded app-install native ad: inflates a fresh ad view, fills it through AppUtils,
 * and swaps it into the activity's placeholder frame.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    private final Activity activity;

    AppInstallAdListener(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent, hence the InflateParams suppression; addView below attaches
        // it, and the cast needs the root of ad_app_install to be a NativeAppInstallAdView.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);

        AppUtils.populateAppInstallAdView(ad, adView);

        // Replace any previous ad with the new one
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
