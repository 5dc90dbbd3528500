package com.lorvoto.edi.restapi.v1.util;

import java.io.IOException;

/**
 * A date that could not be read, with the name of the JSON field that held it.
 */
public class DateDeserializerException extends IOException {

    public DateDeserializerException(String message, String fieldName, Throwable cause) {
        super(message + " (field " + fieldName + ")", cause);
    }
}
