/*
 * Integer view ID resources for findViewById. imageGame, textTitle, textProgress and imageOk are
 * looked up inside each inflated grid item; the others are in the main layout.
 */
package ru.landaria.plugin.promo;

public final class IdRes {
	public static int imageGame = 0x7f090000;
	public static int textTitle = 0x7f090001;
	public static int textProgress = 0x7f090002;
	public static int imageOk = 0x7f090003;
	public static int scrollView = 0x7f090004;
	public static int seekProgress = 0x7f090005;
	public static int textDescription = 0x7f090006;
	public static int gridLayout = 0x7f090007;
	public static int textNote = 0x7f090008;
	public static int buttonInstall = 0x7f090009;
}
