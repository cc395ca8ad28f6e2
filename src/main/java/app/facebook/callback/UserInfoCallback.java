/*
 * Receives a Facebook user-info result: a parsed bean, or a failure with no details.
 */
package app.facebook.callback;

import com.pakhung.facebook.bean.FacebookUserInfoBean;

public interface UserInfoCallback {

    void onSuccess(FacebookUserInfoBean userInfo);

    void onFailure();
}
