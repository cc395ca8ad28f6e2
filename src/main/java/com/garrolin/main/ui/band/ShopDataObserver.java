/*
 * Applies each shop list result to the shop fragment. It stops the refresh spinner, then on
 * success replaces or appends products and advances the page counter, or on failure shows a
 * network error toast. Finally it shows the empty message only when the adapter holds no items.
 */
package com.garrolin.main.ui.band;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.ProduceBean;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.List;

import app.util.ToastUtil;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;

final class ShopDataObserver<T> implements Observer {
  ShopDataObserver(ShopListFragment shopListFragment) {
    super();
    this.fragment = shopListFragment;
  }

  final ShopListFragment fragment;

  public final void onChanged(ReqResultBean<List<ProduceBean>> result) {
    SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout)this.fragment.findView(ViewIds.srl);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "srl");
    refreshLayout.setRefreshing( false);
    if (result.isSuccess()) {
      // Page 1 marks a fresh load, so the old items are dropped first. For example, a pull from
      // the top sets page to 1, and a success then clears the list, adds the results and moves
      // page to 2 for the next pull from the bottom.
      if (ShopListFragment.access$getPage$p(this.fragment) == 1) {
        ShopListFragment.access$getMAdapter$p(this.fragment).getItems().clear();
      }

      ShopListFragment.access$getMAdapter$p(this.fragment).addItems(result.getData());
      // The counter advances only on success, so a failed page is requested again on the next pull
      // from the bottom.
      ShopListFragment.access$setPage$p(this.fragment, ShopListFragment.access$getPage$p(this.fragment) + 1);
    } else {
      ToastUtil.show(this.fragment.getString(StringResources.main_tip_network_error));
    }

    // This check runs after both branches, so a failure that leaves earlier items in place still
    // hides the empty message.
    int status = ShopListFragment.access$getMAdapter$p(this.fragment).getItemCount();

    if (status == 0) {
      TextView emptyView = (TextView)this.fragment.findView(ViewIds.tvNoneMsg);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(emptyView, "tvNoneMsg");
      emptyView.setVisibility(View.VISIBLE);
    } else {
      TextView emptyView = (TextView)this.fragment.findView(ViewIds.tvNoneMsg);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(emptyView, "tvNoneMsg");
      emptyView.setVisibility(View.GONE);
    }

  }

  @Override
  public void onChanged(Object value) {
    // Untyped Observer entry point. It casts the value to ReqResultBean, so a value of any other
    // type throws ClassCastException.
    onChanged((ReqResultBean) value);
  }
}
