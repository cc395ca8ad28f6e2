/*
 * Reacts to login results in LoginActivity. On success it shows the success string, reports
 * RESULT_OK and closes the activity. On failure it shows the bean's own message and hides the
 * loading indicator, leaving the screen open for another try.
 */
package com.garrolin.main.ui.activity;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.res.ids.StringResources;
import com.garrolin.main.bean.MyLoginResultBean;

final class LoginResultObserver<T> implements Observer<MyLoginResultBean> {
    final /* synthetic */ LoginActivity activity;

    LoginResultObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(MyLoginResultBean myLoginResultBean) {
        // The bean is dereferenced directly, so a null emission would throw here.
        if (myLoginResultBean.isSuccess()) {
            LoginActivity loginActivity = this.activity;
            loginActivity.showToast(loginActivity.getString(StringResources.main_login_success));
            // The result is set before finish so the caller receives RESULT_OK when this activity
            // closes.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
        else {
            this.activity.showToast(myLoginResultBean.getMessage());
            this.activity.dismissLoading();
        }
    }
}
