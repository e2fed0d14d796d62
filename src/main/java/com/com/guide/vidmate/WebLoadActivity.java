/*
 * Shows a bundled HTML page, named by the "webload" extra, in a WebView. It also loads an
 * interstitial ad, which is shown if ready when the user backs out.
 */
package com.com.guide.vidmate;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class WebLoadActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    AdRequest adRequest;
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webload);
        webView =  (WebView)findViewById(R.id.webload);
        // The extra is appended to the asset URL unchanged; the frame listeners pass names such as
        // vid1.html.
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("webload"));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) interstitialAd.show();
        // The activity closes whether or not an ad was shown.
        super.onBackPressed();
    }
}
