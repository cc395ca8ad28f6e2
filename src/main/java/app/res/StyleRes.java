package app.res;

import com.garrolin.main.R;

/**
 * Style ids (R.style): dialog themes and the bottom dialog animation.
 */
public final class StyleRes {

    public static final int AlertDialogStyle = R.style.AlertDialogStyle;
    public static final int common_dialog_bottom_anim = R.style.common_dialog_bottom_anim;
    public static final int dialog_light = R.style.dialog_light;
    public static final int dialog_normal = R.style.dialog_normal;

    private StyleRes() {
    }
}
