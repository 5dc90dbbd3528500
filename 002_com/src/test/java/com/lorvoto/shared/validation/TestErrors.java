package com.lorvoto.shared.validation;

import com.lorvoto.shared.enums.ErrorCode;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Test helper: the messages, fields or codes of validation errors, in their order, and the errors a call throws.
 */
public final class TestErrors {

    private TestErrors() {
    }

    public static List<String> messages(List<ValidationErrorDTO> errors) {
        return errors.stream().map(ValidationErrorDTO::getErrorMessage).collect(Collectors.toList());
    }

    public static List<String> fields(List<ValidationErrorDTO> errors) {
        return errors.stream().map(ValidationErrorDTO::getErrorField).collect(Collectors.toList());
    }

    public static List<ErrorCode> codes(List<ValidationErrorDTO> errors) {
        return errors.stream().map(ValidationErrorDTO::getErrorCode).collect(Collectors.toList());
    }

    /** "field: message" of each error. */
    public static List<String> fieldMessages(List<ValidationErrorDTO> errors) {
        return errors.stream().map(e -> e.getErrorField() + ": " + e.getErrorMessage()).collect(Collectors.toList());
    }

    /** The errors of the ValidationException the call throws; none when it passes. */
    public static List<ValidationErrorDTO> thrown(Runnable call) {
        try {
            call.run();
            return List.of();
        } catch (ValidationException ex) {
            return ex.getValidationErrors();
        }
    }
}
