/*
 * Handles taps on the scan icon by asking for the camera permission at runtime and then, once it
 * is granted, starting the scanner through CameraPermissionCallback.
 */
package com.garrolin.main.ui.music;

import android.view.View;

import com.yanzhenjie.permission.runtime.PermissionRequest;

final class ScanClickListener
  implements View.OnClickListener
{
  final SendMusicFragment fragment;

  ScanClickListener(SendMusicFragment paramSendMusicFragment)
  {
    fragment = paramSendMusicFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    PermissionRequest request = com.yanzhenjie.permission.AndPermission.with(fragment).runtime().permission("android.permission.CAMERA");
    // The granted callback is registered before start, because only a callback set beforehand
    // receives the result. No denied action is set, so a refusal does nothing.
    request.onGranted(new CameraPermissionCallback(this));
    request.start();
  }
}
