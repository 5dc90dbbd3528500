/*
 * Feed-identification failure for a missing feed, with its own code and the caller's message.
 */
package com.lorvoto.shared.exception;

public class FeedNotFoundException extends FeedIdentificationException {
	private static final long serialVersionUID = 1L;

	public FeedNotFoundException(final String p_message) {
		super("feed_not_found", p_message);
	}
}
