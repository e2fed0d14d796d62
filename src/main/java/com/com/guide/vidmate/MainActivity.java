/*
 * Home screen with nine tappable frames; each frame's listener opens WebLoadActivity with its own
 * asset page. onCreate also starts the Mobile Ads library and requests an interstitial, which
 * InterstitialAdListener shows as soon as it loads. Leaving takes two back presses within three
 * seconds.
 */
package com.com.guide.vidmate;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    FrameLayout video1Frame, video2Frame, video3Frame, video4Frame,
                video5Frame, video6Frame, video7Frame, video8Frame,video9Frame;
    /**
     * True while a first back press happened less than three seconds ago; ResetBackPressTask sets
     * it back to false.
     */
    Boolean backPressed = false;
    /**
     * Package-visible so InterstitialAdListener can check and show it.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        video1Frame = (FrameLayout) findViewById(R.id.vid1);
        video2Frame = (FrameLayout) findViewById(R.id.vid2);
        video3Frame = (FrameLayout) findViewById(R.id.vid3);
        video4Frame = (FrameLayout) findViewById(R.id.vid4);
        video5Frame = (FrameLayout) findViewById(R.id.vid5);
        video6Frame = (FrameLayout) findViewById(R.id.vid6);
        video7Frame = (FrameLayout) findViewById(R.id.vid7);
        video8Frame = (FrameLayout) findViewById(R.id.vid8);
        video9Frame = (FrameLayout) findViewById(R.id.vid9);
        video1Frame.setOnClickListener(new Video1ClickListener(this));
        video2Frame.setOnClickListener(new Video2ClickListener(this));
        video3Frame.setOnClickListener(new Video3ClickListener(this));
        video4Frame.setOnClickListener(new Video4ClickListener(this));
        video5Frame.setOnClickListener(new Video5ClickListener(this));
        video6Frame.setOnClickListener(new Video6ClickListener(this));
        video7Frame.setOnClickListener(new Video7ClickListener(this));
        video8Frame.setOnClickListener(new Video8ClickListener(this));
        video9Frame.setOnClickListener(new Video9ClickListener(this));

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The listener shows the ad from onAdLoaded.
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // Example: back at 0 s shows the toast and back at 2 s finishes. A press at 4 s shows the
        // toast again, because the reset has already run. The superclass handler is never called
        // here.
        if (backPressed) {
            finish();
        }else{
            Toast.makeText(this, "Press Back again to quit.", Toast.LENGTH_SHORT).show();
            backPressed = true;
            // A Handler created on the UI thread posts the reset to that same thread, so the flag
            // is only touched there.
            new Handler().postDelayed(new ResetBackPressTask(this), 3000);
        }
    }
}
