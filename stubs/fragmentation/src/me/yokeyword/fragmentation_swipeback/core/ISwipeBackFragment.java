// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation_swipeback), written for
// this app from its callers: only the members the app uses.
package me.yokeyword.fragmentation_swipeback.core;

/** A stack fragment that can be popped by a swipe from the left edge (see SwipeBackFragmentDelegate). */
public interface ISwipeBackFragment {
}
