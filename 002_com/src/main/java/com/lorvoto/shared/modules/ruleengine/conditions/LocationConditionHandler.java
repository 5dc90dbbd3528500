/*
 * Builds the readable text of a location condition: type, operator, then the names of the chosen
 * locations joined by commas. All locations of the current client are loaded once per description,
 * and each guid is matched against that list.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.customfields.LocationDTO;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LocationConditionHandler implements RuleConditionHandler {

	@Autowired
	private SharedCustomFieldService customFieldService;
	@Autowired
	private SharedRuleService sharedRuleService;

	@Override
	public RuleConditionType getRuleConditionType() {
		return RuleConditionType.LOCATION;
	}

	@Override
	public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
		StringBuilder sb = new StringBuilder();
		sb.append(condition.getRuleConditionType().getDescription())
			.append(" ")
			.append(condition.getOperator().getDescription())
			.append(" ");

		// A null list skips the service calls, ending the text after the operator's space.
		if (condition.getGuidValues() != null) {
			sharedRuleService.getRule(securityContext, condition.getRuleId());
			List<LocationDTO> locations = customFieldService.getAllLocations(securityContext.getCurrentClientId());

			// Guids with no matching location are dropped, not shown raw: [a, b] with only a known
			// gives just a's name, and none known leaves an empty tail.
			sb.append(condition.getGuidValues().stream().map(guid -> {
				LocationDTO location = getLocation(locations, guid);
				if (location != null) {
					return location.getName();
				}

				return null;
			}).filter(name -> name != null).collect(Collectors.joining(", ")));
		}

		return sb.toString();
	}

	/**
	 * Linear search by guid; if the list repeats a guid the first match wins.
	 */
	private LocationDTO getLocation(List<LocationDTO> locations, String guid) {
		return locations.stream().filter(location -> location.getGuid().equals(guid))
			.findFirst()
			.orElse(null);
	}
}
