/*
 * Signals an invalid task with a fixed code and the caller's message.
 */
package com.lorvoto.shared.exception;

public class InvalidTaskException extends ServiceException {
    public InvalidTaskException(final String p_message) {
        super("invalid_task", p_message);
    }
}
