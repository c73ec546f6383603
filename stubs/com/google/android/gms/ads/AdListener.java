// Stand-in for Google Mobile Ads, which no registry here serves: only what the app calls. It serves no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
