/*
 * Base activity that routes back presses, fragment animation, creation and destruction through the
 * Fragmentation library's SupportActivityDelegate. It also sets up the status bar and a shared
 * loading dialog. Delegate callbacks run before the matching superclass callbacks, and fragments
 * use a horizontal slide animator. The loading dialog field comes from BaseActivity;
 * showLoadingDialog assigns it, and setLoadingCancelable relies on that.
 */
package com.garrolin.base_common.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.util.StatusBarUtils;
import app.dialog.LoadingDialog;

import com.dranorix.lib.ui.base.BaseActivity;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportHelper;

public abstract class BaseModuleActivity extends BaseActivity implements ISupportActivity {

  final private SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

  @Override
  public void onBackPressedSupport() {
    mDelegate.onBackPressedSupport();
  }

  /**
   * 添加点击外部和返回键是否可以消失
   */
  public final void setLoadingCancelable(boolean cancelable) {
    // Shows the dialog first so loadingDialog is set before it is configured.
    showLoadingDialog();
    loadingDialog.setCancelable(cancelable);
    loadingDialog.setCanceledOnTouchOutside(cancelable);
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }

  @Override
  public SupportActivityDelegate getSupportDelegate() {
    return mDelegate;
  }

  @Override
  public FragmentAnimator getFragmentAnimator() {
    // The activity's own animator, so its fragments slide as onCreateFragmentAnimator says.
    return onCreateFragmentAnimator();
  }

  protected final SupportActivityDelegate getFragmentationDelegate() {
    return mDelegate;
  }

  public final ISupportFragment getTopFragment() {
    return SupportHelper.getTopFragment(getSupportFragmentManager());
  }

  /**
   * Makes a new dialog only when none exists or the current one is not showing, so repeated calls
   * while it shows reuse it rather than stacking dialogs.
   */
  public void showLoadingDialog() {
    if (loadingDialog == null || !loadingDialog.isShowing()) {
      LoadingDialog dialog = new LoadingDialog(this);
      dialog.show();
      loadingDialog = dialog;
    }
  }

  /**
   * Hands the system back press to the Fragmentation delegate instead of the default activity
   * behaviour.
   */
  @Override
  public void onBackPressed() {
    mDelegate.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    StatusBarUtils.setTransparent(this);
    // Light status bar flags need API 23; the layout also extends under the transparent status
    // bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = getWindow();
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    // Delegate first, then super; the same order holds in onDestroy and onPostCreate.
    mDelegate.onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    mDelegate.onDestroy();
    super.onDestroy();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    mDelegate.onPostCreate(savedInstanceState);
    super.onPostCreate(savedInstanceState);
  }
}
