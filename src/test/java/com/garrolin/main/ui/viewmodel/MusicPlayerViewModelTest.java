/*
 * Tests MusicPlayerViewModel, the model behind the mini-player and the player dialog. It uses the
 * shared MusicPlayer, songs fetched from the test backend, and Robolectric's ShadowMediaPlayer.
 * The helpers song and playing fetch a song by id and check whether it is the one currently
 * playing. Every check is a wait, because the player reports its state after the call returns. The
 * tests cover queueing a list and working the controls, replacing the media twice, a file without
 * duration metadata, and the album list adapter's playing mark.
 */
package com.garrolin.main.ui.viewmodel;

import static app.testing.TestBackend.playing;
import static app.testing.TestBackend.song;
import static app.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.media.player.core.MusicPlayer;
import app.media.player.core.state.PlayerEvent;
import app.testing.TestBackend;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.ui.adapter.music.AlbumMusicListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Songs and playlists played through the view model behind the mini-player and PlayerDialog. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerViewModelTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void playAllQueuesInOrderAndTheControlsChangeTheState() throws Exception {
    MusicPlayerViewModel vm = new MusicPlayerViewModel(RuntimeEnvironment.getApplication());
    List<MusicInfoBean> list = Arrays.asList(song("101"), song("102"), song("103"));
    vm.playMusicList(list);
    // The queue must hold all three songs and the first must be playing before the controls are
    // tried.
    waitFor(() -> MusicPlayer.queue.getItems().size() == 3 && playing(list.get(0)));
    for (int i = 0; i < 3; i++) {
      // Queue items keep the list order and carry each song's name as their title.
      assertEquals(list.get(i).getSongName(), MusicPlayer.queue.getItems().get(i).getTitle());
    }
    vm.pausePlayback();   // the dialog's pause
    waitFor(() -> vm.getPlayStateLiveData2().getValue() instanceof PlayerEvent.PausedEvent);
    vm.resumePlayback();  // the dialog's play
    waitFor(() -> playing(list.get(0)));
    vm.nextTrack();
    waitFor(() -> playing(list.get(1)));
    vm.previousTrack();
    waitFor(() -> playing(list.get(0)));
    // Seeking to half the track must report position 90, so the track here is 180 long in the unit
    // that LiveData reports.
    vm.seekToFraction(0.5f);
    waitFor(() -> Integer.valueOf(90).equals(vm.getShowCurrentPositionLiveData2().getValue()));
  }

  @Test
  public void aSecondSongPlaysAfterTheFirst() throws Exception {
    MusicPlayerViewModel vm = new MusicPlayerViewModel(RuntimeEnvironment.getApplication());
    MusicInfoBean first = song("201");
    MusicInfoBean second = song("202");
    vm.updateMedia(com.garrolin.main.bean.MyMediaBean.createMedia(first));
    waitFor(() -> playing(first));
    vm.updateMedia(com.garrolin.main.bean.MyMediaBean.createMedia(second));
    // The second updateMedia replaces the first song. The view model must also expose the very
    // same bean instance that was passed in.
    waitFor(() -> playing(second) && vm.getShowMediaInfoLiveData().getValue().getMusicInfoBean() == second);
  }

  @Test
  public void aSongFileWithoutALengthStillPlays() throws Exception {
    MusicInfoBean bare = TestBackend.call(Apis.Companion.create().fetchSongDetails("104")); // no duration metadata
    // The bean has no length, so the shadow player is given a 180000 ms duration and zero
    // preparation delay for its URL. Without registered media info the shadow cannot play the
    // source.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bare.getPlayUrl()), new ShadowMediaPlayer.MediaInfo(180_000, 0));
    new MusicPlayerViewModel(RuntimeEnvironment.getApplication()).playMusicList(Arrays.asList(bare));
    waitFor(() -> playing(bare));
  }

  @Test
  public void theAlbumListDropsItsPlayingMarkWhenThePlayerStops() throws Exception {
    MusicInfoBean first = song("101");
    AlbumMusicListAdapter adapter = new AlbumMusicListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(first)));
    // The adapter sets the playing mark on the bean in its list when a PlayingState for that song
    // arrives, and clears it on CompletedState; the test reads the same bean it passed in.
    adapter.onPlayStateChanged(new PlayerEvent.PlayingState(MyMediaBean.createMedia(first)));
    assertTrue(first.isPlaying());
    adapter.onPlayStateChanged(PlayerEvent.CompletedState.INSTANCE);
    assertFalse(first.isPlaying());
  }
}
