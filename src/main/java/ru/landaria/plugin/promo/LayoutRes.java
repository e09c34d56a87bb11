/*
 * Layout resource IDs for the main screen and for one grid item, which is inflated once per item.
 */
package ru.landaria.plugin.promo;

public final class LayoutRes {
	public static int item_cpa_game = 0x7f040000;
	public static int main_layout = 0x7f040001;
}
