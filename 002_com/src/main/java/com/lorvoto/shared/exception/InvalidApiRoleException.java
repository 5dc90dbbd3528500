/*
 * Service exception for an invalid API role, built from a message.
 */
package com.lorvoto.shared.exception;

public class InvalidApiRoleException extends ServiceException {
	public InvalidApiRoleException(final String p_message) {
		super(p_message);
	}
}
