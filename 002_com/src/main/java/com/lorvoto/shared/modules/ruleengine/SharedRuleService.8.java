package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.contacts.SharedContactService;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.RelatedOptionsService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.groups.GroupDTO;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

/**
 * Condition and operator lookups switch on enum ordinals, so reordering or inserting constants in
 * DataClass, RuleConditionType or CustomFieldType silently changes which lists are returned.
 */
@Service
public class SharedRuleService implements ApplicationContextAware {

	private static final Logger log;
	private static final List<DataClass> BASE_DATA_CLASSES;
	private static final List<DataClass> BASE_DATA_CLASSES_FOR_EVENT_RULES;

	@Autowired
	private SharedCustomFieldService sharedCustomFieldService;
	@Autowired
	private SharedEntityService sharedEntityService;
	@Autowired
	protected SharedCustomConfigService sharedCustomConfigService;
	@Autowired
	private SharedContactService sharedContactService;
	@Autowired
	private SharedGroupService sharedGroupService;
	@Autowired
	private RelatedOptionsService relatedOptionsService;

	public List<DataClass> getDataClasses(SecurityContext user) {
		// Copies the base list so the per-client additions never change the shared static list;
		// when both flags are on, WKTASK comes before CONTACT.
		List<DataClass> baseDataClasses = new ArrayList<>(BASE_DATA_CLASSES);
		if (sharedCustomConfigService.isTaskSetWorkflowEnabled(user.getCurrentClientId())) {
			baseDataClasses.add(DataClass.WKTASK);
		}
		if (sharedCustomConfigService.isNewContactsEnabled(user)) {
			baseDataClasses.add(DataClass.CONTACT);
		}
		return baseDataClasses;
	}

	public List<DataClass> getDataclassesForEventRules() {
		// Returns the shared static list itself, not a copy.
		return BASE_DATA_CLASSES_FOR_EVENT_RULES;
	}

	public List<RuleConditionType> getConditions(DataClass dataClass, EventType eventType) {
		// cases are DataClass ordinals; the first four fall through when no list is returned
		switch (dataClass.ordinal()) {
		// With a null eventType this case falls through 78 and 42 without matching and stops at
		// the break in 32, so it logs an error and returns an empty list.
		case 86: if (eventType != null) {
			return Arrays.asList(
					RuleConditionType.REQUEST_TYPE,
					RuleConditionType.FIELD,
					RuleConditionType.WORKFLOW_TASK_COMPLETE);
		}
		// Any event other than UI_RULE falls through to 42 and then 32, and ends in the empty-list
		// path.
		case 78: if (EventType.UI_RULE.equals(eventType)) {
							return Arrays.asList(
									RuleConditionType.FIELD,
									RuleConditionType.CONTACT_TYPE,
									RuleConditionType.LOCATION,
									RuleConditionType.PAGE_MODE,
									RuleConditionType.ROLE);
						}
		case 42: if (EventType.UI_RULE.equals(eventType)) {
						return Arrays.asList(
								RuleConditionType.DIVISION_OFFICE,
								RuleConditionType.MATTER_TYPE,
								RuleConditionType.FIELD,
								RuleConditionType.MATTER_STATUS,
								RuleConditionType.MATTER_CREATE_DATE,
								RuleConditionType.MATTER_CLOSE_DATE,
								RuleConditionType.MATTER_ASSIGN_DATE,
								RuleConditionType.LOCATION,
								RuleConditionType.ROLE,
								RuleConditionType.PAGE_MODE);
						}
		// Only this case among the fall-through chain ends in a break, so non-UI events from 86,
		// 78 and 42 all end here.
		case 32: if (EventType.UI_RULE.equals(eventType)) {
							return Arrays.asList(
									RuleConditionType.LOCATION);
						} break;
		// Every branch returns, so this case never falls into default; a null eventType gets the
		// division, status and type list.
		case 44: if (EventType.UI_RULE.equals(eventType)) {
						return Arrays.asList(
								RuleConditionType.FIELD,
								RuleConditionType.MATTER_TYPE,
								RuleConditionType.LOCATION,
								RuleConditionType.PAGE_MODE,
								RuleConditionType.ROLE,
								RuleConditionType.MATTER_STATUS,
								RuleConditionType.MATTER_CREATE_DATE,
								RuleConditionType.MATTER_CLOSE_DATE,
								RuleConditionType.MATTER_ASSIGN_DATE,
								RuleConditionType.DIVISION_OFFICE);
						} else if (EventType.MATTER_EVENT_CREATED.equals(eventType)) {
							return Arrays.asList(
									RuleConditionType.FIELD,
									RuleConditionType.MATTER_TYPE);
						} else if (EventType.WORK_INTAKE_ASSIGNED == eventType) {
							return Arrays.asList(
									RuleConditionType.REQUEST_TYPE,
									RuleConditionType.FIELD,
									RuleConditionType.INTAKE_ASSIGNED
								);
						}else if(eventType != null) {
							return Arrays.asList(
									RuleConditionType.REQUEST_TYPE,
									RuleConditionType.FIELD);
						} else
							return Arrays.asList(
									RuleConditionType.DIVISION_OFFICE,
									RuleConditionType.MATTER_STATUS,
									RuleConditionType.MATTER_TYPE
									);
		default: break;
		}
		// Reached for unknown classes and for every unmatched fall-through, so callers always get
		// a list, never null.
		log.error("DataClass {} EventType {} does not support Conditions", dataClass, eventType);
		return Collections.emptyList();
	}

	/**
	 * Get rule operators based on the selected condition type
	 */
	public List<RuleOperator> getConditionOperators(RuleConditionType ruleConditionType) {
		// cases are RuleConditionType ordinals
		switch (ruleConditionType.ordinal()) {
		case 1:
		case 3:
		case 4:
		case 5:
		case 7:
		case 8:
		case 9:
		case 10:
			return Arrays.asList(RuleOperator.IS, RuleOperator.NOT);
		case 11:
			return Arrays.asList(RuleOperator.IN, RuleOperator.NOT_IN);
		case 14:
			return Arrays.asList(RuleOperator.EQUALS);
		case 15:
		case 16:
		case 17:
			return Arrays.asList(RuleOperator.IS, RuleOperator.BEFORE, RuleOperator.AFTER);
		// Any condition type not listed has no operators, and only a warning is logged.
		default:
			log.warn("Not implemented : {}", ruleConditionType.getCode());
			return Collections.emptyList();
		}
	}

	/**
	 * IS_EMPTY and IS_NOT_EMPTY always come first, so an unmatched field type still gets those
	 * two; getFieldType must not be null.
	 */
	public List<RuleOperator> getConditionOperators(CustomFieldDTO customField) {
		List<RuleOperator> operators = new ArrayList<>();
		operators.add(RuleOperator.IS_EMPTY);
		operators.add(RuleOperator.IS_NOT_EMPTY);

		// cases are CustomFieldType ordinals
		switch (customField.getFieldType().ordinal()) {
		case 1:
		case 2:
		case 5:
		case 25:
		case 28:
		case 29:
		case 30:
		case 31:
			operators.add(RuleOperator.EQUALS);
			operators.add(RuleOperator.NOT_EQUALS);
			break;
		case 20:
		case 21:
		case 22:
			operators.add(RuleOperator.EQUALS);
			operators.add(RuleOperator.NOT_EQUALS);
			operators.add(RuleOperator.GREATER_THAN);
			operators.add(RuleOperator.LESS_THAN);
			break;
		default:
			break;
		}
		return operators;
	}

	/**
	 * Unlike the method above, it adds equality for 3, 4 and 27 and never adds GREATER_THAN or
	 * LESS_THAN.
	 */
	public List<RuleOperator> getUIFieldConditionOperators(CustomFieldDTO customField) {
		List<RuleOperator> operators = new ArrayList<>();
		operators.add(RuleOperator.IS_EMPTY);
		operators.add(RuleOperator.IS_NOT_EMPTY);

		// cases are CustomFieldType ordinals
		switch (customField.getFieldType().ordinal()) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 25:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
			operators.add(RuleOperator.EQUALS);
			operators.add(RuleOperator.NOT_EQUALS);
			break;
		default:
			break;
		}
		return operators;
	}

	/**
	 * Get a list of RuleDTOs for the current client
	 */
	public List<RuleDTO> getBatchRulesForEngine(SecurityContext securityContext, PublishState publishState) {
		Long clientId = securityContext.getCurrentClientId();
		List<RuleDTO> rules = getDAO().getRulesList(clientId, publishState);

		return getRuleDTOList(securityContext, rules);
	}


	/**
	 * Get a list of RuleDTOs for the current client
	 */
	public List<RuleDTO> getRulesForEngine(SecurityContext securityContext, PublishState publishState) {
		Long clientId = securityContext.getCurrentClientId();
		List<RuleDTO> rules = getDAO().getRules(clientId, publishState);

		return getRuleDTOList(securityContext, rules);
	}

	/**
	 * Create a RuleContext for the user containing the given custom field sections
	 */
	public RuleContext createRuleContext(SecurityContext user, DataClass dataClass, List<CustomFieldSectionDTO> sections) {
		RuleContext ruleContext = new RuleContext(dataClass);

		ruleContext.setSecurityContext(user);
		ruleContext.setUserRoles(sharedEntityService.getEntityRoles(user));

		List<String> contactTypes = sharedContactService.getContactTypes(user).stream().map(ct -> ct.getTypeGuid().toString()).collect(Collectors.toList());
		ruleContext.setContactTypes(contactTypes);
		ruleContext.setClientId(user.getCurrentClientId());

		addCustomSections(ruleContext, sections);
		addMissingEmptySections(user, dataClass, ruleContext);

		List<GroupDTO> userGroups = sharedCustomConfigService.isRulesPerformanceEnhancementEnabled(user.getCurrentClientId()) ? sharedGroupService.getGroupsWithUsers(user) : sharedGroupService.getGroups(user);
		// toMap throws IllegalStateException if two groups share an entity group guid; each
		// group's users must be non-null.
		Map<UUID,List<UUID>> userGroupMap = userGroups.stream().collect(Collectors.toMap(GroupDTO::getEntityGroupGuid,
				group ->
					   group.getUsers().stream()
						.map(EntityDTO::getEntityId)
						.collect(Collectors.toList())));

		ruleContext.setUserGroupMap(userGroupMap);

		addLocationToRuleContext(ruleContext, dataClass, sections);

		return ruleContext;
	}

	/**
	 * Run the rules, then add the related-options actions for the changed field
	 */
	public RuleResultDTO runRulesWithRelatedOptions(SecurityContext user, RuleContext ruleContext, List<CustomFieldSectionDTO> sections, String changedFieldGuid) {
		
		// The timing covers runRules only, not the related-options lookup below.
		long startTime = System.currentTimeMillis();
		RuleResultDTO rulesResult = runRules(user, ruleContext);
		long endTime = System.currentTimeMillis();
		log.info("Time taken to execute runRules: {} ms", endTime - startTime);

		List<RuleResultActionDTO> relatedOptions = relatedOptionsService.getRelatedOptionsRuleChangedActionFacts(user, sections, changedFieldGuid);
		// Related-options actions are appended after the rule actions, so they come last, and
		// getActions must return a modifiable list.
		rulesResult.getActions().addAll(relatedOptions);
		return rulesResult;

	}
}
