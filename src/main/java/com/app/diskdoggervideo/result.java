package com.app.diskdoggervideo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class result extends AppCompatActivity {
    public static char[] keyFragmentL = {'r', 'e', 'm', 's'};
    public static char[] keyFragmentN = {'5', '8', '0'};

    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    private CheckBox checkBoxFour;
    private CheckBox checkBoxFive;
    private CheckBox checkBoxOne;
    private CheckBox checkBoxSix;
    private CheckBox checkBoxThree;
    private CheckBox checkBoxTwo;
    int selectedCount = 0;

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdKeys.buildAdKey());
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void playvideo(View v) {
        startActivity(new Intent(this, playvideo.class));
    }

    public void save(View v) {
        this.selectedCount = 0;
        this.checkBoxOne = (CheckBox) findViewById(R.id.checkBox1);
        this.checkBoxTwo = (CheckBox) findViewById(R.id.checkBox2);
        this.checkBoxThree = (CheckBox) findViewById(R.id.checkBox3);
        this.checkBoxFour = (CheckBox) findViewById(R.id.checkBox4);
        this.checkBoxFive = (CheckBox) findViewById(R.id.checkBox5);
        this.checkBoxSix = (CheckBox) findViewById(R.id.checkBox6);
        if (!this.checkBoxOne.isChecked() && !this.checkBoxTwo.isChecked() && !this.checkBoxThree.isChecked() && !this.checkBoxFour.isChecked() && !this.checkBoxFive.isChecked() && !this.checkBoxSix.isChecked()) {
            Toast.makeText(this, R.string.checkvideo, Toast.LENGTH_LONG).show();
            return;
        }
        if (this.checkBoxOne.isChecked()) {
            this.selectedCount++;
        }
        if (this.checkBoxTwo.isChecked()) {
            this.selectedCount++;
        }
        if (this.checkBoxThree.isChecked()) {
            this.selectedCount++;
        }
        if (this.checkBoxFour.isChecked()) {
            this.selectedCount++;
        }
        if (this.checkBoxFive.isChecked()) {
            this.selectedCount++;
        }
        if (this.checkBoxSix.isChecked()) {
            this.selectedCount++;
        }
        String message = getResources().getString(R.string.select) + " " + String.valueOf(this.selectedCount) + "  videos";
        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(this);
        confirmDialog.setTitle(getResources().getString(R.string.cofir));
        confirmDialog.setMessage(message);
        confirmDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                result.this.startActivity(new Intent(result.this, savein.class));
                if (result.this.interstitialAd.isLoaded()) {
                    result.this.interstitialAd.show();
                }
            }
        });
        confirmDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        confirmDialog.show();
    }
}
