/*
 * Signals an invalid search filter with a fixed code and the caller's message.
 */
package com.lorvoto.shared.exception;

public class InvalidSearchFilterException extends ServiceException {
	public InvalidSearchFilterException(final String p_message) {
		super("invalid_filter", p_message);
	}
}
