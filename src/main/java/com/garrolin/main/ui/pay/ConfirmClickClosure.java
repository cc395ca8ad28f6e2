/*
 * Holds the activity, the clicked view and the join point in its state array so that, when
 * SingleClickAspect's around advice proceeds, run can call PayActivity's confirm body; run ignores
 * its own argument and returns null.
 */
package com.garrolin.main.ui.pay;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        PayActivity.handleConfirm$aroundBody0((PayActivity) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }

    public ConfirmClickClosure(Object[] objArr) {
        super(objArr);
    }
}
