/*
 * Lists movie titles and opens the link at the same index in whatever app handles ACTION_VIEW for
 * that URL, with a banner ad and an interstitial around each pick. names feeds the list adapter
 * and links is read by row position, so the two arrays pair up by index. A tap shows the
 * interstitial if it is loaded, otherwise it opens the link at once. A listener set on each tap
 * opens the link after the ad closes.
 */
package com.mirelix.moviedownloader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MovieName_get extends AppCompatActivity
{
    /**
     * Row labels in list order; entry i pairs with links[i].
     */
    String names[] = {"Avngrs: Endgme", "Ty Stry 4", "Jker", "Alddn", "Avngrs: Infniy War","Venm","Deadpol 2","Misin: Imposibe \u2013 Falout","admavat","Simba","Baghi 2"};
    /**
     * Target URLs indexed by list position, eleven entries like names; several URLs repeat, so
     * different rows can open the same file.
     */
    String links[] = {"https://files.example/video1.mp4?dl=0",
            "https://files.example/video2.mp4?dl=0",
            "https://files.example/video3.mp4?dl=0",
            "https://files.example/video4.mp4?dl=0",
            "https://files.example/video1.mp4?dl=0",
            "https://files.example/video2.mp4?dl=0",
            "https://files.example/video3.mp4?dl=0",
            "https://files.example/video4.mp4?dl=0",
            "https://files.example/video1.mp4?dl=0",
            "https://files.example/video2.mp4?dl=0",
            "https://files.example/video3.mp4?dl=0"
    };
    private ListView lv_search ;
    /**
     * Loads asynchronously from onCreate; isLoaded() in the click handler decides whether a pick
     * goes through the ad first.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_name_get);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // simple_list_item_1 renders each string as one text row, so the position passed to the
        // click handler equals the index into names.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names );

        lv_search = findViewById(R.id.movie_lv_search);

        lv_search.setAdapter(adapter);

        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                    if (mInterstitialAd.isLoaded())
                    {
                        mInterstitialAd.show();
                    }
                    else
                    {
                        // With both arrays at eleven entries every row passes; if names grew
                        // longer than links, the check stops the read past the end and the tap
                        // opens nothing.
                        if (position < links.length)
                        {
                            Uri uri = Uri.parse(links[position]);
                            Intent in = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(in);
                        }
                    }
                    // Open the selected link once the interstitial ad is closed
                    mInterstitialAd.setAdListener(new AdListener()
                    {
                        // Set on every tap, so the listener holds the position of the latest pick;
                        // for example, tapping row 2 while the ad is loaded shows the ad, and
                        // closing it opens links[2].
                        @Override
                        public void onAdClosed()
                        {
                            // Same guard as the direct path, applied to the position captured when
                            // the listener was set.
                            if (position < links.length)
                            {
                                Uri uri = Uri.parse(links[position]);
                                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(in);
                            }
                        }
                    });
            }
        });
    }
}
