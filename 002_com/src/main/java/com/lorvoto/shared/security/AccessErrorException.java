package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.SecurityAccessException;

/**
 * Denial of an action to a user: the error key is the code, the message key the message, and the
 * area names the part of the application that was refused.
 */
public class AccessErrorException extends SecurityAccessException {
	private final String area;

	public AccessErrorException(final String errorKey, final String messageKey, final String area) {
		super(errorKey, messageKey);
		this.area = area;
	}

	public String getArea() {
		return area;
	}

	public static void throwException(final String errorKey, final String messageKey, final String area) {
		throw new AccessErrorException(errorKey, messageKey, area);
	}
}
