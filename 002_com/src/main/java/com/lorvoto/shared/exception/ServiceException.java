package com.lorvoto.shared.exception;

/**
 * The unchecked base of the service's own exceptions: a message, and an error code that callers
 * compare against (null when none was given).
 */
public class ServiceException extends RuntimeException {
	private final String errorCode;

	public ServiceException(final String p_message) {
		this(null, p_message);
	}

	public ServiceException(final String p_message, final Throwable p_cause) {
		super(p_message, p_cause);
		this.errorCode = null;
	}

	public ServiceException(final String p_errorCode, final String p_message) {
		super(p_message);
		this.errorCode = p_errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
