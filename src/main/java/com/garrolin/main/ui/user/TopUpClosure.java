package com.garrolin.main.ui.user;

import android.view.View;

import com.garrolin.main.bean.BerryInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised pay click with the arguments captured by the around advice
public class TopUpClosure extends AroundClosure {
    public TopUpClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        // State order: activity, clicked view, selected berry item, join point. It must match what
        // the advice packs.
        Object[] state = this.state;
        TopUpActivity.createPayDialog((TopUpActivity) state[0], (View) state[1], (BerryInfoBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
