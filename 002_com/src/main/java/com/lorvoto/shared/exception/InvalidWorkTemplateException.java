/*
 * Signals an invalid template name; a null message falls back to the default prompt, while an
 * empty one is kept as it is.
 */
package com.lorvoto.shared.exception;

public class InvalidWorkTemplateException extends ServiceException {
	private static final String MESSAGE = "Please enter a valid template name.";

	public InvalidWorkTemplateException(final String p_message) {
		super("invalid_template", p_message == null ? MESSAGE : p_message);
	}
}
