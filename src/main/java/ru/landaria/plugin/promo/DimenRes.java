/*
 * Integer dimension resource IDs looked up through Resources.
 */
package ru.landaria.plugin.promo;

public final class DimenRes {
    /**
     * Read as a pixel size. Half of it goes between the two grid items, and the full value goes at
     * the outer screen edges.
     */
    public static int margin_side = 0x7f060000;

    public static int button_height = 0x7f060001;

    public static int title_progress_size = 0x7f060002;

    public static int description_size = 0x7f060003;
    public static int note_size = 0x7f060004;
    public static int button_install_text_size = 0x7f060005;
    public static int item_cpa_text_size = 0x7f060006;
    public static int subitem_cpa_height = 0x7f060007;
}
