/*
 * Service exception built from a message alone or a message with its cause, both passed straight
 * to ServiceException.
 */
package com.lorvoto.shared.exception;

public class AllocationLimitChangeNotAllowed extends ServiceException {
	public AllocationLimitChangeNotAllowed(final String p_message) {
		super(p_message);
	}

	public AllocationLimitChangeNotAllowed(final String p_message, final Throwable p_cause) {
		super(p_message, p_cause);
	}
}
