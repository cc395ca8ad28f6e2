/*
 * Drives the full-screen player under Robolectric against a test backend that is started once for
 * the class. Each test starts a two-song list through MusicPlayerViewModel and waits for the
 * engine to play the first song with both songs queued. It then opens PlayerActivity with KEY_TYPE
 * 1. The first test checks the title and removes a song through the queue dialog; the second
 * toggles the play control twice. Both tests read the static MusicPlayer.queue directly, so each
 * waits for the exact queue size it expects.
 */
package com.garrolin.main.ui.activity;

import static app.testing.TestBackend.playing;
import static app.testing.TestBackend.song;
import static app.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.player.core.MusicPlayer;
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
import org.robolectric.shadows.ShadowDialog;

/** The full-screen player shows the current song, and its queue list removes a song from the queue. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    // Started once, so both tests run against the same backend and its data.
    TestBackend.start();
  }

  @Test
  public void showsTheSongAndRemovesFromTheQueue() throws Exception {
    List<MusicInfoBean> list = Arrays.asList(song("101"), song("102"));
    new MusicPlayerViewModel(RuntimeEnvironment.getApplication()).playMusicList(list);
    waitFor(() -> playing(list.get(0)) && MusicPlayer.queue.getItems().size() == 2); // the queue fills song by song

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("KEY_TYPE", 1);
    PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    // Invoked directly so the activity runs whatever it waits to do at the end of its enter
    // animation before the title is checked.
    activity.onEnterAnimationComplete();
    // Waits until tvName shows the first song's name, the song built from id 101.
    waitFor(() -> list.get(0).getSongName().equals(((TextView) activity.findViewById(ViewIds.tvName)).getText().toString()));

    activity.findViewById(com.garrolin.main.R.id.ivPlayList).performClick();
    // The queue list belongs to the dialog that the click opened, so it is looked up in the latest
    // dialog and not in the activity.
    RecyclerView rv = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(ViewIds.rvContent);
    waitFor(() -> rv.getChildCount() == 2);
    // Removes the second row (index 1), song 102, which should leave only song 101.
    rv.getChildAt(1).findViewById(ViewIds.ivRemove).performClick();
    // The visible rows and the engine's queue must both drop from 2 to 1 before the remaining item
    // is compared.
    waitFor(() -> rv.getChildCount() == 1 && MusicPlayer.queue.getItems().size() == 1);
    assertEquals(list.get(0).getSongName(), MusicPlayer.queue.getItems().get(0).getTitle());
  }

  @Test
  public void thePlayControlPausesAndResumesTheSameSong() throws Exception {
    List<MusicInfoBean> list = Arrays.asList(song("103"), song("104"));
    new MusicPlayerViewModel(RuntimeEnvironment.getApplication()).playMusicList(list);
    waitFor(() -> playing(list.get(0)) && MusicPlayer.queue.getItems().size() == 2);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("KEY_TYPE", 1);
    PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    activity.findViewById(ViewIds.ivPlayControl).performClick();
    // The first click must stop playback.
    waitFor(() -> !MusicPlayer.getInstance().isPlaying());
    activity.findViewById(ViewIds.ivPlayControl).performClick();
    // The second click must resume the same first song, not move on, and the queue still holds
    // both entries.
    waitFor(() -> playing(list.get(0)));
    assertEquals(2, MusicPlayer.queue.getItems().size());
  }
}
