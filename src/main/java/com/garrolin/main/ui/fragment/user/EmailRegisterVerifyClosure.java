/*
 * AspectJ around closure for the verify-code request: run casts state as fragment, view and join
 * point, calls EmailRegisterFragment.doRequestVerifyCode and returns null.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailRegisterVerifyClosure extends AroundClosure {
    public EmailRegisterVerifyClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmailRegisterFragment.doRequestVerifyCode((EmailRegisterFragment) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
