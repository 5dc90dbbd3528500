/*
 * Signals a circular task dependency under a fixed code, with the caller's message.
 */
package com.lorvoto.shared.exception;

public class CircularDependencyException extends ServiceException {
    public CircularDependencyException(final String p_message) {
        super("circular_task_dependency", p_message);
    }
}
