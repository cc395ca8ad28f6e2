/*
 * Bridges the Graph request callback to the caller's UserInfoCallback.
 */
package app.facebook.login;

import app.util.JsonUtils;

import app.facebook.callback.UserInfoCallback;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.pakhung.facebook.bean.FacebookUserInfoBean;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Maps the result of getRawResponse() to a FacebookUserInfoBean; this class never calls onFailure.
 */
final class UserInfoRequestCallback implements GraphRequest.GraphJSONObjectCallback {

    /**
     * May be null, in which case the parsed response is dropped.
     */
    final UserInfoCallback callback;

    UserInfoRequestCallback(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompleted(JSONObject jsonObject, GraphResponse k) {
        Intrinsics.checkExpressionValueIsNotNull(k, "response");
        FacebookUserInfoBean bean = JsonUtils.fromJson(k.getRawResponse(), FacebookUserInfoBean.class);
        UserInfoCallback clientCallback = callback;
        if (clientCallback != null) {
            // Throws if parsing gave null, so a missing bean raises here rather than reaching
            // onSuccess.
            Intrinsics.checkExpressionValueIsNotNull(bean, "bean");
            clientCallback.onSuccess(bean);
        }
    }
}
