/*
 * Signals an invalid option under a fixed code with the caller's message.
 */
package com.lorvoto.shared.exception;

public class InvalidOptionException extends ServiceException {
	private static final long serialVersionUID = 1L;

	public InvalidOptionException(final String p_message) {
		super("invalid_option", p_message);
	}
}
