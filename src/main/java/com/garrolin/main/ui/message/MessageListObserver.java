/*
 * Reacts to each result posted to the message list. It stops the refresh spinner, puts the
 * returned notifications into the activity's adapter when the request succeeded, and then shows or
 * hides the empty hint depending on how many rows the adapter holds.
 */
package com.garrolin.main.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.NotifyBean;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import app.res.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class MessageListObserver<T>
  implements Observer
{
  final MessageCenterActivity activity;

  MessageListObserver(MessageCenterActivity paramMessageCenterActivity)
  {
    activity = paramMessageCenterActivity;
  }
  
  public final void onChanged(ReqResultBean<List<NotifyBean>> paramReqResultBean)
  {
    ((SwipyRefreshLayout)activity.findCachedView(ViewIds.srl)).setRefreshing(false);
    // When a request fails, the rows already shown are kept as they were.
    if (paramReqResultBean.isSuccess()) {
      MessageCenterActivity.getAdapterOf(activity).setItems(paramReqResultBean.getData());
    }
    View localView = (TextView)activity.findCachedView(ViewIds.tvNoneMsg);
    // Throws at once if the layout has no tvNoneMsg view.
    Intrinsics.checkExpressionValueIsNotNull(localView, "tvNoneMsg");
    // The empty hint shows whenever the adapter holds no rows, failure included.
    localView.setVisibility(MessageCenterActivity.getAdapterOf(activity).getItemCount() == 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * Observer is used raw here, so this bridge casts each value. Posting anything other than a
   * ReqResultBean throws ClassCastException.
   */
  @Override
  public void onChanged(Object o)
  {
    onChanged((ReqResultBean<List<NotifyBean>>)o);
  }
}
