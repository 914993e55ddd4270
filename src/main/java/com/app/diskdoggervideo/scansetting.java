/*
 * Scan-settings screen that keeps the "choix" value it was started with, shows a banner ad and
 * starts loading an interstitial in onCreate. Scanning passes that value on to the directory
 * screen, while back and quit both close this screen and reopen MainActivity.
 */
package com.app.diskdoggervideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;

import com.brivevio.check.PackageCheck;
import com.brivevio.check.ResourceGuard;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class scansetting extends AppCompatActivity {
	String choice;
	private AdView adView;
	private InterstitialAd interstitialAd;


	/**
	 * Only ever sets these two boxes checked; it never clears any box.
	 */
	public void checkphone(View view) {
		CheckBox checkBoxOne = (CheckBox) findViewById(R.id.checkBox1);
		CheckBox checkBoxThree = (CheckBox) findViewById(R.id.checkBox3);

		checkBoxOne.setChecked(true);
		checkBoxThree.setChecked(true);

	}


	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(scansetting.this, MainActivity.class));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scansetting);

		// Stays null when the starting intent lacks the extra, and scan passes it on unchanged.
		choice = getIntent().getStringExtra("choix");
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		//INTERSTITIAL AD.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(AdKeys.buildAdKey());
		// Interstitial ads must be loaded before they can be shown.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}


	public void quit(View view) {
		onBackPressed();

	}

	public static char[] chars = {103, 97};

	/**
	 * Shows the interstitial only if its load has already finished; otherwise the ad is skipped.
	 */
	public void scan(View view) {
		ResourceGuard.verifyKey(PackageCheck.expectedPackage);
		finish();

		startActivity(new Intent(scansetting.this, directory.class).putExtra("choix", choice));

		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}


	}
}
