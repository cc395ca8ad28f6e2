/*
 * Lets AspectJ advice resume the price click later: the saved state array is unpacked and
 * forwarded to the fragment's showBuyConfigAdvice.
 */
package com.garrolin.main.ui.produce;

import android.view.View;

import com.garrolin.main.bean.ProduceBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-closure that runs the advised price click with its saved state.
public class ClickAspectClosure extends AroundClosure {
    public ClickAspectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must hold fragment, view, bean and join point in exactly this order; any other
        // layout fails with ClassCastException. The forwarded call's result is unused, so run
        // returns null.
        ProduceDetailFragment.showBuyConfigAdvice((ProduceDetailFragment) state[0], (View) state[1], (ProduceBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
