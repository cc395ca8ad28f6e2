package com.garrolin.main.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.FbLoginReqBean;
import com.garrolin.main.bean.LoginResultBean;
import com.garrolin.main.bean.MyLoginResultBean;
import com.garrolin.main.user.UserInfoBean;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.ui.mvvm.BaseViewModel;
import app.core.main.R;
import app.core.main.http.UserApis;
import app.callback.TypedCallback;
import app.network2.RetrofitManager;
import app.util.PreferenceUtil;
import app.kit.lib.utils.UiUtils;

/**
 * Login, registration, password reset and profile updates. Results are posted to the LiveData
 * getters, or to the callbacks passed in.
 */
public final class UserViewModel extends BaseViewModel {
    static final d.i.g_2[] delegatedProperties;
    private final d.f_2 getUserInfo = d.g_2.a(UserInfoLiveFactory.INSTANCE);
    private final d.f_2 loginResultLiveData = d.g_2.a(MyLoginResultLiveFactory.INSTANCE);
    private final d.f_2 registerEmail = d.g_2.a(UnitResultState.instance);
    private final d.f_2 resetPwd = d.g_2.a(UnitResultEvent.instance);
    private final d.f_2 updateUserInfo = d.g_2.a(UnitResultTrigger.instance);
    private final d.f_2 userApis = d.g_2.a(ServiceLookupC.instance);

    private final UserApis getUserApis() {
        d.f_2 lazy = this.userApis;
        d.i.g_2 property = delegatedProperties[0];
        return (UserApis) lazy.getValue();
    }

    // Gives the coroutine blocks access to the lazily created UserApis.
    public static final UserApis access$getUserApis(UserViewModel model) {
        return model.getUserApis();
    }

    public final MutableLiveData<MyLoginResultBean> getLoginResultLiveData() {
        d.f_2 lazy = this.loginResultLiveData;
        d.i.g_2 property = delegatedProperties[2];
        return (MutableLiveData) lazy.getValue();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing token takes the failure path: a
     * failed result is posted and the user is marked offline.
     */
    private final void handleLoginResult(LoginResultBean loginResultBean) {
        if (!TextUtils.isEmpty(loginResultBean.getToken())) {
            // The token is given to RetrofitManager and the user-info request is started before
            // the token is saved under TOKEN. Success and the online flag are decided later in
            // LoginCallback, not here.
            RetrofitManager.INSTANCE.addToken(loginResultBean.getToken(), "token");
            UserManager.instance.requestUserInfo(new LoginCallback(this, loginResultBean));
            PreferenceUtil.put("TOKEN", loginResultBean.getToken());
            return;
        }
        MutableLiveData<MyLoginResultBean> loginResult = getLoginResultLiveData();
        String message = UiUtils.getString(R.string.main_login_failed);
        // postValue works from any thread. If several values are posted before the main thread
        // runs, observers see only the last. Mask 4 defaults the third argument.
        loginResult.postValue(new MyLoginResultBean(false, message, null, 4, null));
        UserManager.instance.setOnline(false);
    }

    public static final void access$handleLoginResult(UserViewModel model, LoginResultBean loginResultBean) {
        model.handleLoginResult(loginResultBean);
    }

    public final void loginWithFacebook(FbLoginReqBean req) {
        BaseViewModel.launchOnIO$default(this, new FacebookLoginCoroutine(this, req, null), null, null, 6, null);
    }

    public final void updateUser(UserInfoBean userInfoBean) {
        BaseViewModel.launchOnIO$default(this, new UserInfoUpdater(this, userInfoBean, null), null, null, 6, null);
    }

    public final void submitResultCode(String resultCode) {
        BaseViewModel.launchOnIO$default(this, new WxLoginCoroutine(this, resultCode, null), null, null, 6, null);
    }

    public final void sendVerifyEmail(String email, TypedCallback<d.s> callback) {
        // The same callback goes to both the coroutine and the error handler.
        BaseViewModel.launchOnIO$default(this, new EmailCodeCoroutine(this, email, callback, null), new GetEmailCodeErrorHandler(callback, null), null, 4, null);
    }

    public final void uploadAvatar(String filePath, d.f.a.l<? super Boolean, d.s> callback) {
        // The callback is shared by the uploader and the error handler, as in sendVerifyEmail.
        BaseViewModel.launchOnIO$default(this, new AvatarUploader(this, filePath, callback, null), new AvatarUpdateErrorHandler(this, callback, null), null, 4, null);
    }

    public final void loginWithEmail(String email, String password) {
        BaseViewModel.launchOnIO$default(this, new EmailLoginCoroutine(this, email, password, null), null, null, 6, null);
    }

    public final void verifyEmailCode(String email, String code, d.f.a.l<? super Boolean, d.s> callback) {
        // Unlike every other action here, this uses launch rather than launchOnIO. The coroutine
        // takes code before email.
        BaseViewModel.launch$default(this, new VerifyEmailCodeCoroutine(this, code, email, callback, null), new VerifyEmailCodeErrorHandler(null), null, 4, null);
    }

    public final void registerWithEmail(String email, String newPwd, String verifyCode) {
        // The coroutine expects newPwd, email, verifyCode, which differs from this method's order.
        BaseViewModel.launchOnIO$default(this, new RegisterEmailCoroutine(this, newPwd, email, verifyCode, null), null, null, 6, null);
    }

    public final void resetPassword(String email, String newPwd, String verifyCode) {
        // Order for this coroutine is newPwd, verifyCode, email, not the same as
        // registerWithEmail.
        BaseViewModel.launchOnIO$default(this, new ResetPasswordCoroutine(this, newPwd, verifyCode, email, null), null, null, 6, null);
    }

    public final MutableLiveData<ReqResultBean<d.s>> getRegisterEmail() {
        d.f_2 lazy = this.registerEmail;
        d.i.g_2 property = delegatedProperties[5];
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<ReqResultBean<d.s>> getResetPwd() {
        d.f_2 lazy = this.resetPwd;
        d.i.g_2 property = delegatedProperties[4];
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<ReqResultBean<d.s>> getUpdateUserInfo() {
        d.f_2 lazy = this.updateUserInfo;
        d.i.g_2 property = delegatedProperties[3];
        return (MutableLiveData) lazy.getValue();
    }

    public UserViewModel(Application application) {
        super(application);
    }

    static {
        d.f.b.m userApisProperty = new d.f.b.m(d.f.b.p.a(UserViewModel.class), "userApis", "getUserApis()Lcom/garrolin/main/http/UserApis;");
        d.f.b.p.a(userApisProperty);
        d.f.b.m getUserInfoProperty = new d.f.b.m(d.f.b.p.a(UserViewModel.class), "getUserInfo", "getGetUserInfo()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(getUserInfoProperty);
        d.f.b.m loginResultLiveDataProperty = new d.f.b.m(d.f.b.p.a(UserViewModel.class), "loginResultLiveData", "getLoginResultLiveData()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(loginResultLiveDataProperty);
        d.f.b.m updateUserInfoProperty = new d.f.b.m(d.f.b.p.a(UserViewModel.class), "updateUserInfo", "getUpdateUserInfo()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(updateUserInfoProperty);
        d.f.b.m resetPwdProperty = new d.f.b.m(d.f.b.p.a(UserViewModel.class), "resetPwd", "getResetPwd()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(resetPwdProperty);
        d.f.b.m registerEmailProperty = new d.f.b.m(d.f.b.p.a(UserViewModel.class), "registerEmail", "getRegisterEmail()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(registerEmailProperty);
        // The getters' indices depend on this order: userApis 0, getUserInfo 1,
        // loginResultLiveData 2, updateUserInfo 3, resetPwd 4, registerEmail 5.
        delegatedProperties = new d.i.g_2[]{userApisProperty, getUserInfoProperty, loginResultLiveDataProperty, updateUserInfoProperty, resetPwdProperty, registerEmailProperty};
    }
}
