/*
 * Feed-identification failure for a missing client, passing a fixed code and the caller's message
 * upward.
 */
package com.lorvoto.shared.exception;

public class ClientNotFoundException extends FeedIdentificationException {
	private static final long serialVersionUID = 1L;

	public ClientNotFoundException(final String p_message) {
		super("client_not_found_exception", p_message);
	}
}
