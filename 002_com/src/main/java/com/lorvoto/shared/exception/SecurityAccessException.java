/*
 * Access-denied exception: the message-only constructor applies a default code, and the other lets
 * callers choose the code.
 */
package com.lorvoto.shared.exception;

public class SecurityAccessException extends ServiceException {
	public SecurityAccessException(final String p_message) {
		super("no_access", p_message);
	}

	public SecurityAccessException(final String p_errorCode, final String p_message) {
		super(p_errorCode, p_message);
	}
}
