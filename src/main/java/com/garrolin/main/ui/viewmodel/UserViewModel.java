/*
 * Drives login, registration, password reset, email verification, profile and avatar updates. Each
 * public action launches one coroutine that runs a separate block or job, and screens observe the
 * lazily created LiveData holders or get callbacks. Login paths end in handleLoginResult: with a
 * non-empty token it stores the token and asks UserManager for the user info, and LoginCallback
 * then posts the final result; without one it posts failure at once. Blocks reach the service
 * through access$getUserApis or getApis and call handleLoginResult through its access method.
 */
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
import app.lib.core.util.UiUtils;

public final class UserViewModel extends BaseViewModel {
    static final kotlin.reflect.KProperty[] delegatedProperties;
    /**
     * The getUserInfo holder is declared and reflected in the static block, but no getter for it
     * appears in this class.
     */
    private final kotlin.Lazy getUserInfo = kotlin.LazyKt.lazy(UserInfoLiveFactory.INSTANCE);
    private final kotlin.Lazy loginResultLiveData = kotlin.LazyKt.lazy(MyLoginResultLiveFactory.INSTANCE);
    private final kotlin.Lazy registerEmail = kotlin.LazyKt.lazy(UnitResultState.instance);
    private final kotlin.Lazy resetPwd = kotlin.LazyKt.lazy(UnitResultEvent.instance);
    private final kotlin.Lazy updateUserInfo = kotlin.LazyKt.lazy(UnitResultTrigger.instance);
    /**
     * Unlike the other delegates, this one uses an inline lambda, so the service is fetched from
     * RetrofitHelper on first access and cached by the lazy.
     */
    private final kotlin.Lazy userApis = kotlin.LazyKt.lazy(() -> RetrofitHelper.getService(UserApis.class));

    private final UserApis getUserApis() {
        kotlin.Lazy lazy = this.userApis;
        return (UserApis) lazy.getValue();
    }

    // Gives the coroutine blocks access to the lazily created UserApis.
    public static final UserApis access$getUserApis(UserViewModel model) {
        return model.getUserApis();
    }

    /**
     * Same service as access$getUserApis; both static entry points let code outside the class
     * reach the private getter.
     */
    public static final UserApis getApis(UserViewModel model) {
        return model.getUserApis();
    }

    /**
     * getUserApi and getUserApis2 return the same cached instance as getUserApis.
     */
    final UserApis getUserApi() {
        return getUserApis();
    }

    final UserApis getUserApis2() {
        return getUserApis();
    }

    /**
     * Returns the same holder as getLoginResultLiveData, so observers on either name see the same
     * posts.
     */
    public final MutableLiveData<MyLoginResultBean> getLoginResultLiveData2() {
        return getLoginResultLiveData();
    }

    public final MutableLiveData<MyLoginResultBean> getLoginResultLiveData() {
        kotlin.Lazy lazy = this.loginResultLiveData;
        return (MutableLiveData) lazy.getValue();
    }

    /**
     * The LiveData is not posted on the success path; that happens only later, in LoginCallback,
     * once UserManager reports back. The token goes to RetrofitManager under the header name
     * "token" before the user-info request starts, and to preferences under "TOKEN" after.
     */
    final void handleLoginResult(LoginResultBean loginResultBean) {
        // TextUtils.isEmpty is true for both null and "", so a missing token takes the failure
        // path rather than throwing.
        if (!TextUtils.isEmpty(loginResultBean.getToken())) {
            RetrofitManager.INSTANCE.addToken(loginResultBean.getToken(), "token");
            UserManager.instance.requestUserInfo(new LoginCallback(this, loginResultBean));
            PreferenceUtil.put("TOKEN", loginResultBean.getToken());
            return;
        }
        MutableLiveData<MyLoginResultBean> loginResult = getLoginResultLiveData();
        String message = UiUtils.getString(R.string.main_login_failed);
        // postValue works from any thread. If several values are posted before the main thread
        // runs, observers see only the last.
        loginResult.postValue(new MyLoginResultBean(false, message, null));
        // The online flag is cleared only after the failure is posted, so an observer reacting to
        // the post may still see the old flag value.
        UserManager.instance.setOnline(false);
    }

    /**
     * Lets the login coroutine blocks run the token handling without widening handleLoginResult's
     * visibility.
     */
    public static final void access$handleLoginResult(UserViewModel model, LoginResultBean loginResultBean) {
        model.handleLoginResult(loginResultBean);
    }

    public final void loginWithFacebook(FbLoginReqBean req) {
        // Mask 6 defaults the error handler and third argument, so failures here use the
        // launcher's default handling and no login result is posted for them by this class.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> FacebookLoginCoroutineKt.facebookLoginCoroutine((kotlinx.coroutines.CoroutineScope) scope, this, req, (kotlin.coroutines.Continuation) cont), null, null, 6, null);
    }

    public final void updateUser(UserInfoBean userInfoBean) {
        // Builds a new UserInfoUpdater per call and runs its suspend body directly; concurrent
        // calls are not merged.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> new UserInfoUpdater(this, userInfoBean).invokeSuspend((kotlin.coroutines.Continuation) cont), null, null, 6, null);
    }

    public final void loginWithWechat(String resultCode) {
        // resultCode is passed unchanged to the block, which is expected to end in
        // handleLoginResult like the other logins.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> WxLoginCoroutineKt.WxLoginCoroutine(this, resultCode, (kotlin.coroutines.Continuation) cont), null, null, 6, null);
    }

    public final void sendVerifyEmail(String email, TypedCallback<kotlin.Unit> callback) {
        // Mask 4 keeps the supplied handler, so a thrown error goes to GetEmailCodeErrorHandler,
        // which is built with the same callback the block gets.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> EmailCodeCoroutineKt.emailCodeCoroutine((kotlinx.coroutines.CoroutineScope) scope, this, email, (TypedCallback) callback, (kotlin.coroutines.Continuation) cont), (kotlin.jvm.functions.Function3) (scope, e, cont) -> new GetEmailCodeErrorHandler(callback).create((kotlinx.coroutines.CoroutineScope) scope, (Throwable) e, (kotlin.coroutines.Continuation) cont), null, 4, null);
    }

    public final void uploadAvatar(String filePath, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        // The success block and the error handler both hold the callback, so the caller can learn
        // the outcome whether the upload succeeds or throws.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> new AvatarUploader(this, filePath, (kotlin.jvm.functions.Function1) callback).invokeSuspend((kotlin.coroutines.Continuation) cont), (kotlin.jvm.functions.Function3) (scope, e, cont) -> new AvatarUpdateErrorHandler(this, (kotlin.jvm.functions.Function1) callback).invokeSuspend((kotlin.coroutines.Continuation) cont), null, 4, null);
    }

    public final void loginWithEmail(String email, String password) {
        // A fresh EmailLoginCoroutine per call; two quick taps run two logins, and the later post
        // wins if both arrive before observers run.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> new EmailLoginCoroutine(this, email, password).execute((kotlin.coroutines.Continuation) cont), null, null, 6, null);
    }

    public final void verifyEmailCode(String email, String code, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        // This one uses launch$default, not launchOnIO, so the block runs on whatever dispatcher
        // BaseViewModel.launch uses. On any thrown error the handler logs it through
        // BindEmailErrorHandler and then reports false, so the callback hears about failures too.
        BaseViewModel.launch$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> new BindEmailCoroutine(this, code, email, (kotlin.jvm.functions.Function1) callback).execute((kotlin.coroutines.Continuation) cont), (kotlin.jvm.functions.Function3) (scope, e, cont) -> { new BindEmailErrorHandler().handle((Throwable) e); callback.invoke(Boolean.FALSE); return kotlin.Unit.INSTANCE; }, null, 4, null);
    }

    public final void registerWithEmail(String email, String newPwd, String verifyCode) {
        // The job takes newPwd, email, verifyCode in that order, unlike this method's email-first
        // signature.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> new RegisterEmailJob(this, newPwd, email, verifyCode).create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont), null, null, 6, null);
    }

    public final void resetPassword(String email, String newPwd, String verifyCode) {
        // ResetPwdJob takes newPwd, verifyCode, email, a different order from both this method and
        // RegisterEmailJob, so check positions when editing.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (scope, cont) -> new ResetPwdJob(this, newPwd, verifyCode, email).create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont), null, null, 6, null);
    }

    /**
     * Each of the three unit-result holders here comes from its own factory, so register, reset
     * and update results never share a holder.
     */
    public final MutableLiveData<ReqResultBean<kotlin.Unit>> getRegisterEmail() {
        kotlin.Lazy lazy = this.registerEmail;
        return (MutableLiveData) lazy.getValue();
    }

    final MutableLiveData<ReqResultBean<kotlin.Unit>> getRegisterEmail2() {
        return getRegisterEmail();
    }

    public final MutableLiveData<ReqResultBean<kotlin.Unit>> getResetPwd2() {
        return getResetPwd();
    }

    public final MutableLiveData<ReqResultBean<kotlin.Unit>> getResetPwd() {
        kotlin.Lazy lazy = this.resetPwd;
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<ReqResultBean<kotlin.Unit>> getUpdateUserInfo() {
        kotlin.Lazy lazy = this.updateUserInfo;
        return (MutableLiveData) lazy.getValue();
    }

    /**
     * Only hands the Application to BaseViewModel; all six lazy fields stay unevaluated.
     */
    public UserViewModel(Application application) {
        super(application);
    }

    static {
        // Six property references, one per lazy delegate, built once when the class loads and kept
        // only in delegatedProperties.
        kotlin.jvm.internal.PropertyReference1Impl userApisProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class), "userApis", "getUserApis()Lcom/garrolin/main/http/UserApis;");
        kotlin.jvm.internal.Reflection.property1(userApisProperty);
        kotlin.jvm.internal.PropertyReference1Impl getUserInfoProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class), "getUserInfo", "getGetUserInfo()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(getUserInfoProperty);
        kotlin.jvm.internal.PropertyReference1Impl loginResultLiveDataProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class), "loginResultLiveData", "getLoginResultLiveData()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(loginResultLiveDataProperty);
        kotlin.jvm.internal.PropertyReference1Impl updateUserInfoProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class), "updateUserInfo", "getUpdateUserInfo()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(updateUserInfoProperty);
        kotlin.jvm.internal.PropertyReference1Impl resetPwdProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class), "resetPwd", "getResetPwd()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(resetPwdProperty);
        kotlin.jvm.internal.PropertyReference1Impl registerEmailProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class), "registerEmail", "getRegisterEmail()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(registerEmailProperty);
        delegatedProperties = new kotlin.reflect.KProperty[]{userApisProperty, getUserInfoProperty, loginResultLiveDataProperty, updateUserInfoProperty, resetPwdProperty, registerEmailProperty};
    }
}
