/*
 * Binds each PayWayBean to the tvPay TextView of its row. The option's name becomes the text, and
 * its icon resource, fetched as a Drawable through AppContext, is placed at the start at its
 * minimum width and height.
 */
package com.garrolin.main.ui.pay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.List;

import app.util.AppContext;
import app.res.ids.ViewIds;

public final class PayWayAdapter extends BaseRecyclerAdapter<PayWayBean> {
    @Override
    protected void bindItem(BaseViewHolder baseViewHolder, PayWayBean payWayBean, int i) {
        TextView findView = (TextView) baseViewHolder.findView(ViewIds.tvPay);
        Drawable drawable = AppContext.getDrawable(payWayBean.getIcon());
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        findView.setText(payWayBean.getPayWayName());
        // The nulls leave the top, right and bottom positions without drawables.
        findView.setCompoundDrawables(drawable, null, null, null);
    }

    protected PayWayAdapter() {
        super((Context) null, (List) null, 0);
    }
}
