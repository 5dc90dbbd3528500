/*
 * Maps a string to an Operator by exact constant name.
 */
package com.lorvoto.shared.modules.integration.rule;

import com.lorvoto.shared.enums.EnumDeserializer;

import org.apache.commons.lang3.EnumUtils;

public class OperatorDeserializer extends EnumDeserializer<Operator> {

    @Override
    protected Operator fromString(String value) {
        // EnumUtils.getEnum is case-sensitive and returns null for null or unknown names instead
        // of throwing.
        return EnumUtils.getEnum(Operator.class, value);
    }
}
