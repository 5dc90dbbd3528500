/*
 * Immutable outcome of an operation: either success with a result and no error code, or failure
 * with an error code and a null result.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import com.lorvoto.shared.modules.parleypro.enums.ClmErrorCode;

public class OperationResult<T> {

  private final boolean success;
  private final ClmErrorCode errorCode;
  private final T result;

  private OperationResult(boolean success, ClmErrorCode errorCode, T result) {
    this.success = success;
    this.errorCode = errorCode;
    this.result = result;
  }

  public boolean isSuccess() {
    return success;
  }

  public String getErrorMessage() {
    // Null for every successful result, and also for a failure built with a null error code.
    return errorCode == null ? null : errorCode.getMessage();
  }

  public T getResult() {
    return result;
  }

  public static <T> OperationResult<T> successfulResult(T result) {
    return new OperationResult<>(true, null, result);
  }

  public static <T> OperationResult<T> failedResult(ClmErrorCode errorCode) {
    return new OperationResult<>(false, errorCode, null);
  }
}
