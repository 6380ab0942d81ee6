// Stand-in for Google Mobile Ads (AdMob, an ad service that is not rebuilt here): keeps the
// request configuration that every ad request would carry.
package com.google.android.gms.ads;

public final class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
