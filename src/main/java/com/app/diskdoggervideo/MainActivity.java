package com.app.diskdoggervideo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    public static char[] mainFragment = {'n', 'o', 'h'};

    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    TextView cctubeView;
    String cctubeText;

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.closeapp);
        alertDialog.setMessage(R.string.confirm);
        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                MainActivity.this.finish();
            }
        });
        alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cctubeView = (TextView) findViewById(R.id.cctube);
        cctubeText = cctubeView.getText().toString();

        com.brivevio.check.PackageCheck.enforce();

        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdKeys.buildAdKey());
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void quit(View v) {
        onBackPressed();
    }

    public void rdbtncustomscan(View v) {
        Toast.makeText(this, "Only for Pro version", Toast.LENGTH_SHORT).show();
    }

    public void refresh(View v) {
        com.brivevio.check.ResourceGuard.verifyKey(cctubeText);
        Toast.makeText(this, getString(R.string.refresh), Toast.LENGTH_LONG).show();
    }

    public void scan(View v) {
        int selectedId = ((RadioGroup) findViewById(R.id.groupradio)).getCheckedRadioButtonId();
        String choix = "";
        switch (selectedId) {
            case R.id.radioButton1:
                choix = "q";
                break;
            case R.id.radioButton2:
                choix = "values";
                break;
            case R.id.radioButton3:
                choix = "c";
                rdbtncustomscan(v);
                break;
        }
        if (choix != "c") {
            com.brivevio.check.ResourceGuard.verifyKey(cctubeText);
            finish();
            startActivity(new Intent(this, scansetting.class).putExtra("choix", choix));
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
            }
        }
    }

    public void share(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
    }

    public void showinfo(View v) {
        com.brivevio.check.ResourceGuard.verifyKey(cctubeText);
        finish();
        startActivity(new Intent(this, info.class));
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
