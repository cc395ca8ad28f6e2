/*
 * A text view that works as a countdown button. startCountdown disables it, sets the countdown
 * text color and disabled background, and starts a CountdownTicker. The ticker rewrites the text
 * on each tick and restores the finish look when time runs out. Timing, texts, colors and
 * backgrounds come from XML attributes, defaulting to 60000 ms in 1000 ms steps. The ticker reads
 * this view's package-private fields directly.
 */
package com.dranorix.lib.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.StyleableAttrs;

public class CountDownTimerView extends AppCompatTextView {
    private long millisInFuture = 60000;
    long countdownInterval = 1000;

    String countdownText = "";
    String finishText = "";

    Drawable normalBackground;
    private Drawable disableBackground;
    int finishTextColor = Color.BLACK;
    private int textColor = Color.BLACK;

    private CountDownTimer timer;

    /**
     * Suffix shown after each tick count. It is derived from the interval at construction, and
     * setUnit can replace it.
     */
    String unit;

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.CountDownTimerView);
            normalBackground = typedArray.getDrawable(StyleableAttrs.CountDownTimerView_normalBackground);
            disableBackground = typedArray.getDrawable(StyleableAttrs.CountDownTimerView_disableBackground);
            millisInFuture = typedArray.getInt(StyleableAttrs.CountDownTimerView_countdownInFuture, 60000);
            countdownInterval = typedArray.getInt(StyleableAttrs.CountDownTimerView_countdownInterval, 1000);
            // getString yields null for an absent attribute, and the ticker's TextUtils.isEmpty
            // check treats that null as empty text.
            countdownText = typedArray.getString(StyleableAttrs.CountDownTimerView_countdownText);
            finishText = typedArray.getString(StyleableAttrs.CountDownTimerView_countdownFinishText);
            textColor = typedArray.getColor(StyleableAttrs.CountDownTimerView_countdownTextColor, Color.BLACK);
            finishTextColor = typedArray.getColor(StyleableAttrs.CountDownTimerView_countdownFinishTextColor, Color.BLACK);
            setBackgroundDrawable(normalBackground);
            typedArray.recycle();
        }
        // An interval of 1000 ms or more gets "s" and anything shorter gets "ms", so an interval
        // of 500 gives "ms".
        unit = countdownInterval >= 1000 ? "s" : "ms";
    }

    /**
     * Cancelling does not run onFinish, so the view stays disabled and keeps its last tick text.
     */
    public void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void startCountdown() {
        setEnabled(false);
        setTextColor(textColor);
        setBackgroundDrawable(disableBackground);
        // A new ticker is built on every call from the current millisInFuture and
        // countdownInterval.
        timer = new CountdownTicker(CountDownTimerView.this, millisInFuture, countdownInterval);
        timer.start();
    }

    /**
     * 倒计时间隔单位,默认s/ms
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

}
