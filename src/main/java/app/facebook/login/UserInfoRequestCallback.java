package app.facebook.login;

import app.util.JsonUtils;

import app.facebook.callback.UserInfoCallback;

import com.facebook.GraphRequest;
import com.facebook.K;
import com.pakhung.facebook.bean.FacebookUserInfoBean;

import d.f.b.j;

import org.json.JSONObject;

/**
 * Maps the result of k.c() to a FacebookUserInfoBean; this class never calls onFailure.
 */
final class UserInfoRequestCallback implements GraphRequest.c_2 {

    final UserInfoCallback callback;

    UserInfoRequestCallback(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(JSONObject jsonObject, K k) {
        j.a(k, "response");
        FacebookUserInfoBean bean = JsonUtils.fromJson(k.c(), FacebookUserInfoBean.class);
        UserInfoCallback clientCallback = callback;
        // A null callback is allowed; the parsed bean is then dropped.
        if (clientCallback != null) {
            j.a(bean, "bean");
            clientCallback.onSuccess(bean);
        }
    }
}
