/*
 * Contract for per-type condition handlers: each reports the RuleConditionType it serves and
 * renders a condition as text. By default the text is the type's description alone.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

public interface RuleConditionHandler {
    RuleConditionType getRuleConditionType();
    default String getDescription(SecurityContext security, RuleConditionDTO condition) {
        return condition.getRuleConditionType().getDescription();
    };
}
