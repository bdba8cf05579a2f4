/*
 * Tests for notifActivity, the screen reached from the notification. It shows the tip from the
 * "randomStr" extra, or else the last tip stored by AlertReceiver. It shares the tip with a link
 * to the app, and keeps an interstitial ad loaded. The ad checks lean on the InterstitialAd stub,
 * which loads at once and closes as soon as it is shown.
 */
package com.talnodex.beautyadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotifActivityTest {

	/**
	 * A null tip leaves the extra out entirely, which differs from an empty string.
	 */
	private static notifActivity open(String tip) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), notifActivity.class);
		if (tip != null) {
			intent.putExtra("randomStr", tip);
		}
		return Robolectric.buildActivity(notifActivity.class, intent).setup().get();
	}

	private static String shown(notifActivity activity) {
		return ((TextView) activity.findViewById(R.id.textView2)).getText().toString();
	}

	@Test
	public void showsTheTipExtraOrElseTheLastTip() {
		assertEquals("tip of the day", shown(open("tip of the day")));

		// Running the receiver once stores a tip in the static AlertReceiver.randomStr; an empty
		// extra and a missing one must both fall back to it.
		new AlertReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
		assertEquals(AlertReceiver.randomStr, shown(open("")));
		assertEquals(AlertReceiver.randomStr, shown(open(null)));
	}

	@Test
	public void shareButtonOpensChooserWithTipAndAppLink() {
		notifActivity activity = open("tip of the day");
		activity.findViewById(R.id.btn1).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The shared text must start with the tip and a blank line, then carry a link holding the
		// app's package name.
		assertTrue(text.startsWith("tip of the day\n\n"));
		assertTrue(text.contains("id=" + activity.getPackageName()));
	}

	@Test
	public void backClosesScreenAndAClosedAdIsRequestedAgain() {
		// Built without extras, since only the ad and closing behaviour are checked.
		ActivityController<notifActivity> controller = Robolectric.buildActivity(notifActivity.class).setup();
		notifActivity activity = controller.get();
		assertTrue(activity.mInterstitialAd.isLoaded());
		activity.mInterstitialAd.show();
		// The stub closes a shown ad at once, so loaded again means the close handler requested a
		// new ad.
		assertTrue(activity.mInterstitialAd.isLoaded());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertTrue(activity.mInterstitialAd.isLoaded());
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// A zero Duration here is read as nothing left queued on the main looper after destroy.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
