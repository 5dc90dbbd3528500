/*
 * Describes a user-group rule condition by looking up each stored group GUID through the group
 * service, with the caller's security context. The group names are listed after the condition and
 * operator text, separated by commas.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserGroupConditionHandler implements RuleConditionHandler {

    @Autowired
    private SharedGroupService sharedGroupService;

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.USER_GROUP;
    }

    @Override
    public String getDescription(SecurityContext security, RuleConditionDTO condition) {
        StringBuilder sb = new StringBuilder();
		sb.append(condition.getRuleConditionType().getDescription()).append(" ");
		sb.append(condition.getOperator().getDescription()).append(" ");
		// A null or empty list skips all lookups and leaves the prefix with a trailing space.
		if (CollectionUtils.isNotEmpty(condition.getGuidValues())) {
			sb.append(condition.getGuidValues().stream().map(userGroupGuid -> {
  				// A blank name becomes an empty string but is still joined, so [g1, g2] with g2
  				// unnamed gives "Sales, ".
  				String groupName = sharedGroupService.getGroupByGuid(userGroupGuid, security).getName();
  				return StringUtils.isBlank(groupName) ? "" : groupName
  						;
  			}).collect(Collectors.joining(", ")));
		}
		return sb.toString();
	}
}
