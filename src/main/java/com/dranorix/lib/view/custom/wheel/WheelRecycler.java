/*
 * Declares the recycling calls WheelView makes: laying out rows for a first index and range,
 * clearing cached items, and fetching the first and last item views.
 */
package com.dranorix.lib.view.custom.wheel;

import android.view.View;
import android.widget.LinearLayout;

public class WheelRecycler {

  public int layoutItems(LinearLayout layout, int firstItem, ItemsRange range) {
    throw null;
  }

  public void clearItems() {
    throw null;
  }

  public View getFirstItemView() {
    throw null;
  }

  public View getLastItemView() {
    throw null;
  }
}
