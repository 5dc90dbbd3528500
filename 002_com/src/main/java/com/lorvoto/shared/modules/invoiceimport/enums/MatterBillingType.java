/*
 * Maps the two-letter billing codes "TM", "FF", "CT" and "FS" to matter billing kinds and back
 * through getType and fromString.
 */
package com.lorvoto.shared.modules.invoiceimport.enums;

import java.util.Arrays;

public enum MatterBillingType {
    TIME_AND_MATERIALS("TM"),
    FLAT_FEE("FF"),
    CONTINGENCY("CT"),

    FEE_SHARING("FS");

    private final String type;

    MatterBillingType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Exact, case-sensitive match; null or any unlisted code gives null.
     */
    public static MatterBillingType fromString(String type) {
        if (type == null) {
            return null;
        } else {
            return Arrays.stream(MatterBillingType.values())
                    .filter(i -> i.getType().equals(type))
                    .findFirst().orElse(null);
        }
    }
}
