/*
 * Base for feed-identification failures: the message-only constructor adds a default code, and the
 * client, feed and file subclasses pass their own code through the two-string constructor.
 */
package com.lorvoto.shared.exception;

public class FeedIdentificationException extends ServiceException {
	private static final long serialVersionUID = 1L;

	public FeedIdentificationException(final String p_message, final Throwable p_cause) {
		super(p_message, p_cause);
	}

	public FeedIdentificationException(final String p_message) {
		super("feed_identification_exception", p_message);
	}

	public FeedIdentificationException(final String p_errorCode, final String p_message) {
		super(p_errorCode, p_message);
	}
}
