/*
 * Signals that no matching strategy exists, with a fixed code and the caller's message.
 */
package com.lorvoto.shared.exception;

public class StrategyNotFoundException extends ServiceException {
    public StrategyNotFoundException(final String p_message) {
        super("no_strategy",p_message);
    }
}
