package app.network;

import com.garrolin.base_common.bean.ResponseBean;
import com.garrolin.main.bean.EmailLoginBean;
import com.garrolin.main.bean.FbLoginReqBean;
import com.garrolin.main.bean.LoginResultBean;
import com.garrolin.main.bean.OSSAuthBean;
import com.garrolin.main.bean.ReqResetPwdBean;
import com.garrolin.main.user.UserInfoBean;

import d.c.f_2;

import i.b.a_2;
import i.b.e_2;
import i.b.l;
import i.b.m;
import i.b.p;
import i.b.q;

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
    @e_2("/api/v1/user/get")
    Deferred<ResponseBean<UserInfoBean>> fetchUserInfo();

    /**
     * 使用邮箱登录
     */
    @l("/api/v1/email/login")
    Deferred<ResponseBean<LoginResultBean>> loginWithEmail(@a_2 EmailLoginBean body);

    /**
     * 使用微信登录
     */
    @e_2("/wechat/login")
    Deferred<ResponseBean<LoginResultBean>> loginWithWechat(@q("code") String code);

    /**
     * 使用FB登录
     */
    @l("/facebook/login")
    Deferred<ResponseBean<LoginResultBean>> loginWithFacebook(@a_2 FbLoginReqBean body);

    /**
     * 获取邮箱验证码
     */
    @e_2("/api/v1/email/getcode/{email}/{langu}")
    Deferred<ResponseBean<Object>> getEmailCode(@p("email") String email, @p("langu") int langu);

    /**
     * 通过邮箱重置密码
     */
    @l("/api/v1/email/operation")
    Deferred<ResponseBean<Object>> resetEmailPassword(@a_2 ReqResetPwdBean body);

    /**
     * 更新用户信息
     */
    @m("/api/v1/user/update")
    Deferred<ResponseBean<String>> updateUserInfo(@a_2 UserInfoBean body);

    /**
     * 邮箱操作
     */
    @l("/api/v1/email/operation")
    Deferred<ResponseBean<Object>> operateEmail(@a_2 ReqResetPwdBean body);

    /**
     * 获取sts token
     */
    @l("/api/v1/sts")
    Object fetchStsToken(f_2<? super ResponseBean<OSSAuthBean>> continuation);

    /**
     * 刷新token
     */
    @e_2("/api/v1/token/refreshToken")
    Object refreshToken(f_2<? super ResponseBean<LoginResultBean>> continuation);

    /**
     * 绑定email
     */
    @l("/api/v1/user/email/binding")
    Object bindEmail(@a_2 Map<String, String> body, f_2<? super ResponseBean<Object>> continuation);

    /**
     * 更新用户头像
     */
    @m("/api/v1/user/updateAvatar")
    Object updateAvatar(@a_2 Map<String, String> body, f_2<? super ResponseBean<UserInfoBean>> continuation);

    /**
     * Supplies the default for langu when a caller leaves it out.
     */
    final class DefaultImpls {
        public static Deferred getEmailCode(UserApi userApi,
                                            String email,
                                            int langu,
                                            int mask,
                                            Object obj) {
            // A non-null last argument always throws; only null is accepted here.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getEmailCode");
            }
            // 未传入语言时使用当前的语言类型
            if ((mask & 2) != 0) {
                // Bit 2 of mask marks langu as left out, so the passed value is discarded and
                // replaced by the current language type; with mask 2 it is replaced, with mask 0
                // it is kept.
                langu = PriceUtils.INSTANCE.getLanguageType();
            }
            // email and langu both go into the path, as /api/v1/email/getcode/{email}/{langu}.
            return userApi.getEmailCode(email, langu);
        }
    }
}
