/*
 * Gives drawable resource ids constants in a class that can't be instantiated, each field holding
 * the id of the same name; nothing is loaded here.
 */
package app.res.ids;

import com.garrolin.main.R;

/**
 * Drawable ids (R.drawable).
 */
public final class DrawableIds {

    public static final int common_ic_appbar_back = R.drawable.common_ic_appbar_back;
    /**
     * The flashlight icons come as an off and on pair, as do main_ic_play_pause and
     * main_ic_play_start below.
     */
    public static final int icon_appbar_flashlight_off = R.drawable.icon_appbar_flashlight_off;
    public static final int icon_appbar_flashlight_on = R.drawable.icon_appbar_flashlight_on;
    /**
     * The list runs in alphabetical order, so main_ic_alipay and main_ic_paypal sit apart, and
     * main_icon_user_setting falls last because an underscore sorts before a letter.
     */
    public static final int main_ic_alipay = R.drawable.main_ic_alipay;
    public static final int main_ic_default_avatar = R.drawable.main_ic_default_avatar;
    public static final int main_ic_favorite_none = R.drawable.main_ic_favorite_none;
    public static final int main_ic_logo = R.drawable.main_ic_logo;
    public static final int main_ic_logo_round = R.drawable.main_ic_logo_round;
    public static final int main_ic_music_box2 = R.drawable.main_ic_music_box2;
    public static final int main_ic_music_default = R.drawable.main_ic_music_default;
    public static final int main_ic_music_default_small = R.drawable.main_ic_music_default_small;
    public static final int main_ic_order_none = R.drawable.main_ic_order_none;
    public static final int main_ic_paypal = R.drawable.main_ic_paypal;
    public static final int main_ic_photo_default = R.drawable.main_ic_photo_default;
    public static final int main_ic_play_pause = R.drawable.main_ic_play_pause;
    public static final int main_ic_play_start = R.drawable.main_ic_play_start;
    public static final int main_icon_user_setting = R.drawable.main_icon_user_setting;

    /**
     * Private constructor: no instance can be made outside the class.
     */
    private DrawableIds() {
    }
}
