/*
 * AspectJ closure that resumes BuySuccessDialog.doSubmit when the around advice proceeds.
 */
package com.garrolin.main.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuySuccessClosure extends AroundClosure {

    public BuySuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array must hold the dialog, the view and the join point in that order; run
        // ignores its args and returns null.
        Object[] state = this.state;
        BuySuccessDialog.doSubmit((BuySuccessDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
