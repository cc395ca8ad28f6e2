/*
 * Lists money amount options and keeps one selected, tracking it both in each item's flag and in
 * selectedPosition. Row taps go through MoneyItemClickListener, which uses the static accessors.
 * selectItem picks a row from a string index, and getSelectedIndex returns the selected row's
 * index as a string, so the two round-trip.
 */
package com.garrolin.main.ui.adapter.user;

import android.content.Context;
import android.widget.TextView;

import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class UserMoneyAdapter extends BaseRecyclerAdapter<SelectMoneyItemData> {

    public UserMoneyAdapter(Context context, List<SelectMoneyItemData> list) {
        super(context, list, LayoutIds.main_item_pay_select);
        this.setOnItemClickListener(new MoneyItemClickListener(this));
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SelectMoneyItemData data, int index) {
        TextView textView = (TextView)holder.getView(ViewIds.tvText);
        textView.setSelected(data.isSelected());
        textView.setText(data.getText());
    }

    /**
     * Selects the row whose zero-based index is given as decimal text: for example, "2" on a list
     * of three flags only the third item and sets selectedPosition to 2.
     */
    public final void selectItem(String index) {
        Object result;
        attempt: {
            // Any throwable here becomes a failure result: a null index via throwNpe, text that is
            // not an integer, or a position outside the list.
            try {
                Result.Companion companion = Result.Companion;
                if(index == null) {
                    Intrinsics.throwNpe();
                }
                int position = Integer.parseInt(index);
                Iterable dataList = this.getDataList();
                Intrinsics.checkExpressionValueIsNotNull(dataList, "dataList");
                Iterator iterator = dataList.iterator();

                while(iterator.hasNext()) {
                    SelectMoneyItemData item = (SelectMoneyItemData)iterator.next();
                    // All flags are cleared before get, so for "5" on three items every row is
                    // already cleared when get throws, and the fallback below restores a
                    // selection.
                    item.setSelected(false);
                }

                ((SelectMoneyItemData)this.getDataList().get(position)).setSelected(true);
                this.selectedPosition = position;
                this.notifyDataSetChanged();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                Result.Companion failureCompanion = Result.Companion;
                result = ResultKt.createFailure(e);
                break attempt;
            }
        }

        // The index could not be applied: fall back to a default item
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if(failure != null) {
            List<SelectMoneyItemData> items = this.getDataList();
            Intrinsics.checkExpressionValueIsNotNull(items, "dataList");
            // The fallback clears every item, then selects the first one and moves selectedPosition to it.
            for(SelectMoneyItemData item : items) {
                item.setSelected(false);
            }
            // On an empty list nothing gets selected and selectedPosition keeps its previous
            // value.
            if(!items.isEmpty()) {
                CollectionsKt.first(items).setSelected(true);
                this.selectedPosition = 0;
            }
            this.notifyDataSetChanged();
        }

    }

    /**
     * Returns the first flagged item's index as text, for example "1" when the second item is
     * selected, or "" when none is.
     */
    public final String getSelectedIndex() {
        Object result = "";
        Iterable dataList = this.getDataList();
        Intrinsics.checkExpressionValueIsNotNull(dataList, "dataList");
        int index = 0;

        for(Iterator iterator = dataList.iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // If the counter wraps negative on a very long iterable,
            // CollectionsKt.throwIndexOverflow throws rather than returning a wrong index.
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            SelectMoneyItemData data = (SelectMoneyItemData)item;
            if(data.isSelected()) {
                result = String.valueOf(index);
                break;
            }
        }

        return (String)result;
    }

    /**
     * Starts at 0 and is moved by selectItem and by MoneyItemClickListener through
     * setSelectedPosition.
     */
    private int selectedPosition;

    public static final int getSelectedPosition(UserMoneyAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static final void setSelectedPosition(UserMoneyAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }
}
