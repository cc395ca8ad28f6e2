/*
 * Carries the fragment, view and join point through the SingleClickAspect around advice, and calls
 * the submit body when the advice proceeds.
 */
package com.garrolin.main.ui.music;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClosure
  extends AroundClosure
{
  public SubmitClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The array given to run is replaced with the state captured at construction, so only that
    // state counts.
    paramArrayOfObject = (Object[])state;
    // Unpacks fragment, view and join point in the order onSubmit built the array, and returns
    // null because the submit body returns nothing.
    SendMusicFragment.submitInput((SendMusicFragment)paramArrayOfObject[0], (View)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
