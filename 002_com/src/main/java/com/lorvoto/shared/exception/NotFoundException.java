package com.lorvoto.shared.exception;

/**
 * Thrown when a looked-up item does not exist; code not_found.
 */
public class NotFoundException extends ServiceException {

	public NotFoundException(final String p_message) {
		super("not_found", p_message);
	}

	public NotFoundException(final String p_message, final Throwable p_cause) {
		super("not_found", p_message);
		initCause(p_cause);
	}
}
