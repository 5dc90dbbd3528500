/*
 * Service exception for a DataClass with no known related type; the message appends the type's
 * string form, or null for a null type.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;

public class UnknownRelatedTypeException extends ServiceException {

    /**
     * Build security exception.
     *
     * @param type {@link DataClass}
     */
    public UnknownRelatedTypeException(DataClass type) {
        super("Unknown Related Type : " + type);
    }

}
