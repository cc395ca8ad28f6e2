/*
 * Updates the price label when the observed string changes. The string's value is not used: the
 * text comes from the current song info's price, parsed by PriceUtils and formatted back to text.
 */
package com.garrolin.main.ui.fragment;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.res.ids.ViewIds;
import app.pay.PriceUtils;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.PriceBean;

final class PriceTextObserver<T> implements Observer<String>
{
    PriceTextObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(String str) {
        // A null string, missing song info or a null parse result leaves the label unchanged.
        if (str != null) {
            MusicInfoBean musicInfoBean = (MusicInfoBean) MusicDetailFragment.musicViewModelOf(this.fragment).getMusicInfoLiveData().getValue();
            if (musicInfoBean != null) {
                PriceBean parsePrice = PriceUtils.INSTANCE.parsePrice(musicInfoBean.getPrice());
                if (parsePrice != null) {
                    TextView textView = (TextView) this.fragment.findCachedView(ViewIds.tvPrice);
                    textView.setText(PriceUtils.INSTANCE.getPriceText(parsePrice));
                }
            }
        }
    }

    private final MusicDetailFragment fragment;

}
