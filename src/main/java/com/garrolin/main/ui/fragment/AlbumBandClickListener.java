/*
 * Opens the band home screen for the band of the album held by the fragment's album view model,
 * and does nothing until a detail result has arrived.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.AlbumDetailBean;
import com.garrolin.main.ui.band.BandHomeActivity;

final class AlbumBandClickListener implements View.OnClickListener {
    final AlbumDetailFragment fragment;

    AlbumBandClickListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReqResultBean<AlbumDetailBean> value = AlbumDetailFragment.getAlbumViewModel(fragment).getAlbumDetail().getValue();
        // The click is skipped when no result has been posted yet or the result carries no data.
        if (value != null) {
            AlbumDetailBean data = value.getData();
            if (data != null) {
                fragment.startActivity(BandHomeActivity.Companion.newIntent(data.getBand().getBandId()));
            }
        }
    }
}
