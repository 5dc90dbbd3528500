package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.ServiceException;

/**
 * Raised by the password update check of SharedSecurityService; code invalid_current_password.
 */
public class InvalidCurrentPasswordException extends ServiceException {

	public InvalidCurrentPasswordException() {
		super("invalid_current_password", "The current password is not correct");
	}
}
