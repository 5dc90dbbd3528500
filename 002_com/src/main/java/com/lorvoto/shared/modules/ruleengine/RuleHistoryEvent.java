/*
 * Lists rule history events, each with a short stored code and a display title.
 * getRuleHistoryEventById looks up a constant from its stored code.
 */
package com.lorvoto.shared.modules.ruleengine;

public enum RuleHistoryEvent {
    CREATED("CREATE", "Created"),
    EDITED("EDIT", "Edited"),
    PUBLISHED("PUBLSH", "Published"),
    DELETED("DELETE", "Deleted"),
    /**
     * The codes RULE_ADD and RULE_UPD are also used by RuleNotesEvents.
     */
    RULE_ADD("RULE_ADD", "Rule Added"),
    RULE_EDIT("RULE_UPD", "Rule Edited"),
    RULE_DELETE("RULE_DEL", "Rule Deleted"),
    RULE_PUBLISHED("CONF_PUB", "Rule Published"),
    CONF_CLEARED("CONF_CLR", "Configuration Cleared");

    private final String value;
    private final String title;

    RuleHistoryEvent(String value, String title) {
        this.value = value;
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public static RuleHistoryEvent getRuleHistoryEventById(String id) {
        for (RuleHistoryEvent ruleHistoryEvent : RuleHistoryEvent.values()) {
            // The match is exact and case-sensitive; a null or unknown id matches nothing, so the
            // method returns null.
            if (ruleHistoryEvent.value.equals(id)) {
                return ruleHistoryEvent;
            }
        }
        return null;
    }
}
