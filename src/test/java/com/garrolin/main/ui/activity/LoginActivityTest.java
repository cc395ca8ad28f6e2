/*
 * Runs LoginActivity against a stub backend that also records the verification codes it sends.
 * Each test logs out and opens a fresh activity on the email login screen. Helpers find the
 * visible fragment of a type, type into its fields, and click with a main-looper idle afterwards.
 * Registration and password reset share fillCodeForm, which waits on a toast for each server
 * reply. loginWith checks that the activity finished with RESULT_OK. The WeChat and Facebook tests
 * hand a response straight to the app's callbacks, so neither SDK has to run.
 */
package com.garrolin.main.ui.activity;

import static app.testing.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.res.ids.ViewIds;
import app.testing.TestBackend;
import app.wechat.callback.WxEntryHandler;

import backend.Backend;

import com.garrolin.main.R;
import com.garrolin.main.ui.fragment.user.EmailLoginFragment;
import com.garrolin.main.ui.fragment.user.EmailRegisterFragment;
import com.garrolin.main.ui.fragment.user.EmailResetPsdFragment;
import com.garrolin.main.user.UserManager;
import com.google.gson.Gson;
import com.pakhung.facebook.bean.FacebookUserInfoBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** LoginActivity: email register, reset and login, WeChat and Facebook, logout, against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
  private static Backend backend;
  /**
   * openEmailLogin sets both fields, and every helper reads them, so it must run first in each
   * test.
   */
  private ActivityController<LoginActivity> controller;
  private LoginActivity activity;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = TestBackend.start();
  }

  /**
   * Runs before each test rather than once, because Robolectric gives each test its own
   * Application.
   */
  @Before
  public void installProviders() throws Exception {
    TestBackend.installProviders();
  }

  private <T extends Fragment> T shown(Class<T> type) {
    // Idling first applies pending fragment transactions before the fragments are listed.
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
    }
    // Throwing when nothing matches makes each lookup an assertion too. Fragment.class matches any
    // visible fragment.
    throw new AssertionError(type.getSimpleName() + " not shown");
  }

  private void type(Fragment f, int id, String text) {
    ((EditText) f.requireView().findViewById(id)).setText(text);
  }

  private void click(Fragment f, int id) {
    f.requireView().findViewById(id).performClick();
    // Idling runs whatever the click posted before the caller inspects the screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void openEmailLogin() {
    // Logging out means no login state carries over from an earlier test.
    UserManager.instance.logout();
    controller = Robolectric.buildActivity(LoginActivity.class).setup();
    activity = controller.get();
    activity.findViewById(ViewIds.rlUser).performClick();
    // About half a second in ten rounds of idle plus 50 ms sleep. Each round also fails if no
    // fragment is visible.
    for (int i = 0; i < 10; i++) { shown(Fragment.class); try { Thread.sleep(50); } catch (InterruptedException e) { } } // the saved email fills in asynchronously
  }

  /** Register or reset: email, code from the backend, new password twice, submit; ends on the login screen. */
  private void fillCodeForm(Fragment f, String email, String pwd, int successText) throws Exception {
    type(f, R.id.etEmail, email);
    click(f, R.id.tvCountdown);
    await(() -> activity.getString(R.string.main_login_email_code_sent).equals(ShadowToast.getTextOfLatestToast())); // the code's reply, as a user waits for it
    // lastCode gives the code the backend generated for this address, so the form submits the very
    // code it will check.
    type(f, R.id.etVerifyCode, backend.lastCode(email));
    type(f, R.id.etNewPwd, pwd);
    type(f, R.id.etNewPwd2, pwd);
    click(f, R.id.tvSubmit);
    await(() -> activity.getString(successText).equals(ShadowToast.getTextOfLatestToast()));
    // await does not fail on timeout. This assertion reports which toast appeared instead.
    assertEquals(activity.getString(successText), ShadowToast.getTextOfLatestToast());
  }

  private void loginWith(String email, String pwd) throws Exception {
    EmailLoginFragment login = shown(EmailLoginFragment.class);
    type(login, R.id.etEmail, email);
    type(login, R.id.etPassword, pwd);
    click(login, R.id.tvLogin);
    // A successful login finishes the activity. The assertions that follow decide the result even
    // if the wait timed out.
    await(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(UserManager.INSTANCE.isLoggedIn());
    controller.pause().stop().destroy(); // as the phone does with a finished screen
  }

  @Test
  public void emptyEmailOrPasswordGivesItsMessage() throws Exception {
    openEmailLogin();
    EmailLoginFragment login = shown(EmailLoginFragment.class);
    click(login, R.id.tvLogin);
    // With both fields empty, the email message comes first. The password message appears only
    // once an email is filled in.
    assertEquals(activity.getString(R.string.main_tip_check_email), ShadowToast.getTextOfLatestToast());
    type(login, R.id.etEmail, "demo@mail.example");
    Thread.sleep(1100); // the single-click guard lets a view's next click through after 1 s
    click(login, R.id.tvLogin);
    assertEquals(activity.getString(R.string.main_tip_pwd_none), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void registerResetLoginAndLogout() throws Exception {
    String email = "new" + System.nanoTime() + "@mail.example";
    openEmailLogin();
    click(shown(EmailLoginFragment.class), R.id.tvRegister);
    fillCodeForm(shown(EmailRegisterFragment.class), email, "first123", R.string.main_tip_register_success);
    // Registration ends on the login screen, where tvForget opens the reset form for the same
    // address.
    click(shown(EmailLoginFragment.class), R.id.tvForget);
    fillCodeForm(shown(EmailResetPsdFragment.class), email, "second123", R.string.main_tip_reset_pwd_success);
    // Logging in with second123 proves the reset replaced first123.
    loginWith(email, "second123");
    UserManager.instance.logout();
    assertFalse(UserManager.INSTANCE.isLoggedIn());
  }

  @Test
  public void weChatAuthCodeLogsIn() throws Exception {
    openEmailLogin();
    SendAuth.Resp resp = new SendAuth.Resp();
    // 0 is the WeChat SDK's success code. The auth code below is unique per run.
    resp.errCode = 0;
    resp.code = "wx-code-" + System.nanoTime();
    new WxEntryHandler().onResp(resp);
    await(activity::isFinishing);
    assertTrue(UserManager.INSTANCE.isLoggedIn());
  }

  @Test
  public void facebookUserInfoLogsIn() throws Exception {
    openEmailLogin();
    // fbUserInfoCallbackOf gives the activity's Facebook callback directly. Gson fills the bean's
    // private fields by reflection, since it has no setters.
    LoginActivity.fbUserInfoCallbackOf(activity).onSuccess(new Gson().fromJson(
        "{\"id\":\"fb-1\",\"name\":\"Fb User\",\"email\":\"fb@mail.example\",\"picture\":{\"data\":{\"url\":\"\"}}}", FacebookUserInfoBean.class));
    await(activity::isFinishing);
    assertTrue(UserManager.INSTANCE.isLoggedIn());
  }
}
