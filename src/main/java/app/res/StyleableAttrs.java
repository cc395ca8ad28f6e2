/*
 * Exposes the styleable attribute arrays of four custom views, each followed by int constants that
 * take its name as prefix; each such int is the position of one attribute inside that array, used
 * to read it from the TypedArray that obtainStyledAttributes returns for the array.
 */
package app.res;

import com.garrolin.main.R;

/**
 * Attribute arrays of the custom views and the index of each attribute in them (R.styleable).
 */
public final class StyleableAttrs {

    /**
     * For example, typedArray.getColor(CountDownTimerView_countdownTextColor, fallback) reads that
     * attribute from a TypedArray obtained with CountDownTimerView; the eight indices below go
     * with this array only.
     */
    public static final int[] CountDownTimerView = R.styleable.CountDownTimerView;
    public static final int CountDownTimerView_countdownFinishText = R.styleable.CountDownTimerView_countdownFinishText;
    public static final int CountDownTimerView_countdownFinishTextColor = R.styleable.CountDownTimerView_countdownFinishTextColor;
    public static final int CountDownTimerView_countdownInFuture = R.styleable.CountDownTimerView_countdownInFuture;
    public static final int CountDownTimerView_countdownInterval = R.styleable.CountDownTimerView_countdownInterval;
    public static final int CountDownTimerView_countdownText = R.styleable.CountDownTimerView_countdownText;
    public static final int CountDownTimerView_countdownTextColor = R.styleable.CountDownTimerView_countdownTextColor;
    public static final int CountDownTimerView_disableBackground = R.styleable.CountDownTimerView_disableBackground;
    public static final int CountDownTimerView_normalBackground = R.styleable.CountDownTimerView_normalBackground;
    /**
     * The five IndicateView indices are valid only against IndicateView's own TypedArray, not the
     * countdown view's.
     */
    public static final int[] IndicateView = R.styleable.IndicateView;
    public static final int IndicateView_indicate_dot_color_normal = R.styleable.IndicateView_indicate_dot_color_normal;
    public static final int IndicateView_indicate_dot_color_selected = R.styleable.IndicateView_indicate_dot_color_selected;
    public static final int IndicateView_indicate_dot_padding = R.styleable.IndicateView_indicate_dot_padding;
    public static final int IndicateView_indicate_dot_radius = R.styleable.IndicateView_indicate_dot_radius;
    public static final int IndicateView_indicate_dot_selected_width = R.styleable.IndicateView_indicate_dot_selected_width;
    /**
     * RoundedImageView has two attributes here, a radius and a type.
     */
    public static final int[] RoundedImageView = R.styleable.RoundedImageView;
    public static final int RoundedImageView_image_radius = R.styleable.RoundedImageView_image_radius;
    public static final int RoundedImageView_image_type = R.styleable.RoundedImageView_image_type;
    /**
     * The four zxing_finder attribute names match the zxing_ colour ids in ColorIds one for one.
     */
    public static final int[] zxing_finder = R.styleable.zxing_finder;
    public static final int zxing_finder_zxing_possible_result_points = R.styleable.zxing_finder_zxing_possible_result_points;
    public static final int zxing_finder_zxing_result_view = R.styleable.zxing_finder_zxing_result_view;
    public static final int zxing_finder_zxing_viewfinder_laser = R.styleable.zxing_finder_zxing_viewfinder_laser;
    public static final int zxing_finder_zxing_viewfinder_mask = R.styleable.zxing_finder_zxing_viewfinder_mask;

    /**
     * Private constructor: no instance can be made outside the class.
     */
    private StyleableAttrs() {
    }
}
