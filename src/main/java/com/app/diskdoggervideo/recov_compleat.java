package com.app.diskdoggervideo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class recov_compleat extends AppCompatActivity {
    private AdView bannerAd;
    ProgressDialog loadingDialog;
    boolean ratingShown = true;
    int backPressCount = 0;
    int progress = 0;

    @Override
    public void onBackPressed() {
        this.backPressCount++;
        switch (this.backPressCount) {
            case 1:
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.ratingapp);
                dialog.setTitle(R.string.rateapp);
                RatingBar bar = (RatingBar) dialog.findViewById(R.id.ratbar);
                dialog.show();
                bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        if (rating > 3.0f) {
                            try {
                                recov_compleat.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + recov_compleat.this.getPackageName())));
                                return;
                            } catch (ActivityNotFoundException e) {
                                recov_compleat.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + recov_compleat.this.getPackageName())));
                                return;
                            }
                        } else {
                            dialog.hide();
                            Toast.makeText(recov_compleat.this, R.string.thanks, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
                return;
            case 2:
                finish();
                startActivity(new Intent(this, moreapps.class));
                return;
            case 3:
                finish();
                startActivity(new Intent(this, MainActivity.class));
                return;
            default:
                finish();
                startActivity(new Intent(this, MainActivity.class));
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recov_compleat);

        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setProgress(0);
        this.loadingDialog.setMax(100);
        this.loadingDialog.setMessage("Loading video ");
        this.loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (recov_compleat.this.progress < 100) {
                    recov_compleat.this.progress = recov_compleat.this.progress + 1;
                    recov_compleat.this.loadingDialog.setProgress(recov_compleat.this.progress);
                    if (recov_compleat.this.progress == 100) {
                        recov_compleat.this.loadingDialog.dismiss();
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }
}
