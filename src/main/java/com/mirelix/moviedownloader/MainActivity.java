/*
 * Shows the start screen with a banner ad and one button that leads to the movie list screen. Both
 * ads start loading in onCreate, and loading finishes later. A button tap shows the interstitial
 * if it has finished loading, otherwise it opens the list at once. A listener set on the
 * interstitial opens the list when the ad is closed.
 */
package com.mirelix.moviedownloader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity
{
    /**
     * Created and loaded once in onCreate; the load runs asynchronously, so it may not be ready by
     * the first tap.
     */
    InterstitialAd interstitial;
    Button mvDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        mvDownload = findViewById(R.id.mvDownload);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //InterstitialAd
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitial.loadAd(new AdRequest.Builder().build());


        mvDownload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Only one path runs per tap, either the ad or direct navigation, so the list
                // screen is not opened twice.
                if (interstitial.isLoaded())
                {
                    interstitial.show();
                }
                else
                {
                    Intent i = new Intent(getApplicationContext(),MovieName_get.class);
                    startActivity(i);
                }
                // Open the movie list once the interstitial ad is closed
                interstitial.setAdListener(new AdListener()
                {
                    // Registered anew on every tap, replacing the earlier listener; on the ad path
                    // this is what opens the list, since show() itself does not navigate.
                    @Override
                    public void onAdClosed()
                    {
                        Intent i = new Intent(getApplicationContext(),MovieName_get.class);
                        startActivity(i);
                    }
                });
            }
        });


    }

}
