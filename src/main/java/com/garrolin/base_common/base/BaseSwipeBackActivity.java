/*
 * Adds swipe-back to BaseModuleActivity by feeding creation callbacks to a
 * SwipeBackActivityDelegate after the parent's own setup has run.
 */
package com.garrolin.base_common.base;

import android.os.Bundle;

import me.yokeyword.fragmentation_swipeback.core.ISwipeBackActivity;
import me.yokeyword.fragmentation_swipeback.core.SwipeBackActivityDelegate;

/**
 * 支持侧滑返回的Activity基类。
 */
public abstract class BaseSwipeBackActivity extends BaseModuleActivity implements ISwipeBackActivity {

  private final SwipeBackActivityDelegate swipeBackDelegate = new SwipeBackActivityDelegate(this);

  @Override
  public boolean swipeBackPriority() {
    return swipeBackDelegate.swipeBackPriority();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Super runs first, so the Fragmentation delegate and status bar are set before swipe-back
    // setup.
    super.onCreate(savedInstanceState);
    swipeBackDelegate.onCreate(savedInstanceState);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    swipeBackDelegate.onPostCreate(savedInstanceState);
  }
}
