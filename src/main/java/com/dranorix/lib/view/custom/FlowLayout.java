/*
 * Arranges children left to right and wraps to a new row when the next child no longer fits the
 * width inside the padding. It stops once maxLine rows are kept. onMeasure rebuilds the row list
 * from scratch and sums the row heights. onLayout then places each row's views from those stored
 * rows, so it depends on the latest measure pass. Children that do not fit into a kept row are
 * measured but never laid out. The setters only store values, and maxLine starts at 0, so it must
 * be set before any row can be kept.
 */
package com.dranorix.lib.view.custom;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
    private int horizontalSpacing;
    private int verticalSpacing;

    /**
     * Running width of the row being filled, including one horizontalSpacing after each added
     * child.
     */
    private int rowWidth;
    private int rowHeight;

    /**
     * Row being filled during onMeasure. It joins rows only through addCurrentRow or the final
     * check after the loop.
     */
    private FlowRow currentRow = new FlowRow();
    private ArrayList<FlowRow> rows = new ArrayList<>();

    private int maxLine;


    /**
     * add current row to rows; returns false once maxLine rows exist.
     */
    private boolean addCurrentRow() {
        if (rows.size() < maxLine) {
            rows.add(currentRow);
            rowWidth = 0;
            rowHeight = 0;
            currentRow = new FlowRow();
            return true;
        }
        return false;
    }

    public int getMaxLine() {
        return maxLine;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int curTop = getPaddingTop();
        int curLeft = getPaddingLeft();

        for (int j = 0; j < rows.size(); ++j) {
            FlowRow currentRow = rows.get(j);
            // trigger all views' layout method
            currentRow.layoutViews(curLeft, curTop);
            // calculate next row's top.
            curTop += (currentRow.height + verticalSpacing);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // get available space[width, height]
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // get spec mode for width and height, just like AT_MOST/EXACTLY etc.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // get the count of children.
        int childCount = getChildCount();

        // clear all rows.
        rows.clear();
        currentRow.clearViews();
        rowWidth = 0;

        for (int i = 0; i < childCount; ++i) {
            View currentChild = getChildAt(i);

            // EXACTLY becomes AT_MOST for children, other modes are passed on.
            currentChild.measure(
                    MeasureSpec.makeMeasureSpec(availableWidth,
                            widthSpecMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthSpecMode),
                    MeasureSpec.makeMeasureSpec(availableHeight,
                            heightSpecMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightSpecMode));
            // get the real size after calling measure method.
            int childWidth = currentChild.getMeasuredWidth();
            rowWidth += childWidth;

            // Take availableWidth 300 and spacing 10 with child widths 100, 100, 100. The totals
            // are 100 (fits, becomes 110), then 210 (fits, becomes 220), then 320. The 320 total
            // closes the row and starts the next one with the third child.
            if (rowWidth < availableWidth) {
                currentRow.addView(currentChild);
                rowWidth += horizontalSpacing;
                // current row has used up the available width.
                if (rowWidth >= availableWidth) {
                    if (!addCurrentRow()) {
                        break;
                    }
                }
            } else {
                // no views on current row yet, this one fills it alone.
                if (currentRow.getViewCount() == 0) {
                    currentRow.addView(currentChild);
                    if (!addCurrentRow()) {
                        break;
                    }
                } else {
                    // create a new row, so we have to calculation the row's width.
                    if (!addCurrentRow()) {
                        break;
                    }
                    currentRow.addView(currentChild);
                    // addCurrentRow reset rowWidth to 0, so this counts only the moved child plus
                    // its spacing.
                    rowWidth = rowWidth + childWidth + horizontalSpacing;
                }

            }
        }

        // The unfinished last row is kept only if it holds views and the line limit still has
        // room.
        if (currentRow.getViewCount() > 0 && !rows.contains(currentRow)) {
            if (maxLine > rows.size()) {
                rows.add(currentRow);
            }
        }

        // Width is always the full spec size. Height is the sum of row heights, plus spacing
        // between rows, plus vertical padding. Rows of 40 and 50 with spacing 8 and no padding
        // give 98.
        int frameWidth = MeasureSpec.getSize(widthMeasureSpec);
        int frameHeight = 0;
        for (int k = 0; k < rows.size(); ++k) {
            frameHeight += rows.get(k).height;
        }
        frameHeight += (Math.max(0, rows.size() - 1) * verticalSpacing + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(frameWidth, frameHeight);
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    protected FlowLayout() {
        super(null);
    }

    /**
     * One wrapped line, holding its views in order and the tallest measured height. That height
     * sets the row's size for stacking and centering.
     */
    class FlowRow {
        private int width = 0;
        private int height = 0;
        private ArrayList<View> views = new ArrayList<>();

        public int getViewCount() {
            return views.size();
        }

        public void layoutViews(int curLeft, int curTop) {
            int viewCount = views.size();
            for (int index = 0; index < viewCount; ++index) {
                View currentView = views.get(index);
                // size after measured.
                int viewWidth = currentView.getMeasuredWidth();
                int viewHeight = currentView.getMeasuredHeight();
                // Each view is centered vertically in the row. A view 20 tall in a 50 row starts
                // 15 below the row top.
                int viewTop = (height - viewHeight) / 2;
                if (viewTop <= 0) {
                    viewTop = 0;
                }
                viewTop += curTop;
                currentView.layout(curLeft, viewTop, curLeft + viewWidth, viewHeight + viewTop);
                // curLeft is a copy of the argument, so advancing it here does not affect the next
                // row.
                curLeft += (viewWidth + horizontalSpacing);

            }
        }

        public void addView(View view) {
            // A view already in the row is ignored, so its size is not counted twice.
            if (!views.contains(view)) {
                views.add(view);

                width += view.getMeasuredWidth();
                int viewHeight = view.getMeasuredHeight();
                height = height >= viewHeight ? height : viewHeight;
            }
        }

        public void clearViews() {
            views.clear();
            width = 0;
            height = 0;
        }
    }
}
