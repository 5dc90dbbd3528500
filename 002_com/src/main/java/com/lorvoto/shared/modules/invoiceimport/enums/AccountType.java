/*
 * Maps the one-letter indicators "O" and "T" to account kinds and back through getIndicator and
 * fromString.
 */
package com.lorvoto.shared.modules.invoiceimport.enums;

import java.util.Arrays;

public enum AccountType {
    OWN_ACCOUNT("O"),
    THIRD_PARTY("T");

    private final String indicator;

    AccountType(String indicator) {
        this.indicator = indicator;
    }

    public String getIndicator() {
        return indicator;
    }

    /**
     * Matching is exact and case-sensitive, so "o" gives null, as do null and any unlisted string.
     */
    public static AccountType fromString(String indicator) {
        if (indicator == null) {
            return null;
        } else {
            return Arrays.stream(AccountType.values())
                    .filter(i -> i.getIndicator().equals(indicator))
                    .findFirst().orElse(null);
        }
    }
}
