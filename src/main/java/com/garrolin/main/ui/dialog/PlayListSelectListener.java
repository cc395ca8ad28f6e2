/*
 * Handles a tap on a playlist row by passing the tapped PlayListBean to AddToPlayListDialog's
 * listener through onPlayListSelected. The listener is read at click time. With none set, the tap
 * is ignored, and the dialog is not closed here.
 */
package com.garrolin.main.ui.dialog;

import com.garrolin.main.bean.PlayListBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选择播放列表之后添加
 */
final class PlayListSelectListener<T> implements BaseRecyclerAdapter.OnItemClickListener<PlayListBean> {

	final AddToPlayListDialog owner;

	PlayListSelectListener(AddToPlayListDialog dialog) {
		owner = dialog;
	}

	@Override
	public final void onItemClick(BaseViewHolder holder, PlayListBean playListBean, int index) {
	    final AddToPlayListDialog.AddToPlayListListener listener = AddToPlayListDialog.getListener(owner);
		if (listener != null) {
            // A null bean throws here, but only when a listener is set, since the check sits
            // inside that branch.
            Intrinsics.checkExpressionValueIsNotNull(playListBean, "playListBean");
            listener.onPlayListSelected(playListBean);
        }
	}

}
