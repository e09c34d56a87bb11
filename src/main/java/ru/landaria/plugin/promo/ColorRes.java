/*
 * Integer color resource IDs. progress tints the seek bar's progress layer in BasePromoActivity.
 */
package ru.landaria.plugin.promo;

public final class ColorRes {
    public static int progress = 0x7f050002;
	public static int text_main = 0x7f050000;
	public static int text_secondary = 0x7f050001;
}
