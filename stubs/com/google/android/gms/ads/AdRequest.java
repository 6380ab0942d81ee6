// Stand-in for Google Mobile Ads (AdMob, an ad service that is not rebuilt here).
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
