/*
 * AspectJ around closure: when it is proceeded, it unpacks the fragment, the clicked view and the
 * join point from its state, calls MusicDetailFragment.onBuyClickBody and returns null.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MusicDetailFirstAroundClosure extends AroundClosure
{
  public MusicDetailFirstAroundClosure(final Object[] args)
  {
    super(args);
  }

  public Object run(final Object[] args)
  {
    final Object ret = null;
    final Object[] array = this.state;
    final Object ajc$this = array[0];
    final Object ajc$arg1 = array[1];
    final JoinPoint ajc$arg2 = (JoinPoint)array[2];
    MusicDetailFragment.onBuyClickBody((MusicDetailFragment)ajc$this, (View)ajc$arg1, ajc$arg2);
    return ret;
  }
}
