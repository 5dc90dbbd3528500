package com.lorvoto.shared.caching;

import com.lorvoto.shared.exception.ServiceException;

/**
 * Error while caching.
 * 
 * 
 */
public class CachingException extends ServiceException {

    /**
     * Class constructor.
     *
     * @param message
     *            The error message.
     */
    public CachingException(String message) {
        // Every instance passes the fixed identifier caching_error to ServiceException along with
        // the message.
        super("caching_error", message);
    }

}
