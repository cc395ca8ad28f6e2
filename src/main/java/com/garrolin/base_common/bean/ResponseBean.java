/*
 * Server response envelope of code, message and data, with chained callbacks that branch on code
 * 200.
 */
package com.garrolin.base_common.bean;

import app.module.common.reflect.TypeHelper;

import com.garrolin.base_common.common.ApiException;
import com.garrolin.base_common.common.ErrorMessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ResponseBean<T> {
  /** 返回码 */
  private int code;
  private String message = "";
  /** 数据 */
  private T data;

  /**
   * Instantiates, through its no-argument constructor, the generic class that TypeHelper finds for
   * this object, or returns null when none is found; reflection failures are thrown.
   */
  public final T createEmptyData() throws IllegalAccessException, InstantiationException {
    Class<?> clz = TypeHelper.instance.getGenericClass(this);
    if (clz != null) {
      return (T) clz.newInstance();
    }
    return null;
  }

  public final int getCode() {
    return this.code;
  }

  public final T getData() {
    return this.data;
  }

  public final String getMessage() {
    return this.message;
  }

  /**
   * Any code but 200 fails, including an unset code of 0. The text comes from ErrorMessages by
   * code, not from the server message, and code 401 also posts a re-login event.
   */
  public final ResponseBean<T> onFailed(Function1<? super ApiException, Unit> action) {
    if (this.getCode() != 200) {
      String i18nMessage = ErrorMessages.instance.getErrorMessage(this.getCode());
      action.invoke(new ApiException(this.getCode(), i18nMessage));
    }
    return this;
  }

  /**
   * Code 200 with null data throws NullPointerException instead of calling action.
   */
  public final ResponseBean<T> onSuccess(Function1<? super T, Unit> action) {
    if (this.getCode() == 200) {
      T t = this.getData();
      if (t == null) {
        throw new NullPointerException();
      }
      action.invoke(t);
    }
    return this;
  }

  public final void setCode(int code) {
    this.code = code;
  }

  public final void setData(T data) {
    this.data = data;
  }

  public final void setMessage(String message) {
    this.message = message;
  }
}
