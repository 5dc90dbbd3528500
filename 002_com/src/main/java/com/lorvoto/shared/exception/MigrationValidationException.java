/*
 * Signals failed migration validation with a fixed code and the caller's message.
 */
package com.lorvoto.shared.exception;

public class MigrationValidationException extends ServiceException {
	public MigrationValidationException(final String p_message) {
		super("migration_validation_failed", p_message);
	}
}
