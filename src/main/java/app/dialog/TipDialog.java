/*
 * Confirmation dialog with a title, a tip message, an optional icon and submit/cancel buttons.
 * Callers configure it through the setters before the first show(). onCreate, which Dialog runs
 * once when the dialog is first created, copies the fields into the layout; later setter calls do
 * not refresh the views. A submit click runs submitAction with the dialog and then cancels it. A
 * cancel click cancels directly. The constructor fills the title and button labels with default
 * string resources.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;
import app.res.StringRes;
import app.res.StyleRes;
import app.util.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 提示
 */
public class TipDialog extends Dialog {

  /**
   * Receives this dialog when submit is tapped; when it is null, submit only closes the dialog.
   */
  private Function1<? super Dialog, Unit> submitAction;

  /**
   * Lets subclasses read the action; the cast from the wildcard type is unchecked.
   */
  protected final Function1<Dialog, Unit> getSubmitAction() {
    return (Function1<Dialog, Unit>) submitAction;
  }

  public final void setSubmitAction(Function1<? super Dialog, Unit> action) {
    submitAction = action;
  }

  /**
   * When true, onCreate hides tvCancel and attaches no click listener to it.
   */
  private boolean hideCancel;
  private String cancelText;

  public final void setCancelText(String str) {
    cancelText = str;
  }

  public final void setHideCancel(boolean hide) {
    hideCancel = hide;
  }

  private String submitText;
  private String titleText;

  public final void setSubmitText(String str) {
    submitText = str;
  }

  /**
   * onCreate ignores this text whenever richTip is non-null.
   */
  public final void setTipText(String tep) {
    Intrinsics.checkParameterIsNotNull(tep, "<set-?>");
    tipText = tep;
  }

  /**
   * An empty string makes onCreate hide the title view instead of showing blank text.
   */
  public final void setTitleText(String tt) {
    Intrinsics.checkParameterIsNotNull(tt, "<set-?>");
    titleText = tt;
  }

  /**
   * -1 means no icon; for any other value onCreate sets the image on ivIcon and makes it visible.
   */
  private int iconRes = -1;
  /**
   * When non-null, this styled text replaces tipText in tvTip.
   */
  private SpannableStringBuilder richTip;
  private String tipText = "";
  /**
   * 0 leaves the text colour from the layout untouched.
   */
  private int tipColor;

  public TipDialog(Context context) {
    super(context, StyleRes.AlertDialogStyle);
    Intrinsics.checkParameterIsNotNull(context, "context");
    String string = context.getString(StringRes.common_tip_tip);
    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.common_tip_tip)");
    titleText = string;
    // The button labels are resolved through AppContext, while the title above uses the context
    // that was passed in.
    submitText = AppContext.getString(StringRes.common_tip_submit);
    cancelText = AppContext.getString(StringRes.common_tip_cancel);
  }

  public void submit() {
    Function1<? super Dialog, Unit> action = this.submitAction;
    if (action != null) {
      // The action runs while the dialog is still showing, before cancel(); its result is
      // discarded.
      Unit result = action.invoke(this);
    }
    // cancel() rather than dismiss(), so a registered OnCancelListener also fires before the
    // dialog closes.
    cancel();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be inflated before any of the findViewById lookups below.
    setContentView(LayoutIds.common_dialog_tip);
    // TextUtils.isEmpty treats both null and "" as empty, so either one hides the title.
    if (TextUtils.isEmpty(titleText)) {
      TextView tvTitle = (TextView) findViewById(ViewIds.tvTitle);
      Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
      tvTitle.setVisibility(View.GONE);
    } else {
      TextView tvTitle = (TextView) findViewById(ViewIds.tvTitle);
      Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
      tvTitle.setText(titleText);
    }
    if (tipColor != 0) {
      ((TextView) findViewById(ViewIds.tvTip)).setTextColor(tipColor);
    }
    if (richTip != null) {
      TextView tvTip = (TextView) findViewById(ViewIds.tvTip);
      Intrinsics.checkExpressionValueIsNotNull(tvTip, "tvTip");
      tvTip.setText(richTip);
    } else {
      TextView tvTip = (TextView) findViewById(ViewIds.tvTip);
      Intrinsics.checkExpressionValueIsNotNull(tvTip, "tvTip");
      tvTip.setText(tipText);
    }
    // Both the image and the visibility are set here, so an icon appears only when iconRes was
    // changed from -1.
    if (iconRes != -1) {
      ((ImageView) findViewById(ViewIds.ivIcon)).setImageResource(iconRes);
      ImageView ivIcon = (ImageView) findViewById(ViewIds.ivIcon);
      Intrinsics.checkExpressionValueIsNotNull(ivIcon, "ivIcon");
      ivIcon.setVisibility(View.VISIBLE);
    }
    TextView tvSubmit = (TextView) findViewById(ViewIds.tvSubmit);
    Intrinsics.checkExpressionValueIsNotNull(tvSubmit, "tvSubmit");
    tvSubmit.setText(submitText);
    // With the cancel view gone, the submit button is the only button in the layout that closes
    // the dialog.
    if (hideCancel) {
      TextView tvCancel = (TextView) findViewById(ViewIds.tvCancel);
      Intrinsics.checkExpressionValueIsNotNull(tvCancel, "tvCancel");
      tvCancel.setVisibility(View.GONE);
    } else {
      TextView tvCancel = (TextView) findViewById(ViewIds.tvCancel);
      Intrinsics.checkExpressionValueIsNotNull(tvCancel, "tvCancel");
      tvCancel.setText(cancelText);
      ((TextView) findViewById(ViewIds.tvCancel)).setOnClickListener(new CancelClickListener(this));
    }
    ((TextView) findViewById(ViewIds.tvSubmit)).setOnClickListener(new SubmitClickListener(this));
  }
}
