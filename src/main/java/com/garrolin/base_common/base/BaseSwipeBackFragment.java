/*
 * Adds swipe-back to BaseModuleFragment by feeding lifecycle calls to a SwipeBackFragmentDelegate
 * and wrapping the content view. The delegate runs before super on create, view creation and view
 * destruction, and after super on hidden changes. Parallax is set to half once the activity is
 * created, and the view cache is emptied after the view is destroyed.
 */
package com.garrolin.base_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;

import java.util.HashMap;

import me.yokeyword.fragmentation_swipeback.core.ISwipeBackFragment;
import me.yokeyword.fragmentation_swipeback.core.SwipeBackFragmentDelegate;

/**
 * 支持侧滑返回的Fragment基类：onCreateView 返回的视图会挂载到侧滑布局上。
 */

public abstract class BaseSwipeBackFragment extends BaseModuleFragment implements ISwipeBackFragment {

  private final SwipeBackFragmentDelegate mDelegate = new SwipeBackFragmentDelegate(this);
  private HashMap viewCache;

  /**
   * Does nothing when no cache has been created.
   */
  public void clearViewCache() {
    if (viewCache != null) viewCache.clear();
  }

  /**
   * Offset must lie between 0 and 1; onActivityCreated sets 0.5, and a later call here replaces
   * it.
   */
  public void setParallaxOffset(@FloatRange(from = 0.0, to = 1.0) float offset) {
    mDelegate.setParallaxOffset(offset);
  }

  public View attachToSwipeBack(View view) {
    return mDelegate.attachToSwipeBack(view);
  }

  public void setSwipeBackEnabled(boolean enabled) {
    mDelegate.setSwipeBackEnable(enabled);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setParallaxOffset(0.5F);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    mDelegate.onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The superclass view is built first, then the delegate returns the wrapping swipe layout,
    // which is what the fragment shows.
    return attachToSwipeBack(super.onCreateView(inflater, container, savedInstanceState));
  }

  @Override
  public void onDestroyView() {
    mDelegate.onDestroyView();
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    mDelegate.onHiddenChanged(hidden);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    mDelegate.onViewCreated(view, savedInstanceState);
    super.onViewCreated(view, savedInstanceState);
  }
}
