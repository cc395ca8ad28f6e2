/*
 * Custom view that draws a row of indicator dots, one per Dot in the list it is given, and
 * stretches each selected dot into a pill of selectedWidth. Sizes and colours come from XML
 * attributes or fixed pixel defaults. When the parent allows, onMeasure sizes the view from the
 * dot count. onDraw lays the dots out left to right and adds padding before and after each one.
 */
package com.dranorix.lib.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.res.StyleableAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * u should call {@link #setDotList} .and call invalidate() after u change the {@link Dot#selected}
 */
public class IndicateView extends View
{
    @ColorInt
    private int normalColor, selectedColor;
    /**
     * Total width of a selected pill in pixels, including its rounded ends.
     */
    private int selectedWidth;
    private int dotRadius;
    private int dotPadding;
    private Paint paint;


    /**
     * setDotList stores the list by reference, so changes to Dot.selected in the caller's list
     * appear at the next draw.
     */
    private List<Dot> dots = new ArrayList<>();

    public IndicateView(Context context)
    {
        this(context, null);
    }

    public IndicateView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public IndicateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs)
    {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        if (attrs != null)
        {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.IndicateView);
            // The fallback values given to getDimensionPixelSize are raw pixels, as in the else
            // branch, so without attributes a dot is 8 px across whatever the screen density.
            dotRadius = a.getDimensionPixelSize(StyleableAttrs.IndicateView_indicate_dot_radius, 4);
            selectedWidth = a.getDimensionPixelSize(StyleableAttrs.IndicateView_indicate_dot_selected_width, 15);
            dotPadding = a.getDimensionPixelSize(StyleableAttrs.IndicateView_indicate_dot_padding, 10);
            normalColor = a.getColor(StyleableAttrs.IndicateView_indicate_dot_color_normal, 0xffFFFFFF);
            selectedColor = a.getColor(StyleableAttrs.IndicateView_indicate_dot_color_selected, 0xffFFFFFF);
            a.recycle();
        } else
        {
            dotRadius = 4;
            selectedWidth = 15;
            dotPadding = 10;
            normalColor = 0xffFFFFFF;
            selectedColor = 0xffFFFFFF;
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (dots == null || dots.isEmpty())
        {
            return;
        }
        paint.setStrokeWidth(dotRadius);
        // cx starts one radius in and gains dotPadding before each dot; cy puts each dot's centre
        // one radius below the top padding.
        int cx = dotRadius;
        int cy = dotRadius + dotPadding;
        int left, top, bottom;
        for (Dot dot : dots)
        {
            cx = cx + dotPadding;
            if (dot.selected)
            {
                // With radius 4, padding 10 and width 15, a selected first dot gets cx 14 and left
                // 10. It draws a pill from x 10 to 25 and y 10 to 18, and cx becomes 29 before the
                // trailing padding.
                left = cx - dotRadius;
                top = dotPadding;
                bottom = (int) (cy + dotRadius);
                RectF leftRect = new RectF(left, top, left + dotRadius * 2, bottom);
                RectF middleRect = new RectF(left + dotRadius, top, left + selectedWidth - dotRadius, bottom);
                RectF rightRect = new RectF(left + selectedWidth - dotRadius * 2, top, left + selectedWidth, bottom);
                paint.setColor(selectedColor);
                // The right half-circle is drawn as two quarter arcs, the middle rectangle covers
                // the gap, and the left half-circle closes the pill.
                canvas.drawArc(rightRect, 0, 90, true, paint);
                canvas.drawArc(rightRect, 270, 90, true, paint);
                canvas.drawRect(middleRect, paint);
                canvas.drawArc(leftRect, 90, 180, true, paint);
                cx = left + dotRadius + selectedWidth;
            } else
            {
                paint.setColor(normalColor);
                canvas.drawCircle(cx, cy, dotRadius, paint);
                // An unselected first dot centred at (14, 14) leaves cx at 22, then at 32 after
                // the padding.
                cx = cx + dotRadius * 2;
            }
            cx = cx + dotPadding;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED)
        {
            if (dots != null && !dots.isEmpty())
            {
                // With radius 4, padding 10, width 15 and three dots, this gives 22 + 84 = 106 px.
                // An EXACTLY spec keeps the parent's size instead.
                widthSize = (selectedWidth - dotRadius) * 2 + dots.size() * (dotRadius + dotPadding) * 2;
            } else
            {
                widthSize = 0;
            }
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED)
        {
            if (dots != null && !dots.isEmpty())
            {
                // Two radii plus padding above and below, which is 28 px with the defaults.
                heightSize = (dotRadius + dotPadding) * 2;
            } else
            {
                heightSize = 0;
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setDotList(List<Dot> dots)
    {
        // The measured size depends only on the dot count, so a new layout pass is requested only
        // when the count changes; a redraw is requested every time.
        if (this.dots.size() != dots.size())
        {
            this.dots = dots;
            requestLayout();
        }else
            this.dots = dots;
        invalidate();
    }

    public void setDotPadding(int dotPadding)
    {
        // Nothing here calls requestLayout or invalidate, so the new spacing shows at the next
        // measure or draw.
        this.dotPadding = dotPadding;
    }

    public static class Dot
    {
        /**
         * A dot is drawn as a pill of selectedWidth when this is true and as a circle otherwise.
         */
        public boolean selected = false;
    }
}
