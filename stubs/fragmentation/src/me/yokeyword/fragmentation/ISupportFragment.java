// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written for this app
// from its callers: only the members the app uses.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A fragment on the stack. Implementations are androidx Fragments that forward their lifecycle to a
 * {@link SupportFragmentDelegate}; the delegate calls the callbacks below.
 */
public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    /** Called on the fragment that started {@code requestCode} when the started one leaves the stack. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Merges {@code newBundle} into the fragment's arguments. */
    void putNewBundle(Bundle newBundle);

    /** Back press reached this fragment; true when consumed. */
    boolean onBackPressedSupport();

    FragmentAnimator onCreateFragmentAnimator();

    /** After the enter animation has ended (at once when there is none). */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** The first time the fragment becomes visible after its view was created. */
    void onLazyInitView(Bundle savedInstanceState);

    boolean isSupportVisible();

    void onSupportVisible();

    void onSupportInvisible();
}
