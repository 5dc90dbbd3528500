/*
 * Maps one-letter indicator values to threshold warning levels.
 */
package com.lorvoto.shared.modules.invoice.enums;

import java.util.Arrays;

public enum ThresholdWarning {
    EXCEEDED("E"),
    WARNING("T"),
    NONE("F");

    private final String value;

    ThresholdWarning(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
    /**
     * Unknown values, including null, fall back to NONE rather than null, so this lookup never
     * returns null.
     */
    public static ThresholdWarning fromString(String value) {
        return Arrays.stream(values())
                .filter(v -> v.getValue().equals(value))
                .findFirst()
                .orElse(NONE);
    }
}
