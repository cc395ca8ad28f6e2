/*
 * Receives the outcome of the user-info request that UserViewModel.handleLoginResult starts once a
 * non-empty token arrives, and turns it into a MyLoginResultBean posted to that view model's login
 * LiveData. It holds the view model and the token bean captured at construction. Callers reach it
 * through the two-argument invoke, which unboxes and forwards to onLoginResult.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.LoginResultBean;
import com.garrolin.main.bean.MyLoginResultBean;
import com.garrolin.main.user.UserInfoBean;
import com.garrolin.main.user.UserManager;
import app.core.main.R;
import app.lib.core.util.UiUtils;

final class LoginCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final LoginResultBean $tokenInfo;
    final UserViewModel this$0;

    /**
     * On success the online flag is set before posting. On failure the result is posted before the
     * flag is cleared, so observers may briefly see a failed result while the flag is still set.
     */
    public final void onLoginResult(boolean success, UserInfoBean userInfoBean) {
        if (success) {
            UserManager.instance.setOnline(true);
            // A success carries an empty message and the captured token bean, so observers get the
            // token together with the result.
            this.this$0.getLoginResultLiveData().postValue(new MyLoginResultBean(true, "", this.$tokenInfo));
            return;
        }
        MutableLiveData<MyLoginResultBean> loginResult = this.this$0.getLoginResultLiveData();
        String message = UiUtils.getString(R.string.main_login_failed);
        loginResult.postValue(new MyLoginResultBean(false, message, null));
        UserManager.instance.setOnline(false);
    }

    @Override
    public Object invoke(Object success, Object userInfoBean) {
        // The unchecked unboxing of success throws a NullPointerException if the caller passes
        // null.
        onLoginResult((Boolean) success, (UserInfoBean) userInfoBean);
        return kotlin.Unit.INSTANCE;
    }

    LoginCallback(UserViewModel userViewModel, LoginResultBean loginResultBean) {
        // Two is the arity, matching the two arguments that invoke takes.
        super(2);
        this.this$0 = userViewModel;
        this.$tokenInfo = loginResultBean;
    }
}
