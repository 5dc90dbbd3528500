/*
 * Builds a readable sentence for a matter-status rule condition from three parts: the condition
 * type's description, the operator's description, and the status descriptions for the stored
 * status ids, joined by commas. Spring registers it as a component, and getRuleConditionType ties
 * it to MATTER_STATUS.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class MatterStatusConditionHandler implements RuleConditionHandler {

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.MATTER_STATUS;
    }

    @Override
    public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
        StringBuilder sb = new StringBuilder();
        sb.append(condition.getRuleConditionType().getDescription()).append(" ").append(condition.getOperator().getDescription()).append(" ");
        // With no string values the result ends in the operator text plus a trailing space. Each
        // value is mapped through MatterStatus.fromStatusId, so two ids give "desc1, desc2" in
        // list order.
        if (condition.getStringValues() != null) {
            sb.append(condition.getStringValues().stream().map(value -> MatterStatus.fromStatusId(value).getDescription()).collect(Collectors.joining(", ")));
        }
        return sb.toString();
    }
}
