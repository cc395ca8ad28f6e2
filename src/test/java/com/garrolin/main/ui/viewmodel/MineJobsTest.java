/*
 * Tests the personal library view models (favourites, collection and playlists) against the test
 * backend as the demo user. Both tests start with loginAndBuy. It installs the demo token on every
 * call but seeds data only on the first call in the JVM, guarded by the static flag. The seeding
 * buys two songs with berries and likes two albums, and whichever test runs first does it. The
 * playlist test then creates, fills, searches, trims and deletes playlists, checking each step
 * through a reload.
 */
package com.garrolin.main.ui.viewmodel;

import static app.testing.TestBackend.call;
import static app.testing.TestBackend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.testing.TestBackend;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.FavoriteReqBean;
import com.garrolin.main.bean.FavouriteBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.OrderReqBean;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.bean.ReqAddToPlayListBean;
import com.garrolin.main.http.Apis;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My library through the view models, against stubs/backend, logged in as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
  private static boolean bought;

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  /** Logs the demo user in and buys songs 101 and 102 with berries (once per backend). */
  private static void loginAndBuy() throws Exception {
    // The token is added before the guard, so a test that skips the seeding is still
    // authenticated.
    TestBackend.addDemoToken();
    Apis apis = Apis.Companion.create();
    if (bought) return;
    bought = true;
    for (String song : new String[] {"101", "102"}) {
      // Each order is created and then confirmed by its id, so the purchase is settled without any
      // payment screen.
      call(apis.confirmPayment(call(apis.createOrder(new OrderReqBean(1, "2", "1", "10", song))).getOrderId()));
    }
    // Two albums liked, as the album screen's heart does it (favoriteType 0).
    for (String album : new String[] {"11", "21"}) {
      call(apis.updateFavoriteStatus(new FavoriteReqBean("0", "1", album)));
    }
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  @Test
  public void favouritesAndCollectionShowWhatWasLikedAndBought() throws Exception {
    loginAndBuy();
    FavouriteViewModel favourites = new FavouriteViewModel(app());
    List<FavouriteBean> liked = next(favourites.getShowFavouriteList(), () -> favourites.loadFavouriteList(1)).getData();
    // Two favourite groups and two collection items are expected, from the albums liked and songs
    // bought while seeding.
    assertEquals(2, liked.size());

    CollectionViewModel collection = new CollectionViewModel(app());
    assertEquals(2, next(collection.getCollectionList(), () -> collection.loadCollection(1)).getData().size());
  }

  @Test
  public void playlistJobs() throws Exception {
    loginAndBuy();
    PlayListViewModel vm = new PlayListViewModel(app());
    // Built with only a name set and an empty id, updatePlayList creates a playlist; the first one
    // is kept for the later steps.
    PlayListBean first = next(vm.getCreatePlayList(), () -> vm.updatePlayList(new PlayListBean("", "", "", "Road", 0, 0))).getData();
    next(vm.getCreatePlayList(), () -> vm.updatePlayList(new PlayListBean("", "", "", "Home", 0, 0)));
    // Page 1 with a page size of 30 must list both playlists just created.
    assertEquals(2, next(vm.getShowPlayList(), () -> vm.fetchPlayList(1, 30)).getData().size());

    assertTrue(next(vm.getAddToPlayList(), () -> vm.addToPlayList(new ReqAddToPlayListBean(first.getPlaylistId(), "101"))).isSuccess());
    List<MusicInfoBean> songs = next(vm.getShowSongList(), () -> vm.loadPlayList(first.getPlaylistId())).getData();
    assertEquals("101", songs.get(0).getSongId());

    // The picker locks what the playlist holds and filters the bought songs on the device.
    List<MusicInfoBean> bought = next(vm.getShowBoughtSongList(), () -> vm.loadBoughtSongs(songs)).getData();
    assertEquals(2, bought.size());
    // Each bought song is editable unless it is already in the playlist: 101 is locked, 102 is
    // selectable.
    for (MusicInfoBean song : bought) assertEquals(!song.getSongId().equals("101"), song.getCanEdit());
    List<MusicInfoBean> found = next(vm.getShowQueryResult(), () -> vm.searchSongs("banjo"));
    assertEquals("102", found.get(0).getSongId());
    // Searching "banjo" among the bought songs returns only song 102.
    assertEquals(1, found.size());
    // Adds songs by a set of ids, here just 102, bringing the playlist to two songs.
    next(vm.getAddToPlayList(), () -> vm.addSongsToPlayList(new HashSet<>(Collections.singleton("102")), first.getPlaylistId()));
    assertEquals(2, next(vm.getShowSongList(), () -> vm.loadPlayList(first.getPlaylistId())).getData().size());

    // Removing the song at position 0 posts that position back, and a reload shows one song left.
    ReqResultBean<Integer> removed = next(vm.getDeleteSongLiveData(), () -> vm.removeSongFromPlayList(songs.get(0), 0, first.getPlaylistId()));
    assertEquals(Integer.valueOf(0), removed.getData());
    assertEquals(1, next(vm.getShowSongList(), () -> vm.loadPlayList(first.getPlaylistId())).getData().size());

    assertTrue(next(vm.getDeletePlayList(), () -> vm.deletePlayListById(first.getPlaylistId())).isSuccess());
    assertEquals(1, next(vm.getShowPlayList(), () -> vm.fetchPlayList(1, 30)).getData().size());
  }
}
