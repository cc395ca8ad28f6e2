/*
 * Outcome holder with either a value or an ApiException, set by the matching constructor or
 * factory; the error, not the value, decides success.
 */
package com.garrolin.base_common.common;

public final class Result<T> implements ApiResponse<T> {
  public static final Companion Companion = new Companion();

  private T value;
  private ApiException error;
  public final boolean hasError() {
    return this.error != null;
  }

  /**
   * hasValue and isSuccess can differ: success(null) is a success with no value.
   */
  public final boolean hasValue() {
    return this.value != null;
  }

  public final T getValue() {
    return this.value;
  }

  public final ApiException getError() {
    return this.error;
  }

  /**
   * Alias accessors: each returns the same as hasValue, hasError, the value or the error.
   */
  public final boolean getHasValue() { return hasValue(); }
  public final boolean getHasError() { return hasError(); }
  public final boolean isSuccess() { return !hasError(); }
  public final boolean isFailure() { return hasError(); }
  public final T getOrNull() { return this.value; }
  public final ApiException getThrowableOrNull() { return this.error; }
  public final T getWhitValue() { return this.value; }
  public final ApiException getWhitError() { return this.error; }

  /**
   * Runs whenever there is no error, so action may receive null.
   */
  public final Result<T> onSuccess(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> action) {
    if (!hasError()) action.invoke(this.value);
    return this;
  }

  public final Result<T> onError(kotlin.jvm.functions.Function1<? super ApiException, kotlin.Unit> action) {
    if (hasError()) action.invoke(this.error);
    return this;
  }

  public Result(T value) {
    this.value = value;
  }

  public Result(ApiException throwable) {
    super();
    this.error = throwable;
  }

  public static <T> Result<T> success(T value) {
    return new Result<>(value);
  }

  /**
   * A null error makes a Result that still reports success.
   */
  public static <T> Result<T> failure(ApiException error) {
    return new Result<>(error);
  }

  public static final class Companion {
    private Companion() {
    }

  }
}
