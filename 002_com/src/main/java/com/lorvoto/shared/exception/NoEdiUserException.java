/*
 * Reports a client without an EDI user by formatting the client id into setup instructions; a null
 * id prints as "null", and the one-argument form passes no cause.
 */
package com.lorvoto.shared.exception;

public class NoEdiUserException extends ServiceException {
	
	public NoEdiUserException(final Long p_clientId) {
		this(p_clientId, null);
	}
	
	
	public NoEdiUserException(final Long p_clientId, final Throwable p_cause) {
		super("No EDI User setup for Client '%d'. Create user with firstname \"EDI\" and lastname \"User\" and assign appropriate roles.".formatted(p_clientId), p_cause);
	}
	
	
}
