/*
 * Draws a vertical picker wheel: an adapter supplies item views that sit in a private vertical
 * LinearLayout, and that layout is drawn shifted so row currentItem lands at the view's vertical
 * center, with a highlight band and top and bottom shadows over it. onMeasure builds the rows
 * around currentItem and sizes the view from them, and each draw with a non-empty adapter
 * recomputes the visible index range from currentItem and scrollOffset first. Setting the current
 * item updates currentItem and notifies change listeners, while a tap away from the center reports
 * the tapped index to select listeners. In cyclic mode indexes wrap modulo the item count.
 */
package com.dranorix.lib.view.custom.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.List;

import app.lib.R;

public class WheelView extends View {

  /** Top and bottom shadows colors */
  private static final int[] shadowColors = new int[] {
      0x33ffffff, 0x33ffffff, 0x33ffffff
  };

  /** Current item index */
  private int currentItem;

  /** Visible items */
  private int visibleItems;

  /** Item height */
  private int itemHeight;
  /** Whether the wheel is cyclic */
  boolean isCyclic;

  /**
   * Holds the item views in ascending index order, so child 0 is always row firstItem; drawItems
   * relies on this to compute its translation.
   */
  private LinearLayout itemsLayout;

  /** Scrolling */
  private boolean isScrolling;
  /**
   * Scrolling
   */
  private WheelScroller scroller;
  /** Center line */
  private Drawable centerDrawable;
  /** Shadows drawables */
  private GradientDrawable topShadow;
  private GradientDrawable bottomShadow;
  /** Listeners */
  private List<OnWheelChangedListener> changedListeners = new LinkedList<>();
  private List<OnWheelSelectedListener> selectedListeners = new LinkedList<>();
  /** Current scrolling position */
  private int scrollOffset;
  /** First item showed */
  private int firstItem;
  /** View adapter */
  private WheelViewAdapter viewAdapter;
  /**
   * Items recycler
   */
  private WheelRecycler recycler;
  private DataSetObserver dataObserver;

  public WheelView(Context context) {
    super(context);
  }

  /**
   * Refreshes itemHeight from the first child's measured height when a child exists, otherwise
   * keeps the cached value. The result is visibleItems rows minus one fifth of a row (height * 10
   * / 50), floored at the suggested minimum height. Example: itemHeight 50 and visibleItems 5 give
   * 250 - 10 = 240.
   */
  private int measureHeight(LinearLayout layout) {
    if (layout != null && layout.getChildAt(0) != null) {
      this.itemHeight = layout.getChildAt(0).getMeasuredHeight();
    }

    int height = this.itemHeight;
    return Math.max(height * this.visibleItems - height * 10 / 50, getSuggestedMinimumHeight());
  }

  private void buildItems() {
    if (this.itemsLayout != null) { //update items
      recycler.layoutItems(this.itemsLayout, this.firstItem, new ItemsRange());
      throw null;
    } else {
      ensureItemsLayout();
      // Builds a symmetric window of visibleItems / 2 rows on each side of currentItem. Each row
      // is inserted at position 0 while walking down, so the layout ends in ascending order and
      // firstItem ends at the lowest index that was added. Example: currentItem 3 and visibleItems
      // 5 give count 2, indexes 5, 4, 3, 2, 1 are inserted, and the layout reads 1..5 with
      // firstItem 1.
      int count = this.visibleItems / 2;

      for (int i = this.currentItem + count; i >= this.currentItem - count; --i) {
        if (this.addItem(i, true)) {
          this.firstItem = i;
        }
      }
    }
  }

  /**
   * 绘制中间选中的背景
   */
  private void drawCenter(Canvas canvas) {
    // The band is 1.2 rows tall and centered on the view. getItemHeight() / 2 is integer division
    // and happens before the scaling: itemHeight 51 gives 25 * 1.2 = 30, so the band spans center
    // - 30 to center + 30.
    final int center = getHeight() / 2;
    final int offset = (int) (getItemHeight() / 2 * 1.2);
    centerDrawable.setBounds(0, center - offset, getWidth(), center + offset);
    centerDrawable.draw(canvas);
  }

  private View getItemView(int index) {
    if (viewAdapter != null && viewAdapter.getItemsCount() != 0) {
      int count = viewAdapter.getItemsCount();
      if (!isValidItem(index)) {
        recycler.getFirstItemView();
        throw null;
      } else {
        // Folds an index into 0..count-1: negative values have count added until they are
        // non-negative, then the modulo handles overshoot. Example with 10 items: -3 becomes 7 and
        // 12 becomes 2. With no adapter or zero items the method returns null, which makes addItem
        // report failure.
        while (index < 0) {
          index = index + count;
        }

        index = index % count;
      }

      getCurrentItem();
      recycler.getLastItemView();
      throw null;
    } else {
      return null;
    }
  }


  private void ensureItemsLayout() {
    if (this.itemsLayout == null) {
      this.itemsLayout = new LinearLayout(this.getContext());
      this.itemsLayout.setOrientation(LinearLayout.VERTICAL);
    }

  }



  /**
   * Draws items
   */
  private void drawItems(Canvas canvas) {
    // The save/restore pair keeps the row translation away from the center band and shadows, which
    // onDraw paints afterwards in untranslated coordinates.
    canvas.save();
    viewAdapter.configureItemView(itemsLayout, currentItem);

    // items are inset by 10px on each side
    canvas.translate(10.0F, -((currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2) + scrollOffset);
    // The translation above moves the layout up by the rows above currentItem, plus (itemHeight -
    // height) / 2 to center that row, and then down by scrollOffset. Example: view height 250, row
    // 50, currentItem 3, firstItem 1 give -(100 + (-100)) = 0, so row 3 spans 100..150 with its
    // center at 125.
    itemsLayout.draw(canvas);

    canvas.restore();
  }

  /**
   * Adds view for item to items layout
   *
   * @param index the item index
   * @param first the flag indicates if view should be first
   * @return true if corresponding item exists and is added
   */
  private boolean addItem(int index, boolean first) {
    // Returns false without touching the layout when getItemView yields null. The tag stores the
    // index the caller asked for, before any cyclic folding.
    View view = getItemView(index);
    if (view != null) {
      view.setTag(index);
      if (first) {
        // Inserting at 0 is how rows above the current first row are prepended, which keeps the
        // children in ascending index order.
        this.itemsLayout.addView(view, 0);
      } else {
        this.itemsLayout.addView(view);
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Calculates control width and measures the items layout
   *
   * @param widthSize the input layout width
   * @param mode the layout mode
   * @return the calculated control width
   */
  private int measureWidth(int widthSize, int mode) {
    int width;

    // Runs initResources first so the drawables exist before the first draw, since measuring
    // happens before drawing.
    this.initResources();
    this.itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // The first pass measures the layout with unconstrained width and height to learn the natural
    // width of the widest row.
    this.itemsLayout.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    width = itemsLayout.getMeasuredWidth();

    if (mode == MeasureSpec.EXACTLY) {
      width = widthSize;
    } else {
      // Adds 20 px, 10 px of inset on each side, matching the 10 px x-translation in drawItems and
      // the width - 20 in layoutItems.
      width += 20;
      // Check against our minimum width
      width = Math.max(width, getSuggestedMinimumWidth());

      // Example: a natural width of 100 under AT_MOST 80 becomes 120, which is then capped at 80.
      if (mode == MeasureSpec.AT_MOST && widthSize < width) {
        width = widthSize;
      }
    }

    // The second pass fixes the layout to the final inner width so rows fill it. In the example
    // above the layout is remeasured at 60.
    this.itemsLayout.measure(MeasureSpec.makeMeasureSpec(width - 20, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    return width;
  }

  /**
   * Each drawable is created only when missing, so repeated measures reuse the same objects. The
   * background is set to transparent on every call.
   */
  private void initResources() {
    if (this.centerDrawable == null) {
      this.centerDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.wheel_val);
    }

    if (this.topShadow == null) {
      this.topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
    }

    if (this.bottomShadow == null) {
      this.bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
    }

    this.setBackgroundColor(Color.TRANSPARENT);
  }

  private void drawShadows(Canvas canvas) {
    // Each shadow is 1.5 rows tall, one anchored to the top edge and one to the bottom. Example:
    // itemHeight 50 gives 75 px bands.
    int height = (int) (1.5 * this.getItemHeight());
    this.topShadow.setBounds(0, 0, this.getWidth(), height);
    this.topShadow.draw(canvas);
    this.bottomShadow.setBounds(0, this.getHeight() - height, this.getWidth(), this.getHeight());
    this.bottomShadow.draw(canvas);
  }

  private boolean isValidItem(int index) {
    // Requires an adapter with at least one item. In cyclic mode any index passes, and otherwise
    // only 0..count-1 passes.
    return viewAdapter != null && viewAdapter.getItemsCount() > 0 && (isCyclic || index >= 0 && index < viewAdapter.getItemsCount());
  }

  private void layoutItems(int width, int height) {
    // The layout is given the inner width (view width minus the 20 px inset) and the full view
    // height.
    itemsLayout.layout(0, 0, width - 20, height);
  }

  private boolean updateItems() {//计算事本滑动偏移，用于更新条目
    ItemsRange range = getItemsRange();
    int first;


    if (this.itemsLayout != null) {
      // recycle invisible items
      recycler.layoutItems(this.itemsLayout, this.firstItem, range);
      throw null;
    } else {
      ensureItemsLayout();
    }

    // When firstItem lies strictly after range.getFirst() and no later than range.getLast(), rows
    // are prepended from firstItem - 1 down to the range start, stopping at the first failed add.
    // Otherwise firstItem jumps straight to the range start.
    if (this.firstItem > range.getFirst() && this.firstItem <= range.getLast()) {
      for(int i = this.firstItem - 1; i >= range.getFirst() && this.addItem(i, true); --i) {
        this.firstItem = i;
      }
    } else {
      this.firstItem = range.getFirst();
    }
    first = this.firstItem;
    // Appends rows after the existing children until the child count reaches the range count. Each
    // failed add made while the layout is still empty advances `first`, so firstItem ends at the
    // first row actually placed.
    for(int j = this.itemsLayout.getChildCount(); j < range.getCount(); ++j) {
      if (!this.addItem(this.firstItem + j, false) && this.itemsLayout.getChildCount() == 0) {
        ++first;
      }
    }

    this.firstItem = first;
    return true;
  }

  private void refreshItems() {
    if (this.updateItems()) {
      this.measureWidth(this.getWidth(), MeasureSpec.EXACTLY);
      this.layoutItems(this.getWidth(), this.getHeight());
    }

  }

  /**
   * Returns height of wheel item
   *
   * @return the item height
   */
  private int getItemHeight() {
    // Once cached, the height is reused. Only measureHeight overwrites it, from the first child's
    // measured height.
    if (itemHeight != 0) {
      return itemHeight;
    } else if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
      // Uses the laid-out height (getHeight), not the measured height, and caches the result.
      itemHeight = itemsLayout.getChildAt(0).getHeight();
      return itemHeight;
    }
    // This fallback divides by visibleItems when it is nonzero; otherwise no row height is known.
    return visibleItems != 0 ? getHeight() / visibleItems : 0;
  }

  /**
   * Calculates range for wheel items
   *
   * @return the items range
   */
  private ItemsRange getItemsRange() {
    // Returns null when no row height is known, because the window below divides and multiplies by
    // it.
    if (getItemHeight() == 0) {
      return null;
    }

    int first = currentItem;
    int count = 1;

    // Grows the window one row above and one below until the rows cover the view. Example: view
    // 250 and row 50 give count 1, then 3, then 5, which stops because 250 < 250 is false;
    // currentItem 3 yields first 1 and count 5.
    while (count * getItemHeight() < getHeight()) {
      first--;
      count += 2; // top + bottom items
    }

    if (scrollOffset != 0) {
      // While scrolled, one extra row is added. A positive offset also moves first up a row, since
      // content shifted down exposes a row above.
      if (scrollOffset > 0) {
        first--;
      }
      count++;

      // process empty items above the first or below the second
      int offset = (int) (scrollOffset / getItemHeight());
      first -= offset;
      count += Math.abs(offset);
    }
    return new ItemsRange(first, count);
  }

  /**
   * Notifies listeners about selecting item
   *
   * @param value the new value
   */
  protected void notifySelected(int value) {
    // Listeners are called synchronously in list order, with this wheel and the value.
    for (OnWheelSelectedListener selectedListener : selectedListeners) {
      selectedListener.onSelected(this, value);
    }
  }

  /**
   * Notifies listeners about changing item
   *
   * @param oldValue the old value
   * @param newValue the new value
   */
  protected void notifyChanged(int oldValue, int newValue) {
    for (OnWheelChangedListener changedListener : changedListeners) {
      changedListener.onChanged(this, oldValue, newValue);
    }
  }

  public void setCurrentItemAnimated(final int index, boolean animated) {
    if (viewAdapter != null && viewAdapter.getItemsCount() != 0) {
      int itemCount = viewAdapter.getItemsCount();
      int newIndex = index;
      // An out-of-range index is ignored unless the wheel is cyclic. In cyclic mode it is wrapped
      // into range instead.
      if (newIndex >= 0 && newIndex < itemCount || isCyclic) {//跳转位置为正常区间，或者为循环列表
        while(newIndex < 0) {//下拉越界
          newIndex += itemCount;
        }

        // Example with 10 items in cyclic mode: 12 becomes 2, and -3 becomes 7 through the loop
        // above.
        newIndex %= itemCount;
        if (newIndex != currentItem) {
          if (animated) {
            // In cyclic mode the shorter way round is chosen. Example: 10 items, current 1, target
            // 9 give a direct distance of 8 and scroll = 10 + 1 - 9 = 2; since 2 < 8 and 8 is
            // positive, itemsToScroll becomes -2.
            int itemsToScroll = newIndex - currentItem;
            if (isCyclic) {
              int scroll = itemCount + Math.min(newIndex, currentItem) - Math.max(newIndex, this.currentItem);
              if (scroll < Math.abs(itemsToScroll)) {
                itemsToScroll = itemsToScroll < 0 ? scroll : -scroll;
              }
            }
            // The animated branch only starts a scroll and returns, so currentItem is not changed
            // here and no change listener is notified.
            scrollItems(itemsToScroll, 0);
            return;
          }
          // Clears any partial scroll before jumping, so the new row is drawn exactly centered.
          // The listeners are notified only when the index actually changed.
          scrollOffset = 0;
          int old = currentItem;

          currentItem = newIndex;
          notifyChanged(old, currentItem);
          invalidate();
        }
      }
    }
  }

  public void invalidateItems(boolean emptyCache) {
    if (emptyCache) {
      this.recycler.clearItems();
      throw null;
    }

    if (this.itemsLayout != null) {
      this.recycler.layoutItems(this.itemsLayout, this.firstItem, new ItemsRange());
      throw null;
    }

    this.invalidate();
  }

  /**
   * Scroll the wheel
   *
   * @param itemsToScroll items to scroll
   * @param time scrolling duration
   */
  public void scrollItems(int itemsToScroll, int time) {
    // Converts rows to pixels and subtracts the current offset so the scroll ends aligned on a
    // row. Example: 2 rows at 50 px with offset 20 gives 80.
    int distance = itemsToScroll * getItemHeight() - scrollOffset;
    scroller.startScroll(distance, time);
    throw null;
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public WheelViewAdapter getViewAdapter() {
    return viewAdapter;
  }

  public int getVisibleItems() {
    return visibleItems;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Rows and the center band are drawn only when the adapter has items. The shadows are drawn in
    // every case.
    if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
      refreshItems();
      drawItems(canvas);
      drawCenter(canvas);
    }
    drawShadows(canvas);

  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Uses the view's own width and height, so the layout origin stays at the view's top-left
    // corner.
    layoutItems(right - left,bottom - top);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    // Rows must exist before measuring, because both width and height are derived from the item
    // views.
    buildItems();

    int width = measureWidth(widthSize, widthMode);
    // EXACTLY keeps the given height. AT_MOST takes the smaller of the computed height and the
    // limit, and UNSPECIFIED takes the computed height.
    if (heightMode != MeasureSpec.EXACTLY) {
      int height = measureHeight(this.itemsLayout);
      if (heightMode == MeasureSpec.AT_MOST) {
        heightSize = Math.min(height, heightSize);
      } else {
        heightSize = height;
      }
    }

    setMeasuredDimension(width, heightSize);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A disabled wheel, or one with no adapter, still consumes the event, so nothing behind it
    // receives the touch.
    if (!isEnabled() || getViewAdapter() == null) {
      return true;
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
        if (!isScrolling) {
          // Scrolling didn't handle click
          int distance = (int) event.getY() - getHeight() / 2;
          if (distance > 0) {
            distance += getItemHeight() / 2;
          } else {
            distance -= getItemHeight() / 2;
          }
          int items = distance / getItemHeight();
          if (items != 0 && isValidItem(currentItem + items)) {
            notifySelected(currentItem + items);
          }
        }
        break;

      case MotionEvent.ACTION_MOVE:
        // During a drag, ancestors are told not to intercept, so a scrolling parent cannot take
        // over the gesture.
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        break;
    }

    scroller.handleTouch(event);
    throw null;
  }


  /*********************************************外部方法**********************************************/

  /**
   * Set the the specified scrolling interpolator
   *
   * @param interpolator the interpolator
   */
  public void setInterpolator(Interpolator interpolator) {
    scroller.setInterpolator(interpolator);
    throw null;
  }

  /**
   * Sets the view adapter
   *
   * @param viewAdapter the view adapter
   */
  public void setViewAdapter(WheelViewAdapter viewAdapter) {
    // The observer is removed from the old adapter before the new one is registered, so the old
    // adapter's data changes stop reaching this view.
    if (this.viewAdapter != null) {
      this.viewAdapter.unregisterDataSetObserver(this.dataObserver);
    }

    this.viewAdapter = viewAdapter;
    if (this.viewAdapter != null) {
      this.viewAdapter.registerDataSetObserver(this.dataObserver);
    }

    this.invalidateItems(true);
  }

  /**
   * Sets the current item w/o animation. Does nothing when index is wrong.
   *
   * @param index the item index
   */
  public void setCurrentItem(int index) {
    this.setCurrentItemAnimated(index, false);
  }

  /**
   * Sets the cyclic mode for the wheel.
   * When true is set, the values of the list wrap around.
   *
   * @param isCyclic the flag set the items to cycling scrolling
   */
  public void setCyclic(boolean isCyclic) {
    // Changing cyclic mode changes which indexes isValidItem accepts, which is why the rows are
    // invalidated.
    this.isCyclic = isCyclic;
    this.invalidateItems(false);
  }

  public void setVisibleItems(int count) {
    // Only stores the count. It is applied on the next measure or build, because nothing here
    // requests a layout.
    visibleItems = count;
  }
}
