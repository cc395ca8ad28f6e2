// Checks the small stand-in for the unserved RxMusicPlayer library (stubs/rxmusicplayer) under Robolectric.
package com.orfium.rx.musicplayer.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.orfium.rx.musicplayer.common.Action;
import com.orfium.rx.musicplayer.common.PlaybackState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPlayerTest {

    private static Media media(int id, int seconds) {
        String url = "song" + id + ".mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return new Media(id, "title" + id, "artist", null, url, null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsPausesSkipsAndFollowsTheQueue() {
        MusicPlayer player = new MusicPlayer();
        List<PlaybackState> states = new ArrayList<>();
        player.state().subscribe(states::add);
        Media a = media(1, 3), b = media(2, 4), c = media(3, 5);

        player.play(Arrays.asList(a, b), 0);
        assertEquals(new PlaybackState.Buffering(a), player.getCurrentState());
        idle(0);
        assertEquals(new PlaybackState.Playing(a), player.getCurrentState());
        assertEquals(Integer.valueOf(3), a.getDuration());

        player.send(Action.Pause.INSTANCE);
        assertEquals(new PlaybackState.Paused(a), player.getCurrentState());
        player.resume();
        assertEquals(new PlaybackState.Playing(a), player.getCurrentState());
        player.seekTo(2000);
        idle(0);
        assertEquals(2000, player.getPosition());

        player.next();
        idle(0);
        assertEquals(new PlaybackState.Playing(b), player.getCurrentState());
        assertEquals(1, player.getQueue().getIndex());
        player.previous();
        idle(0);
        assertEquals(new PlaybackState.Playing(a), player.getCurrentState());

        // a ends after 3 s and b follows; b is the last, so with NONE the player rests in Completed.
        idle(3100);
        assertEquals(new PlaybackState.Playing(b), player.getCurrentState());
        idle(4100);
        assertEquals(new PlaybackState.Completed(b), player.getCurrentState());

        player.setRepeatMode(PlayQueue.RepeatMode.ALL);
        player.add(c);
        player.start(a);
        idle(0);
        assertEquals(Arrays.asList(a, b, c), player.getQueue().getMediaList());
        player.remove(a);
        idle(0);
        assertEquals(new PlaybackState.Playing(b), player.getCurrentState());
        player.previous();
        idle(0);
        assertEquals(new PlaybackState.Playing(c), player.getCurrentState());
        player.stop();
        assertEquals(PlaybackState.Stopped.INSTANCE, player.getCurrentState());
        assertEquals(PlaybackState.Idle.INSTANCE, states.get(0));
    }

    @Test
    public void progressTicksWhilePlayingAndFollowsSeeks() throws Exception {
        MusicPlayer player = new MusicPlayer();
        Media a = media(1, 10);
        io.reactivex.observers.TestObserver<Integer> progress = player.progress().test();
        progress.assertValues(0);
        player.start(a);
        idle(0);
        idle(2000);
        progress.awaitCount(progress.values().size() + 1); // the next tick, at most 500 ms of real time away
        assertEquals(Integer.valueOf(2), progress.values().get(progress.values().size() - 1));
        player.pause();
        player.seekTo(7500);
        assertEquals(Integer.valueOf(7), progress.values().get(progress.values().size() - 1));
        progress.dispose();
    }

    @Test
    public void anUnplayableUrlStops() {
        MusicPlayer player = new MusicPlayer();
        player.start(new Media(9, "x", "y", null, "nothing-here.mp3", null));
        idle(0);
        assertEquals(PlaybackState.Stopped.INSTANCE, player.getCurrentState());
    }
}
