package com.app.diskdoggervideo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class scan extends AppCompatActivity {
    public static char[] keyFragment = {'-', '/'};

    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    private String choice;
    private ProgressBar progressBar;
    private TextView valueView;
    private TextView resultView;
    private TextView headView;
    private TextView warningView;
    private Button actionButton;
    private int progress = 0;
    private Handler handler = new Handler();
    private int delay = 100;
    String resultText = "";
    String scanPath = "./storage";

    public void updateScanPath() {
        switch (this.progress) {
            case 5:
                this.scanPath = "./storage/Alarms/0 : com";
                break;
            case 10:
                this.scanPath = "./storage/Android/data/com.andro";
                break;
            case 15:
                this.scanPath = "./storage/Android/DCIM";
                break;
            case 20:
                this.scanPath = "./storage/DCIM/ :thumbnails";
                break;
            case 25:
                this.scanPath = "./storage/DCIM/ :thumbnails/vid";
                break;
            case 35:
                this.scanPath = "./storage/Movies/..:";
                break;
            case 40:
                this.scanPath = "./storage/Notifications/..:cache";
                break;
            case 55:
                this.scanPath = "./storage/Pictures.Hide/..";
                break;
            case 70:
                this.scanPath = "./storage/Podcasts/../";
                break;
            case 75:
                this.scanPath = "./storage/Ringtones/../";
                break;
            case 80:
                this.scanPath = "./storage/DCIM/..";
                break;
            case 85:
                this.scanPath = "./storage/Videos/..";
                break;
            case 90:
                this.scanPath = "./storage/Videos/..";
                break;
            case 100:
                this.scanPath = "./storage/Videos/..";
                break;
        }
        this.headView.setText("Scanning :  " + this.scanPath);
    }

    public void showFullScanResult() {
        updateScanPath();
        switch (this.progress) {
            case 5:
                this.resultText = "  1 video found";
                break;
            case 10:
                this.resultText = "  2 video found";
                break;
            case 25:
                this.resultText = "  3 video found";
                break;
            case 40:
                this.resultText = "  4 video found";
                break;
            case 100:
                this.resultText = "    ../storage/   6 video found";
                this.warningView.setText("Done : full scan is completed");
                warningView.setTextColor(getResources().getColor(R.color.colordone));
                this.actionButton.setEnabled(true);
                break;
        }
        this.resultView.setText("Result : " + this.resultText);
    }

    public void showQuickScanResult() {
        updateScanPath();
        switch (this.progress) {
            case 15:
                this.resultText = "  0 video found";
                break;
            case 20:
                this.resultText = "  1 video found endommagé";
                break;
            case 23:
                this.resultText = "  1 video found secure";
                break;
            case 50:
                this.resultText = "  1 video found bad quality";
                break;
            case 100:
                this.resultText = " Scan Completed :    DCMI thumbnails  \n 1 video found  Etat : endommagé";
                this.warningView.setText("Warning : Full scaning is requered");
                this.actionButton.setEnabled(true);
                break;
        }
        this.resultView.setText("Result : " + this.resultText);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.closeapp);
        alertDialog.setMessage(R.string.confirmscan);
        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                scan.this.finish();
                scan.this.startActivity(new Intent(scan.this, MainActivity.class));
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
        setContentView(R.layout.activity_scan);
        com.brivevio.check.ResourceGuard.verifyKey(com.brivevio.check.PackageCheck.expectedPackage);

        bannerAd = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdKeys.buildAdKey());
        interstitialAd.loadAd(new AdRequest.Builder().build());

        this.choice = getIntent().getStringExtra("choix");
        if (this.choice.equals("q")) {
            this.delay = 300;
        } else {
            this.delay = 1000;
        }
        this.progressBar = (ProgressBar) findViewById(R.id.progress1);
        this.valueView = (TextView) findViewById(R.id.value);
        this.resultView = (TextView) findViewById(R.id.value1);
        this.headView = (TextView) findViewById(R.id.resulthead);
        this.warningView = (TextView) findViewById(R.id.txtwarning);
        this.actionButton = (Button) findViewById(R.id.button3);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (scan.this.progress < 100 && !scan.this.isFinishing()) {
                    scan.this.progress = scan.this.progress + 1;
                    scan.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            scan.this.progressBar.setProgress(scan.this.progress);
                            if (scan.this.delay == 300) {
                                scan.this.showQuickScanResult();
                            }
                            if (scan.this.delay == 1000) {
                                scan.this.showFullScanResult();
                            }
                            scan.this.valueView.setText("Loading " + scan.this.progress + "/" + scan.this.progressBar.getMax());
                        }
                    });
                    try {
                        Thread.sleep(scan.this.delay);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }

    public void showresult(View v) {
        com.brivevio.check.ResourceGuard.verifyKey(com.brivevio.check.PackageCheck.expectedPackage);
        if (this.choice.equals("values")) {
            finish();
            startActivity(new Intent(this, result.class));
        } else {
            finish();
            startActivity(new Intent(this, MainActivity.class));
            Toast.makeText(this, R.string.recomend, Toast.LENGTH_SHORT).show();
        }
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
