/*
 * Exception carrying a numeric code, -1 unless given; its message is read from the cause, which
 * the String constructors create to hold the text.
 */
package com.garrolin.base_common.common;

public final class ApiException extends Exception {
  private int code = -1;
  public final int getCode() {
    return this.code;
  }

  public ApiException(int code, String msg) {
    this(msg);
    this.code = code;
  }

  @Override
  public String getMessage() {
    Throwable cause = this.getCause();
    if (cause == null) {
      throw new NullPointerException();
    }
    return cause.getMessage();
  }

  public ApiException(String msg) {
    super(new Exception(msg));
  }

  public ApiException(Throwable t) {
    super(t);
  }
}
