/*
 * When the player package is not installed, the launcher opens this package's promo screen
 * instead.
 */
package ru.landaria.plugin.vk;

import android.content.Intent;

import ru.landaria.plugin.promo.PlayerLauncherActivity;

public class RedirectActivity extends PlayerLauncherActivity {

	@Override
	public Intent getRedirectIntent() {
		return new Intent(this, MainActivity.class);
	}
}
