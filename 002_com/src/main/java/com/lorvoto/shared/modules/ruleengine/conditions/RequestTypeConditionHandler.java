/*
 * Describes a request-type rule condition by listing the names of intake request types. Each
 * stored value is parsed as a long id and looked up through the intake service with the caller's
 * security context. When that lookup returns null, the raw value is shown in its place, so no
 * entry is dropped.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RequestTypeConditionHandler implements RuleConditionHandler {

    @Autowired
    private SharedMatterIntakeService sharedMatterIntakeService;

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.REQUEST_TYPE;
    }

    @Override
    public String getDescription(SecurityContext security, RuleConditionDTO condition) {
        StringBuilder sb = new StringBuilder();
        sb.append(condition.getRuleConditionType().getDescription()).append(" ").append(condition.getOperator().getDescription()).append(" ");
        // A null list leaves only the prefix and a trailing space. Otherwise the values are looked
        // up one at a time, in list order.
        if (condition.getGuidValues() != null) {
            sb.append(condition.getGuidValues().stream().map(requestTypeString -> {
                // Long.valueOf throws NumberFormatException for text that is not a whole number,
                // so each value here must hold a numeric id such as "42".
                MatterIntakeRequestTypeDTO requestType = sharedMatterIntakeService.getRequestType(security, Long.valueOf(requestTypeString));
                if (requestType != null) {
                    return requestType.getRequestTypeName();
                }
                return requestTypeString;
            }).collect(Collectors.joining(", ")));

        }
        return sb.toString();
    }
}
