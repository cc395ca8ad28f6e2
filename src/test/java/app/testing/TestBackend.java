package app.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.media.player.core.MusicPlayer;
import app.network.UserApi;
import app.network2.RetrofitManager;
import app.util.EncryptUtils;

import backend.Backend;

import com.garrolin.base_common.bean.ResponseBean;
import com.garrolin.main.bean.EmailLoginBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.user.UserManager;
import com.orfium.rx.musicplayer.media.Media;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The tests' shared steps: a fresh stubs/backend for the app, the demo login, and waits that idle the main looper. */
public final class TestBackend {
  private TestBackend() {}

  /** Starts a backend with the demo data and points the app at it (call in @BeforeClass, before the application is made). */
  public static Backend start() throws Exception {
    Backend backend = Backend.start(0, Paths.get("stubs/backend/data.json"));
    System.setProperty("app.baseUrl", backend.getBaseUrl());
    return backend;
  }

  /** The host's part, right after the Application is made: installs each content provider that the manifest declares, as a phone does. */
  public static void installProviders() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
    }
  }

  /** Idles the main looper until done holds or 10 seconds pass; says whether it holds. */
  public static boolean await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return done.getAsBoolean();
  }

  /** As await, and fails the test if done never holds. */
  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    assertTrue(await(done));
  }

  /** Runs the action and returns the next value the live data takes. */
  public static <T> T next(LiveData<T> data, Runnable action) throws InterruptedException {
    T before = data.getValue();
    action.run();
    await(() -> data.getValue() != before);
    return data.getValue();
  }

  /** The data of one request, waited for. */
  public static <T> T call(Deferred<ResponseBean<T>> deferred) throws Exception {
    ResponseBean<T> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> deferred.await(cont));
    return response.getData();
  }

  /** Logs the demo account in: its token goes on every request. */
  public static void addDemoToken() throws Exception {
    RetrofitManager.addToken(call(RetrofitManager.create(UserApi.class)
        .loginWithEmail(new EmailLoginBean("demo@mail.example", EncryptUtils.getMd5("secret123")))).getToken(), "token");
  }

  /** Logs the demo account in and loads the user, as the app does after login. */
  public static void login() throws Exception {
    addDemoToken();
    UserManager.instance.updateUser(null); // a user left from an earlier test would end the wait too early
    UserManager.instance.syncUserData();
    await(() -> UserManager.instance.getCurrentUser() != null);
  }

  /** The song as the backend's song/details gives it, its playUrl made playable for MediaPlayer (180 s). */
  public static MusicInfoBean song(String id) throws Exception {
    MusicInfoBean bean = call(Apis.Companion.create().fetchSongDetails(id));
    DataSource source = DataSource.toDataSource(bean.getPlayUrl());
    ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(180_000, 0));
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
    return bean;
  }

  /** Whether the engine plays this song now. */
  public static boolean playing(MusicInfoBean song) {
    Media m = MusicPlayer.PlayQueue.current();
    return MusicPlayer.getInstance().isPlaying() && m != null && m.getTitle().equals(song.getSongName());
  }
}
