/*
 * Starts songs 101 and 102 through MusicPlayerViewModel, then shows PlayerDialog on a bare
 * activity. Its callback forwards each control to the view model, as MainActivity's floating icon
 * does. The current media is published and bound to the dialog before any button is used. The test
 * then pauses, resumes, skips forward and back, waiting each time for the engine or the view
 * model's LiveData. Last, it taps the middle of the progress bar and waits for the published
 * position.
 */
package com.garrolin.main.ui.dialog;

import static app.testing.TestBackend.playing;
import static app.testing.TestBackend.song;
import static app.testing.TestBackend.waitFor;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.media.player.core.MusicPlayer;
import app.media.player.core.state.PlayerEvent;
import app.res.ids.ViewIds;
import app.testing.TestBackend;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PlayerDialog's play/pause, next, previous and seek drive the engine. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDialogTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  /**
   * Sends one touch event at x and at the bar's vertical centre, with the down time and event time
   * both set to now.
   */
  private static void touch(View v, int action, float x) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, v.getHeight() / 2f, 0));
  }

  @Test
  public void theButtonsAndTheBarChangeTheEngineState() throws Exception {
    MusicPlayerViewModel vm = new MusicPlayerViewModel(RuntimeEnvironment.getApplication());
    List<MusicInfoBean> list = Arrays.asList(song("101"), song("102"));
    vm.playMusicList(list);
    waitFor(() -> playing(list.get(0)));

    // As MainActivity's floating icon opens it (MusicDialogClickListener, MusicDialogCallback).
    PlayerDialog dialog = new PlayerDialog(Robolectric.buildActivity(Activity.class).setup().get());
    dialog.setListener(new PlayerDialog.PlayerCallback() {
      public void play() { vm.resumePlayback(); }
      public void pause() { vm.pausePlayback(); }
      public void previous() { vm.previousTrack(); }
      public void next() { vm.nextTrack(); }
      public void seekTo(float f) { vm.seekToFraction(f); }
    });
    dialog.show();
    // publishCurrentMedia fills the media LiveData. The wait below keeps bindMedia from being
    // handed a null value.
    vm.publishCurrentMedia();
    waitFor(() -> vm.getShowMediaInfoLiveData().getValue() != null);
    dialog.bindMedia(vm.getShowMediaInfoLiveData().getValue());

    dialog.findViewById(ViewIds.ivPlayControl).performClick();
    // A pause counts only when the view model reports a PausedEvent and the engine has actually
    // stopped.
    waitFor(() -> vm.getPlayStateLiveData2().getValue() instanceof PlayerEvent.PausedEvent
        && !MusicPlayer.getInstance().isPlaying());
    dialog.findViewById(ViewIds.ivPlayControl).performClick();
    waitFor(() -> playing(list.get(0)));
    dialog.findViewById(ViewIds.ivPlayNext).performClick();
    // Next must move to song 102, and previous must return to song 101.
    waitFor(() -> playing(list.get(1)));
    dialog.findViewById(ViewIds.ivPlayPrev).performClick();
    waitFor(() -> playing(list.get(0)));

    View bar = dialog.findViewById(ViewIds.pb);
    // The width is 0 until layout, and touching then would aim at x 0 instead of the middle.
    waitFor(() -> bar.getWidth() > 0);
    // A down followed by an up at half the width acts as a tap at the centre of the bar.
    touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f);
    touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
    // Calling equals on Integer.valueOf(90) copes with a null LiveData value, which unboxing for
    // == would not.
    waitFor(() -> Integer.valueOf(90).equals(vm.getShowCurrentPositionLiveData2().getValue()));
  }
}
