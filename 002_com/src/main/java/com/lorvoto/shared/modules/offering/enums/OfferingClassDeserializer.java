package com.lorvoto.shared.modules.offering.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

/**
 * Turns a string such as "PREMIER" into its OfferingClass via fromName; unmatched strings give
 * null.
 */
public class OfferingClassDeserializer extends EnumDeserializer<OfferingClass> {

    @Override
    protected OfferingClass fromString(String value) {
        return OfferingClass.fromName(value);
    }
}
