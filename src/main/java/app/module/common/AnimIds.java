/*
 * Gives R.anim.common_rotation a constant in a class that can't be instantiated.
 */
package app.module.common;

import com.garrolin.main.R;

/**
 * Animation ids (R.anim).
 */
public final class AnimIds {

    public static final int common_rotation = R.anim.common_rotation;

    private AnimIds() {
    }
}
