/*
 * Shows an integer count between a minimum and a maximum, with plus and minus buttons, and
 * inflates its own layout on construction. Each click steps the count by one only while it stays
 * inside the bounds. updateView then writes the number to the text and notifies the listener.
 * setData takes the same path, so the listener also fires for changes made in code.
 */
package com.garrolin.base_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;

/**
 * 数量控件
 */
public class CountView extends LinearLayout {

    private int data = 1;//数量
    private TextView valueView;//展示数量的文本
    private ImageView increaseView;//增加数量的按钮
    private ImageView reduceView;//减少数量的按钮
    private OnValueChangeListener listener;
    private int maxValue = 99;//最大值
    private int minValue = 1;//最小值

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Both shorter constructors chain here, so the child views are inflated and their clicks wired
     * before the view is used.
     */
    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), LayoutIds.common_widget_count_view, this);
        valueView = findViewById(ViewIds.tvData);
        increaseView = findViewById(ViewIds.ivIncrease);
        reduceView = findViewById(ViewIds.ivReduce);

        // At maxValue the click is ignored, with no redraw and no callback; with the default
        // bounds of 1 and 99, tapping at 99 leaves 99.
        increaseView.setOnClickListener(v -> {
            if (data < maxValue) {
                data++;
                updateView();
            }
        });
        reduceView.setOnClickListener(v -> {
            if (data > minValue) {
                data--;
                updateView();
            }
        });
    }

    private void updateView() {
        valueView.setText(String.valueOf(data));
        if (listener != null) {
            listener.onValueChanged(data);
        }
    }

    public int getData() {
        return data;
    }

    /**
     * Stores the value as given, without comparing it to minValue or maxValue, then shows it and
     * notifies the listener.
     */
    public void setData(int data) {
        this.data = data;
        updateView();
    }

    public void setListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Changing a bound leaves the current count and the display as they are; it only limits later
     * clicks.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }
}
