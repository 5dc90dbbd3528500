package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.enums.EnumDeserializer;

/**
 * Supplies EnumDeserializer with a name lookup; an unmatched name, including one in another case,
 * yields null.
 */
public class ContractStatusDeserializer extends EnumDeserializer<ContractStatus> {
    @Override
    protected ContractStatus fromString(final String name) {
        return ContractStatus.fromName(name);
    }
}
