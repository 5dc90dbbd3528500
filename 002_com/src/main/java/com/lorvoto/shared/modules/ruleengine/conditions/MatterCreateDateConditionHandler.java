/*
 * Builds the readable text of a matter create date condition: type, operator, then the condition's
 * date as year-month-day, or nothing after the trailing space when no date is set.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.text.SimpleDateFormat;

import org.springframework.stereotype.Component;

@Component
public class MatterCreateDateConditionHandler implements RuleConditionHandler {

	/**
	 * SimpleDateFormat keeps mutable state and is not thread-safe, so this shared instance is only
	 * used inside a lock on itself.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	
	@Override
	public RuleConditionType getRuleConditionType() {
		return RuleConditionType.MATTER_CREATE_DATE;
	}

	@Override
	public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
		StringBuilder sb = new StringBuilder();
		sb.append(condition.getRuleConditionType().getDescription())
			.append(" ")
			.append(condition.getOperator().getDescription())
			.append(" ");

		if (condition.getDateTime() != null) {
			synchronized (DATE_FORMAT) {
				sb.append(DATE_FORMAT.format(condition.getDateTime()));
			}
		}

		return sb.toString();
	}

}
