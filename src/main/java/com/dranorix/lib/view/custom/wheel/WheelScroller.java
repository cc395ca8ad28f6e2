package com.dranorix.lib.view.custom.wheel;

import android.view.MotionEvent;
import android.view.animation.Interpolator;

/**
 * WheelView forwards every touch event here and requests scrolls as a pixel distance plus a
 * duration.
 */
public class WheelScroller {

  /**
   * Set the the specified scrolling interpolator
   * @param interpolator the interpolator
   */
  public void setInterpolator(Interpolator interpolator) {
    throw null;
  }


  public void startScroll(int distance, int time) {
    throw null;
  }

  public boolean handleTouch(MotionEvent event) {
    throw null;
  }
}
