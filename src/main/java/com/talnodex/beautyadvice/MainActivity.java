/*
 * Entry screen where each of three buttons starts StoriesActivity with a fixed "type" extra. Each
 * creation also schedules a broadcast to AlertReceiver that repeats daily and first fires one day
 * after the screen was created.
 */
package com.talnodex.beautyadvice;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button a category, each opening its stories. Starting also sets the daily
 * alarm whose broadcast reaches AlertReceiver.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		openStories(R.id.Button1, "bashra");
		openStories(R.id.Button2, "gesm");
		openStories(R.id.Button3, "sha3r");

		// Request code 0 and no flags give an equal PendingIntent on every creation, so
		// setRepeating replaces the earlier alarm instead of adding a second one.
		PendingIntent alert = PendingIntent.getBroadcast(this, 0, new Intent(this, AlertReceiver.class), 0);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// With RTC_WAKEUP the broadcast wakes the device; it first fires one day from now.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
				AlarmManager.INTERVAL_DAY, alert);
	}

	private void openStories(int buttonId, final String type) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, StoriesActivity.class).putExtra("type", type));
			}
		});
	}
}
