/*
 * Handles the result of the berry package list request on the top-up screen. On success it marks
 * the first package as selected, shows the submit button and passes the list to the activity's
 * adapter. On failure it shows a generic data error toast. Loading is dismissed in both branches.
 */
package com.garrolin.main.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.ToastUtil;
import app.module.main.R;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.BerryInfoBean;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class BerryListObserver<T> implements Observer<ReqResultBean<List<BerryInfoBean>>> {

    final TopUpActivity activity;

    BerryListObserver(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ReqResultBean<List<BerryInfoBean>> reqResultBean) {
        // A successful result with null data throws a NullPointerException before the adapter is
        // reached. An empty list skips preselection but still shows the submit button and hands
        // the empty list to the adapter.
        if (reqResultBean.isSuccess()) {
            List list = (List) reqResultBean.getData();
            if (list == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (!list.isEmpty()) {
                List list2 = (List) reqResultBean.getData();
                if (list2 != null) {
                    ((BerryInfoBean) CollectionsKt.first(list2)).setSelect(true);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            TextView textView = (TextView) this.activity.findView(R.id.tvSubmit);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvSubmit");
            textView.setVisibility(View.VISIBLE);
            // Data is read from the result again here, so the adapter gets the same list whose
            // first item was just marked as selected.
            TopUpActivity.getAdapter(this.activity).setItems((List) reqResultBean.getData());
        } else {
            ToastUtil.show(this.activity.getString(R.string.main_tip_get_data_error));
        }
        this.activity.dismissLoading();
    }
}
