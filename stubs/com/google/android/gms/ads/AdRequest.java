// Stand-in for Google Mobile Ads, which no registry here serves: only what the app calls. It serves no ad.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
