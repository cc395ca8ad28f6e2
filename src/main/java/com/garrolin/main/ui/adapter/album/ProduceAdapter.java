/*
 * Binds product rows of a RecyclerView. Each row has a name, an image, a price and a description
 * that can fold and expand. The price text comes from PriceUtils. Expand state is stored on each
 * ProduceBean through ProduceExpandListener, and bindItem reads it back, so a row keeps its folded
 * or expanded state after its view is recycled.
 */
package com.garrolin.main.ui.adapter.album;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ids.ColorIds;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.pay.PriceUtils;
import app.util.AppContext;

import com.garrolin.base_common.widget.ExpandTextView;
import com.garrolin.main.bean.PriceBean;
import com.garrolin.main.bean.ProduceBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class ProduceAdapter extends BaseRecyclerAdapter<ProduceBean> {
	public ProduceAdapter(Context context, List<ProduceBean> dataList) {
		super(context, dataList, LayoutIds.main_item_produce);
	}

	// Default-argument form: bit 2 of the mask means "use an empty list"
	public ProduceAdapter(Context context, List list, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? new ArrayList() : list);
	}

	@Override
	protected void bindItem(BaseViewHolder holder, ProduceBean product, int position) {
		holder.setText2(ViewIds.tvName, product.getProductName());
		holder.setImageUrl(ViewIds.ivImage, product.getImage(), DrawableIds.main_ic_photo_default);
		// Each bind attaches a new listener that carries this holder and product, so a recycled
		// view never keeps the previous row's product.
		holder.<ImageView> findView(ViewIds.ivImage).setOnClickListener(new ImageClickListener(holder, product));

		PriceBean price = PriceUtils.instance.parsePrice(product.getProductPrice());
		if (price != null) {
			holder.setText2(ViewIds.tvPrice, PriceUtils.instance.getPriceText(price));
		} else {
			holder.setText2(ViewIds.tvPrice, "");
		}

		ExpandTextView content = holder.<ExpandTextView> findView(ViewIds.tvDes);
		TextView tvQuery = content.getTextContent();
		// The description text and its expand label are restyled on each bind: 12 size units, a
		// five-line limit when folded, and the theme color for the label.
		tvQuery.setTextSize(12);
		tvQuery.setTextColor(AppContext.getColor(ColorIds.deep_333333));
		tvQuery.setMaxLines(5);
		tvQuery.setText(product.getProductDesc());

		TextView tvMore = content.getExpandText();
		tvMore.setTextSize(12);
		tvMore.setTextColor(AppContext.getColor(ColorIds.theme_color));
		tvMore.setText(AppContext.getString2(StringResources.main_expand_all));
		// The listener writes expand changes back to the bean. The line count is checked after the
		// text is set, and the saved state is then restored from the bean.
		content.setListener(new ProduceExpandListener(product));
		content.checkLineCount();
		content.setExpand(product.isExpand());
	}
}
