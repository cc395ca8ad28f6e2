/*
 * AspectJ around closure for the buy-config click. When it is proceeded, it unpacks its stored
 * state and calls AlbumDetailFragment.onBuyConfigClick, returning null.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import com.garrolin.main.bean.ProduceBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumDetailProduceAroundClosure extends AroundClosure
{
  public AlbumDetailProduceAroundClosure(final Object[] args)
  {
    super(args);
  }

  public Object run(final Object[] args)
  {
    final Object ret = null;
    // The casts expect the fragment at 0, the view at 1, the ProduceBean at 2 and the join point
    // at 3.
    final Object[] array = this.state;
    final Object ajc$this = array[0];
    final Object ajc$arg1 = array[1];
    final ProduceBean ajc$arg2 = (ProduceBean)array[2];
    final JoinPoint ajc$arg3 = (JoinPoint)array[3];
    AlbumDetailFragment.onBuyConfigClick((AlbumDetailFragment)ajc$this, (View)ajc$arg1, ajc$arg2, ajc$arg3);
    return ret;
  }
}
