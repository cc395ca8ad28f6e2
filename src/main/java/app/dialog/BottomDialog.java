/*
 * Abstract base for dialogs docked at the bottom of the screen. Just before showing, show() sets
 * the window's gravity, the bottom animation style, zero decor padding and a full-width,
 * wrap-height layout.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.res.StyleRes;

import kotlin.jvm.internal.Intrinsics;

public abstract class BottomDialog extends BaseDialog {

  public BottomDialog(Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  @Override
  public void show() {
    Window mWindow = getWindow();
    if (mWindow != null) {
      mWindow.setGravity(Gravity.BOTTOM);
      mWindow.setWindowAnimations(StyleRes.common_dialog_bottom_anim);
      // Clearing the decor padding, together with the MATCH_PARENT width, lets the content span
      // the whole screen width.
      mWindow.getDecorView().setPadding(0, 0, 0, 0);
      mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // The window is configured before super.show(), so the first frame already uses these
    // settings.
    super.show();
  }
}
