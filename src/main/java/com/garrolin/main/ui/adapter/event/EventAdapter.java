/*
 * Shows an event list in two layouts. Position 0 is always a title row showing a fixed string.
 * Every other position is an event card with title, date, description, image, avatar and a play
 * icon. The index into the layouts array passed to the superclass is used as the view type.
 */
package com.garrolin.main.ui.adapter.event;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.util.AppContext;

import com.garrolin.main.bean.EventBean;
import com.dranorix.lib.view.recyclerview.BaseMultiLayoutRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.List;

public final class EventAdapter extends BaseMultiLayoutRecyclerAdapter<EventBean> {
	public EventAdapter(Context context, List<EventBean> list) {
		super(context, list, new int[] { LayoutIds.main_item_event, LayoutIds.main_item_event_title });
	}

	// The first row is the title layout
	@Override
	protected int getLayoutType(int position, EventBean bean) {
		// The bean at position 0 is never shown as an event card. Only the title string is bound
		// there.
		return position == 0 ? 1 : 0;
	}

	@Override
	protected void bindMultiItem(BaseViewHolder holder, EventBean bean, int position, int viewType) {
		switch (viewType) {
		case 0:
			holder.setText2(ViewIds.tvName, bean.getTitle());
			holder.setText2(ViewIds.tvDate, bean.getCreateTime());
			holder.setText2(ViewIds.tvDes, bean.getDesc());
			holder.setImageUrl(ViewIds.ivImage, bean.getImage(), DrawableIds.main_ic_music_default_small);
			holder.setImageUrl(ViewIds.ivAvatar, bean.getAvatar(), DrawableIds.main_ic_logo);

			ImageView ivPlay = holder.<ImageView> findView(ViewIds.ivPlay);
			// 200 of 255 makes the play icon partly transparent.
			ivPlay.setImageAlpha(200);
			// Only a data type of "2" shows the play icon. INVISIBLE still reserves its space, so
			// card layouts match. A null data type makes this string switch throw a
			// NullPointerException.
			switch (bean.getDataType()) {
			case "2":
				ivPlay.setVisibility(View.VISIBLE);
				break;
			default:
				ivPlay.setVisibility(View.INVISIBLE);
			}
			break;
		case 1:
			holder.setText2(ViewIds.tvTitle, AppContext.getString2(StringResources.main_event));
			break;
		}
	}
}
