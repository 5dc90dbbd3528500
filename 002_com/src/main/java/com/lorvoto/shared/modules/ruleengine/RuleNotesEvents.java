/*
 * Lists the two note events, created and updated, each with a stored code and a title.
 * getRuleNotesEventById does a linear, exact-match search on the code and returns null when
 * nothing matches.
 */
package com.lorvoto.shared.modules.ruleengine;

public enum RuleNotesEvents {
    CREATED("RULE_ADD", "Created"),
    UPDATED("RULE_UPD", "Updated");

    private final String value;
    private final String title;

    RuleNotesEvents(String value, String title) {
        this.value = value;
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public static RuleNotesEvents getRuleNotesEventById(String id) {
        for (RuleNotesEvents ruleNotesEvent : RuleNotesEvents.values()) {
            if (ruleNotesEvent.value.equals(id)) {
                return ruleNotesEvent;
            }
        }
        return null;
    }
}
