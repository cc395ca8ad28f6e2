/*
 * Gets MessageViewModel for the activity through ViewModelProvider when the lazy field in
 * MessageCenterActivity is first read.
 */
package com.garrolin.main.ui.message;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

final class ViewModelInitializer
  extends Lambda<MessageViewModel>
  implements kotlin.jvm.functions.Function0<MessageViewModel>
{
  final MessageCenterActivity activity;

  ViewModelInitializer(MessageCenterActivity paramMessageCenterActivity)
  {
    super(0);
    activity = paramMessageCenterActivity;
  }
  
  @Override
  public final MessageViewModel invoke()
  {
    // For the same activity as owner, the provider gives back the instance it already holds
    // instead of building a new one.
    return new ViewModelProvider(activity).get(MessageViewModel.class);
  }
}
