/*
 * Helpers for screen title bars. One sets the window's system UI flags on newer Android versions,
 * and the two initTitle forms wire the shared back icon and title text of an activity or a
 * fragment. Both initTitle forms need a layout that holds ivBack and tvTitle, because the back
 * icon is used without a null check.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ids.ViewIds;

import com.garrolin.base_common.base.BaseModuleActivity;
import com.garrolin.base_common.base.BaseModuleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TitleUtils {
 public static final void setLightBarTheme(Activity activity) {
  Intrinsics.checkParameterIsNotNull(activity, "$this$setLightBarTheme");
  // Below API level 23 the call does nothing; from 23 on it replaces the decor view's whole system
  // UI flag set with this single value.
  if (Build.VERSION.SDK_INT >= 23) {
   Window window = activity.getWindow();
   Intrinsics.checkExpressionValueIsNotNull(window, "window");
   View decorView = window.getDecorView();
   Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
   decorView.setSystemUiVisibility(8192);
  }
 }

 public static final void initTitle(BaseModuleActivity baseModuleActivity, String title) {
  Intrinsics.checkParameterIsNotNull(baseModuleActivity, "$this$initTitle");

  ImageView imageView = baseModuleActivity.findViewById(ViewIds.ivBack);
  imageView.setOnClickListener(new ActivityBackClickListener(baseModuleActivity));

  TextView textView = baseModuleActivity.findViewById(ViewIds.tvTitle);
  Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
  textView.setText(title);
 }

 public static final void initTitle(BaseModuleFragment baseModuleFragment, String title) {
  Intrinsics.checkParameterIsNotNull(baseModuleFragment, "$this$initTitle");

  // getView() must already be non-null, so call this only after the fragment's view has been
  // created.
  ImageView imageView = baseModuleFragment.getView().findViewById(ViewIds.ivBack);
  imageView.setOnClickListener(new FragmentBackClickListener(baseModuleFragment));

  TextView textView = baseModuleFragment.getView().findViewById(ViewIds.tvTitle);
  Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
  textView.setText(title);
 }
}
