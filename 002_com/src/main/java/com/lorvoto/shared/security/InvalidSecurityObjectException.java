package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.SecurityAccessException;

/**
 * The object that a security check was given cannot be checked: missing, or of a shape the check
 * does not take.
 */
public class InvalidSecurityObjectException extends SecurityAccessException {

	public InvalidSecurityObjectException(final String p_errorCode, final String p_message) {
		super(p_errorCode, p_message);
	}
}
