/*
 * Raised when saving an empty comment, with a fixed code and a user-facing message.
 */
package com.lorvoto.shared.exception;

public class EmptyCommentException extends ServiceException {
	private static final String MESSAGE = "You are not allowed to save an empty comment. Please enter a comment before saving.";

	public EmptyCommentException() {
		super("empty_comment_on_comment_save", MESSAGE);
	}
}
