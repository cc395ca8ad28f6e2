/*
 * Shows the user's berry balance in the tvBerry label of the top-up screen whenever the observed
 * user info changes.
 */
package com.garrolin.main.ui.user;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.module.main.R;

import com.garrolin.main.user.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;

final class BerryObserver<T> implements Observer<UserInfoBean> {

    final TopUpActivity activity;

    BerryObserver(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable UserInfoBean userInfoBean) {
        // A null user, or a null or empty berry string, shows "0", so the label is never left
        // blank by this observer.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getBerry())) {
            TextView textView = (TextView) this.activity.findView(R.id.tvBerry);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvBerry");
            textView.setText("0");
            return;
        }
        TextView textView2 = (TextView) this.activity.findView(R.id.tvBerry);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tvBerry");
        // The berry value is displayed as the raw string from the user info, with no formatting.
        textView2.setText(userInfoBean.getBerry());
    }
}
