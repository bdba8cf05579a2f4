/*
 * Builds a tip notification each time the broadcast arrives. onReceive loads the string arrays
 * from resources, pools the three gesm arrays into one list, picks one entry at random and stores
 * it in the static randomStr. The chosen text becomes the notification body. It also travels as
 * the "randomStr" extra on the intent that opens notifActivity when the notification is tapped.
 */
package com.talnodex.beautyadvice;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@SuppressLint("NewApi")
public class AlertReceiver extends BroadcastReceiver {
	/**
	 * Never assigned here, so it stays at the default 0 and each new notification replaces the
	 * previous one under the same id.
	 */
	int notificationId;
	String[] allStrings;
	String[] gesmStrings1;
	String[] gesmStrings2;
	String[] gesmStrings3;
	String[] bashraStrings1;
	String[] bashraStrings2;
	String[] bashraStrings3;
	String[] sha3rStrings1;
	String[] sha3rStrings2;
	String[] sha3rStrings3;
	List<String> allList;
	List<String> gesmList1;
	List<String> gesmList2;
	List<String> gesmList3;
	List<String> bashraList1;
	List<String> bashraList2;
	List<String> bashraList3;
	List<String> sha3rList1;
	List<String> sha3rList2;
	List<String> sha3rList3;
	public static String randomStr ;

	@Override
	public void onReceive(Context context, Intent intent) {
		// A fresh list on every broadcast, so entries never pile up across calls.
		allList = new ArrayList<String>();
		CharSequence title = "نصيحة اليوم";
		gesmStrings1 = context.getResources().getStringArray(R.array.gesmArr1);
		gesmStrings2 = context.getResources().getStringArray(R.array.gesmArr2);
		gesmStrings3 = context.getResources().getStringArray(R.array.gesmArr3);
		bashraStrings1 = context.getResources().getStringArray(R.array.bashraArr1);
		bashraStrings2 = context.getResources().getStringArray(R.array.bashraArr2);
		bashraStrings3 = context.getResources().getStringArray(R.array.bashraArr3);
		sha3rStrings1 = context.getResources().getStringArray(R.array.sha3rArr1);
		sha3rStrings2 = context.getResources().getStringArray(R.array.sha3rArr2);
		sha3rStrings3 = context.getResources().getStringArray(R.array.sha3rArr3);

		gesmList1 = Arrays.asList(gesmStrings1);
		gesmList2 = Arrays.asList(gesmStrings2);
		gesmList3 = Arrays.asList(gesmStrings3);
		bashraList1 = Arrays.asList(bashraStrings1);
		bashraList2 = Arrays.asList(bashraStrings2);
		bashraList3 = Arrays.asList(bashraStrings3);
		sha3rList1 = Arrays.asList(sha3rStrings1);
		sha3rList2 = Arrays.asList(sha3rStrings2);
		sha3rList3 = Arrays.asList(sha3rStrings3);

		// Pool order is gesmArr1, then gesmArr2, then gesmArr3. With 10, 8 and 12 entries the pool
		// holds 30, and index 10 is the first gesmArr2 entry.
		allList.addAll(gesmList1);
		allList.addAll(gesmList2);
		allList.addAll(gesmList3);
		allStrings = allList.toArray(new String[allList.size()]);

		Random random = new Random();
		// nextInt throws IllegalArgumentException if all three pooled arrays are empty.
		int index = random.nextInt(allStrings.length);
		randomStr = allStrings[index]; 

		Intent notifIntent = new Intent(context, notifActivity.class);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
		// extra with the newest tip.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifIntent.putExtra("randomStr", randomStr), PendingIntent.FLAG_UPDATE_CURRENT);
		Notification.Builder mBuilder =
				new Notification.Builder(context)
		.setSmallIcon(R.drawable.icon)
		.setContentTitle(title)
		.setContentText(randomStr)
		.setContentIntent(pendingIntent);
		NotificationManager mNotificationManager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.notify(this.notificationId, mBuilder.build());
	}
}
