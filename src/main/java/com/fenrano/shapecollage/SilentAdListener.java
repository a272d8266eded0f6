package com.fenrano.shapecollage;

import com.google.android.gms.ads.AdListener;

/**
 * An ad listener that ignores load failures.
 */
class SilentAdListener extends AdListener {
    /**
     * Only the failure callback is overridden; every other callback keeps AdListener's default.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Load failures are ignored
    }
}
