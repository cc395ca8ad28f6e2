/*
 * Singleton that turns failures into user-facing strings: network exceptions and error codes map
 * to localized resources, and other exceptions keep their own message.
 */
package com.garrolin.base_common.common;

import app.util.EventBusUtil;
import app.util.ToastUtil;
import app.lib.core.util.UiUtils;
import app.res.StringRes;
import app.module.common.event.ReLoginEvent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public final class ErrorMessages {
  public static final ErrorMessages instance = new ErrorMessages();

  private ErrorMessages() {
  }

  /**
   * 网络超时或连接失败时进行统一默认提示，否则返回异常信息
   */
  public final String getErrorMessage(Exception e) {
    String msg;
    // Timeout and connect failures get the shared network string and also show it as a toast;
    // other exceptions must carry a message, or NullPointerException is thrown.
    if (!(e instanceof SocketTimeoutException) && !(e instanceof ConnectException)) {
      msg = e.getMessage();
      if (msg == null) {
        throw new NullPointerException();
      }
    } else {
      msg = UiUtils.getString(StringRes.common_network_error);
      ToastUtil.show(msg);
    }
    return msg;
  }

  /**
   * 根据错误码返回国际化的提示文字
   */
  public final String getErrorMessage(int code) {
    String msg;
    // The default branch is listed first, but Java still tries every case label, so 50002 gets the
    // verify-code string and 12345 the retry string.
    switch (code) {
      default:
        msg = UiUtils.getString(StringRes.common_error_retry);
        return msg;
      case 401: // 登录失效
        // Side effect on every lookup of 401: a ReLoginEvent goes out on the event bus, whatever
        // the caller does with the text.
        EventBusUtil.post(new ReLoginEvent());
        msg = UiUtils.getString(StringRes.common_error_re_login);
        return msg;
      case 20003:
      case 60005:
        msg = UiUtils.getString(StringRes.common_add_playlist_un_buy);
        return msg;
      case 50001:
        msg = UiUtils.getString(StringRes.common_error_login_account);
        return msg;
      case 30001:
        msg = UiUtils.getString(StringRes.common_tip_berry_insufficient);
        return msg;
      case 30002:
        msg = UiUtils.getString(StringRes.common_tip_email_exist);
        return msg;
      case 40001:
      case 50003:
      case 60001:
        msg = UiUtils.getString(StringRes.common_error_email_not_exists);
        return msg;
      case 50002:
        msg = UiUtils.getString(StringRes.common_error_verify_code_error);
        return msg;
    }
  }
}
