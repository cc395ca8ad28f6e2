/*
 * Handles taps on rows of the user's collection list by opening a detail screen for the tapped
 * purchase inside the host fragment. The order type is turned into a string and compared with
 * fixed codes, and the row's shop id becomes the detail screen's argument.
 */
package com.garrolin.main.ui.user.home;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.main.bean.BoughtBean;
import com.garrolin.main.ui.fragment.AlbumDetailFragment;
import com.garrolin.main.ui.fragment.MusicDetailFragment;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

final class CollectionItemClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<BoughtBean> {
    final RecyclerView recyclerView;
    /**
     * Host fragment whose startFromHost pushes the chosen detail screen.
     */
    final UserCollectionFragment fragment;

    CollectionItemClickListener(RecyclerView recyclerView, UserCollectionFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, BoughtBean itemData, int position) {
        BaseSwipeBackFragment detailFragment;
        // order type "0" is an album, "1" a single song
        if (Intrinsics.areEqual(String.valueOf(itemData.getOrderType()), "0")) {
            // The shop id serves as the album id, so a row with order type 0 and shop id "42"
            // opens the album page for "42".
            detailFragment = AlbumDetailFragment.Companion.newInstance(itemData.getShopId());
            UserCollectionFragment.startFromHost(fragment, detailFragment);
        } else if (Intrinsics.areEqual(String.valueOf(itemData.getOrderType()), "1")) {
            detailFragment = MusicDetailFragment.Companion.newInstance(itemData.getShopId());
            UserCollectionFragment.startFromHost(fragment, detailFragment);
        }
    }
}
