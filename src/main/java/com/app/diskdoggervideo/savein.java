package com.app.diskdoggervideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class savein extends AppCompatActivity {
    public static char[] keyFragmentL = {'v', 'd'};
    public static char[] keyFragmentM = {'p'};

    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, result.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savein);

        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdKeys.buildAdKey());
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void saveinside(View v) {
        finish();
        startActivity(new Intent(this, recov_compleat.class));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
