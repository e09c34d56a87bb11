/*
 * String resource IDs. installed and not_installed are the status texts of the two grid items, and
 * landaria_player is the title of the second item.
 */
package ru.landaria.plugin.promo;

public final class StringRes {
	public static int title_progress = 0x7f070001;
	public static int note = 0x7f070002;
	public static int installed = 0x7f070003;
	public static int download = 0x7f070000;
	public static int not_installed = 0x7f070004;
	public static int landaria_player = 0x7f070005;
}
