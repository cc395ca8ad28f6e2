/*
 * Buys songs 101 and 102 for the logged-in user and creates an empty playlist named "Road trip".
 * It then loads PlayListAddFragment for that playlist into MainActivity's flMain container. The
 * fragment must list exactly the two bought songs. Ticking the first row and pressing Finish must
 * close the fragment and leave the playlist holding only that song, checked by name against a
 * fresh load.
 */
package com.garrolin.main.ui.fragment.mine;

import static app.testing.TestBackend.call;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.TestBackend;

import com.garrolin.main.R;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.OrderReqBean;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.ui.activity.MainActivity;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new playlist's Add screen lists the bought songs; ticking one and Finish puts it in the playlist. */
@RunWith(RobolectricTestRunner.class)
public class PlayListAddFragmentTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void listsBoughtSongsAndFinishAddsTheTickedOne() throws Exception {
    TestBackend.login();
    Apis apis = Apis.Companion.create();
    for (String song : new String[] {"101", "102"}) {
      // Each song is bought by creating an order and then confirming payment with the order id
      // from the create response.
      call(apis.confirmPayment(call(apis.createOrder(new OrderReqBean(1, "2", "1", "10", song))).getOrderId()));
    }
    PlayListViewModel vm = new PlayListViewModel(RuntimeEnvironment.getApplication());
    // The playlist id is taken from the getCreatePlayList value that updatePlayList produces.
    String id = TestBackend.next(vm.getCreatePlayList(), () -> vm.updatePlayList(new PlayListBean("", "", "", "Road trip", 0, 0))).getData().getPlaylistId();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PlayListAddFragment add = PlayListAddFragment.Companion.newInstance(id, Collections.emptyList());
    MainActivity.getSupportDelegateOf(activity).loadRootFragment(R.id.flMain, add);
    // Waits until the fragment has a view whose list shows exactly 2 rows, one for each bought
    // song.
    TestBackend.waitFor(() -> add.getView() != null && ((RecyclerView) add.requireView().findViewById(R.id.rvContent)).getChildCount() == 2);
    RecyclerView rows = add.requireView().findViewById(R.id.rvContent);
    // The name is read before the click so that the reloaded playlist can be compared with it.
    String name = ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
    rows.getChildAt(0).performClick();
    add.requireView().findViewById(R.id.tvRight).performClick(); // Finish
    // Finish must remove the fragment, and the playlist is reloaded only after that has happened.
    TestBackend.waitFor(() -> !add.isAdded());
    List<MusicInfoBean> songs = TestBackend.next(vm.getShowSongList(), () -> vm.loadPlayList(id)).getData();
    assertEquals(1, songs.size());
    assertEquals(name, songs.get(0).getSongName());
  }
}
