/*
 * Fills the my-QR-code screen from the observed user info. It loads the avatar with a default
 * placeholder and shows the nickname and an "ID:" line built from the email. It then launches a
 * coroutine in the activity's scope that loads the QR code for that user. A null user leaves the
 * screen untouched.
 */
package com.garrolin.main.ui.user;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.GlideUtil;
import app.module.main.R;

import com.garrolin.main.user.UserInfoBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

final class QrcodeUserInfoObserver<T> implements Observer<UserInfoBean> {

    final MyQrcodeActivity activity;

    QrcodeUserInfoObserver(MyQrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            GlideUtil.loadImage((ImageView) this.activity.findView(R.id.ivAvatar), userInfoBean.getHeadimgurl(), R.drawable.main_ic_default_avatar);
            TextView textView = (TextView) this.activity.findView(R.id.tvName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvName");
            textView.setText(userInfoBean.getNickname());
            TextView textView2 = (TextView) this.activity.findView(R.id.tvId);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tvId");
            // The ID line shows the email. A null email is appended by StringBuilder as the text
            // "null", which gives "ID:null".
            StringBuilder sb = new StringBuilder();
            sb.append("ID:");
            sb.append(userInfoBean.getEmail());
            textView2.setText(sb.toString());
            // The coroutine uses the default start mode and no extra context elements, so it runs
            // in the activity's scope as it is.
            BuildersKt.launch(MyQrcodeActivity.access$getScope$p(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> LoadQrCodeCoroutineKt.loadQrCode(this, userInfoBean, (kotlin.coroutines.Continuation) cont));
        }
    }
}
