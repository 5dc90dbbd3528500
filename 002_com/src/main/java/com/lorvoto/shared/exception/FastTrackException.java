/*
 * Service exception with three constructors (message only, message with cause, or explicit error
 * code with message), each delegating to ServiceException unchanged.
 */
package com.lorvoto.shared.exception;

@SuppressWarnings("serial")
public class FastTrackException extends ServiceException {
	public FastTrackException(final String p_message) {
		super(p_message);
	}

	public FastTrackException(final String p_message, final Throwable p_cause) {
		super(p_message, p_cause);
	}

	public FastTrackException(final String p_errorCode, final String p_message) {
		super(p_errorCode, p_message);
	}
}
