package ru.landaria.plugin.vk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.landaria.plugin.promo.PlayerLauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {

	@Test
	public void opensPromoScreenWithoutPlayer() {
		assertEquals(new ComponentName("ru.landaria.plugin.vk", MainActivity.class.getName()), Launch.tap().getComponent());
	}

	@Test
	public void finishesSoBackLeavesNoEmptyScreen() {
		// isFinishing is already true right after resume, so the redirect activity closes itself.
		assertTrue(Robolectric.buildActivity(RedirectActivity.class).setup().get().isFinishing());
	}

	@Test
	public void startsInstalledPlayerInFreshTask() {
		ComponentName player = Launch.installPlayer();
		Intent started = Launch.tap();
		assertEquals(player, started.getComponent());
		// assertEquals on the whole flags value means no flags other than these two may be set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
	}

	@Test
	public void viewIntentAddsSchemeOnlyToBareAddress() {
		assertEquals(Uri.parse("http://example.com"), PlayerLauncherActivity.createViewIntent("example.com").getData());
		assertEquals(Uri.parse("market://details?id=x"), PlayerLauncherActivity.createViewIntent("market://details?id=x").getData());
	}
}
