/*
 * Price click handler bound to one product; it forwards the tapped view and that product to the
 * fragment's openBuyConfig, reaching the fragment through the observer that created it.
 */
package com.garrolin.main.ui.produce;

import android.view.View;

import com.garrolin.main.bean.ProduceBean;

final class PriceClickListener implements View.OnClickListener {
    final ProduceBean bean;
    final ProductDetailObserver observer;

    PriceClickListener(ProduceBean bean, ProductDetailObserver observer) {
        this.bean = bean;
        this.observer = observer;
    }

    @Override
    public final void onClick(View view) {
        ProduceDetailFragment fragment = this.observer.fragment;
        ProduceDetailFragment.openBuyConfig(fragment, view, bean);
    }
}
