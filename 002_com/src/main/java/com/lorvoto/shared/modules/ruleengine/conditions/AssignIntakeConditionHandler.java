/*
 * Builds the text of an intake-assigned condition: the condition type description, the operator
 * description, then the name of the entity whose numeric id is held in the first parameter's
 * value.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AssignIntakeConditionHandler implements RuleConditionHandler {

    @Autowired
    private SharedEntityService sharedEntityService;

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.INTAKE_ASSIGNED;
    }

    @Override
    public String getDescription(SecurityContext security, RuleConditionDTO condition) {
        StringBuilder sb = new StringBuilder();
        sb.append(condition.getRuleConditionType().getDescription())
                .append(" ")
                .append(condition.getOperator().getDescription())
                .append(" ");
        // Only the first parameter is read; with null or empty parameters the text ends in a
        // trailing space, e.g. "<type> <operator> ". A non-numeric value makes parseLong throw.
        if (CollectionUtils.isNotEmpty(condition.getParameters())) {
            sb.append(sharedEntityService.getEntity(Long.parseLong(condition.getParameters().get(0).getValue()))
                    .getEntityName());
        }
        return sb.toString();
    }
}
