package com.lorvoto.shared.modules.offering.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

/**
 * Resolves incoming strings as status codes, e.g. "OFRINA" to INACTIVE, using fromStatusId.
 */
public class OfferingStatusDeserializer extends EnumDeserializer<OfferingStatus> {

    @Override
    protected OfferingStatus fromString(String value) {
        return OfferingStatus.fromStatusId(value);
    }
}
