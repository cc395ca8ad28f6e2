/*
 * Gives colour resource ids constants in a class that can't be instantiated; each field holds the
 * id of the same name, ready for ResUtils.getColor or UiUtils.getColor, which pass it to
 * AppContext.
 */
package app.res.ids;

import com.garrolin.main.R;

/**
 * Color ids (R.color).
 */
public final class ColorIds {

    public static final int app_bar_color = R.color.app_bar_color;
    public static final int deep_333333 = R.color.deep_333333;
    public static final int main_progress_bar_bg = R.color.main_progress_bar_bg;
    public static final int main_progress_bar_pot = R.color.main_progress_bar_pot;
    public static final int main_progress_bar_read = R.color.main_progress_bar_read;
    public static final int theme_color = R.color.theme_color;
    public static final int tint_999999 = R.color.tint_999999;
    /**
     * The four zxing_ names match the zxing_finder attribute names in StyleableAttrs.
     */
    public static final int zxing_possible_result_points = R.color.zxing_possible_result_points;
    public static final int zxing_result_view = R.color.zxing_result_view;
    public static final int zxing_viewfinder_laser = R.color.zxing_viewfinder_laser;
    public static final int zxing_viewfinder_mask = R.color.zxing_viewfinder_mask;

    private ColorIds() {
    }
}
