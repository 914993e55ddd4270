// Stand-in for the ad SDK's interstitial (no ad SDK is served here): there is no ad server, so a
// request is logged and no interstitial is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is dropped in this stub, whereas the SDK's interstitial keeps it and returns it
     * from getAdUnitId.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial requested; no ad server, nothing loaded");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
