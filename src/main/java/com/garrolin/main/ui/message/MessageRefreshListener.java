/*
 * Handles a swipe on the message list's refresh layout by reloading notifications through the
 * activity's initData.
 */
package com.garrolin.main.ui.message;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

final class MessageRefreshListener
  implements SwipyRefreshLayout.OnRefreshListener
{
  final MessageCenterActivity activity;

  MessageRefreshListener(MessageCenterActivity paramMessageCenterActivity)
  {
    activity = paramMessageCenterActivity;
  }
  
  @Override
  public final void onRefresh(SwipyRefreshLayoutDirection direction)
  {
    // Only a pull from the top sets the page back to 1; a swipe in any other direction reloads
    // with the page number the activity already holds.
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      MessageCenterActivity.setPageNumber(activity, 1);
    }
    activity.initData();
  }
}
