/*
 * Signals a duplicate email under a fixed code with the caller's message.
 */
package com.lorvoto.shared.exception;

public class DuplicateEmailFoundException extends ServiceException {

	public DuplicateEmailFoundException(String p_message) {
		super("duplicate_email", p_message);
	}

}
