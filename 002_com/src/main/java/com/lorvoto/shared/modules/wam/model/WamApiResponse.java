package com.lorvoto.shared.modules.wam.model;

/**
 * Outcome of one WAM API call: the body of a successful call, or the error flag and the numeric
 * error code WAM sent back.
 */
public class WamApiResponse<T> {

    private T data;
    private boolean error;
    private int errorCode;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean hasError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
