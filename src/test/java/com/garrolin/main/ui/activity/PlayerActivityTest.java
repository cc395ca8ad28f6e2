package com.garrolin.main.ui.activity;

import static com.garrolin.main.ui.viewmodel.MusicPlayerViewModelTest.await;
import static com.garrolin.main.ui.viewmodel.MusicPlayerViewModelTest.playing;
import static com.garrolin.main.ui.viewmodel.MusicPlayerViewModelTest.song;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.player.core.MusicPlayer;
import app.network2.RetrofitManager;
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
import org.robolectric.shadows.ShadowDialog;

/** Job 23: the full-screen player shows the current song, and its queue list removes a song from the queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerActivityTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    MusicPlayerViewModelTest.startBackend();
    // What AppApplication does at start (it is left out of the build while MainActivity is).
    RetrofitManager.init$default(RetrofitManager.INSTANCE, MusicPlayerViewModelTest.backend.getBaseUrl(), false, 0L, 0L, 0L, 28, null);
  }

  @Test
  public void showsTheSongAndRemovesFromTheQueue() throws Exception {
    AppContext.init(RuntimeEnvironment.getApplication());
    List<MusicInfoBean> list = Arrays.asList(song("101"), song("102"));
    new MusicPlayerViewModel(RuntimeEnvironment.getApplication()).playMusicList(list);
    await(() -> playing(list.get(0)));

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("KEY_TYPE", 1);
    PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    activity.onEnterAnimationComplete();
    await(() -> list.get(0).getSongName().equals(((TextView) activity.findViewById(ViewIds.tvName)).getText().toString()));

    activity.findViewById(com.garrolin.main.R.id.ivPlayList).performClick();
    RecyclerView rv = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(ViewIds.rvContent);
    await(() -> rv.getChildCount() == 2);
    rv.getChildAt(1).findViewById(ViewIds.ivRemove).performClick();
    await(() -> rv.getChildCount() == 1 && MusicPlayer.queue.getItems().size() == 1);
    assertEquals(list.get(0).getSongName(), MusicPlayer.queue.getItems().get(0).getTitle());
  }
}
