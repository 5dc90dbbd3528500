/*
 * Service exception for an unhandled SecurityType; the message ends with the type's string form,
 * or null when none is given.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.ServiceException;

public class UnknownSecurityTypeException extends ServiceException {

    /**
     * Build security exception.
     *
     * @param securityType {@link SecurityType}
     */
    public UnknownSecurityTypeException(SecurityType securityType) {
        super("Unknown security type: " + securityType);
    }
}
