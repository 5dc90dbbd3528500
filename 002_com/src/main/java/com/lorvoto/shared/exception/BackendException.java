package com.lorvoto.shared.exception;

import com.lorvoto.shared.enums.ErrorCode;

/**
 * A failure reported with one of the ErrorCode constants (its name is the error code) and the
 * value that caused it as the message.
 */
public class BackendException extends ServiceException {

	public BackendException(final ErrorCode p_errorCode, final String p_message) {
		super(p_errorCode.name(), p_message);
	}
}
