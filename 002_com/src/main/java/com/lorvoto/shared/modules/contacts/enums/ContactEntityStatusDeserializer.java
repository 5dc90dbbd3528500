/*
 * Supplies ContactEntityStatus.fromString as the string-to-constant lookup used by the shared
 * EnumDeserializer base class.
 */
package com.lorvoto.shared.modules.contacts.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class ContactEntityStatusDeserializer extends EnumDeserializer<ContactEntityStatus> {
    @Override
    protected ContactEntityStatus fromString(String status) {
        return ContactEntityStatus.fromString(status);
    }
}
