package com.lorvoto.shared.modules.ruleengine;

/**
 * Keys of the rule events' display names: RULE_EVENT_PREFIX followed by the rule's events.
 */
public final class IntakeConditions {

    public static final String RULE_EVENT_PREFIX = "rule.event.";

    private IntakeConditions() {
    }
}
