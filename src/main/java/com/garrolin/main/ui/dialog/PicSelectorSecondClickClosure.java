/*
 * AspectJ around-closure that replays the second option's click by passing its stored dialog, view
 * and join point to PicSelectorDialog.toSelectBody.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * PicSelectorDialog 第二个选项点击的封包类
 */
public class PicSelectorSecondClickClosure extends AroundClosure {
    public PicSelectorSecondClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state must hold dialog, view and join point in that order; run ignores its own
        // argument.
        PicSelectorDialog.toSelectBody((PicSelectorDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
