/*
 * Gets MusicViewModel for SendMusicFragment through ViewModelProvider the first time the
 * fragment's lazy field is read.
 */
package com.garrolin.main.ui.music;

import androidx.lifecycle.ViewModelProvider;

import com.garrolin.main.ui.viewmodel.MusicViewModel;

import kotlin.jvm.internal.Lambda;

final class MusicViewModelInitializer
  extends Lambda<MusicViewModel>
  implements kotlin.jvm.functions.Function0<MusicViewModel>
{
  final SendMusicFragment fragment;

  MusicViewModelInitializer(SendMusicFragment paramSendMusicFragment)
  {
    super(0);
    fragment = paramSendMusicFragment;
  }
  
  @Override
  public final MusicViewModel invoke()
  {
    // The fragment is the owner, so the view model lives as long as the fragment does.
    return new ViewModelProvider(fragment).get(MusicViewModel.class);
  }
}
