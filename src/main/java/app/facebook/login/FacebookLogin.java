package app.facebook.login;

import android.app.Activity;
import android.os.Bundle;

import app.facebook.callback.UserInfoCallback;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.k;
import com.facebook.login.C;
import com.facebook.login.D;
import com.facebook.o;

import d.f.b.g_2;
import d.f.b.j;

import java.util.List;

/**
 * All members are reached through the static companion instance.
 */
public final class FacebookLogin {

    public static final class Companion {
        public final k createCallbackManager() {
            return k.a_2.a();
        }

        public final void logIn(Activity activity, List<String> param,
                                UserInfoCallback callback) {
            j.b(activity, "activity");
            j.b(param, "permissions");
            AccessToken accessToken = AccessToken.c();
            // User info is fetched at once only with a current token for which n() is false;
            // otherwise the permissions go to C.a() and callback is not called here.
            if (accessToken == null || accessToken.n()) {
                C.a().a(activity, param);
            } else {
                fetchUserInfo(callback);
            }
        }

        public final void fetchUserInfo(UserInfoCallback callback) {
            GraphRequest graphRequest;
            AccessToken accessToken = AccessToken.c();
            if (accessToken != null) {
                graphRequest = GraphRequest.a(accessToken, new UserInfoRequestCallback(callback));

                Bundle bundle = new Bundle();
                // These field names decide what the response carries; keep them in step with
                // FacebookUserInfoBean.
                bundle.putString("fields", "id,email,first_name,last_name,picture,name");
                j.a(graphRequest, "req");
                graphRequest.a(bundle);
                graphRequest.c();
            } else if (callback != null) {
                callback.onFailure();
            }
        }

        public final void registerCallbackManager(k callbackManager) {
            j.b(callbackManager, "callbackManager");
            C.a().a(callbackManager);
        }

        public final void registerLoginCallback(k callbackManager, o<D> faCallback) {
            j.b(callbackManager, "callbackManager");
            j.b(faCallback, "faCallback");
            C.a().a(callbackManager, faCallback);
        }

        public final void logOut() {
            C.a().b();
        }

        private Companion() {
        }

        /**
         * The marker is ignored; this constructor only calls the private one.
         */
        public Companion(g_2 marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);
}
