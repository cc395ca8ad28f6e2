/*
 * Refreshes the album price label whenever a non-null string is posted, but reads the price from
 * the loaded album detail rather than from the posted value.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.R;
import com.garrolin.main.bean.AlbumDetailBean;
import com.garrolin.main.bean.PriceBean;
import app.pay.PriceUtils;

final class AlbumPriceObserver implements Observer<String> {
    final AlbumDetailFragment fragment;

    AlbumPriceObserver(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String s) {
        if (s != null) {
            ReqResultBean<AlbumDetailBean> value = AlbumDetailFragment.getAlbumViewModel(fragment).getAlbumDetail().getValue();
            // Without a successful detail result the label is left as it is.
            if (value != null && value.isSuccess()) {
                PriceUtils priceUtils = PriceUtils.INSTANCE;
                AlbumDetailBean data = value.getData();
                PriceBean bean = priceUtils.parsePrice(data.getTotalPrice());
                // When parsePrice returns null the label is hidden with INVISIBLE, so it still
                // takes up its space in the layout; otherwise the label is shown with the
                // formatted price text.
                if (bean == null) {
                    TextView view = (TextView) fragment.findCachedViewById(R.id.tvAlbumPrice);
                    view.setVisibility(View.INVISIBLE);
                } else {
                    TextView view = (TextView) fragment.findCachedViewById(R.id.tvAlbumPrice);
                    view.setVisibility(View.VISIBLE);
                    TextView priceView = (TextView) fragment.findCachedViewById(R.id.tvAlbumPrice);
                    priceView.setText(PriceUtils.INSTANCE.getPriceText(bean));
                }
            }
        }
    }
}
