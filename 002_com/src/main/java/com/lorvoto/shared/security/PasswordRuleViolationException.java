package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.ServiceException;

/**
 * Raised by the password update check of SharedSecurityService; code password_rule_violation.
 */
public class PasswordRuleViolationException extends ServiceException {

	public PasswordRuleViolationException() {
		super("password_rule_violation", "The password does not meet the password rules");
	}
}
