/*
 * Declares the user account requests: profile fetch and update, email, WeChat and Facebook login,
 * email codes and password reset, OSS STS credentials, token refresh, email binding and avatar
 * update. The older methods return a Deferred, which needs a Deferred call adapter, and the last
 * four are suspend calls with a trailing Continuation. resetEmailPassword and operateEmail post
 * the same body type to the same path, so they send identical requests. DefaultImpls lets callers
 * omit the language argument of getEmailCode.
 */
package app.network;

import com.garrolin.base_common.bean.ResponseBean;
import com.garrolin.main.bean.EmailLoginBean;
import com.garrolin.main.bean.FbLoginReqBean;
import com.garrolin.main.bean.LoginResultBean;
import com.garrolin.main.bean.OSSAuthBean;
import com.garrolin.main.bean.ReqResetPwdBean;
import com.garrolin.main.user.UserInfoBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import kotlinx.coroutines.Deferred;

import app.pay.PriceUtils;

/**
 * 用户模块接口定义
 */
public interface UserApi {

    /**
     * 获取用户信息
     */
    @GET("/api/v1/user/get")
    Deferred<ResponseBean<UserInfoBean>> fetchUserInfo();

    /**
     * 使用邮箱登录
     */
    @POST("/api/v1/email/login")
    Deferred<ResponseBean<LoginResultBean>> loginWithEmail(@Body EmailLoginBean body);

    /**
     * 使用微信登录
     */
    @GET("/wechat/login")
    Deferred<ResponseBean<LoginResultBean>> loginWithWechat(@Query("code") String code);

    /**
     * 使用FB登录
     */
    @POST("/facebook/login")
    Deferred<ResponseBean<LoginResultBean>> loginWithFacebook(@Body FbLoginReqBean body);

    /**
     * 获取邮箱验证码
     */
    @GET("/api/v1/email/getcode/{email}/{langu}")
    Deferred<ResponseBean<Object>> getEmailCode(@Path("email") String email, @Path("langu") int langu);

    /**
     * 通过邮箱重置密码
     */
    @POST("/api/v1/email/operation")
    Deferred<ResponseBean<Object>> resetEmailPassword(@Body ReqResetPwdBean body);

    /**
     * 更新用户信息
     */
    @PUT("/api/v1/user/update")
    Deferred<ResponseBean<String>> updateUserInfo(@Body UserInfoBean body);

    /**
     * 邮箱操作
     */
    @POST("/api/v1/email/operation")
    Deferred<ResponseBean<Object>> operateEmail(@Body ReqResetPwdBean body);

    /**
     * 获取sts token
     */
    @POST("/api/v1/sts")
    Object fetchStsToken(Continuation<? super ResponseBean<OSSAuthBean>> continuation);

    /**
     * 刷新token
     */
    @GET("/api/v1/token/refreshToken")
    Object refreshToken(Continuation<? super ResponseBean<LoginResultBean>> continuation);

    /**
     * 绑定email
     */
    @POST("/api/v1/user/email/binding")
    Object bindEmail(@Body Map<String, String> body, Continuation<? super ResponseBean<Object>> continuation);

    /**
     * 更新用户头像
     */
    @PUT("/api/v1/user/updateAvatar")
    Object updateAvatar(@Body Map<String, String> body, Continuation<? super ResponseBean<UserInfoBean>> continuation);

    final class DefaultImpls {
        /**
         * The mask flags which arguments take defaults. Bit 2 stands for langu, so mask 2 with
         * langu 0 sends the current language type, while mask 0 sends the given langu unchanged.
         */
        public static Deferred getEmailCode(UserApi userApi,
                                            String email,
                                            int langu,
                                            int mask,
                                            Object obj) {
            // A non-null last argument marks a super call, which is rejected before any request is
            // built.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getEmailCode");
            }
            // 未传入语言时使用当前的语言类型
            if ((mask & 2) != 0) {
                langu = PriceUtils.instance.getLanguageType();
            }
            // Goes through the Retrofit proxy, so the email and the final langu both become path
            // segments; email x with langu 1 requests /api/v1/email/getcode/x/1.
            return userApi.getEmailCode(email, langu);
        }
    }
}
