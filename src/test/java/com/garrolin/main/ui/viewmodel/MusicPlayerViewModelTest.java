package com.garrolin.main.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import app.media.player.core.MusicPlayer;
import app.media.player.core.state.PlayerEvent;
import app.util.AppContext;
import backend.Backend;

import com.garrolin.main.bean.MusicInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orfium.rx.musicplayer.media.Media;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 20–22: songs and playlists played through the view model behind the mini-player and PlayerDialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPlayerViewModelTest {
  static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    if (backend != null) return;
    backend = Backend.start(0, Path.of("stubs/backend/data.json"));
  }

  /** The song as the backend's song/details gives it, its playUrl made playable for MediaPlayer. */
  public static MusicInfoBean song(String id) throws Exception {
    URL url = new URL(backend.getBaseUrl() + "api/v1/song/details?songId=" + id);
    JsonObject reply = new Gson().fromJson(new InputStreamReader(url.openStream()), JsonObject.class);
    MusicInfoBean bean = new Gson().fromJson(reply.get("data"), MusicInfoBean.class);
    DataSource source = DataSource.toDataSource(bean.getPlayUrl());
    ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(180_000, 0));
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
    return bean;
  }

  public static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }

  public static boolean playing(MusicInfoBean song) {
    Media m = MusicPlayer.PlayQueue.current();
    return MusicPlayer.getInstance().isPlaying() && m != null && m.getTitle().equals(song.getSongName());
  }

  @Test
  public void playAllQueuesInOrderAndTheControlsChangeTheState() throws Exception {
    AppContext.init(RuntimeEnvironment.getApplication());
    MusicPlayerViewModel vm = new MusicPlayerViewModel(RuntimeEnvironment.getApplication());
    List<MusicInfoBean> list = Arrays.asList(song("101"), song("102"), song("103"));
    vm.playMusicList(list);
    await(() -> MusicPlayer.queue.getItems().size() == 3 && playing(list.get(0)));
    for (int i = 0; i < 3; i++) {
      assertEquals(list.get(i).getSongName(), MusicPlayer.queue.getItems().get(i).getTitle());
    }
    vm.stopSync();   // the dialog's pause
    await(() -> vm.getPlayStateLiveData2().getValue() instanceof PlayerEvent.PausedEvent);
    vm.startSync();  // the dialog's play
    await(() -> playing(list.get(0)));
    vm.nextTrack();
    await(() -> playing(list.get(1)));
    vm.previousTrack();
    await(() -> playing(list.get(0)));
    vm.seekToFraction(0.5f);
    await(() -> Integer.valueOf(90).equals(vm.getShowCurrentPositionLiveData2().getValue()));
  }

  @Test
  public void aSecondSongPlaysAfterTheFirst() throws Exception {
    AppContext.init(RuntimeEnvironment.getApplication());
    MusicPlayerViewModel vm = new MusicPlayerViewModel(RuntimeEnvironment.getApplication());
    MusicInfoBean first = song("201");
    MusicInfoBean second = song("202");
    vm.updateMedia(com.garrolin.main.bean.MyMediaBean.createMedia(first));
    await(() -> playing(first));
    vm.updateMedia(com.garrolin.main.bean.MyMediaBean.createMedia(second));
    await(() -> playing(second) && vm.getShowMediaInfoLiveData().getValue().getMusicInfoBean() == second);
  }
}
