/*
 * Start screen with buttons to enter MainActivity, rate the app in the Play Store, list the
 * developer's other apps, open a privacy policy page, and share the app's store link. It loads a
 * Facebook native ad once in onCreate and a newly created Facebook interstitial on each resume,
 * which the start button shows when it is ready. The interstitial is destroyed each time it is
 * replaced and again in onDestroy.
 */
package big.joker.transfercontact;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.NativeAdLoadListener;
import app.ads.StartInterstitialListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class Start_Activity_Big_Joker extends Activity {

	public InterstitialAd interstitialAd;
	public NativeAd nativeAd;
	public NativeAdLayout nativeAdLayout;
	public LinearLayout adView;
	public TextView policyText;
	public ImageView startButton, rateButton, moreButton, shareButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_start___big__joker);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		moreButton=findViewById(R.id.more);
		rateButton=findViewById(R.id.rate);
		shareButton=findViewById(R.id.share);
		policyText = findViewById(R.id.policy);
		SpannableString ss=new SpannableString("Privacy Policy");
		UnderlineSpan underlineSpan=new UnderlineSpan();
		// Underlines the whole text: the span runs from 0 to length(), which is 14 for "Privacy
		// Policy", with no span flags.
		ss.setSpan(underlineSpan,0,ss.length(),0);
		policyText.setText(ss);

		// Loaded once per creation, with NativeAdLoadListener passed in as the load callback.
		nativeAd = new NativeAd(this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
		NativeAdListener nativeAdListener = new NativeAdLoadListener(this);
		nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

		startButton = findViewById(R.id.start);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				// Shows the ad only when it has finished loading and is not invalidated. Otherwise
				// MainActivity opens without an ad.
				if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
					interstitialAd.show();
				}
			}
		});
		//rating
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(Start_Activity_Big_Joker.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
				}
			}
		});
		//to launch google playstore more app
		moreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the developer page with whichever app handles ACTION_VIEW for https links.
				Intent i=new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
				startActivity(i);
			}
		});
		//to launch policy text blog
		policyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://policy.example"));
				startActivity(i);
			}
		});

		//to share app
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				String shareBody = "APP NAME (Open it in Google Play Store to Download the Application)";
				// The link is built from the package name. For a package com.example.app it ends
				// in id=com.example.app.
				String shareSub = "https://play.google.com/store/apps/details?id=" + getPackageName();
				// The descriptive line travels as the subject, and the store link travels as the
				// body text.
				sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
				sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareSub);
				// The chooser lets the user pick the target app on each share instead of reusing a
				// default.
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		// A new interstitial is created on every resume because a shown interstitial cannot be
		// shown again. The one of the last resume is released first.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		interstitialAd = new InterstitialAd(this,"YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
		// StartInterstitialListener receives the load callbacks for this new interstitial.
		InterstitialAdListener interstitialAdListener = new StartInterstitialListener(this);
		// load the ad
		interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
	}

	@Override
	public void onDestroy() {
		if (interstitialAd != null) {
			// Releases the interstitial from the last resume before the activity is torn down.
			interstitialAd.destroy();
		}
		super.onDestroy();
	}
}
