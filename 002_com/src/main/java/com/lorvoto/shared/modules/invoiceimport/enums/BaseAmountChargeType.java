/*
 * Maps the one-letter codes "U" and "F" to unit-price or fixed-price charge bases and back through
 * getType and fromString.
 */
package com.lorvoto.shared.modules.invoiceimport.enums;

import java.util.Arrays;

public enum BaseAmountChargeType {
    UNIT_PRICE("U"),
    FIXED_PRICE("F");

    private final String type;

    BaseAmountChargeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Exact, case-sensitive match: "u", null or any unlisted code gives null.
     */
    public static BaseAmountChargeType fromString(String type) {
        if (type == null) {
            return null;
        } else {
            return Arrays.stream(BaseAmountChargeType.values())
                    .filter(i -> i.getType().equals(type))
                    .findFirst().orElse(null);
        }
    }
}
