/*
 * Carries the outcome of a WeChat login authorization and, on success, the code WeChat returned.
 */
package app.wechat.callback;

/**
 * 微信登录授权结果
 */
public final class AuthResult {
    private final boolean success;
    private final String resultCode;

    public AuthResult(boolean success, String resultCode) {
        this.success = success;
        this.resultCode = resultCode;
    }

    public AuthResult(boolean success) {
        // Failed logins carry an empty result code, because no code comes back.
        this(success, "");
    }

    public final String getResultCode() {
        return resultCode;
    }

    public final boolean getSuccess() {
        return success;
    }
}
