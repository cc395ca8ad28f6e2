package com.garrolin.main.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

import backend.Backend;

import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.garrolin.main.ui.BrowseTestApplication;

/** Job 19: the message centre lists the notifications for everyone (logged out), each row showing its body. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrowseTestApplication.class)
public class MessageCenterActivityTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    System.setProperty("app.baseUrl", Backend.start(0, Paths.get("stubs/backend/data.json")).getBaseUrl());
  }

  @Test
  public void listsNotifications() throws Exception {
    MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    RecyclerView list = activity.findViewById(ViewIds.rvContent);
    for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    assertEquals(1, list.getAdapter().getItemCount());
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
    adapter.bindViewHolder(row, 0);
    assertEquals("Welcome to the music store.", ((TextView) row.itemView).getText().toString());
  }
}
