/*
 * Splash screen that shows a transparent, dark-icon status bar and starts an init coroutine in a
 * main-thread scope owned by the activity. The scope is cancelled in onDestroy, so the work stops
 * when the screen goes away. Two static methods let outside code reach the private steps: showing
 * the privacy dialog and moving on to the main screen.
 */
package com.garrolin.music_hotpot;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.garrolin.base_common.base.BaseModuleActivity;
import com.garrolin.main.ui.activity.MainActivity;
import com.garrolin.music_hotpot.dialog.PrivacyAlertDialog;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Splash界面
 */
public final class SplashActivity extends BaseModuleActivity {
  public static final Companion companion = new Companion();

  /**
   * Lives as long as this activity; cancelled in onDestroy.
   */
  private final CoroutineScope splashScope = CoroutineScopeKt.MainScope();

  /**
   * Static entry point for the private navigateToMain.
   */
  public static final void goToMain(SplashActivity activity) {
    activity.navigateToMain();
  }

  /**
   * Static entry point for the private showPrivacyDialog; its boolean reports whether the dialog
   * path was taken.
   */
  public static final boolean tryShowPrivacyDialog(SplashActivity activity, boolean show) {
    return activity.showPrivacyDialog(show);
  }

  private final boolean showPrivacyDialog(boolean show) {
    // Returns true whenever show is set and the activity is not finishing, even when the dialog
    // already exists or showing it threw.
    if (show && !this.isFinishing()) {
      try {
        PrivacyAlertDialog dialog = new PrivacyAlertDialog();
        FragmentManager manager = this.getSupportFragmentManager();
        String tag = PrivacyAlertDialog.class.getName();
        // The class-name tag check keeps a second copy from stacking up on repeated calls.
        if (manager.findFragmentByTag(tag) == null) {
          dialog.show(manager, tag);
        }
      } catch (Throwable ignored) {
        // A dialog that cannot be shown is silently skipped.
      }

      return true;
    } else {
      return false;
    }
  }

  private final void navigateToMain() {
    Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
    this.startActivity(intent);
    // Finishing removes the splash screen from the back stack.
    this.finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  protected void initData() {
    // The init coroutine receives this activity and runs on the splash scope, so it is cancelled
    // with the activity.
    BuildersKt.launch(splashScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SplashInitCoroutineKt.SplashInitCoroutine(scope, this, continuation));
  }

  @Override
  protected void onDestroy() {
    CoroutineScopeKt.cancel(splashScope, null);
    super.onDestroy();
  }

  @Override
  protected void initView() {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.transparentStatusBar();
    immersionBar.statusBarDarkFont(true);
    // The status bar settings above are applied by this call.
    immersionBar.init();
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
