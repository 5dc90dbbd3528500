/*
 * Signals that a previous feed run is still in progress.
 */
package com.lorvoto.shared.exception;

public class FeedInProgressException extends ServiceException {

	public FeedInProgressException() {
		super("feed_in_progress", "Previous feed run is still In Progress");
	}
}
