// Stand-in for the Mobile Ads SDK's AdListener: Google's ad service is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdClosed()
    {
    }
}
