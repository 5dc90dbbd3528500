/*
 * Maps the one-letter codes "F" and "D" to FEE and EXPENSE.
 */
package com.lorvoto.shared.modules.autocat.enums;

import java.util.Arrays;

public enum AutoCatType {

    FEE("F"),

    EXPENSE("D");

    private final String categoryType;

    AutoCatType(String _type) {
        this.categoryType = _type;
    }

    public String getCategoryType() {
        // Fee ("F") or Expense ("D")
        return this.categoryType;
    }

    /**
     * Exact, case-sensitive match on the code, so "f", unknown text or null all give null rather
     * than an exception, and callers must check for null.
     */
    public static AutoCatType fromString(String _text) {

        return Arrays.stream(AutoCatType.values())
                .filter(value -> value.getCategoryType().equals(_text))
                .findFirst()
                .orElse(null);
    }
}
