/*
 * Adapts AspectJ's around closure to the login flow: run casts the state array as fragment, view
 * and join point, in that order, calls EmailLoginFragment.doLogin and returns null.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailLoginVerifyClosure extends AroundClosure {
    public EmailLoginVerifyClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmailLoginFragment.doLogin((EmailLoginFragment) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
