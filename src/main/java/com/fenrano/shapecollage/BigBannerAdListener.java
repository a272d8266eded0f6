/*
 * When a native app-install ad finishes loading, inflates the big-banner ad layout, fills it
 * through AppUtils.populateAppInstallAdView and puts it in the activity's ad placeholder frame.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class BigBannerAdListener  implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    private final Activity activity;

    BigBannerAdListener(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_app_install_big_banner, null);
        AppUtils.populateAppInstallAdView(nativeAppInstallAd, adView);
        // Clearing first leaves only the newest ad in the placeholder; repeated loads would
        // otherwise stack views.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
