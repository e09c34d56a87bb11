/*
 * Supplies the promo screen's abstract hooks from this package's resources: the description, the
 * action bar title and icon, and the first grid item's icon. The title resource also labels that
 * item.
 */
package ru.landaria.plugin.vk;

import ru.landaria.plugin.promo.BasePromoActivity;

public class MainActivity extends BasePromoActivity {

	@Override
	public CharSequence getDescription() {
		return getText(R.string.description);
	}

	@Override
	public int getActionBarTitle() {
		return R.string.action_bar_title;
	}

	@Override
	public int getActionBarIcon() {
		return R.drawable.action_bar_icon;
	}

	@Override
	public int getGameIcon() {
		return R.drawable.google_play_vk;
	}
}
