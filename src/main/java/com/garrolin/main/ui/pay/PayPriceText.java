/*
 * Computes the display price for PayActivity. The track's price or the album's total price goes
 * through PriceUtils.parsePrice, then through getPriceString, and the resulting string is
 * returned.
 */
package com.garrolin.main.ui.pay;

import com.garrolin.main.bean.AlbumBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.PriceBean;

import app.pay.PriceUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PayPriceText extends Lambda<String> implements Function0<String> {

    final PayActivity payActivity;

    PayPriceText(PayActivity activity) {
        super(0);
        payActivity = activity;
    }

    @Override
    public final String invoke() {
        PriceBean priceBean;
        // type 1 is a single track, otherwise an album
        if (PayActivity.getPayType(payActivity) == 1) {
            priceBean = PriceUtils.INSTANCE.parsePrice(PayActivity.getMusicInfo(payActivity).getPrice());
        } else {
            priceBean = PriceUtils.INSTANCE.parsePrice(PayActivity.getAlbum(payActivity).getTotalPrice());
        }
        // Both branches end in this one formatting step, so a track price and an album price are
        // displayed in the same format.
        return PriceUtils.INSTANCE.getPriceString(priceBean);
    }
}
