/*
 * Describes a page-mode rule condition as the condition type text, the operator text and the
 * descriptions of the condition's page modes, separated by commas.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class PageModeConditionHandler implements RuleConditionHandler {

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.PAGE_MODE;
    }

	@Override
	public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
		// The page mode list is streamed directly, so the condition must carry one. String.valueOf
		// turns a null description into the text "null" instead of failing.
		String pageModeDescription = condition.getPageModes().stream()
                .map(pageMode -> String.valueOf(pageMode.getDescription()))
                .collect(Collectors.joining(", "));
		StringBuilder sb = new StringBuilder();
        sb.append(condition.getRuleConditionType().getDescription()).append(" ");
		sb.append(condition.getOperator().getDescription()).append(" ");
        // Appended last, so an empty page mode list gives the prefix ending in a space.
        sb.append(pageModeDescription);
		return sb.toString();
	}
}
