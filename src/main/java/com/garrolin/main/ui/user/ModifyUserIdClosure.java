package com.garrolin.main.ui.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised submit click with the arguments captured by the around advice
public class ModifyUserIdClosure extends AroundClosure {
    public ModifyUserIdClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        // State order is fixed: activity, clicked view, join point. The casts fail if the advice
        // packs them differently.
        Object[] state = this.state;
        ModifyUserIdActivity.onSubmit_aroundBody0$ModifyUserIdActivity$0((ModifyUserIdActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
