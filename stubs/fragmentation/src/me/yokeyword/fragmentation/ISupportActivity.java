// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written for this app
// from its callers: only the members the app uses.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** An activity that hosts a fragment stack through a {@link SupportActivityDelegate}. */
public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    /** Back press after the fragments had their say; implementations forward to the delegate. */
    void onBackPressedSupport();

    FragmentAnimator onCreateFragmentAnimator();

    /** The animator that fragments taking theirs from the activity use. */
    FragmentAnimator getFragmentAnimator();
}
