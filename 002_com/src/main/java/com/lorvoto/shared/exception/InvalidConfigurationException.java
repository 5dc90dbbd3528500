package com.lorvoto.shared.exception;

/**
 * Thrown when a configured setting cannot be used as given.
 */
public class InvalidConfigurationException extends ServiceException {

	public InvalidConfigurationException(final String p_message) {
		super("invalid_configuration", p_message);
	}

	public InvalidConfigurationException(final String p_message, final Throwable p_cause) {
		super(p_message, p_cause);
	}
}
