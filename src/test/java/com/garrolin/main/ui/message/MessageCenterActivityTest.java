/*
 * Opens MessageCenterActivity without logging in and checks that its list holds exactly one
 * notification, whose row shows the welcome text.
 */
package com.garrolin.main.ui.message;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;
import app.testing.TestBackend;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The message centre lists the notifications for everyone (logged out), each row showing its body. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void listsNotifications() throws Exception {
    MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    RecyclerView list = activity.findViewById(ViewIds.rvContent);
    // Waits for any item to arrive, then requires exactly 1.
    TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
    assertEquals(1, list.getAdapter().getItemCount());
    RecyclerView.Adapter adapter = list.getAdapter();
    // The row is created and bound by hand through the adapter, so its text is read without
    // depending on the RecyclerView's laid-out children.
    RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
    adapter.bindViewHolder(row, 0);
    // The row's itemView is itself the TextView that holds the body.
    assertEquals("Welcome to the music store.", ((TextView) row.itemView).getText().toString());
  }
}
