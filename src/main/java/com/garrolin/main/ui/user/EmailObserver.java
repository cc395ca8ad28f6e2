/*
 * Fills the etId input on the user ID screen with the email from the observed user info. A null
 * user leaves the field's current text unchanged.
 */
package com.garrolin.main.ui.user;

import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.module.main.R;

import com.garrolin.main.user.UserInfoBean;

final class EmailObserver<T> implements Observer<UserInfoBean> {

    final ModifyUserIdActivity activity;

    EmailObserver(ModifyUserIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            ((EditText) this.activity.findView(R.id.etId)).setText(userInfoBean.getEmail());
        }
    }
}
