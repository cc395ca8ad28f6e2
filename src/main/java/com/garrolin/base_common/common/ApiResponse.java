/*
 * The result of a request, read either as a value or as an ApiException.
 */
package com.garrolin.base_common.common;

/**
 * 请求结果：值或错误
 */
public interface ApiResponse<T> {
  boolean hasValue();

  boolean hasError();

  T getOrNull();

  ApiException getThrowableOrNull();
}
