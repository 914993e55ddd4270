package com.app.diskdoggervideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class directory extends AppCompatActivity {
    public static char[] keyFragment = {'a', 'b', 'c', 'd'};

    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    String choice;

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);

        choice = getIntent().getStringExtra("choix");

        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdKeys.buildAdKey());
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showphotoscan(View v) {
        finish();
        startActivity(new Intent(this, scan.class).putExtra("choix", choice));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
