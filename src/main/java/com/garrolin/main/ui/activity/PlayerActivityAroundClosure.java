/*
 * Stores the PlayerActivity, the clicked View and the AspectJ JoinPoint in its state array, and
 * run calls PlayerActivity.showBuyDialogBody with them and returns null.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayerActivityAroundClosure extends AroundClosure {
    public PlayerActivityAroundClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // The array must hold the activity, view and join point in that order, or the casts below
        // throw ClassCastException.
        Object[] objArr2 = this.state;
        PlayerActivity.showBuyDialogBody((PlayerActivity) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
