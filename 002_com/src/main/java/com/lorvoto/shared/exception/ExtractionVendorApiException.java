/*
 * Service exception that carries a list of ValidationErrorDTO entries alongside the fixed code and
 * message it passes to ServiceException. The varargs constructor wraps its array with
 * Arrays.asList and delegates to the list constructor, which stores the list as given.
 */
package com.lorvoto.shared.exception;

import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.Arrays;
import java.util.List;

public class ExtractionVendorApiException extends ServiceException {
	private final List<ValidationErrorDTO> validationErrors;

	public ExtractionVendorApiException(final ValidationErrorDTO... p_errors) {
		this(Arrays.asList(p_errors));
	}

	public ExtractionVendorApiException(final List< ValidationErrorDTO > p_errors) {
		super("validation_errors", "Data did not pass validations");
		validationErrors = p_errors;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder(getClass().getName());
		builder.append(" : ").append(getMessage());
		// Example: two errors give the class name, " : ", the message, then each error message on
		// its own line, so two more lines.
		for (final ValidationErrorDTO error : validationErrors) {
			builder.append("\n").append(error.getErrorMessage());
		}
		return builder.toString();
	}

	public List<ValidationErrorDTO> getValidationErrors() {
		return validationErrors;
	}
}
