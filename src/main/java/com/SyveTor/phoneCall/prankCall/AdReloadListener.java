/*
 * Requests a fresh interstitial ad whenever the one on show is closed, so that the main activity's
 * interstitialAd has a loaded ad ready for its next showing.
 */
package com.SyveTor.phoneCall.prankCall;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdReloadListener extends AdListener {
    final MainActivity activity;

    AdReloadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Load the next interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.activity.interstitialAd.loadAd(adRequest);
    }
}
