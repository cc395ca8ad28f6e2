/*
 * Logs in by email through UserApi, hands the issued token to RetrofitManager, and checks that
 * UserManager then counts as logged in, loads the current user and is logged out again by logout.
 * A second test plants a token the backend does not know and expects requestUserInfo to answer
 * false and a WxEventsHolder event to reach the default EventBus. Both tests share the UserManager
 * singleton and RetrofitManager's token, so each sets its own token with addToken before it relies
 * on one. The backend is started once for the class, before any test.
 */
package com.garrolin.main.user;

import static app.testing.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.network.UserApi;
import app.network2.RetrofitManager;
import app.testing.TestBackend;
import app.util.EncryptUtils;
import app.wechat.callback.WxEventsHolder;

import com.garrolin.base_common.bean.ResponseBean;
import com.garrolin.main.bean.EmailLoginBean;
import com.garrolin.main.bean.LoginResultBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's session through UserManager and the Retrofit interfaces, against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void syncUserDataRefreshesTokenAndFetchesUser() throws Exception {
    // runBlocking runs the suspending call on the test thread and returns its ResponseBean. The
    // password goes out as the MD5 of the plain text.
    ResponseBean<LoginResultBean> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> RetrofitManager.create(UserApi.class)
            .loginWithEmail(new EmailLoginBean("demo@mail.example", EncryptUtils.getMd5("secret123"))).await(cont));
    // Checked before the token is read, so a refused login fails here and not as a missing token
    // further down.
    assertEquals(200, login.getCode());
    RetrofitManager.addToken(login.getData().getToken(), "token");
    // No UserManager call comes between addToken and this check, so the logged-in state must
    // follow from the stored token alone.
    assertTrue(UserManager.INSTANCE.isLoggedIn());

    UserManager.instance.syncUserData();
    // syncUserData does not fill the user before it returns here, so the test waits with await
    // until getCurrentUser is no longer null.
    await(() -> UserManager.instance.getCurrentUser() != null);
    assertEquals("demo@mail.example", UserManager.instance.getCurrentUser().getEmail());

    UserManager.instance.logout();
    assertFalse(UserManager.INSTANCE.isLoggedIn());
  }

  /**
   * Sets a flag when a WxEventsHolder event arrives. The field is volatile because EventBus
   * delivers on the posting thread, which need not be the test thread that reads the flag.
   */
  public static class ExpiredListener {
    volatile boolean expired;

    @Subscribe
    public void onExpired(WxEventsHolder event) {
      expired = true;
    }
  }

  @Test
  public void unknownTokenPostsLoginExpired() throws Exception {
    ExpiredListener listener = new ExpiredListener();
    // Registered before the request so that an event posted while the failed answer is handled is
    // not missed.
    EventBus.getDefault().register(listener);
    RetrofitManager.addToken("no-such-token", "token");
    // Slot 0 marks that the callback ran and slot 1 holds its ok flag. An array is used because
    // the lambda can only capture effectively final locals.
    boolean[] answered = new boolean[2];
    UserManager.instance.requestUserInfo((ok, user) -> {
      answered[0] = true;
      answered[1] = ok;
      return kotlin.Unit.INSTANCE;
    });
    await(() -> answered[0]);
    assertFalse(answered[1]);
    // No wait covers this flag: the event must already have been delivered by the time the
    // callback has run.
    assertTrue(listener.expired);
    EventBus.getDefault().unregister(listener);
  }
}
