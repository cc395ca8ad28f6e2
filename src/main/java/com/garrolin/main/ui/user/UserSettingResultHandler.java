/*
 * A one-argument Kotlin function taking a Boolean result: it always dismisses loading, and shows a
 * retry-error toast only when the result is false.
 */
package com.garrolin.main.ui.user;

import app.res.ids.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserSettingResultHandler extends Lambda implements Function1 {
   final UserSettingActivity activity;

   UserSettingResultHandler(UserSettingActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void handleResult(boolean success) {
      this.activity.dismissLoading();
      if (!success) {
         UserSettingActivity activity = this.activity;
         activity.showToast(activity.getString(StringResources.common_error_retry));
      }

   }

   @Override
   public Object invoke(Object result) {
      // A null result fails when unboxed, and a non-Boolean fails the cast.
      this.handleResult((Boolean) result);
      return Unit.INSTANCE;
   }
}
