package com.app.diskdoggervideo;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class playvideo extends AppCompatActivity {
    public static char[] keyFragment = {'v', 'x', 'a', 'F'};

    private AdView bannerAd;
    ProgressBar loadingBar;
    ImageView playPauseImage;
    SeekBar seekBar;
    TextView timeLabel;
    int elapsed;
    int isPlaying = 1;
    int counter = 0;
    private Handler handler = new Handler();
    String timeText = "";
    int seekPosition = 1;

    void updateProgress() {
        switch (this.elapsed) {
            case 5:
                this.timeText = "1:00";
                this.seekPosition = this.elapsed;
                break;
            case 10:
                this.timeText = "1:30";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.INVISIBLE);
                break;
            case 20:
                this.timeText = "1:50";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.VISIBLE);
                break;
            case 30:
                this.timeText = "2:00";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.INVISIBLE);
                break;
            case 40:
                this.timeText = "2:10";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.VISIBLE);
                break;
            case 50:
                this.timeText = "2:50";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.INVISIBLE);
                break;
            case 60:
                this.timeText = "3:00";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.VISIBLE);
                break;
            case 70:
                this.timeText = "3:25";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.INVISIBLE);
                break;
            case 80:
                this.timeText = "4:00";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.VISIBLE);
                break;
            case 90:
                this.timeText = "4:55";
                this.seekPosition = this.elapsed;
                this.loadingBar.setVisibility(View.INVISIBLE);
                break;
            case 100:
                this.timeText = "5:00";
                this.seekPosition = this.elapsed;
                break;
        }
        this.timeLabel.setText(this.timeText);
        this.seekBar.setProgress(this.seekPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playvideo);

        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        this.playPauseImage = (ImageView) findViewById(R.id.pauseandplay);
        this.timeLabel = (TextView) findViewById(R.id.curenttime);
        this.seekBar = (SeekBar) findViewById(R.id.seektime);
        this.loadingBar = (ProgressBar) findViewById(R.id.progressload);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (playvideo.this.elapsed < 100) {
                    playvideo.this.elapsed = playvideo.this.elapsed + 1;
                    playvideo.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            playvideo.this.updateProgress();
                        }
                    });
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }

    public void pauseandplay(View v) {
        if (this.isPlaying == 1) {
            this.playPauseImage.setImageResource(R.drawable.placy);
            this.isPlaying = 0;
            return;
        }
        this.playPauseImage.setImageResource(R.drawable.ppause);
        this.isPlaying = 1;
    }
}
