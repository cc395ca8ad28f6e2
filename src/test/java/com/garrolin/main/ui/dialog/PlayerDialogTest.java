package com.garrolin.main.ui.dialog;

import static com.garrolin.main.ui.viewmodel.MusicPlayerViewModelTest.await;
import static com.garrolin.main.ui.viewmodel.MusicPlayerViewModelTest.playing;
import static com.garrolin.main.ui.viewmodel.MusicPlayerViewModelTest.song;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.media.player.core.MusicPlayer;
import app.media.player.core.state.PlayerEvent;
import app.res.ids.ViewIds;
import app.util.AppContext;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModelTest;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 22: the PlayerDialog's play/pause, next, previous and seek drive the engine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerDialogTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    MusicPlayerViewModelTest.startBackend();
  }

  private static void touch(View v, int action, float x) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, v.getHeight() / 2f, 0));
  }

  @Test
  public void theButtonsAndTheBarChangeTheEngineState() throws Exception {
    AppContext.init(RuntimeEnvironment.getApplication());
    MusicPlayerViewModel vm = new MusicPlayerViewModel(RuntimeEnvironment.getApplication());
    List<MusicInfoBean> list = Arrays.asList(song("101"), song("102"));
    vm.playMusicList(list);
    await(() -> playing(list.get(0)));

    // As MainActivity's floating icon opens it (MusicDialogClickListener, MusicDialogCallback).
    PlayerDialog dialog = new PlayerDialog(Robolectric.buildActivity(Activity.class).setup().get());
    dialog.setListener(new PlayerDialog.PlayerCallback() {
      public void play() { vm.startSync(); }
      public void pause() { vm.stopSync(); }
      public void previous() { vm.previousTrack(); }
      public void next() { vm.nextTrack(); }
      public void seekTo(float f) { vm.seekToFraction(f); }
    });
    dialog.show();
    vm.publishCurrentMedia();
    await(() -> vm.getShowMediaInfoLiveData().getValue() != null);
    dialog.bindMedia(vm.getShowMediaInfoLiveData().getValue());

    dialog.findViewById(ViewIds.ivPlayControl).performClick();
    await(() -> vm.getPlayStateLiveData2().getValue() instanceof PlayerEvent.PausedEvent
        && !MusicPlayer.getInstance().isPlaying());
    dialog.findViewById(ViewIds.ivPlayControl).performClick();
    await(() -> playing(list.get(0)));
    dialog.findViewById(ViewIds.ivPlayNext).performClick();
    await(() -> playing(list.get(1)));
    dialog.findViewById(ViewIds.ivPlayPrev).performClick();
    await(() -> playing(list.get(0)));

    View bar = dialog.findViewById(ViewIds.pb);
    await(() -> bar.getWidth() > 0);
    touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f);
    touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
    await(() -> Integer.valueOf(90).equals(vm.getShowCurrentPositionLiveData2().getValue()));
  }
}
