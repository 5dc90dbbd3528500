/*
 * Lists the rule fields that history tracks, pairing a display label with a column name.
 * getFieldFromColumnName maps a stored column name back to its constant and returns an Optional.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.Optional;

public enum RuleHistoryField {
    NAME("Rule Name", "NAME"),
    PRIORITY("Priority", "PRIORITY"),
    CONDITION("Condition", "CONDITION"),
    ACTION("Action", "ACTION"),
    /**
     * NONE is an ordinary constant, so the column name "NONE" resolves to it rather than to an
     * empty Optional.
     */
    NONE("None", "NONE"),
    NOTES("Notes", "NOTES");

    private final String displayName;
    private final String databaseColumnName;

    RuleHistoryField(String displayName, String databaseColumnName) {
        this.displayName = displayName;
        this.databaseColumnName = databaseColumnName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDatabaseColumnName() {
        return databaseColumnName;
    }

    public static Optional<RuleHistoryField> getFieldFromColumnName(String databaseColumnName) {
        for (RuleHistoryField ruleHistoryField : RuleHistoryField.values()) {
            // Exact, case-sensitive comparison; a null or unmatched name falls through to
            // Optional.empty().
            if (ruleHistoryField.getDatabaseColumnName().equals(databaseColumnName)) {
                return Optional.of(ruleHistoryField);
            }
        }
        return Optional.empty();
    }
}
