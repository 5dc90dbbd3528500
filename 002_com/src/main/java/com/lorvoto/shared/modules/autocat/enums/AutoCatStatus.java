/*
 * Maps the one-letter codes "A" and "I" to ACTIVE and INACTIVE.
 */
package com.lorvoto.shared.modules.autocat.enums;

import java.util.Arrays;

public enum AutoCatStatus {

    ACTIVE("A"),

    INACTIVE("I");

    private final String status;

    AutoCatStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Exact, case-sensitive match on the code, so "a", unknown text or null all give null rather
     * than an exception.
     */
    public static AutoCatStatus fromString(String _text) {

        return Arrays.stream(AutoCatStatus.values())
                .filter(value -> value.getStatus().equals(_text))
                .findFirst()
                .orElse(null);
    }

}
