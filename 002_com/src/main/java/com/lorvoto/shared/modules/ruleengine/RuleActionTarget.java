/*
 * Names what a rule action applies to and pairs each target with the statement type string stored
 * for it; fromDbValue turns a stored string back into its target through a lookup map built on
 * first use.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.HashMap;
import java.util.Map;

public enum RuleActionTarget {
    ATTRIBUTE("CDAttrRuleStatement"),
    SECTION("CDSectionRuleStatement"),
    OPTION("CDOptionRuleStatement"),
    TEXT_VALUE("CDSetTextValueRuleStatement"),
    INTAKE_ACTIONS("intakeActions"),
    NONE("NONE");

    private String dbStatementType;
    private static volatile Map<String, RuleActionTarget> ruleActionTargetMap;

    private RuleActionTarget (final String dbStatementType) {
        this.dbStatementType = dbStatementType;
    }

    public String getDbStatementType() {
        return dbStatementType;
    }

    public static RuleActionTarget fromDbValue(final String dbValue) {
        // The map is filled in a local variable and published whole through the volatile field, so
        // readers never see it half built; two threads may both build it, with the same content.
        if (ruleActionTargetMap == null) {
            Map<String, RuleActionTarget> map = new HashMap<>();
            for (RuleActionTarget ruleActionTarget : RuleActionTarget.values()) {
                map.put(ruleActionTarget.dbStatementType, ruleActionTarget);
            }
            ruleActionTargetMap = map;
        }

        // Matching is exact and case-sensitive: "CDOptionRuleStatement" gives OPTION, while a
        // null, unknown or differently cased value throws IllegalArgumentException.
        RuleActionTarget type = ruleActionTargetMap.get(dbValue);
        if (type == null) {
            throw new IllegalArgumentException("Could not find RuleActionTarget from database value " + dbValue);
        }
        return type;
    }
}
