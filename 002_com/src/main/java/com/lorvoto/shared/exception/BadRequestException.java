/*
 * Service exception for a bad request, built from a message alone.
 */
package com.lorvoto.shared.exception;

public class BadRequestException extends ServiceException {
	public BadRequestException(final String p_message) {
		super(p_message);
	}
}
