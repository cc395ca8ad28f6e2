/*
 * Lazily builds the adapter for the other-products list: each row binds a product's name and image
 * with a small default drawable, and taps go to a ProductItemClickListener that reaches the
 * fragment back through this provider.
 */
package com.garrolin.main.ui.produce;

import android.content.Context;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import com.garrolin.main.bean.ProduceBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductAdapterProvider extends Lambda<BaseRecyclerAdapter<ProduceBean>> implements Function0<BaseRecyclerAdapter<ProduceBean>> {
    final ProduceDetailFragment fragment;

    ProductAdapterProvider(ProduceDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final BaseRecyclerAdapter<ProduceBean> invoke() {
        // requireContext throws when the fragment is not attached, so invoke must run only after
        // attachment.
        Context context = this.fragment.requireContext();
        // The list starts empty; rows appear once ProductDetailObserver passes the other products
        // to setItems.
        ArrayList<ProduceBean> list = new ArrayList<>();
        int layoutId = LayoutIds.main_item_product_detail;
        BaseRecyclerAdapter<ProduceBean> adapter = new BaseRecyclerAdapter<ProduceBean>(context, list, layoutId) {
            @Override
            protected void bindItem(BaseViewHolder holder, ProduceBean itemData, int position) {
                holder.setText(ViewIds.tvName, itemData.getProductName());
                // The small default drawable is handed to setImageUrl alongside the URL for each
                // row's image.
                holder.setImageUrl(ViewIds.ivImg, itemData.getImage(), DrawableIds.main_ic_music_default_small);
            }
        };
        adapter.setOnItemClickListener(new ProductItemClickListener(this));
        return adapter;
    }
}
