package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.ServiceException;

/**
 * Raised by the password update check of SharedSecurityService; code password_rotation.
 */
public class PasswordRotationException extends ServiceException {

	public PasswordRotationException() {
		super("password_rotation", "The password was used recently and cannot be used again");
	}
}
