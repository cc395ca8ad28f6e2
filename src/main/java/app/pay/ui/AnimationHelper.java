/*
 * Starts and stops an endless rotation animation on a view, such as a loading spinner.
 */
package app.pay.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import app.module.common.AnimIds;

public final class AnimationHelper {
    public static final AnimationHelper INSTANCE = new AnimationHelper();

    private AnimationHelper() {}

    public final void startRotation(View view) {
        // Clearing first makes a new rotation replace a running one instead of stacking on it.
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), AnimIds.common_rotation);
        // A linear interpolator keeps the speed constant, so repeats show no easing pause.
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    /**
     * Accepts null, and also resets the view's rotation property to zero degrees.
     */
    public final void stopRotation(View view) {
        if (view != null) {
            view.clearAnimation();
        }
        if (view != null) {
            view.setRotation(0f);
        }
    }
}
