/*
 * Runs once camera permission is granted and opens the QR scanner from the fragment that owns the
 * scan button.
 */
package com.garrolin.main.ui.music;

import com.garrolin.main.ui.qrcode.ScannerActivity;

import java.util.List;

final class CameraPermissionCallback<T>
  implements com.yanzhenjie.permission.Action<List<String>>
{
  final ScanClickListener listener;

  CameraPermissionCallback(ScanClickListener paramScanClickListener)
  {
    listener = paramScanClickListener;
  }
  
  @Override
  public final void onAction(List<String> paramList)
  {
    // Request code 0 is the one that onActivityResult in SendMusicFragment checks before it copies
    // the scanned text.
    listener.fragment.startActivityForResult(ScannerActivity.ScannerLauncher.createIntent(), 0);
  }
}
