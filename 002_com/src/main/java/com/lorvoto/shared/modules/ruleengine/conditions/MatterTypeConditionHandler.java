/*
 * Describes a matter-type rule condition as the condition text, the operator text and the names of
 * the chosen matter types, separated by commas. Each stored GUID string is looked up through the
 * shared matter service. A GUID with no matching type is shown as the raw string, so every value
 * produces an entry.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.matters.MatterType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MatterTypeConditionHandler implements RuleConditionHandler {

    /**
     * Injected service that getDescription calls once for each GUID value.
     */
    @Autowired
    private SharedMatterService matterService;

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.MATTER_TYPE;
    }

    @Override
    public String getDescription(SecurityContext security, RuleConditionDTO condition) {
        StringBuilder sb = new StringBuilder();
        sb.append(condition.getRuleConditionType().getDescription()).append(" ").append(condition.getOperator().getDescription()).append(" ");
        // A null list leaves only the prefix and a trailing space. An empty list joins to an empty
        // string, which gives the same result.
        if (condition.getGuidValues() != null) {
            sb.append(condition.getGuidValues().stream().map(requestTypeString -> {
                // An empty Optional falls back to the GUID text itself, so a list like [g1, gX]
                // where only g1 exists reads "TypeName, gX".
                Optional<MatterType> optionalMatterType = matterService.getMatterType(requestTypeString);
                if (optionalMatterType.isPresent()) {
                    return optionalMatterType.get().getName();
                }
                return requestTypeString;
            }).collect(Collectors.joining(", ")));

        }
        return sb.toString();
    }
}
