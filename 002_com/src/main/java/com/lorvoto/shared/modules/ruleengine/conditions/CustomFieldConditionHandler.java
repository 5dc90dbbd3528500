/*
 * Builds the readable text of a field rule condition: the condition type, the quoted field name,
 * the operator, and for equality and comparison operators a value rendered by field type. Text,
 * numeric and money values are quoted as stored, percentages are scaled to a percent, and
 * option-style fields are resolved into labels through the injected option service, which only the
 * option path calls.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.OptionService;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.modules.ruleengine.RuleOperator;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CustomFieldConditionHandler implements RuleConditionHandler {

	private static final Logger log = LoggerFactory.getLogger(CustomFieldConditionHandler.class);

	@Autowired
	private OptionService optionService;

	@Override
	public RuleConditionType getRuleConditionType() {
		return RuleConditionType.FIELD;
	}

	@Override
	public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
		StringBuilder sb = new StringBuilder();
		sb.append(condition.getRuleConditionType().getDescription()).append(" ");

		// The field name is optional; without it the text goes straight from the type to the
		// operator.
		if (condition.getFieldCondition() != null && condition.getFieldCondition().getName() != null) {
			sb.append("'").append(condition.getFieldCondition().getName()).append("' ");
		}

		sb.append(condition.getOperator().getDescription());

		// Only these four operators take a value; any other operator ends the text at its own
		// description.
		switch (condition.getOperator()) {
			case EQUALS:
			case NOT_EQUALS:
			case GREATER_THAN:
			case LESS_THAN: {
				sb.append(" ");
				sb.append(getEqualsNotEqualsDescription(securityContext, condition));
				break;
			}
			default:
				break;
		}

		return sb.toString();
	}

	/**
	 * Types not listed here give an empty string, so the text ends with the space after the
	 * operator.
	 */
	String getEqualsNotEqualsDescription(SecurityContext securityContext, RuleConditionDTO condition) {
		switch (condition.getFieldCondition().getFieldType()) {
		case STRING:
		case EMAIL_ADDRESS:
		case PHONE_NUMBER:
		case POSTAL_CODE:
		case URL:
		case NUMERIC:
		case PERCENTAGE:
		case MONEY: {
			return "'%s'".formatted(getConditionData(condition));
		}
		case OPTION:
		case RELATED_DROPDOWN:
		case RADIO:
		case MULTI_OPTION:
		case MULTI_CHECKBOX:
		case MULTI_LOOKUP: {
			return getOptionDescription(securityContext, condition);
		}
		default:
			return "";
		}
	}

	String getConditionData(RuleConditionDTO condition) {
		// Percentages are stored as fractions: "0.25" parses to 0.25, times 100 is 25.0, shown as
		// "25.0%". A blank value is returned unchanged, and a non-numeric one makes parseDouble
		// throw.
		if (condition.getFieldCondition().getFieldType() == CustomFieldType.PERCENTAGE) {
			String value = condition.getConditionData();
			if (StringUtils.isNotBlank(condition.getConditionData())) {
				value = (Double.parseDouble(condition.getConditionData()) * 100) + "%";
			}
			return value;
		}
		return condition.getConditionData();
	}

	/**
	 * Looks up each distinct guid in the field's option list and joins the results with commas in
	 * first-seen order.
	 */
	String getOptionDescription(SecurityContext securityContext, RuleConditionDTO condition) {
		List<String> values = new ArrayList<>();

		// Remove duplicates from guidValues to prevent duplicate descriptions
		List<String> uniqueGuidValues = condition.getGuidValues().stream()
				.distinct()
				.toList();

		log.debug("getOptionDescription - Original guidValues: {}, Deduplicated: {}",
				condition.getGuidValues(), uniqueGuidValues);

		for (String guid : uniqueGuidValues) {
			OptionValueDTO optionValue = null;

			// A failed lookup is logged and treated like a missing option, so one bad guid does
			// not stop the description.
			try {
				optionValue = optionService.getOptionValue(securityContext,
						condition.getFieldCondition().getOptionListId(), guid);
			} catch (Exception ex) {
				log.error(ex.getMessage(), ex);
			}

			if (optionValue != null) {
				values.add("'%s'".formatted(optionValue.getDefaultLabel()));
			} else {
				values.add("[" + guid + "]");
			}
		}

		return String.join(", ", values);
	}
	
}
