/*
 * Robolectric tests drive the app from the launcher down. They click the category buttons and item
 * rows, then build the recorded next activity from its intent, because Robolectric records started
 * activities instead of launching them. Expected text is read from the app's string-array
 * resources, and pages are found by fragment tag once the main looper has run pending work.
 */
package com.talnodex.beautyadvice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Reads the resource itself, so assertions follow the app's arrays rather than fixed text.
	 */
	private static String[] items(Context context, int id) {
		return context.getResources().getStringArray(id);
	}

	/**
	 * The tag format FragmentPagerAdapter gives the fragments it adds. Only pages the pager has
	 * already created are found; any other index gives null here.
	 */
	private static ListView page(StoriesActivity activity, int index) {
		Fragment fragment = activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
		return fragment.getView().findViewById(R.id.list);
	}

	/**
	 * Reads each row through the adapter, so the test sees what the list shows. The cast holds
	 * because ArraysFragment fills it with Strings.
	 */
	private static String[] titlesShown(ListView list) {
		String[] shown = new String[list.getAdapter().getCount()];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = (String) list.getAdapter().getItem(i);
		}
		return shown;
	}

	/**
	 * The click runs the listener at once and records the intent; building from that intent keeps
	 * its "type" extra, and setup takes the activity to resumed.
	 */
	private static StoriesActivity openCategory(MainActivity menu, int buttonId) {
		menu.findViewById(buttonId).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(StoriesActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(StoriesActivity.class, intent).setup().get();
	}

	@Test
	public void startShowsThreeCategoriesAndSetsDailyAlarmForAlertReceiver() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		for (int id : new int[] {R.id.Button1, R.id.Button2, R.id.Button3}) {
			assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
		}
		ShadowAlarmManager.ScheduledAlarm alarm =
				shadowOf((AlarmManager) menu.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// Only the interval is checked, since the first trigger time depends on the clock.
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertTrue(shadowOf(alarm.operation).isBroadcast());
		assertEquals(AlertReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void bodyButtonOpensGesmStoriesInThreePages() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		StoriesActivity stories = openCategory(menu, R.id.Button2);
		assertEquals("gesm", stories.getIntent().getStringExtra("type"));
		// Page 0 exists after setup because the pager creates its current page on first layout.
		assertArrayEquals(items(stories, R.array.gesmTitle1), titlesShown(page(stories, 0)));
		((ViewPager) stories.findViewById(R.id.pager)).setCurrentItem(2);
		// Runs queued main-looper work so page 2's fragment and view exist before the lookup.
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(items(stories, R.array.gesmTitle3), titlesShown(page(stories, 2)));
	}

	@Test
	public void tappedTitleOpensDialogWithItsStoryUnderlinedTitle() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		StoriesActivity stories = openCategory(menu, R.id.Button3);
		ListView list = page(stories, 0);
		// Position 1 is the second row, so index 1 of sha3rTitle1 and of sha3rArr1 are expected
		// below.
		list.performItemClick(list, 1, 1);
		Intent intent = shadowOf(stories).getNextStartedActivity();
		assertEquals(Dialog.class.getName(), intent.getComponent().getClassName());
		Dialog dialog = Robolectric.buildActivity(Dialog.class, intent).setup().get();
		TextView title = dialog.findViewById(R.id.textView2);
		assertEquals(items(stories, R.array.sha3rTitle1)[1], title.getText().toString());
		assertEquals(items(stories, R.array.sha3rArr1)[1],
				((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
		// The title is expected to be drawn underlined.
		assertTrue((title.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
	}

	@Test
	public void alarmBroadcastPostsTipFromGesmThatOpensNotifActivity() throws Exception {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		// send() delivers the broadcast as if the alarm fired; the idle that follows lets the
		// receiver run.
		shadowOf((AlarmManager) menu.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();

		NotificationManager manager = (NotificationManager) menu.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		String tip = notification.extras.getString(Notification.EXTRA_TEXT);
		// A fixed title is expected, while the text may be any entry of the three gesm story
		// arrays.
		assertEquals("نصيحة اليوم", notification.extras.getString(Notification.EXTRA_TITLE));
		assertTrue(Arrays.asList(items(menu, R.array.gesmArr1)).contains(tip)
				|| Arrays.asList(items(menu, R.array.gesmArr2)).contains(tip)
				|| Arrays.asList(items(menu, R.array.gesmArr3)).contains(tip));
		// Tapping the notification should open notifActivity with the same tip in "randomStr".
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(notifActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(tip, open.getStringExtra("randomStr"));
	}

	@Test
	public void adapterPicksTheTypesArraysAndSha3rForAnyOtherType() {
		// The host only supplies a fragment manager and context; its own type does not affect the
		// adapters built below.
		StoriesActivity host = Robolectric.buildActivity(StoriesActivity.class,
				new Intent().putExtra("type", "gesm")).setup().get();
		// Index 1 is the second page, so the bashra arrays numbered 2 are expected.
		Fragment bashra = new TabsPagerAdapter(host.getSupportFragmentManager(), host, "bashra").getItem(1);
		assertArrayEquals(items(host, R.array.bashraArr2), bashra.getArguments().getStringArray("stories"));
		assertArrayEquals(items(host, R.array.bashraTitle2), bashra.getArguments().getStringArray("titles"));
		// A type matching no category falls back to sha3r; index 2 gives the arrays numbered 3.
		Fragment other = new TabsPagerAdapter(host.getSupportFragmentManager(), host, "other").getItem(2);
		assertArrayEquals(items(host, R.array.sha3rArr3), other.getArguments().getStringArray("stories"));
		assertArrayEquals(items(host, R.array.sha3rTitle3), other.getArguments().getStringArray("titles"));
	}
}
