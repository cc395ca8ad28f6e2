/*
 * Routes a tap on an album row to the view model's product action listener, passing the tapped
 * album's id.
 */
package com.garrolin.main.ui.band;

import com.garrolin.main.bean.AlbumBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class AlbumClickListener implements BaseRecyclerAdapter.OnItemClickListener<AlbumBean> {

    AlbumClickListener(AlbumListAdapterProvider receiver) {
        this.owner = receiver;
    }

    @Override
    public final void onItemClick(BaseViewHolder vh, AlbumBean item, int position) {
        // The view model is reached through the fragment held by the owning adapter provider.
        BandViewModel viewModel = AlbumListFragment.viewModelOf(owner.fragment);
        BandViewModel.ProductActionListener listener = viewModel.getListener();
        // With no listener registered, the tap is ignored.
        if (listener != null) {
            listener.onProductSelected(item.getAlbumId());
        }
    }

    final AlbumListAdapterProvider owner;

}
