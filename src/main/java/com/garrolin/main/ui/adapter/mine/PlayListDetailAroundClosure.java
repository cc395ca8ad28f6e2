/*
 * Carries the arguments of a delete call into SingleClickAspect's around advice. When the advice
 * runs it, run unpacks the stored state in the order delete packed it and calls
 * invokeDeleteCallback. It ignores the args passed to run and returns null.
 */
package com.garrolin.main.ui.adapter.mine;

import android.view.View;

import com.garrolin.main.bean.MusicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlayListDetailAroundClosure extends AroundClosure {

  public PlayListDetailAroundClosure(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    PlayListDetailAdapter.invokeDeleteCallback(((PlayListDetailAdapter) state[0]),
        (MusicInfoBean) state[1], Conversions.intValue(state[2]), ((View) state[3]),
        (JoinPoint) state[4]);
    return null;
  }
}
