/*
 * Integer drawable resource IDs. google_paly_2 is the icon of the second grid item in
 * BasePromoActivity.
 */
package ru.landaria.plugin.promo;

public final class DrawableRes {
	public static int son_line1 = 0x7f02000e;
	public static int bg_equalizer = 0x7f020001;
	public static int icon_free_galka = 0x7f020009;
	public static int dialog_background = 0x7f020002;
	public static int dr_cpa_game_bg = 0x7f020003;
	public static int dr_cpa_selected = 0x7f020004;
	public static int dr_popup_button = 0x7f020005;
	/**
	 * BasePromoActivity casts this to LayerDrawable and looks up the layer with id
	 * android.R.id.progress. The resource must be a layer list that has that layer.
	 */
	public static int dr_sleep_seek = 0x7f020006;
    public static int progress_sleep_background = 0x7f02000c;

    public static int pop_up_button = 0x7f02000a;
    public static int pop_up_button_activ = 0x7f02000b;
	public static int google_paly_2 = 0x7f020007;
	public static int son_line2 = 0x7f020010;
	public static int action_bar = 0x7f020011;
    public static int son_line1_activ = 0x7f02000f;
	public static int selector_menu = 0x7f02000d;
}
