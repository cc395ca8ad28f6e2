/*
 * Draws a colored horizontal line at the bottom of each RecyclerView child. The same height is
 * reserved under every item through getItemOffsets, so the line sits in that gap rather than over
 * content. Left and right margins inset the line, the left defaulting to 15dp, and the last child
 * is skipped while drawLastDivider is false.
 */
package com.dranorix.lib.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
private int leftMargin;
private int rightMargin;
private boolean drawLastDivider;
private final Rect bounds;
private int dividerHeight;
private ColorDrawable divider;

public DividerItemDecoration(int dividerColor) {
  this.leftMargin = AppContext.dp2px(15.0F);
  this.bounds = new Rect();
  // The divider is 1dp tall, converted to pixels once at construction.
  this.dividerHeight = AppContext.dp2px(1.0F);
  divider = new ColorDrawable();

  divider.setColor(dividerColor);
}

public DividerItemDecoration() {
  this(Color.parseColor("#F5F5F5"));
}

/**
 * Bit 1 of mask takes the default colour in place of dividerColor; marker is ignored.
 */
public DividerItemDecoration(int dividerColor, int mask, Object marker) {
  this((mask & 1) != 0 ? Color.parseColor("#F5F5F5") : dividerColor);
}

public final DividerItemDecoration setLeftMargin(int margin) {
  leftMargin = margin;
  return this;
}

public final DividerItemDecoration setRightMargin(int margin) {
  rightMargin = margin;
  return this;
}

public final DividerItemDecoration setMargin(int margin) {
  leftMargin = margin;
  rightMargin = margin;
  return this;
}

@Override
public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
    RecyclerView.State state) {
  if (divider == null) {
    outRect.set(0, 0, 0, 0);
  } else {
    // Reserves dividerHeight pixels below every item. drawVertical paints into exactly this gap.
    outRect.set(0, 0, 0, dividerHeight);
  }
}

@Override
public void onDraw(Canvas canvas, RecyclerView parent,
    RecyclerView.State state) {
  if (parent.getLayoutManager() != null && divider != null) {
    this.drawVertical(canvas, parent);
  }
}

private final void drawVertical(Canvas canvas, RecyclerView parent) {
  canvas.save();
  int left;
  int right;
  // When the RecyclerView clips to padding, the line also respects the padding, and drawing is
  // clipped to the padded area.
  if (parent.getClipToPadding()) {
    left = parent.getPaddingLeft() + leftMargin;
    right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
    canvas.clipRect(left, parent.getPaddingTop(), right,
        parent.getHeight() - parent.getPaddingBottom());
  } else {
    left = leftMargin;
    right = parent.getWidth() - rightMargin;
  }

  // Leaves out the last attached child unless drawLastDivider is set.
  int childCount =
      drawLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;

  for (int i = 0; i < childCount; ++i) {
    View child = parent.getChildAt(i);
    // The decorated bounds include the reserved bottom offset, so bounds.bottom is the bottom of
    // the divider gap.
    parent.getDecoratedBoundsWithMargins(child, bounds);
    int bottom = bounds.bottom;
    // Adds translationY so the line follows rows while they animate.
    int dividerBottom = bottom + Math.round(child.getTranslationY());
    // The line fills the last dividerHeight pixels above that bottom. Example: bottom 300 and
    // height 3 give 297..300.
    int dividerTop = dividerBottom - dividerHeight;
    bottom = dividerBottom;

    divider.setBounds(left, dividerTop, right, bottom);

    divider.draw(canvas);
  }

  canvas.restore();
}
}
