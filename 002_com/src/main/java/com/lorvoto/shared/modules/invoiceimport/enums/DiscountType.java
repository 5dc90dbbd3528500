/*
 * Maps the words "percent" and "flat" to discount kinds and back through getType and fromString.
 */
package com.lorvoto.shared.modules.invoiceimport.enums;

import java.util.Arrays;
import java.util.Locale;

public enum DiscountType {
    PERCENT("percent"),
    FLAT("flat");

    private final String type;

    DiscountType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Input is lower-cased first, so "PERCENT" or "Flat" still match; Locale.ROOT keeps that
     * independent of the default locale. Null or unknown text gives null.
     */
    public static DiscountType fromString(String type) {
        if (type == null) {
            return null;
        } else {
            return Arrays.stream(DiscountType.values())
                    .filter(i -> i.getType().equals(type.toLowerCase(Locale.ROOT)))
                    .findFirst().orElse(null);
        }
    }
}
