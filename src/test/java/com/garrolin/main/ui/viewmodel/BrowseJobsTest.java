/*
 * Checks the browsing view models against the test backend's seeded data without logging in. Each
 * call uses TestBackend.next, which runs an action and returns what the given LiveData yields. The
 * tests cover feed paging past its end, the events list, the three search types, and song and
 * album details.
 */
package com.garrolin.main.ui.viewmodel;

import static app.testing.TestBackend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.testing.TestBackend;

import com.garrolin.main.bean.DiscoveryBean;
import com.garrolin.main.bean.EventBean;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feed, events, search, song and album through their view models, against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void feedPagesAndToastsPastTheEnd() throws Exception {
    DiscoveryViewModel feed = new DiscoveryViewModel(RuntimeEnvironment.getApplication());
    // Page 1 of the home feed holds three sections, the second titled "New songs".
    List<DiscoveryBean> first = next(feed.getHomeDataLiveData(), () -> feed.loadHomeData(1)).getData();
    assertEquals(3, first.size());
    assertEquals("New songs", first.get(1).getTitle());
    // Page 2 is past the end: an empty list is posted and a toast with some text is shown.
    assertTrue(next(feed.getHomeDataLiveData(), () -> feed.loadHomeData(2)).getData().isEmpty());
    assertFalse(ShadowToast.getTextOfLatestToast().toString().isEmpty());
  }

  @Test
  public void eventsListTheirLinks() throws Exception {
    EventViewModel events = new EventViewModel(RuntimeEnvironment.getApplication());
    List<EventBean> list = next(events.getShowEventListLiveData(), () -> events.loadEvents(1)).getData();
    assertEquals("Harbour concert", list.get(0).getTitle());
    // Each event carries a link URL containing the events path.
    assertTrue(list.get(0).getLinkUrl().contains("/events/"));
  }

  /** The UI's codes: 0 album, 1 music, 2 band; each searches its own endpoint, and a miss is empty. */
  @Test
  public void eachSearchTypeHitsItsOwnEndpoint() throws Exception {
    SearchViewModel search = new SearchViewModel(RuntimeEnvironment.getApplication());
    // Each search type posts to its own LiveData, so each call listens on the one matching its
    // type code.
    assertEquals("Kettle Songs", next(search.getShowResultAlbum(), () -> search.searchContent("Kettle", 0)).getData().get(0).getAlbumName());
    assertEquals("Neon Pier", next(search.getShowSearchMusic(), () -> search.searchContent("Neon", 1)).getData().get(0).getSongName());
    assertEquals("Night Ferry", next(search.getShowResultBand(), () -> search.searchContent("Ferry", 2)).getData().get(0).getBandName());
    // A query that matches nothing still posts a result, with an empty list.
    assertTrue(next(search.getShowSearchMusic(), () -> search.searchContent("zzz", 1)).getData().isEmpty());
  }

  @Test
  public void songAndAlbumDetails() throws Exception {
    MusicViewModel song = new MusicViewModel(RuntimeEnvironment.getApplication());
    assertEquals("Rain on Tin", next(song.getShowMusicInfo(), () -> song.loadMusicInfo("103")).getSongName());

    AlbumViewModel album = new AlbumViewModel(RuntimeEnvironment.getApplication());
    // One detail response carries the album, its two songs and its band together.
    com.garrolin.main.bean.AlbumDetailBean detail = next(album.getAlbumDetail(), () -> album.loadAlbumDetail("21")).getData();
    assertEquals("Harbour Lights", detail.getAlbum().getAlbumName());
    assertEquals(2, detail.getSongs().size());
    assertEquals("Night Ferry", detail.getBand().getBandName());
  }
}
