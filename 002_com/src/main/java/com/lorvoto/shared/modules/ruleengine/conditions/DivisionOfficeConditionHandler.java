/*
 * Builds the readable text of a division/office condition: type, operator, then the names of the
 * selected entities, or just "All" when any selection means all. Each guid is resolved through the
 * shared entity service, falling back to the raw guid.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DivisionOfficeConditionHandler implements RuleConditionHandler {
	
	@Autowired
	private SharedEntityService sharedEntityService;

	@Override
	public RuleConditionType getRuleConditionType() {
		return RuleConditionType.DIVISION_OFFICE;
	}

	@Override
	public String getDescription(SecurityContext security, RuleConditionDTO condition) {
		StringBuilder sb = new StringBuilder();
		sb.append(condition.getRuleConditionType().getDescription())
			.append(" ")
			.append(condition.getOperator().getDescription())
			.append(" ");

		// A null or empty list leaves the text ending after the operator's trailing space.
		if (condition.getGuidValues() != null && !condition.getGuidValues().isEmpty()) {
			// One "All" entry outweighs the rest: guids [all, x] print only "All" rather than
			// "All, x's name".
			Optional<String> allDivision = condition.getGuidValues().stream().map(this::getDivisionOffice)
				.filter("All"::equals).findFirst();

			if (allDivision.isPresent()) {
				sb.append("All");
			} else {
				sb.append(condition.getGuidValues().stream().map(this::getDivisionOffice)
					.collect(Collectors.joining(", ")));
			}
		}

		return sb.toString();
	}

	private String getDivisionOffice(String guid) {
		// The all-guid maps straight to "All" with no service call.
		if (GUID.GUID_ALL.toString().equals(guid)) {
			return "All";
		}

		// A missing service, entity or name yields the guid itself, so unknown ids still appear in
		// the text.
		return Optional.ofNullable(sharedEntityService)
				.map(service -> service.getEntityByGuid(guid))
				.map(EntityDTO::getEntityName)
			.orElse(guid);
	}
}
