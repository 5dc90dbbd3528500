/*
 * Service exception for a duplicate item, built from a message only.
 */
package com.lorvoto.shared.exception;

public class DuplicateItemException extends ServiceException {
	public DuplicateItemException(final String p_message) {
		super(p_message);
	}
}
