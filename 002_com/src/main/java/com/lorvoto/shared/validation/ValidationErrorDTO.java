package com.lorvoto.shared.validation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.enums.ErrorCode;

import java.io.Serializable;

/**
 * The String setters are advised by the SanitizeHtmlAdvice aspect, which is woven in at build time.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ValidationErrorDTO implements Serializable {

    /**
     * The field in the request that has the validation error.
     */
    private String errorField;

    /**
     * The validation error message.
     */
    private String errorMessage;

    /**
     * The validation error code.
     */
    private ErrorCode errorCode;

    /**
     * The value of the error
     */
    @JsonIgnore
    private String value;

    /**
     * Whether the error blocks the request; null (left out of the JSON) unless a code says so.
     */
    private Boolean blocking;

    /**
     * Leaves errorCode and value null. NON_EMPTY on the class drops null or empty fields from the
     * JSON, so the response has no errorCode key here.
     */
    public ValidationErrorDTO(String errorField, String errorMessage) {
        this.errorField = errorField;
        this.errorMessage = errorMessage;
    }

    public ValidationErrorDTO(String errorField, String errorMessage, String value) {
        this.errorField = errorField;
        this.errorMessage = errorMessage;
        this.value = value;
    }

    /**
     * Leaves value null; only the four-argument constructor sets both code and value.
     */
    public ValidationErrorDTO(String errorField, String errorMessage, ErrorCode errorCode) {
        this.errorField = errorField;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public ValidationErrorDTO(String errorField, String errorMessage, ErrorCode errorCode, String value) {
        this.errorField = errorField;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.value = value;
    }

    /**
     * An error named by its code (an ErrorCode name), with the code's message and blocking flag.
     */
    public ValidationErrorDTO(String errorCode, String errorField, String errorMessage, boolean blocking) {
        this.errorCode = ErrorCode.valueOf(errorCode);
        this.errorField = errorField;
        this.errorMessage = errorMessage;
        this.blocking = blocking;
    }

    public Boolean getBlocking() {
        return blocking;
    }

    public String getErrorField() {
        return errorField;
    }

    public void setErrorField(String errorField) {
        this.errorField = errorField;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
