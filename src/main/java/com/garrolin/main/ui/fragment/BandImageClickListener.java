/*
 * On click, opens the band's image in the photo viewer as a one-item list, starting at index 0,
 * from the album fragment's activity.
 */
package com.garrolin.main.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import app.util.PhotoViewLauncher;

import com.garrolin.main.bean.BandBean;

final class BandImageClickListener implements View.OnClickListener
{
  BandImageClickListener(BandBean bandBean, AlbumDetailFragment albumDetailFragment)
  {
    this.band = bandBean;
    this.fragment = albumDetailFragment;
  }

  public final void onClick(View view)
  {
    String image = band.getImage();
    // A null or empty image path makes the click do nothing, so the viewer never opens without an
    // image.
    if (!TextUtils.isEmpty(image))
    {
      PhotoViewLauncher.launch(AlbumDetailFragment.getBaseActivity(fragment),
          kotlin.collections.CollectionsKt.arrayListOf(new String[] {image}), 0);
    }
  }

  private final AlbumDetailFragment fragment;
  private final BandBean band;
}
