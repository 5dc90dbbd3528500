package com.lorvoto.shared.exception;

/**
 * An error answered by the WAM identity API: the message for the log, and the text shown to the
 * user.
 */
public class WamApiException extends ServiceException {
	private final String text;

	public WamApiException(final String p_message, final String p_text) {
		super(p_message);
		this.text = p_text;
	}

	public String getText() {
		return text;
	}
}
