/*
 * Feed-identification failure for an ignored file, with its own code and the caller's message.
 */
package com.lorvoto.shared.exception;

public class FileIgnoredException extends FeedIdentificationException {
	private static final long serialVersionUID = 1L;

	public FileIgnoredException(final String p_message) {
		super("file_ignored", p_message);
	}
}
