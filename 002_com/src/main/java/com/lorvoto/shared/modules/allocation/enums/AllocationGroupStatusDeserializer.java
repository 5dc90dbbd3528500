/*
 * Turns JSON text into an AllocationGroupStatus for the generic enum deserializer by delegating to
 * AllocationGroupStatus.fromString, so either a status id or a constant name is accepted.
 */
package com.lorvoto.shared.modules.allocation.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class AllocationGroupStatusDeserializer extends EnumDeserializer<AllocationGroupStatus> {
    
    @Override
    protected AllocationGroupStatus fromString(String value) {
        return AllocationGroupStatus.fromString(value);
    }

}
