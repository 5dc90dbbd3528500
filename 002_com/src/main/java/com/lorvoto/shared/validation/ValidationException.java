/*
 * Carries a list of field-level validation errors as a ServiceException under the code
 * "validation_errors". The list is kept exactly as given and is written into toString, one message
 * per line.
 */
package com.lorvoto.shared.validation;

import com.lorvoto.shared.exception.ServiceException;

import java.util.Arrays;
import java.util.List;

public class ValidationException extends ServiceException {

    private final List<ValidationErrorDTO> validationErrors;

    public ValidationException(ValidationErrorDTO... validationErrors) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so adding to the list
        // from getValidationErrors throws UnsupportedOperationException.
        this(Arrays.asList(validationErrors));
    }

    public ValidationException(List<ValidationErrorDTO> validationErrors) {
        super("validation_errors", "Data did not pass validations");
        this.validationErrors = validationErrors;
    }

    /**
     * A failure described by its message alone, with no field errors.
     */
    public ValidationException(String message) {
        super("validation_errors", message);
        // An empty list, rather than null, lets toString and callers of getValidationErrors loop
        // over the errors without a null check.
        this.validationErrors = java.util.Collections.emptyList();
    }

    public List<ValidationErrorDTO> getValidationErrors() {
        return validationErrors;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.getClass().getName());
        sb.append(" : ").append(getMessage() );
        for (ValidationErrorDTO errorDTO : validationErrors) {
            sb.append("\n").append(errorDTO.getErrorMessage() );
        }

        return sb.toString();
    }

}
