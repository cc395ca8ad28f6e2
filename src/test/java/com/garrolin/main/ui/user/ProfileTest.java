/*
 * Exercises the user-settings screens in Robolectric against the test backend, with native
 * graphics so that the QR and avatar bitmaps hold real pixels. Once per class it starts the
 * backend and points the OSS endpoint system property at it by host name. The InetAddresses shadow
 * keeps that name from being taken as an IP. Before each test the user is logged out, the test
 * waits for the user LiveData to clear, and then logs in by email through UserViewModel, so each
 * test starts from a fresh session. Helpers open an activity and idle the looper, click a settings
 * row, and build a picker result intent from a bitmap.
 */
package com.garrolin.main.ui.user;

import static app.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.InetAddresses;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.lib.util.AppUtil;
import app.module.main.R;
import app.network2.RetrofitManager;
import app.testing.TestBackend;
import com.garrolin.main.ui.qrcode.ScannerActivity;
import com.garrolin.main.ui.viewmodel.UserViewModel;
import com.garrolin.main.user.UserManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings rows, the app settings and feedback, against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = ProfileTest.LiteralAddresses.class)
public class ProfileTest {
  /**
   * As on a device, only an IP literal is numeric (Robolectric's check looks names up, so the OSS SDK
   * took "localhost" for an IP and put the object at //{object}, which the backend's HttpServer refuses).
   */
  @Implements(InetAddresses.class)
  public static class LiteralAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
      return address.matches("[0-9.]+|.*:.*");
    }
  }

  /**
   * Kept so the email test can read the verification code the backend recorded.
   */
  static backend.Backend server;

  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start();
    // A host name, not an IP: the OSS SDK then puts the object at /{object} on that host.
    System.setProperty("app.ossEndpoint", "http://localhost:" + server.getPort());
  }

  @Before
  public void logIn() throws Exception {
    // Waiting for null after logout first means the following wait for a non-null user can only be
    // satisfied by this new login, not by the previous test's user.
    UserManager.instance.logout();
    waitFor(() -> UserManager.instance.getUserInfoLiveData().getValue() == null);
    // Login goes through the same view model call the app uses, so UserManager's LiveData is
    // filled by the app's own path.
    new UserViewModel(RuntimeEnvironment.getApplication()).loginWithEmail("demo@mail.example", "secret123");
    waitFor(() -> UserManager.instance.getUserInfoLiveData().getValue() != null);
  }

  static <T extends Activity> T open(Class<T> cls) {
    // setup() creates, starts and resumes the screen; idling then runs work the screen posted
    // while starting, so its views are populated before the caller touches them.
    T activity = Robolectric.buildActivity(cls).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  static TextView row(UserSettingActivity activity, int position) {
    RecyclerView list = activity.findViewById(R.id.rvContent);
    // The click opens that row's editor. The view holder is looked up again and its tvContent
    // returned so the caller can watch the row text change. The position must already be laid out,
    // since the lookup returns null for rows that are not.
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvContent);
  }

  @Test
  public void nicknameChangesThroughTheDialog() throws Exception {
    UserSettingActivity activity = open(UserSettingActivity.class);
    // Two different names, so the second pass shows the row updates again and not only from its
    // initial value.
    for (String name : new String[] {"Alice", "Bob"}) {
      TextView content = row(activity, 1);
      Dialog dialog = ShadowDialog.getLatestDialog();
      ((EditText) dialog.findViewById(R.id.etContent)).setText(name);
      dialog.findViewById(R.id.tvSubmit).performClick();
      // Both the stored user and the row on screen must show the new name; each is polled because
      // both update after the server replies.
      waitFor(() -> name.equals(UserManager.instance.getCurrentUser().getNickname()));
      waitFor(() -> name.contentEquals(content.getText()));
    }
  }

  @Test
  public void currencyIsSavedAndTheScreenCloses() throws Exception {
    // Positions 1 then 0, so at least one pass changes the saved value whatever the account held,
    // and the account ends on 0. The clicked position is the value expected back as a string.
    for (int currency : new int[] {1, 0}) {
      UserCurrencySettingActivity activity = open(UserCurrencySettingActivity.class);
      RecyclerView list = activity.findViewById(R.id.rvContent);
      list.findViewHolderForAdapterPosition(currency).itemView.performClick();
      // tvRight saves the choice; the screen is expected to close after saving.
      activity.findViewById(R.id.tvRight).performClick();
      waitFor(() -> String.valueOf(currency).equals(UserManager.instance.getCurrentUser().getCurrency()));
      waitFor(activity::isFinishing);
    }
  }

  /** Named to run last (NAME_ASCENDING): it moves the demo account off the email the others log in with. */
  @Test
  public void zEmailIsBoundWithTheMailedCode() throws Exception {
    ModifyUserIdActivity activity = open(ModifyUserIdActivity.class);
    // nanoTime makes the address differ between runs, so a repeated run does not reuse an address
    // bound before.
    String email = "new" + System.nanoTime() + "@mail.example";
    ((EditText) activity.findViewById(R.id.etId)).setText(email);
    // Requests the mailed code; the backend records it per address, and lastCode is polled until
    // it is there.
    activity.findViewById(R.id.tvCountdown).performClick();
    waitFor(() -> server.lastCode(email) != null);
    ((EditText) activity.findViewById(R.id.etCode)).setText(server.lastCode(email));
    activity.findViewById(R.id.tvSubmit).performClick();
    waitFor(activity::isFinishing);
    waitFor(() -> email.equals(UserManager.instance.getCurrentUser().getEmail()));
  }

  @Test
  public void logoutClearsTokenAndUser() throws Exception {
    UserSettingActivity activity = open(UserSettingActivity.class);
    activity.findViewById(R.id.tvLogout).performClick();
    // Logout only happens after the confirmation dialog's submit. Afterwards both the user and the
    // Retrofit token header must be gone.
    ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
    waitFor(() -> UserManager.instance.getCurrentUser() == null);
    assertFalse(RetrofitManager.INSTANCE.hasHeader("token"));
    waitFor(activity::isFinishing);
  }

  /** A picker result as PictureSelector returns it, for one PNG file holding the bitmap. */
  static Intent picked(Bitmap bitmap) throws Exception {
    // PNG is lossless, so the quality argument of 100 has no effect.
    File file = File.createTempFile("picked", ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    LocalMedia media = new LocalMedia();
    media.setPath(file.getPath());
    // Both the plain path and the Android Q path point at the same file, so whichever one the
    // receiver reads finds the image.
    media.setAndroidQToPath(file.getPath());
    ArrayList<LocalMedia> list = new ArrayList<>();
    list.add(media);
    // putIntentResult wraps the one-item list in the result intent PictureSelector itself returns.
    return PictureSelector.putIntentResult(list);
  }

  @Test
  public void myQrCodeDecodesBackToTheEmailInTheScanner() throws Exception {
    MyQrcodeActivity activity = open(MyQrcodeActivity.class);
    ImageView code = activity.findViewById(R.id.ivCode);
    // The QR image is set after the screen opens, so the test waits until the view holds a
    // BitmapDrawable before reading it.
    waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
    String email = UserManager.instance.getCurrentUser().getEmail();
    assertEquals("ID:" + email, ((TextView) activity.findViewById(R.id.tvId)).getText().toString());
    ScannerActivity scanner = open(ScannerActivity.class);
    // onActivityResult is protected on Activity; reflection calls the scanner's override directly.
    // The picker is skipped, and the QR image just displayed is handed over as the picked file.
    Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
    result.setAccessible(true);
    result.invoke(scanner, 188, Activity.RESULT_OK, picked(((BitmapDrawable) code.getDrawable()).getBitmap()));
    assertTrue(scanner.isFinishing());
    // Decoding the displayed code must give back the bare email, without the "ID:" label shown on
    // screen.
    assertEquals(email, shadowOf(scanner).getResultIntent().getStringExtra("KEY_DATA"));
  }

  @Test
  public void avatarIsUploadedAndSet() throws Exception {
    // Installs content providers so PictureFileUtils can turn a file into a content URI; the
    // assertion checks which authority it resolves to.
    TestBackend.installProviders();
    File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "camera.jpg");
    assertEquals("com.garrolin.music_hotpot.luckProvider", PictureFileUtils.parUri(RuntimeEnvironment.getApplication(), photo).getAuthority());
    Intent data = picked(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
    // String.valueOf turns a missing avatar URL into "null", so the wait below is a plain string
    // comparison even when the user had no avatar.
    String before = UserManager.instance.getCurrentUser().getHeadimgurl();
    UserSettingActivity activity = open(UserSettingActivity.class);
    // The screen's result handler is called directly with request code 188 and the picked image,
    // as the picker would return them.
    activity.onActivityResult(188, Activity.RESULT_OK, data);
    waitFor(() -> !String.valueOf(before).equals(UserManager.instance.getCurrentUser().getHeadimgurl()));
  }

  @Test
  public void appSettingShowsTheVersion() {
    AppSettingActivity activity = open(AppSettingActivity.class);
    assertEquals(AppUtil.getVersionName(), ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
  }

  @Test
  public void feedbackNeedsTextThenIsSent() throws Exception {
    FeedbackActivity activity = open(FeedbackActivity.class);
    // The first submit has no text, so it must only show the input-none toast. The text is then
    // set, and the second submit sends it, closes the screen and shows the success toast.
    activity.findViewById(R.id.tvSubmit).performClick();
    assertEquals(activity.getString(R.string.main_tip_input_none), ShadowToast.getTextOfLatestToast());
    ((EditText) activity.findViewById(R.id.etContent)).setText("Great app");
    activity.findViewById(R.id.tvSubmit).performClick();
    waitFor(activity::isFinishing);
    assertEquals(activity.getString(R.string.main_tip_feedback_success), ShadowToast.getTextOfLatestToast());
  }
}
