/*
 * Lets SingleClickAspect run the play-all body. run unpacks the fragment, view and join point in
 * the order playAll stores them, calls playAllBody, and returns null for the void method.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayAllClosure extends AroundClosure {
	public PlayAllClosure(Object[] args) {
		super(args);
   	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		PlayListDetailFragment.playAllBody((PlayListDetailFragment)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
