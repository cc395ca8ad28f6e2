// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written for this app
// from its callers: only the members the app uses.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

/** How stack transactions animate a fragment. This base class does not animate. */
public class FragmentAnimator {
    /**
     * The animation of a fragment that is {@code enter}ing (else leaving) in a start ({@code pop}
     * false) or in the pop that undoes it; null for none.
     */
    public Animation createAnimation(boolean enter, boolean pop) {
        return null;
    }
}
