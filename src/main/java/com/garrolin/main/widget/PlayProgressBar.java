/*
 * Draws a horizontal seek bar: a background track, a played segment up to the thumb, and a round
 * thumb. The track runs from edgePadding to trackEnd, which onMeasure sets from the width, and the
 * thumb position is turned into a 0 to 1 percent. Dragging moves the thumb and reports that
 * percent to ProgressCallback while moving and on release; setLock stops touches from reaching the
 * bar.
 */
package com.garrolin.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.AppContext;
import app.res.ids.ColorIds;
import app.pay.DurationUtils;

public class PlayProgressBar extends View {

    /**
     * Right end of the track in pixels, the width minus edgePadding; it is 0 until the first
     * measure.
     */
    private int trackEnd;

    private Paint paint = new Paint();

    private int backgroundColor = AppContext.getColor(ColorIds.main_progress_bar_bg);

    private int potColor =  AppContext.getColor(ColorIds.main_progress_bar_pot);

    private int readColor =  AppContext.getColor(ColorIds.main_progress_bar_read);

    /**
     * Thumb radius: thumbRadius at rest, enlarged to edgePadding while a finger is down.
     */
    private int currentRadius;

    /**
     * These sizes are converted from dp once, when the class loads.
     */
    private static int strokeWidth = AppContext.dp2px(3f);

    private static int thumbRadius = AppContext.dp2px(7f);

    private static int edgePadding = AppContext.dp2px(10f);

    private int thumbX = edgePadding;

    private float percent;

    private boolean locked = false; //锁定了，不会滑动滚动条

    private ProgressCallback progressCallback;

    public PlayProgressBar(Context context) {
        this(context, null, 0);
    }

    public PlayProgressBar(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint.setColor(backgroundColor);
        currentRadius = thumbRadius;
    }

    /**
     * Clamps x into the track, then sets percent to the thumb's offset over the track length.
     * Example: width 300 px and edgePadding 30 give a track of 30 to 270; x 330 clamps to 270, and
     * percent is 240/240 = 1.
     */
    private void setThumbPosition(int x) {
        thumbX = x > trackEnd ? trackEnd : (x < edgePadding ? edgePadding : x);
        percent =DurationUtils.instance.divideToFloat(thumbX - edgePadding, trackEnd - edgePadding);
        invalidate();
    }

    public void setProgress(float progress) {
        // Maps progress onto the track between edgePadding and trackEnd; before measuring,
        // trackEnd is 0.
        setThumbPosition((int) (edgePadding + (trackEnd - edgePadding) * progress));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Consuming the event here keeps onTouchEvent from running, so the thumb cannot move while
        // locked.
        if (locked) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public float getCurrentPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(backgroundColor);

        // Drawing order puts the played segment over the background and the thumb on top, all
        // centred vertically.
        int heightHalf = getMeasuredHeight() >> 1;
        canvas.drawLine(edgePadding, heightHalf, trackEnd, heightHalf, paint);
        paint.setColor(readColor);
        canvas.drawLine(edgePadding, heightHalf, thumbX, heightHalf, paint);
        paint.setColor(potColor);
        canvas.drawCircle(thumbX, heightHalf, currentRadius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        trackEnd = width - edgePadding;
        // Height ignores the spec and is always 3 × edgePadding, 30 dp, which fits the enlarged
        // thumb's 20 dp diameter.
        setMeasuredDimension(width, edgePadding * 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A press only enlarges the thumb; it moves on MOVE and UP.
            case MotionEvent.ACTION_DOWN:
                currentRadius = edgePadding;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                setThumbPosition((int) event.getX());
                if (progressCallback != null) {
                    progressCallback.onProgressChanged(percent);
                }
                break;
            case MotionEvent.ACTION_UP:
                currentRadius = thumbRadius;
                setThumbPosition((int) event.getX());
                if (progressCallback != null) {
                    progressCallback.onProgressReleased(percent);
                }
                break;
        }
        // Returning true for every action keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    public void setLock(boolean lock) {
        locked = lock;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public interface ProgressCallback {

        void onProgressChanged(float progress);

        void onProgressReleased(float progress);
    }
}
