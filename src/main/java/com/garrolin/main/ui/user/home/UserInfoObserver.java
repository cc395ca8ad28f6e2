/*
 * Redraws the user home header whenever new user info arrives. The avatar is loaded from the head
 * image url, with a default avatar drawable, and the nickname fills both the name and the title
 * views.
 */
package com.garrolin.main.ui.user.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.GlideUtil;
import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;

import com.garrolin.main.user.UserInfoBean;

final class UserInfoObserver<T> implements Observer<UserInfoBean> {
    final UserHomeActivity activity;

    UserInfoObserver(UserHomeActivity userHomeActivity) {
        this.activity = userHomeActivity;
    }

    @Override
    public final void onChanged(UserInfoBean it) {
        GlideUtil.loadImage((ImageView)this.activity.findView(ViewIds.ivAvatar), it.getHeadimgurl(), DrawableIds.main_ic_default_avatar);
        // The same nickname goes into two views, so a change here must keep both in step.
        TextView textView = (TextView)this.activity.findView(ViewIds.tvName);
        textView.setText(it.getNickname());
        textView = (TextView)this.activity.findView(ViewIds.tvTitle);
        textView.setText(it.getNickname());
    }
}
