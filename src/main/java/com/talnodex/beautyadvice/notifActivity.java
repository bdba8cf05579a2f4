/*
 * Shows one text string and lets the user share it. The string comes from the launching intent's
 * "randomStr" extra, or from AlertReceiver's static field when that extra is missing or empty. An
 * interstitial ad is kept loaded, reloading after each close, and shown on back before the
 * activity finishes. A handler reapplies the text every 23 hours until onDestroy cancels it.
 */
package com.talnodex.beautyadvice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class notifActivity extends Activity {
	TextView randomStrView;
	Button shareButton;
	InterstitialAd mInterstitialAd;
	String randomStr;
	Handler handler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notif_activity);
		randomStr = getIntent().getStringExtra("randomStr");
		// When the extra is missing or empty, the text comes from AlertReceiver's static randomStr.
		if(randomStr == null || randomStr.isEmpty()){
			randomStr = AlertReceiver.randomStr;
		}
		//intrestitital ads
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial_ad));
		
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloading after each close keeps a fresh ad ready for the next back press.
				requestNewInterstitial();
			}
		});
		
		// The first load starts at creation, so an ad may be ready by the time the user presses
		// back.
		requestNewInterstitial();
		//interstitial end

		randomStrView = findViewById(R.id.textView2);

		randomStrView.setText(randomStr);

		shareButton = findViewById(R.id.btn1);
		shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the displayed string, then a blank line, then a fixed store
                // link and label.
                String shareBody = randomStr+"\n\n"+"https://play.google.com/store/apps/details?id=com.talnodex.beautyadvice - نصائح لجمالك";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        }); 
		
		
		handler = new Handler();
		final Runnable updateTask = new Runnable() {
			@Override
			public void run() {
				randomStrView = findViewById(R.id.textView2);
				randomStrView.setText(randomStr);
				// The task reschedules itself: 1000*60*60*23 is 82,800,000 ms, or 23 hours, which
				// fits in an int. It reapplies the same randomStr and does not reload it.
				handler.postDelayed(this, 1000 * 60 * 60 * 23);
			}
		};
		handler.postDelayed(updateTask, 1000 * 60 * 60 * 23);
	}
	
	@Override
	protected void onDestroy() {
		// A null token removes every pending callback, so updateTask cannot run after the activity
		// is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	
	@Override
	public void onBackPressed() {
		// The ad is shown only when loaded; finish runs in either case.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
		finish();
	}
	
	//interstitial ads
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}
	//interstitial end
}
