/*
 * Shows berry top-up packages as selectable rows, each with a formatted price and an "X count"
 * label. Selection lives in two places. Each bean's select flag is what bindItem turns into
 * selected view states. selectedPosition is what BerryItemClickListener reads and writes through
 * the static accessors to know which row to clear on the next tap. getSelectedItem reads only the
 * flags.
 */
package com.garrolin.main.ui.adapter.user;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.pay.PriceUtils;
import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;

import com.garrolin.main.bean.BerryInfoBean;
import com.garrolin.main.bean.PriceBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BerryTopUpAdapter extends BaseRecyclerAdapter<BerryInfoBean> {

    public BerryTopUpAdapter(Context context, List<BerryInfoBean> list) {
        super(context, list, LayoutIds.main_item_berry_pay);
        this.setOnItemClickListener(new BerryItemClickListener(this));
    }

    // Default-arguments constructor: bit 2 of the mask stands for an empty list
    public BerryTopUpAdapter(Context context, List list, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? new ArrayList() : list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, BerryInfoBean data, int index) {
        // Root, money and count views all take the bean's select flag, so the layout can style the
        // whole chosen row.
        View rootView = holder.getView(ViewIds.llRoot);
        Intrinsics.checkExpressionValueIsNotNull(rootView, "getView<View>(R.id.llRoot)");
        rootView.setSelected(data.isSelect());
        TextView moneyView = (TextView)holder.getView(ViewIds.tvMoney);
        moneyView.setSelected(data.isSelect());
        // parsePrice turns the raw price into a PriceBean, and getPriceText formats that bean for
        // display.
        PriceBean price = PriceUtils.instance.parsePrice(data.getPrice());
        // When the price cannot be parsed, the money text is cleared.
        if(price != null) {
            moneyView.setText(PriceUtils.instance.getPriceText(price));
        } else {
            moneyView.setText("");
        }

        TextView countView = (TextView)holder.getView(ViewIds.tvCount);
        countView.setSelected(data.isSelect());
        // For a bean with 50 berries the label reads "X 50".
        countView.setText((CharSequence)("X " + data.getBerryCount()));
    }

    /**
     * Returns the first bean whose flag is set, or null when the list is empty or no bean is
     * flagged.
     */
    public final BerryInfoBean getSelectedItem() {
        BerryInfoBean selected = null;
        Iterable dataList = this.getDataList();
        Intrinsics.checkExpressionValueIsNotNull(dataList, "dataList");
        Iterator iterator = dataList.iterator();

        do {
            if(!iterator.hasNext()) {
                break;
            }

            BerryInfoBean item = (BerryInfoBean)iterator.next();
            if(item.isSelect()) {
                selected = item;
                break;
            }
        } while(true);

        return selected;
    }

    /**
     * Starts at 0, the int default, so until a tap or setSelectedPosition moves it, item 0 is the
     * one a tap clears.
     */
    private int selectedPosition;

    public static final int getSelectedPosition(BerryTopUpAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static final void setSelectedPosition(BerryTopUpAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }
}
