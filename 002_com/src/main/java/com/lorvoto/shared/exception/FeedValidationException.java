/*
 * Signals a failed feed validation, pairing a fixed code with the caller's message.
 */
package com.lorvoto.shared.exception;

public class FeedValidationException extends ServiceException {
	private static final long serialVersionUID = 1L;

	public FeedValidationException(final String p_message) {
		super("feed_validation_exception", p_message);
	}
}
