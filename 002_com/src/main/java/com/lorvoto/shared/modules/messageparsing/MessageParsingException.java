package com.lorvoto.shared.modules.messageparsing;

import com.lorvoto.shared.exception.ServiceException;

/**
 * An error occurred while parsing a message
 */
public class MessageParsingException extends ServiceException {
    /**
     * The error code "message_parsing_error" is always the same; only the message text changes
     * from call to call.
     */
    public MessageParsingException(String message) {
        super("message_parsing_error", message);
    }
}
