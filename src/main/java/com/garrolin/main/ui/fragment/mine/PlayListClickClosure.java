/*
 * AspectJ around-closure that, when the advice proceeds, runs PlayListFragment's item-click body
 * with the four values packed into its state array.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;

import com.garrolin.main.bean.PlayListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayListClickClosure extends AroundClosure {
    public PlayListClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the fragment, view, bean and join point in that order, or the
        // casts fail.
        PlayListFragment.onItemClickBody((PlayListFragment) state[0], (View) state[1], (PlayListBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
