package com.com.guide.vidmate;

import com.google.android.gms.ads.AdListener;

/**
 * Shows MainActivity's interstitial once it loads. Other ad events keep AdListener's defaults.
 */
class InterstitialAdListener extends AdListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
        // show the interstitial as soon as it has loaded
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
