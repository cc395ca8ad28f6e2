/*
 * Builds the adapter for the message list when the lazy holder in MessageCenterActivity first asks
 * for it. The adapter starts with an empty list, uses the main_item_message row layout, and binds
 * each NotifyBean by putting its body in the row.
 */
package com.garrolin.main.ui.message;

import com.garrolin.main.bean.NotifyBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import app.res.ids.LayoutIds;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class AdapterInitializer
  extends Lambda<BaseRecyclerAdapter<NotifyBean>>
  implements kotlin.jvm.functions.Function0<BaseRecyclerAdapter<NotifyBean>>
{
  final MessageCenterActivity activity;

  AdapterInitializer(MessageCenterActivity paramMessageCenterActivity)
  {
    super(0);
    activity = paramMessageCenterActivity;
  }
  
  @Override
  public final BaseRecyclerAdapter<NotifyBean> invoke()
  {
    // The adapter is bound to the activity that was passed in, so it must only be used by that
    // activity's list.
    MessageCenterActivity localMessageCenterActivity = activity;
    // Rows start empty; MessageListObserver fills them later through setItems.
    ArrayList localArrayList = new ArrayList();
    int i = LayoutIds.main_item_message;
    return new BaseRecyclerAdapter<NotifyBean>(localMessageCenterActivity, localArrayList, i) {
      @Override
      protected void bindItem(BaseViewHolder holder, NotifyBean bean, int position)
      {
        // The row is a single TextView showing the message body.
        ((android.widget.TextView) holder.itemView).setText(bean.getBody());
      }
    };
  }
}
