// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation_swipeback), written for
// this app from its callers: only the members the app uses.
package me.yokeyword.fragmentation_swipeback.core;

/** An activity that can be closed by a swipe from the left edge. */
public interface ISwipeBackActivity {
    /** True when the activity itself may be swiped away (not one of its fragments). */
    boolean swipeBackPriority();
}
