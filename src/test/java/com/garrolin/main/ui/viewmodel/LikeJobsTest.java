/*
 * Tests song and album likes through MusicViewModel and AlbumViewModel against the test backend.
 * Each helper builds a fresh view model, so every reading comes from the server and not from a
 * model's earlier state. likeSong loads the song before setFavorite, because setFavorite takes no
 * song id. songFlag and albumFlag reread the "1"/"0" flag. favourites flattens the favourites tab
 * into "albumId:songIds" strings. The tests cover liking then unliking, likes while logged out,
 * and likes the server rejects after the token header is removed.
 */
package com.garrolin.main.ui.viewmodel;

import static app.testing.TestBackend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.network2.RetrofitManager;
import app.testing.TestBackend;

import com.garrolin.main.bean.FavouriteBean;
import com.garrolin.main.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Liking or unliking a song or an album through the view models the screens call, against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class LikeJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The song screen's ♥: a fresh view model loads the song, then setFavorite; returns the like flag posted. */
  private static boolean likeSong(String id, boolean like) throws Exception {
    MusicViewModel vm = new MusicViewModel(app());
    next(vm.getShowMusicInfo(), () -> vm.loadMusicInfo(id));
    // Returns the like flag the view model posts once the server accepts the change.
    return next(vm.getSetLike(), () -> vm.setFavorite(like));
  }

  /** The song detail's like flag, as the screen reads it. */
  private static String songFlag(String id) throws Exception {
    MusicViewModel vm = new MusicViewModel(app());
    return next(vm.getShowMusicInfo(), () -> vm.loadMusicInfo(id)).isFavorite();
  }

  private static String albumFlag(String id) throws Exception {
    AlbumViewModel vm = new AlbumViewModel(app());
    return next(vm.getAlbumDetail(), () -> vm.loadAlbumDetail(id)).getData().isFavorite();
  }

  /** The favourites tab: album id, then the liked songs' ids, per group. */
  private static List<String> favourites() throws Exception {
    FavouriteViewModel vm = new FavouriteViewModel(app());
    List<String> shown = new ArrayList<>();
    for (FavouriteBean group : next(vm.getShowFavouriteList(), () -> vm.loadFavouriteList(1)).getData()) {
      // Each group becomes the album id, a colon, then its song ids separated by spaces. trim
      // drops the trailing space, so an album with no liked songs reads "12:" and one song reads
      // "11:101".
      StringBuilder s = new StringBuilder(group.getAlbumId() + ":");
      group.getSongList().forEach(song -> s.append(song.getSongId()).append(' '));
      shown.add(s.toString().trim());
    }
    return shown;
  }

  @Test
  public void likedSongsAndAlbumShowInFavouritesUntilUnliked() throws Exception {
    TestBackend.login();
    assertTrue(likeSong("101", true));
    assertTrue(likeSong("201", true));
    AlbumViewModel album = new AlbumViewModel(app());
    assertTrue(next(album.getSetLikeResult(), () -> album.setAlbumLike("12", true)));
    assertEquals("1", songFlag("101"));
    assertEquals("1", albumFlag("12"));
    // Liking song 101 alone makes album 11 appear with it. Album 12, liked directly, appears with
    // no songs, and song 201 appears under album 21.
    assertEquals(List.of("11:101", "12:", "21:201"), favourites());

    // Unliking posts false, the new like flag, rather than a success value.
    assertFalse(likeSong("101", false));
    assertFalse(next(album.getSetLikeResult(), () -> album.setAlbumLike("12", false)));
    assertEquals("0", songFlag("101"));
    assertEquals("0", albumFlag("12"));
    // With 101 unliked, album 11 drops out together with it, and 12 drops after its own unlike;
    // only 21 with song 201 remains.
    assertEquals(List.of("21:201"), favourites());
  }

  /** Logged out, both view models ask for the login screen instead of sending the like. */
  @Test
  public void loggedOutLikesAskForLogin() throws Exception {
    TestBackend.login();
    MusicViewModel song = new MusicViewModel(app());
    // The song is loaded while logged in, so setFavorite has a song to act on once the session is
    // ended below.
    next(song.getShowMusicInfo(), () -> song.loadMusicInfo("102"));
    UserManager.instance.logout();
    // The login request is posted as Unit. The flags read after logging back in show that neither
    // like reached the server.
    assertEquals(Unit.INSTANCE, next(song.getToLoginActivity(), () -> song.setFavorite(true)));
    AlbumViewModel album = new AlbumViewModel(app());
    assertEquals(Unit.INSTANCE, next(album.getToLoginActivity(), () -> album.setAlbumLike("11", true)));
    TestBackend.login();
    assertEquals("0", songFlag("102"));
    assertEquals("0", albumFlag("11"));
  }

  /** The server turns both likes down (the session is gone): neither is shown as done. */
  @Test
  public void rejectedLikesAreNotShownAsDone() throws Exception {
    TestBackend.login();
    MusicViewModel song = new MusicViewModel(app());
    next(song.getShowMusicInfo(), () -> song.loadMusicInfo("103"));
    AlbumViewModel album = new AlbumViewModel(app());
    // Only the header is removed, so UserManager still counts the user as logged in and the
    // requests are sent and rejected by the server.
    RetrofitManager.INSTANCE.removeHeader("token");
    // The coroutine and the job are run to completion with runBlocking, so each request has
    // finished before the next line. The looper is then idled to deliver any LiveData post.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new SetLikeCoroutine(song, true).execute(cont));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new SetLikeJob(album, true, "12").create(scope, cont));
    shadowOf(Looper.getMainLooper()).idle();
    // Null values mean neither view model posted a like result after the rejection.
    assertNull(song.getSetLike().getValue());
    assertNull(album.getSetLikeResult().getValue());
  }
}
