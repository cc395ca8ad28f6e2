/*
 * A text block that can collapse to showLine lines, with a button that reveals the rest. initViews
 * inflates the layout and attaches ExpandClickListener to the button. checkLineCount adds an
 * ExpandLayoutListener that hides the button after layout when the text already fits. The static
 * accessors let those two listener classes read and write the private listener, showLine and
 * expanded fields. setExpand changes the views without calling the listener, while a button tap
 * does call it.
 */
package com.garrolin.base_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 可展开的文本
 */
public final class ExpandTextView extends ConstraintLayout {

    //文本
    private TextView textContent;

    //显示行数,默认三行
    private int showLine = 3;

    //展开按钮
    private TextView expandText;
    //点击监听
    private OnExpandListener listener;
    /**
     * Tracks the state last applied. It starts false, and setExpand skips any work when asked for
     * the state it already holds.
     */
    private boolean expanded;

    public interface OnExpandListener {
        void onExpandChanged(boolean expand);
    }

    //供监听类访问内部状态
    public static final OnExpandListener getListener(ExpandTextView view) {
        return view.listener;
    }

    public static final void setExpanded(ExpandTextView view, boolean expanded) {
        view.expanded = expanded;
    }

    public static final int getShowLine(ExpandTextView view) {
        return view.showLine;
    }

    /**
     * 检测控件行数
     */
    public final void checkLineCount() {
        // The line count is only known after layout, so the check is deferred to the next global
        // layout pass; showLine is read at that time.
        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new ExpandLayoutListener(this));
    }

    public final TextView getExpandText() {
        return this.expandText;
    }

    public final TextView getTextContent() {
        return this.textContent;
    }

    /**
     * 展开或者收起
     *
     * @param expand true代表展开，false代表收起
     */
    public final void setExpand(boolean expand) {
        // Asking for the current state again changes nothing.
        if (this.expanded == expand) return;

        if (expand) {
            this.textContent.setMaxLines(Integer.MAX_VALUE);
            // The button shows only while the text is collapsed.
            this.expandText.setVisibility(View.GONE);
        } else {
            this.textContent.setMaxLines(this.showLine);
            this.expandText.setVisibility(View.VISIBLE);
        }
        this.expanded = expand;
    }

    /**
     * 设置监听
     */
    public final void setListener(OnExpandListener listener) {
        // A null listener makes the Kotlin check throw, so only non-null listeners are stored.
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
        }
        this.listener = listener;
    }

    /**
     * 设置显示行数
     */
    public final void setShowLine(int line) {
        // Only stored here; it takes effect on the next collapse or line-count check.
        this.showLine = line;
    }

    //初始化

    public ExpandTextView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public ExpandTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public ExpandTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initViews();
    }

    /**
     * Kotlin default-argument constructor. Bit 2 of the mask replaces attributeSet with null, and
     * bit 4 replaces defStyleAttr with 0. The one-argument constructor passes 6, so both take
     * defaults; the two-argument one passes 4, so it keeps its attributeSet and uses 0.
     */
    public ExpandTextView(Context context, AttributeSet attributeSet, int dst, int sex, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (sex & 2) != 0 ? (AttributeSet) null : attributeSet, (sex & 4) != 0 ? 0 : dst);
    }

    private void initViews() {
        View.inflate(this.getContext(), LayoutIds.common_view_expand_text, this);

        View contentView = this.findViewById(ViewIds.tvContent);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "findViewById(R.id.tvContent)");
        this.textContent = (TextView) contentView;
        View expandView = this.findViewById(ViewIds.tvExpand);
        Intrinsics.checkExpressionValueIsNotNull(expandView, "findViewById(R.id.tvExpand)");
        this.expandText = (TextView) expandView;

        this.expandText.setOnClickListener(new ExpandClickListener(this));
    }
}
