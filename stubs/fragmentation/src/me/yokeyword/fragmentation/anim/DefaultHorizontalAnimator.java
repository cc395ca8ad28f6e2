// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written for this app
// from its callers: only the members the app uses.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * A started fragment slides in from the right while the one below moves a little to the left; a pop
 * plays it backwards.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
    private static final float BELOW_SHIFT = -0.3f;

    @Override
    public Animation createAnimation(boolean enter, boolean pop) {
        float from;
        float to;
        if (!pop) {
            from = enter ? 1f : 0f;
            to = enter ? 0f : BELOW_SHIFT;
        } else {
            from = enter ? BELOW_SHIFT : 0f;
            to = enter ? 0f : 1f;
        }
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        anim.setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        return anim;
    }
}
