/*
 * A contact page that passes the available count and the contact list straight to the generic
 * counted extraction response parent.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class ContactResponse extends AvailableCounterExtractionResponse<Contact> {
    public ContactResponse() {
    }

    public ContactResponse(final Integer availableCount, final List<Contact> contacts) {
        super(availableCount, contacts);
    }
}
