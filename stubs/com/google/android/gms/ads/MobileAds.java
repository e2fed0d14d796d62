package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's MobileAds. There is no ad network here: it contacts nothing.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
