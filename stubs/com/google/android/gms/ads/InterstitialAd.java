// Stand-in for the Mobile Ads SDK's InterstitialAd, with no network: an ad loads, and once shown
// closes, on the main looper after the call, calling the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdListener(AdListener adListener)
    {
        listener = adListener;
    }

    public void loadAd(AdRequest request)
    {
        handler.post(() -> loaded = true);
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    /**
     * Unlike the SDK, this displays nothing: onAdClosed runs as soon as the main looper idles.
     */
    public void show()
    {
        loaded = false;
        handler.post(() ->
        {
            if (listener != null)
            {
                listener.onAdClosed();
            }
        });
    }
}
