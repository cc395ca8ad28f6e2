/*
 * Wraps the Facebook SDK login flow behind one shared static Companion. login checks the current
 * AccessToken: if it is missing or expired it starts a read-permission login through LoginManager,
 * otherwise it goes straight to fetchUserInfo. fetchUserInfo sends an asynchronous Graph "me"
 * request whose result UserInfoRequestCallback passes to the caller's UserInfoCallback.
 * LoginResult events reach app code through a CallbackManager registered with LoginManager, and
 * release unregisters it.
 */
package app.facebook.login;

import android.app.Activity;
import android.os.Bundle;

import app.facebook.callback.UserInfoCallback;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.FacebookCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FacebookLogin {

    public static final class Companion {
        public final CallbackManager getCallbackManager() {
            // Creates a new CallbackManager on every call, so callers keep the instance they
            // register and later release.
            return CallbackManager.Factory.create();
        }

        public final void login(Activity activity, List<String> param,
                                UserInfoCallback callback) {
            // Throws if activity or permissions is null; callback may be null, and fetchUserInfo
            // allows for that.
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(param, "permissions");
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // User info is fetched at once only with a current token that is not expired;
            // otherwise the permissions go to LoginManager and callback is not called here.
            if (accessToken == null || accessToken.isExpired()) {
                LoginManager.getInstance().logInWithReadPermissions(activity, param);
            } else {
                fetchUserInfo(callback);
            }
        }

        public final void fetchUserInfo(UserInfoCallback callback) {
            GraphRequest graphRequest;
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken != null) {
                graphRequest = GraphRequest.newMeRequest(accessToken, new UserInfoRequestCallback(callback));

                Bundle bundle = new Bundle();
                // Limits the Graph response to these fields, which FacebookUserInfoBean is then
                // parsed from.
                bundle.putString("fields", "id,email,first_name,last_name,picture,name");
                Intrinsics.checkExpressionValueIsNotNull(graphRequest, "req");
                graphRequest.setParameters(bundle);
                // Returns at once; the result arrives later through UserInfoRequestCallback.
                graphRequest.executeAsync();
            } else if (callback != null) {
                callback.onFailure();
            }
        }

        public final void registerCallbackManager(CallbackManager callbackManager) {
            Intrinsics.checkParameterIsNotNull(callbackManager, "callbackManager");
            // Passes null as the FacebookCallback, so LoginResult events need registerCallback to
            // reach app code.
            LoginManager.getInstance().registerCallback(callbackManager, null);
        }

        public final void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> faCallback) {
            Intrinsics.checkParameterIsNotNull(callbackManager, "callbackManager");
            Intrinsics.checkParameterIsNotNull(faCallback, "faCallback");
            LoginManager.getInstance().registerCallback(callbackManager, faCallback);
        }

        public final void release(CallbackManager callbackManager) {
            LoginManager.getInstance().unregisterCallback(callbackManager);
        }

        public final void logOut() {
            LoginManager.getInstance().logOut();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Kotlin-style companion; the marker argument is ignored and only selects the private
     * constructor.
     */
    public static final Companion companion = new Companion(null);
}
