/*
 * Abstract Dialog base that themes every subclass with StyleRes.dialog_normal and requires a
 * non-null context.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import app.res.StyleRes;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialog extends Dialog {

  public BaseDialog(Context context) {
    super(context, StyleRes.dialog_normal);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }
}
