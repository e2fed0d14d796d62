package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener. Every event does nothing by default.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
