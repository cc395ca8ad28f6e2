/*
 * Loading dialog with the dialog_light style. Its layout is inflated in the constructor, so the
 * tip TextView can be looked up at once. show() writes tipText into that view and makes it visible
 * only when tipText is non-empty.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;
import app.res.StyleRes;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {

  private String tipText;
  private final TextView tipView;

  public LoadingDialog(Context context) {
    super(context, StyleRes.dialog_light);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // The content view must be set before findViewById; otherwise the lookup returns null and the
    // non-null check throws.
    setContentView(LayoutIds.common_dialog_loading);
    View findViewById = findViewById(ViewIds.tvTip);
    Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.tvTip)");
    tipView = (TextView) findViewById;
  }

  @Override
  public void show() {
    // A null or empty tip leaves tvTip with whatever text and visibility the layout declares.
    if (!TextUtils.isEmpty(tipText)) {
      tipView.setText(tipText);
      tipView.setVisibility(View.VISIBLE);
    }
    super.show();
  }
}
