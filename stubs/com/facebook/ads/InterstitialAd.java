// Stand-in for Audience Network's interstitial: it loads at once and shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;
    public InterstitialAd(Context context, String placementId) {
    }
    public void loadAd() {
        loaded = true;
    }
    public boolean isAdLoaded() {
        return loaded;
    }
    public void show() {
        loaded = false;
    }
    public void destroy() {
    }
}
