/*
 * Binds a row of supporter avatars, one image per SupporterBean, with a default avatar drawable as
 * the placeholder. Item clicks go to the shared SupporterClickListener.INSTANCE, which the
 * constructor registers.
 */
package com.garrolin.main.ui.adapter.album;

import android.content.Context;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.SupporterBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class SupportAdapter extends BaseRecyclerAdapter<SupporterBean> {
	public SupportAdapter(Context context, List<SupporterBean> dataList) {
		super(context, dataList, LayoutIds.main_item_album_support);
		// Every SupportAdapter registers this same singleton, so the listener cannot hold
		// per-adapter state.
		setOnItemClickListener(SupporterClickListener.INSTANCE);
	}

	// Default-argument form: bit 2 of the mask means "use an empty list"
	public SupportAdapter(Context context, List list, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? new ArrayList() : list);
	}

	@Override
	protected void bindItem(BaseViewHolder holder, SupporterBean bean, int position) {
		// Only the avatar image is bound. The layout shows no other field of the bean.
		holder.setImageUrl(ViewIds.ivImage, bean.getImage(), DrawableIds.main_ic_default_avatar);
	}
}
