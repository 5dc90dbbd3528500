/*
 * Maps action names to the integer revision type that the audit DAOs store in REVTYPE, where 0
 * means add, 1 means modify and 2 means delete.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.Arrays;

public enum RevType {
    RULE_ADD(0),
    CONF_PUB(0),
    CONF_CLR(0),
    RULE_UPD(1),
    RULE_DEL(2),

    ADD(0),
    MODIFY(1),
    DELETE(2);

    private final int revType;

    RevType(final int revType) {
        this.revType = revType;
    }

    public int getRevType() {
        return revType;
    }

    /**
     * Matches the exact constant name, so "CONF_PUB" gives a constant with value 0; any other name
     * gives null.
     */
    public static RevType fromActionType(final String actionType) {
        return Arrays.stream(RevType.values())
                .filter(value -> value.name().equals(actionType))
                .findFirst()
                .orElse(null);
    }

    /**
     * Maps back only to the generic ADD, MODIFY and DELETE constants, so a stored 2 from RULE_DEL
     * becomes DELETE; any value outside 0–2 falls back to MODIFY.
     */
    public static RevType fromRevTypeInt(final int revTypeValue) {
        final RevType type;
        switch (revTypeValue) {
            case 0 -> type = ADD;
            case 1 -> type = MODIFY;
            case 2 -> type = DELETE;
            default -> type = MODIFY;
        }
        return type;
    }
}
