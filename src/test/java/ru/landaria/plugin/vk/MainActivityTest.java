/*
 * Checks what MainActivity shows and where its clicks lead under Robolectric. A fresh resumed
 * activity is built for every test, and clickedPage turns a click into the data URI of the intent
 * it started. The last test switches on activity checking to show the market-then-web fallback.
 */
package ru.landaria.plugin.vk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowResolveInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String MARKET = "market://details?id=ru.landaria.player";
	private static final String WEB = "https://play.google.com/store/apps/details?id=ru.landaria.player";

	/**
	 * JUnit makes a new instance per test method, so each test gets its own activity and list of
	 * started intents.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private View item(int index) {
		return ((ViewGroup) activity.findViewById(R.id.gridLayout)).getChildAt(index);
	}

	private static String text(View parent, int id) {
		return Launch.text(parent, id).toString();
	}

	private Uri clickedPage(View view) {
		view.performClick();
		// Taking the next started intent also removes it, so two clicks in one test are checked
		// one at a time.
		Intent started = shadowOf(activity).getNextStartedActivity();
		return started == null ? null : started.getData();
	}

	@Test
	public void showsPluginInstalledAndPlayerNot() {
		assertEquals("VK plug-in", activity.getActionBar().getTitle());
		assertEquals(activity.getString(R.string.description), text(activity.getWindow().getDecorView(), R.id.textDescription));
		assertEquals(2, ((ViewGroup) activity.findViewById(R.id.gridLayout)).getChildCount());
		// Two columns share the width with three side margins: left, middle and right. At 720 px
		// with a 15 px margin the result is 360 − 45/2 = 360 − 22 = 338, with integer division.
		int width = activity.getResources().getDisplayMetrics().widthPixels / 2
				- activity.getResources().getDimensionPixelSize(R.dimen.margin_side) * 3 / 2;
		String[][] expected = {{"VK plug-in", "Installed"}, {"Landaria Player", "Not installed"}};
		for (int i = 0; i < 2; i++) {
			assertEquals(expected[i][0], text(item(i), R.id.textTitle));
			assertEquals(expected[i][1], text(item(i), R.id.textProgress));
			// The player item's check is INVISIBLE rather than GONE, so it still keeps its space.
			assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, item(i).findViewById(R.id.imageOk).getVisibility());
			assertEquals(i == 0, item(i).isSelected());
			assertEquals(width, item(i).getWidth());
		}
	}

	@Test
	public void downloadAndPlayerItemOpenMarketPage() {
		assertEquals(Uri.parse(MARKET), clickedPage(activity.findViewById(R.id.buttonInstall)));
		assertEquals(Uri.parse(MARKET), clickedPage(item(1)));
	}

	@Test
	public void withoutMarketOpensWebPageElseNothing() {
		// With checking on, intents that no activity resolves are not recorded, so here the click
		// leaves nothing started.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertNull(clickedPage(item(1)));
		// Only the web address gets a handler, so the market intent still fails and the web page
		// is the one that opens.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)),
				ShadowResolveInfo.newResolveInfo("Browser", "org.example.browser"));
		assertEquals(Uri.parse(WEB), clickedPage(activity.findViewById(R.id.buttonInstall)));
	}
}
