/*
 * Forwards a tap on the submit view to the fragment's private onSubmit through its static access
 * method.
 */
package com.garrolin.main.ui.music;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SubmitClickListener
  implements View.OnClickListener
{
  final SendMusicFragment fragment;

  SubmitClickListener(SendMusicFragment paramSendMusicFragment)
  {
    fragment = paramSendMusicFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    SendMusicFragment localSendMusicFragment = fragment;
    // Throws at once if the click is delivered with a null view.
    Intrinsics.checkExpressionValueIsNotNull(paramView, "it");
    SendMusicFragment.access$onSubmit(localSendMusicFragment, paramView);
  }
}
