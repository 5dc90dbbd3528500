/*
 * Signals an invalid regex, passing a phrase as the first argument.
 */
package com.lorvoto.shared.exception;

public class InvalidRegexException extends ServiceException {
	public InvalidRegexException(final String p_message) {
		super("Regex is invalid", p_message);
	}
}
