// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written for this app
// from its callers: only the members the app uses.
package me.yokeyword.fragmentation.anim;

/** No animation for stack transactions. */
public class DefaultNoAnimator extends FragmentAnimator {
}
