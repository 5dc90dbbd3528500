/*
 * Checks a rule submitted for saving and gathers every problem it finds as field-and-message error
 * entries, rather than stopping at the first one. validateRule is the entry point: it checks the
 * rule's own fields, then passes the same growing error list to the condition pass and then to the
 * action pass. Each pass checks the allowed types for each event, validates each item by its type
 * through lookups in the custom field, intake, task, security and group services, and searches for
 * duplicates in rules that are not event based. Later checks read the shared list, so the order of
 * these passes changes which errors appear. A separate set of public methods decides whether a
 * cached rule engine is young enough to keep using and counts its rules.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.groups.GroupDTO;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.ruleengine.actions.ActionParameterType;
import com.lorvoto.shared.modules.ruleengine.conditions.ConditionParameterType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Validation and helper methods for Rule operations.
 */
@Service
public class RuleValidationService {

	/**
	 * Used only by the cached-engine checks; rule validation reports through the error list
	 * instead of logging.
	 */
	private static final Logger log = LoggerFactory.getLogger(RuleValidationService.class);

	/** Result class for engine validation checks */
	public static class EngineValidationResult {
		/**
		 * Outcome of validateCachedEngine. It is immutable and built only through the two
		 * factories, and both outcomes carry a reason text.
		 */
		private final boolean valid;
		private final String reason;

		private EngineValidationResult(boolean valid, String reason) {
			this.valid = valid;
			this.reason = reason;
		}

		/**
		 * Success always carries the fixed reason "Valid", so callers can log getReason() without
		 * a null check.
		 */
		public static EngineValidationResult valid() {
			return new EngineValidationResult(true, "Valid");
		}

		public static EngineValidationResult invalid(String reason) {
			return new EngineValidationResult(false, reason);
		}

		public boolean isValid() {
			return valid;
		}

		public String getReason() {
			return reason;
		}

		// Bodies that the AjcClosure classes run: each hands on to the method it stands for.
		static final boolean isValid_aroundBody0(EngineValidationResult ajc$this, JoinPoint thisJoinPoint) {
			return ajc$this.isValid();
		}

		static final String getReason_aroundBody2(EngineValidationResult ajc$this, JoinPoint thisJoinPoint) {
			return ajc$this.getReason();
		}
	}

	/**
	 * Field labels placed in the field slot of each ValidationErrorDTO. The duplicate checks also
	 * match on FIELD_CONDITIONS and FIELD_ACTIONS to find errors they added earlier.
	 */
	public static final String FIELD_NAME = "Rule Name";
	public static final String FIELD_DATA_CLASS = "Data Class";
	public static final String FIELD_EVENT = "Event Type";
	public static final String FIELD_PRIORITY = "Priority";
	public static final String FIELD_EVENT_BASED_RULE = "Event Based Rule";
	public static final String INTAKE_ROLE = "Intake Role";
	public static final String FIELD_CONDITIONS = "Conditions";
	public static final String FIELD_CONDITION_TYPE = "Condition Type";
	public static final String FIELD_OPERATOR = "Operator";
	public static final String FIELD_CONDITION_VALUES = "Condition Values";
	public static final String CONDITION_PARAMETERS = "Condition Parameters";
	public static final String FIELD_ACTIONS = "Actions";

	public static final String FIELD_ACTION_TYPE = "Action Type";
	public static final String FIELD_ACTION_TARGET = "Action Target";
	public static final String FIELD_CONDITION_TARGET = "Condition Target";
	public static final String FIELD_ACTION_PARAMETER = "Action Parameter";



	/**
	 * A suffix, not a full sentence: it is paired with a field label, so for a blank name the
	 * error holds "Rule Name" and " is required".
	 */
	public static final String FIELD_REQUIRED = " is required";

	public static final String ERROR_NAME_IS_REQUIRED = "Rule Name is required";
	public static final String ERROR_PRIORITY_IS_REQUIRED = "Priority is required";
	public static final String ERROR_PRIORITY_INVALID = "Priority must be a whole number between 1 and 1000";
	public static final String ERROR_NAME_IS_DUPLICATE = "Rule name must be unique.";
	public static final String ERROR_GUID_VALUE_REQUIRED = "Condition must have at least one Option value.";
	public static final String ERROR_FIELD_REQUIRED = "A field must be selected.";

	public static final String ERROR_DATA_CLASS_IS_REQUIRED = "Data Class is required.";
	public static final String ERROR_EVENT_REQUIRED = "Event Type is required";
	public static final String ERROR_EVENT_BASED_RULE_REQUIRED = "Only Event based Rules can be updated.";
	public static final String ERROR_CONDITION_REQUIRED = "A Rule must have at least one condition";
	public static final String ERROR_CONDITION_TYPE_REQUIRED = "Condition Type is required.";
	public static final String ERROR_WORK_INTAKE_FEAURE_DISABLED = "Work Intake Feature is Disabled for this client";

	public static final String ERROR_INVALID_EVENT_TYPE_CONDITION_COMBO = "Invalid Condition Type based on Event Type";
	public static final String ERROR_INVALID_CONDITION_CUSTOM_FIELD = "Invalid Condition Custom Field";
	public static final String ERROR_INVALID_CONDITION_REQUEST_TYPE = "Invalid Condition Request Type";
	public static final String ERROR_INVALID_CONDITION_INTAKE_ASSIGNEE = "User does not have the Create Intake or Intake Admin role";

	public static final String ERROR_INVALID_ACTION_CUSTOM_FIELD = "Invalid Action Custom Field";
	public static final String ERROR_INVALID_ACTION_TASK_SET = "Invalid Action Task Set";
	public static final String ERROR_INVALID_ACTION_INTAKE_ASSIGNEE = "Invalid Action Intake Assignee";
	public static final String ERROR_INVALID_EVENT_TYPE_ACTION_COMBO = "Invalid Action Type based on Event Type";

	public static final String ERROR_EXPRESSION_TYPE_REQUIRED = "Expression Type is required.";
	public static final String ERROR_STRING_VALUE_REQUIRED = "Condition must have at least one String value";
	public static final String ERROR_SINGLE_STRING_VALUE_REQUIRED = "Condition must have a value";
	public static final String ERROR_NUMERIC_CONDITION_VALUE = "Value must be between -999,999,999,999 - 999,999,999,999";

	public static final String ERROR_PAGE_MODE_REQUIRED = "Condition must have at least one Page Mode";
	public static final String ERROR_MATTER_STATUS_REQUIRED = "Condition must have at least one Matter Status";
	public static final String ERROR_LOCATION_REQUIRED = "Condition must have at least one Location";
	public static final String ERROR_DIVISION_OFFICE_REQUIRED = "Condition must have at least one Division/Office";
	public static final String ERROR_CONDITION_PARAMETER_REQUIRED = "Condition Assigned Intake must have parameters";
	public static final String ERROR_CONDITION_USER_GROUP_PARAMETER_REQUIRED = "Condition User Group must have at least one selected option";
	public static final String ERROR_OPTION_VALUE_REQUIRED = "Condition must have at least option value";
	public static final String ERROR_UNSUPPORTED_CONDITION_TYPE = "Unsupported Condition Type ";

	public static final String ERROR_ACTION_REQUIRED = "A Rule must have at least one action";
	public static final String ERROR_ACTION_TARGET_REQUIRED = "Action Target is required.";
	public static final String ERROR_FIELD_OR_SECTION_REQUIRED = "At least one Field or Section is required";
	public static final String ERROR_ACTION_OPTION_VALUE_REQUIRED = "Must have at least one option value";
	public static final String ERROR_MATTER_CREATED_DATE_REQUIRED = "Condition must have Matter Create Date";
	public static final String ERROR_MATTER_CLOSE_DATE_REQUIRED = "Condition must have Matter Close Date";
	public static final String ERROR_MATTER_ASSIGN_DATE_REQUIRED = "Condition must have Matter Assign Date";
	public static final String ERROR_ADD_TASK_TEMPLATE = "A task template must be selected";
	public static final String ERROR_ASSIGN_INTAKE = "An assignee must be selected";

	// Priority validation range
	private static final int PRIORITY_MIN = 1;
	/**
	 * Both limits are inclusive: 1 and 1000 pass, while 0 and 1001 fail in validatePriority.
	 */
	private static final int PRIORITY_MAX = 1000;

	// Duplicate field validation
	public static final String ERROR_DUPLICATE_FIELD_CONDITION = "Field(s) %s is duplicated in the When condition. Please remove the duplicate condition.";
	/**
	 * Both templates take one %s. For a multi-field action it receives the field names joined with
	 * ", ", and isDuplicateSingleFieldAction uses that comma to tell multi-field messages apart.
	 */
	public static final String ERROR_DUPLICATE_FIELD_ACTION = "Field(s) %s is duplicated in the Then action. Please remove the duplicate action.";
	/**
	 * Stored as the map value for multi-field action keys. Only the key is ever looked up, so the
	 * value just marks the entry.
	 */
	public static final String MULTI_FIELD_KEY = "MULTI_FIELDS";

	@Autowired
	private SharedRuleService sharedRuleService;

	@Autowired
	private SharedCustomFieldService sharedCustomFieldService;

	@Autowired
	private SharedMatterIntakeService sharedMatterIntakeService;

	@Autowired
	private SharedTaskService sharedTaskService;

	@Autowired
	private SharedSecurityService sharedSecurityService;

	@Autowired
	private SharedGroupService sharedGroupService;

	@Autowired
	private SharedCustomConfigService sharedCustomConfigService;


	/**
	 * Returns an empty list when the rule passes. Checks run in a fixed order: name, priority,
	 * data class, events, conditions, then actions. validateHasSectionOrField reads the list
	 * before its lookup, so any earlier error turns that lookup off.
	 */
	public List<ValidationErrorDTO> validateRule(SecurityContext user, RuleDTO rule) {

		List<ValidationErrorDTO> errors = new ArrayList<>();
		if( StringUtils.isBlank(rule.getName() )) {
			errors.add( new ValidationErrorDTO( FIELD_NAME, FIELD_REQUIRED ));
		}
		// A missing priority is always an error, but the 1 to 1000 range is enforced only for
		// rules that are not event based, so an event-based rule with priority 5000 passes.
		if( Objects.isNull(rule.getPriority() ) ) {
			errors.add( new ValidationErrorDTO( FIELD_PRIORITY, FIELD_REQUIRED ));

		} else if(!rule.isEventBasedRule() && Objects.nonNull(rule.getPriority())){
			validatePriority(rule.getPriority(), errors);
		}
		if( Objects.isNull(rule.getDataClass() ) ) {
			errors.add( new ValidationErrorDTO( FIELD_DATA_CLASS, ERROR_DATA_CLASS_IS_REQUIRED ));
		}
		if( rule.isEventBasedRule() && rule.getEvents().isEmpty() ) {
			errors.add( new ValidationErrorDTO( FIELD_EVENT, FIELD_REQUIRED ));
		}

		// Conditions must run before actions: errors from the condition pass reach
		// validateHasSectionOrField and skip its field lookup.
		validateConditions(user, rule, errors );
		validateActions(user, rule, errors );

		return errors;

	}

	/**
	 * validateRule does no name uniqueness check; this only supplies the matching error entry for
	 * code that does.
	 */
	public ValidationErrorDTO createDuplicateRuleError() {

		return new ValidationErrorDTO( FIELD_NAME, ERROR_NAME_IS_DUPLICATE );
	}


	/**
	 * Validates that priority is between 1 and 1000 when provided.
	 * Null priority is allowed (no error).
	 */
	private void validatePriority(Integer priority, List<ValidationErrorDTO> errors) {
		// Null passes here; validateRule has already reported a missing priority before calling
		// this.
		if (priority != null && (priority < PRIORITY_MIN || priority > PRIORITY_MAX)) {
			errors.add(new ValidationErrorDTO(FIELD_PRIORITY, ERROR_PRIORITY_INVALID));
		}
	}

	/**
	 * Event-based rules may have no conditions, but other rules need at least one.
	 */
	private void validateConditions(SecurityContext user, RuleDTO rule, List<ValidationErrorDTO> errors) {

		// A rule must have a condition
		if( !rule.isEventBasedRule() && CollectionUtils.isEmpty( rule.getRuleConditions()) ) {
			errors.add(new ValidationErrorDTO(FIELD_CONDITIONS, ERROR_CONDITION_REQUIRED));
		}

		// getEvents() is looped over without a null check, so every rule needs a non-null event
		// collection. Each event is checked on its own, so a condition type that two events both
		// disallow yields two identical errors.
		for (EventType ruleEventType : rule.getEvents()) {

			// The intake-created event needs the client's matter intake feature switched on, and
			// adds one error per such event entry.
			if (EventType.WORK_INTAKE_CREATED.equals(ruleEventType) && !sharedCustomConfigService.isMatterIntakeFeatureEnabled(user.getCurrentClientId())) {
				errors.add(new ValidationErrorDTO(FIELD_EVENT, ERROR_WORK_INTAKE_FEAURE_DISABLED));
			}

			// The allowed condition types depend on both the data class and the event, so the list
			// is fetched once per event.
			List<RuleConditionType> conditions = sharedRuleService.getConditions(rule.getDataClass(), ruleEventType);
			for ( RuleConditionDTO ruleCondition : rule.getRuleConditions() ) {
				if (!conditions.contains(ruleCondition.getRuleConditionType())) {
					errors.add(new ValidationErrorDTO(FIELD_EVENT, ERROR_INVALID_EVENT_TYPE_CONDITION_COMBO));
				}
			}
		}

		// Every condition is validated in full, whatever the event checks found.
		for (RuleConditionDTO condition : rule.getRuleConditions()) {
			validateCondition(user, rule, condition, errors );
		}

		// Check for duplicate field conditions with same operator in When clause
		// Only apply for Custom Rules (not Event-based rules)
		if (!rule.isEventBasedRule() && CollectionUtils.isNotEmpty(rule.getRuleConditions()) 
				&& rule.getRuleConditions().size() > 1) {
			// Duplicates need two or more conditions, so rules with a single condition skip the
			// search.
			validateDuplicateConditions(rule, errors);
		}
	}

	/**
	 * Non-option field conditions count as duplicates when they share attrId, guid and operator.
	 * For example, two conditions on attrId 12 and guid "g" with the same operator both give the
	 * key "12_g_<operator>", so the second adds one error naming the field.
	 */
	private void validateDuplicateConditions(RuleDTO rule, List<ValidationErrorDTO> errors) {
		// Use Map with key combining field attrId, field guid, and operator to identify duplicates
		// Format: "attrId_guid_operator" maps to field name for error message
		Map<String, String> fieldConditionKeys = new HashMap<>();

		// Only conditions of type FIELD that have a field set take part here; conditions of other
		// types are never compared.
		rule.getRuleConditions().stream()
				.filter(condition ->
						Objects.nonNull(condition.getFieldCondition())
								&& RuleConditionType.FIELD == condition.getRuleConditionType()
								&& CustomDataType.OPTION != condition.getFieldCondition().getDataType())
				.forEach(condition -> {
					CustomFieldDTO fieldCondition = condition.getFieldCondition();
					String key = fieldCondition.getAttrId() + "_" + fieldCondition.getGuid() + "_" + condition.getOperator();

					if (fieldConditionKeys.containsKey(key)) {
						// A field repeated three times still yields one error, because by the
						// third match the message is already in the list.
						if (isFieldNotPresentInErrors(errors, fieldCondition.getName())) {
							errors.add(new ValidationErrorDTO(FIELD_CONDITIONS,
									String.format(ERROR_DUPLICATE_FIELD_CONDITION, fieldCondition.getName())));
						}
					} else {
						fieldConditionKeys.put(key, fieldCondition.getName());
					}
				});

		// The option-type search runs after the non-option pass and shares the error list, so each
		// pass sees the other's errors through isFieldNotPresentInErrors.
		validateDuplicateOptionFieldConditions(rule, errors);
	}

	/**
	 * Covers every condition whose field has the OPTION data type, whatever its condition type.
	 * With selected guids, the key is condition type, operator and sorted guids, so the field
	 * itself is not part of that key. With no guids, the key falls back to attrId, guid and
	 * operator.
	 */
	private void validateDuplicateOptionFieldConditions(RuleDTO rule, List<ValidationErrorDTO> errors) {
		Map<String, String> optionFieldConditionKeys = new HashMap<>();
		rule.getRuleConditions().stream()
				.filter(condition ->
					condition.getFieldCondition() != null && CustomDataType.OPTION == condition.getFieldCondition().getDataType())
				.forEach(condition -> {
					CustomFieldDTO fieldCondition = condition.getFieldCondition();
					String key, fieldName;

					// Sorting makes selection order irrelevant: guids "b","a" and "a","b" both
					// give "<type>_<operator>_a_b".
					if (CollectionUtils.isNotEmpty(condition.getGuidValues())) {
						// When option values are selected, key on the condition type, operator and sorted guid values
						String sortedValues = condition.getGuidValues().stream()
								.sorted()
								.collect(Collectors.joining("_"));
						key = condition.getRuleConditionType() + "_" + condition.getOperator() + "_" + sortedValues;
						// Errors from this branch name the field by its default label, while the
						// fallback branch uses its name.
						fieldName = fieldCondition.getDefaultLabel();

					} else {
						key = fieldCondition.getAttrId() + "_" + fieldCondition.getGuid() + "_" + condition.getOperator();
						fieldName = fieldCondition.getName();
					}

					if (optionFieldConditionKeys.containsKey(key)) {
						if (isFieldNotPresentInErrors(errors, fieldName)) {
							errors.add(new ValidationErrorDTO(FIELD_CONDITIONS,
									String.format(ERROR_DUPLICATE_FIELD_CONDITION, fieldName)));
						}
					} else {
						optionFieldConditionKeys.put(key, fieldName);
					}
				});
	}

	/**
	 * Returns true when no Conditions error message contains the name. Matching is by substring,
	 * so an existing error for "Start Date" also counts for a field named "Date".
	 */
	private boolean isFieldNotPresentInErrors(List<ValidationErrorDTO> errors, String fieldName) {
		return errors.stream()
				.noneMatch(error -> FIELD_CONDITIONS.equals(error.getErrorField()) &&
						error.getErrorMessage().contains(fieldName));
	}

	/**
	 * A missing type ends the check at once. Otherwise the operator check, the request-type check
	 * and the per-type check can each add one error.
	 */
	private void validateCondition(SecurityContext user, RuleDTO rule, RuleConditionDTO ruleCondition, List<ValidationErrorDTO> errors ) {

		// Returning here is required, because the switch below would throw NullPointerException on
		// a null enum.
		if( ruleCondition.getRuleConditionType() == null ) {
			errors.add(new ValidationErrorDTO(FIELD_CONDITION_TYPE, FIELD_REQUIRED));
			return;
		} 
		// INTAKE_ASSIGNED conditions are judged by their parameter rather than an operator, so
		// they are exempt.
		if( ruleCondition.getOperator() == null && RuleConditionType.INTAKE_ASSIGNED != ruleCondition.getRuleConditionType()) {
			errors.add(new ValidationErrorDTO(FIELD_OPERATOR, FIELD_REQUIRED));
		}
		// Runs before the switch. A REQUEST_TYPE condition whose guids do not resolve gets this
		// error. One with no guids gets only the empty-guid error from the switch, because
		// hasInvalidRequestTypes returns false for an empty list.
		if (RuleConditionType.REQUEST_TYPE.equals(ruleCondition.getRuleConditionType()) && hasInvalidRequestTypes(user, ruleCondition)) {
			errors.add(new ValidationErrorDTO(FIELD_EVENT, ERROR_INVALID_CONDITION_REQUEST_TYPE));
		}

		switch (ruleCondition.getRuleConditionType()) {
			
		case DIVISION_OFFICE:
			if( CollectionUtils.isEmpty(ruleCondition.getGuidValues()) ) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_DIVISION_OFFICE_REQUIRED));
			}
			break;
			
		case FIELD:
			validateFieldCondition(user, rule, ruleCondition, errors );
			break;
			
		case LOCATION:
			if( CollectionUtils.isEmpty(ruleCondition.getGuidValues()) ) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_LOCATION_REQUIRED));
			}
			break;

		case MATTER_STATUS:
			if( CollectionUtils.isEmpty(ruleCondition.getStringValues()) ) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_MATTER_STATUS_REQUIRED));
			}
			break;
		// These three types share one rule: at least one guid value must be chosen.
		case MATTER_TYPE:
		case REQUEST_TYPE:
		case PARTICIPANT_ROLE:
			if (CollectionUtils.isEmpty(ruleCondition.getGuidValues())) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_GUID_VALUE_REQUIRED));
			}
			break;

		case OPTION_FIELD:
			if (CollectionUtils.isEmpty(ruleCondition.getOptionValues())) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_OPTION_VALUE_REQUIRED));
			}
			break;

		case PAGE_MODE:
			if( CollectionUtils.isEmpty(ruleCondition.getPageModes()) ) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_PAGE_MODE_REQUIRED));
			}
			break;

		case ROLE:
			if( CollectionUtils.isEmpty(ruleCondition.getStringValues()) ) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_STRING_VALUE_REQUIRED));
			}
			break;

		case USER_GROUP:
			validateUserGroupConditionGuidValues(user, ruleCondition, errors );
			break;
			
		// These types need no values, so they pass with whatever they carry.
		case CONTACT_TYPE:
		case WORKFLOW_TASK_COMPLETE:
			break;
			
		case INTAKE_ASSIGNED:
			validateAssignIntakeForCondition(user, ruleCondition, errors);
			break;

		case MATTER_CREATE_DATE:
			if (Objects.isNull(ruleCondition.getDateTime())) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_MATTER_CREATED_DATE_REQUIRED));
			}
			break;

		case MATTER_CLOSE_DATE:
			if (Objects.isNull(ruleCondition.getDateTime())) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_MATTER_CLOSE_DATE_REQUIRED));
			}
			break;

		case MATTER_ASSIGN_DATE:
			if (Objects.isNull(ruleCondition.getDateTime())) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_MATTER_ASSIGN_DATE_REQUIRED));
			}
			break;
			
		// Reached by any condition type without a case above; the type is appended to the message.
		default:
			errors.add(new ValidationErrorDTO(FIELD_CONDITION_TYPE, ERROR_UNSUPPORTED_CONDITION_TYPE + ruleCondition.getRuleConditionType()));
			break;
			
		}
	}

	/**
	 * Only checks that at least one group guid is selected; the groups themselves are not looked
	 * up.
	 */
	private void validateUserGroupConditionGuidValues(SecurityContext user, RuleConditionDTO ruleCondition, List<ValidationErrorDTO> errors) {
		if( CollectionUtils.isEmpty(ruleCondition.getGuidValues()) ) {
			errors.add(new ValidationErrorDTO(FIELD_CONDITION_TARGET, ERROR_CONDITION_USER_GROUP_PARAMETER_REQUIRED));

			return;
		}
	}

	/**
	 * Both checks run even when the first fails, so a condition with no parameters gets a
	 * parameter error and an assignee error.
	 */
	private void validateAssignIntakeForCondition(SecurityContext user, RuleConditionDTO condition, List<ValidationErrorDTO> errors) {
		
		validateConditionParameter(condition, errors);
		if( !isValidClientUserAndIntakeOwner( user, condition.getParameters() ) ) {
			errors.add(new ValidationErrorDTO(INTAKE_ROLE, ERROR_INVALID_CONDITION_INTAKE_ASSIGNEE));
		}
		
	}

	/**
	 * Only the first parameter is examined; any further ones are ignored.
	 */
	private void validateConditionParameter(RuleConditionDTO ruleConditionDTO, List<ValidationErrorDTO> errors) {
		if( CollectionUtils.isEmpty(ruleConditionDTO.getParameters()) ) {
			errors.add(new ValidationErrorDTO(FIELD_CONDITION_TARGET, ERROR_CONDITION_PARAMETER_REQUIRED));
			return;
		}
		
		RuleParameterDTO parameterDTO = ruleConditionDTO.getParameters().get(0);
		// NumberUtils.isDigits accepts only a non-empty run of digits, so "42" passes while "-42",
		// "4.2" and null fail.
		if( !ConditionParameterType.ASSIGN_INTAKE.getParameterName().equals(parameterDTO.getName()) 
				|| !NumberUtils.isDigits(parameterDTO.getValue())) {
			errors.add(new ValidationErrorDTO(FIELD_CONDITION_TARGET, ERROR_ASSIGN_INTAKE));
		}
	}


	/**
	 * The field must belong to the rule's data class; value checks then follow the field's type.
	 */
	private void validateFieldCondition(SecurityContext user, RuleDTO rule, RuleConditionDTO condition, List<ValidationErrorDTO> errors ) {
		
		if( condition.getFieldCondition() == null ) {
			errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_FIELD_REQUIRED));
			return;
		}

		// We want to make sure they chose a valid custom field for this data class
		CustomFieldContainer customFieldDefinitions = getCustomFieldDefinitions(user, rule.getDataClass());
		// The definitions are fetched again for each field condition. An unknown field adds an
		// error, but the value checks still run.
		if (!isValidCustomField(condition.getFieldCondition().getGuid(), condition.getFieldCondition().getAttrId(), customFieldDefinitions)) {
			errors.add(new ValidationErrorDTO(FIELD_EVENT, ERROR_INVALID_CONDITION_CUSTOM_FIELD));
		}
		
		// If not empty then add the value validation.
		if( condition.getOperator() != RuleOperator.IS_EMPTY && condition.getOperator() != RuleOperator.IS_NOT_EMPTY ) {

			// Emptiness operators need no comparison value, so this block is skipped for them. A
			// null operator is neither of them, so the value checks still run.
			switch (condition.getFieldCondition().getFieldType()) {
			case STRING:
			case EMAIL_ADDRESS:
			case POSTAL_CODE:
			case URL:
				conditionNotEmpty(condition, errors);
				break;
			// Numeric types get both the blank check and the range check, so blank data yields two
			// errors: one from conditionNotEmpty and one from the failed BigDecimal parse.
			case NUMERIC:
			case PERCENTAGE:
			case MONEY:
				conditionNotEmpty(condition, errors);
				conditionMinMaxValues(condition, errors);
				break;
			case OPTION:
			case RADIO:
			case MULTI_OPTION:
			case MULTI_CHECKBOX:
			case MULTI_LOOKUP:
				if( CollectionUtils.isEmpty(condition.getGuidValues()) ) {
					errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_GUID_VALUE_REQUIRED));
				}
				break;

			// Field types not listed get no value check here.
			default:
				break;
			}
		}
	}

	/**
	 * The limit is on the absolute value: "999999999999" and "-999999999999" pass, while "1e12",
	 * which parses to 1000000000000, fails.
	 */
	void conditionMinMaxValues(RuleConditionDTO condition, List<ValidationErrorDTO> errors) {

		try {
			// BigDecimal accepts decimals and scientific notation, so "1.5" and "2E3" are read as
			// numbers.
			BigDecimal decimalValue = new BigDecimal(condition.getConditionData());
            BigDecimal MAX_VALUE = BigDecimal.valueOf(999999999999L);
			if (decimalValue.abs().compareTo(MAX_VALUE) > 0) {
				errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_NUMERIC_CONDITION_VALUE));
			}
		} catch (Exception exception) {
			// Any parse failure, including null data or text such as "abc", is reported with the
			// same range message.
			errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_NUMERIC_CONDITION_VALUE));
		}
	}

	/**
	 * Blank means null, empty or whitespace only, per StringUtils.isBlank.
	 */
	void conditionNotEmpty(RuleConditionDTO ruleCondition, List<ValidationErrorDTO> errors) {

		if( StringUtils.isBlank(ruleCondition.getConditionData())) {
			errors.add(new ValidationErrorDTO(FIELD_CONDITION_VALUES, ERROR_SINGLE_STRING_VALUE_REQUIRED));
		}
	}

	/**
	 * Mirrors validateConditions: required actions, per-event type checks, per-action checks, then
	 * duplicates. Unlike conditions, at least one action is required even for event-based rules.
	 */
	private void validateActions(SecurityContext user, RuleDTO rule, List<ValidationErrorDTO> errors) {

		if (CollectionUtils.isEmpty(rule.getRuleActions())) {
			errors.add(new ValidationErrorDTO(FIELD_ACTIONS, ERROR_ACTION_REQUIRED));
		}

		for (EventType event : rule.getEvents()) {
			// Allowed action types depend on the data class, the event and the current client, so
			// they are fetched per event. A disallowed action checked under two events gives two
			// errors.
			List<RuleActionType> actions = sharedRuleService.getActions( rule.getDataClass(), event, user.getCurrentClientId());
			for (RuleActionDTO ruleAction : rule.getRuleActions()) {
				if (!actions.contains(ruleAction.getActionType())) {
					errors.add(new ValidationErrorDTO(FIELD_EVENT, ERROR_INVALID_EVENT_TYPE_ACTION_COMBO));
				}
			}
		}

		for (RuleActionDTO action : rule.getRuleActions()) {
			validateAction(user, rule, action, errors );
		}

		// Validate for duplicate field-action combinations if multiple actions exist
		// Only apply for Custom Rules (not Event-based rules)
		if (!rule.isEventBasedRule() && CollectionUtils.isNotEmpty(rule.getRuleActions()) 
				&& rule.getRuleActions().size() > 1) {
			validateDuplicateActions(rule, errors);
		}
	}

	/**
	 * Actions with several fields are compared by their sorted field guids plus action type, so
	 * the same fields in any order count as duplicates. Single-field actions use buildFieldKey,
	 * which can also fold in option values. Actions with no fields take no part.
	 */
	private void validateDuplicateActions(RuleDTO rule, List<ValidationErrorDTO> errors) {
		// Maps each field-action key to the field name used in the error message,
		// or to MULTI_FIELD_KEY for multi-field actions
		Map<String, String> fieldActionMap = new HashMap<>();

		rule.getRuleActions().stream()
				.filter(action -> CollectionUtils.isNotEmpty(action.getFields()))
				.forEach(action -> {
					// Handle multi-field actions
					if (action.getFields().size() > 1) {
						String sortedFields = action.getFields().stream()
								.map(CustomFieldDTO::getGuid)
								.sorted()
								.collect(Collectors.joining("_"));
						// Example: fields with guids "b" and "a" under action type Hide give the
						// key "a_b_Hide".
						String multiFieldKey = sortedFields + "_" + action.getActionType();

						// The names in the message are joined in list order, not sorted, so they
						// follow the order of the duplicate action's fields.
						if (fieldActionMap.containsKey(multiFieldKey)) {
							// Duplicate multi-field action found
							String fieldNames = action.getFields().stream()
									.map(CustomFieldDTO::getName)
									.collect(Collectors.joining(", "));

							// Skip if an existing error message already mentions these fields
							if (errors.stream().noneMatch(error -> error.getErrorMessage().contains(fieldNames))) {
								// Unlike the single-field check, the test above compares against
								// errors under any field label, not only Actions.
								errors.add(new ValidationErrorDTO(FIELD_ACTIONS,
										String.format(ERROR_DUPLICATE_FIELD_ACTION, fieldNames)));
							}
						} else {
							// Store with a special marker to differentiate from single-field actions
							fieldActionMap.put(multiFieldKey, MULTI_FIELD_KEY);
						}
					}
					// Handle single field actions
					else {
						// This branch always has exactly one field: the filter removed empty lists
						// and the branch above took every list longer than one.
						CustomFieldDTO field = action.getFields().get(0);
						// Option-setting actions with different option sets get different keys, so
						// they do not count as duplicates of each other.
						String fieldKey = buildFieldKey(field, action);

						if (fieldActionMap.containsKey(fieldKey)) {
							// Duplicate single-field action found
							if (isDuplicateSingleFieldAction(errors, field)) {
								// The message names one field with no comma, which lets
								// isDuplicateSingleFieldAction recognise it later.
								errors.add(new ValidationErrorDTO(FIELD_ACTIONS,
										String.format(ERROR_DUPLICATE_FIELD_ACTION, field.getName())));
							}
						} else {
							fieldActionMap.put(fieldKey, field.getName());
						}
					}
				});
	}

	/**
	 * The key format is attrId_guid_actionType, for example "7_f_Hide". Option guids are appended
	 * only for SetOptionValue or SetAllowableOptions when options are present.
	 */
	private String buildFieldKey(CustomFieldDTO field, RuleActionDTO action) {
		StringBuilder keyBuilder = new StringBuilder();
		keyBuilder.append(field.getAttrId()).append("_")
				.append(field.getGuid()).append("_")
				.append(action.getActionType());

		// If action has option values, include them in the key for more precise duplicate detection
		if ((RuleActionType.SetOptionValue.equals(action.getActionType()) ||
				RuleActionType.SetAllowableOptions.equals(action.getActionType())) &&
				CollectionUtils.isNotEmpty(action.getOptionValues())) {

			// Option guids are sorted before joining, so the same options listed differently give
			// the same key. Example: attrId 7, guid "f",
			// SetOptionValue, options "o2","o1" give "7_f_SetOptionValue_o1_o2".
			String sortedOptionGuids = action.getOptionValues().stream()
					.map(OptionValueDTO::getGuid)
					.sorted()
					.collect(Collectors.joining("_"));
			keyBuilder.append("_").append(sortedOptionGuids);
		}

		return keyBuilder.toString();
	}

	/**
	 * Returns true, meaning an error should be added, when no Actions error names the field
	 * without a comma. A multi-field message such as "A, B" contains a comma, so it never
	 * suppresses the single-field error for "A".
	 */
	private boolean isDuplicateSingleFieldAction(List<ValidationErrorDTO> errors, CustomFieldDTO field) {
		return errors.stream()
				.noneMatch(error -> FIELD_ACTIONS.equals(error.getErrorField()) &&
						error.getErrorMessage().contains(field.getName()) &&
						!error.getErrorMessage().contains(","));
	}

	/**
	 * Action types without a case here add no error. A null type stops the check, because
	 * switching on it would throw NullPointerException.
	 */
	private void validateAction(SecurityContext user, RuleDTO rule, RuleActionDTO action, List<ValidationErrorDTO> errors) {

		if( action.getActionType() == null ) {
			errors.add(new ValidationErrorDTO(FIELD_ACTION_TYPE, FIELD_REQUIRED));
			return;
		} 
		switch( action.getActionType() ) {
		case Show:
		case Hide:
		case Required:
		case Optional:
		case Editable:
		case NonEditable:
			// For the intake-assigned event, Hide works on intake actions rather than fields. So
			// only that list is checked, and the break skips the target and field checks.
			boolean isIntakeAssignHideAction = RuleActionType.Hide == action.getActionType() && rule.getEvents().contains(EventType.WORK_INTAKE_ASSIGNED);
			if( isIntakeAssignHideAction) {
				validateTargetIntakeActions(action, errors);
				break;
			}
			validateActionTarget(action, errors);
			validateHasSectionOrField(user, rule.getDataClass(), action, errors);
			break;

		// Option-setting actions need a target and at least one option value, but their fields are
		// not checked against the definitions here.
		case SetAllowableOptions:
		case SetOptionValue:
			validateActionTarget(action, errors);
			validateHasOptionField(action, errors);
			break;

		case SetTextValue:
			validateActionTarget(action, errors);
			break;
			
		// Task-template and intake-assign actions are judged by their parameter alone, with no
		// target check.
		case ADD_TASK_TEMPLATE:
			validateAddTaskTemplate(user, action, errors);
			break;
			
		case ASSIGN_INTAKE:
			validateAssignIntake(user, action, errors);
			break;
		}
	}

	/**
	 * Both checks run even when the first fails, so an action with no parameters gets two errors:
	 * the template message and the task-set message.
	 */
	private void validateAddTaskTemplate(SecurityContext user, RuleActionDTO action, List<ValidationErrorDTO> errors) {
		
		validateActionParameter(action, ERROR_ADD_TASK_TEMPLATE, ActionParameterType.ADD_TASK_TEMPLATE, errors);
		// isValidTaskSet parses the same first parameter and asks the task service for that set; a
		// null result counts as invalid.
		if( !isValidTaskSet(user, action) ) {
			errors.add(new ValidationErrorDTO(FIELD_EVENT, ERROR_INVALID_ACTION_TASK_SET));
		}
	}

	/**
	 * The parameter format is checked first. The same entity id must then resolve to a valid
	 * intake owner or to a group.
	 */
	private void validateAssignIntake(SecurityContext user, RuleActionDTO action, List<ValidationErrorDTO> errors) {

		validateActionParameter(action, ERROR_ASSIGN_INTAKE, ActionParameterType.ASSIGN_INTAKE, errors);
        if( !isValidClientUserAndIntakeOwner( user, action.getParameters() ) ) {
			errors.add(new ValidationErrorDTO(INTAKE_ROLE, ERROR_INVALID_CONDITION_INTAKE_ASSIGNEE));
		}
		
	}
	
	/**
	 * Shared by both parameter-bearing action types; the caller supplies the message and the
	 * expected parameter name. With a matching name, a value of "15" passes, while "abc" adds the
	 * message once.
	 */
	private void validateActionParameter(RuleActionDTO ruleActionDTO, String noValueErrorMessage, 
			ActionParameterType actionParameterType, List<ValidationErrorDTO> errors) {
		if( CollectionUtils.isEmpty(ruleActionDTO.getParameters()) ) {
			errors.add(new ValidationErrorDTO(FIELD_ACTION_TARGET, noValueErrorMessage));
			return;
		}
		
		RuleParameterDTO parameterDTO = ruleActionDTO.getParameters().get(0);
		if( !actionParameterType.getParameterName().equals(parameterDTO.getName()) 
				|| !NumberUtils.isDigits(parameterDTO.getValue())) {
			errors.add(new ValidationErrorDTO(FIELD_ACTION_TARGET, noValueErrorMessage));
		}
	}

	private void validateHasOptionField(RuleActionDTO ruleAction, List<ValidationErrorDTO> errors) {
		if ( CollectionUtils.isEmpty(ruleAction.getOptionValues()) ) {
			errors.add(new ValidationErrorDTO(FIELD_ACTION_TARGET, ERROR_ACTION_OPTION_VALUE_REQUIRED));
		}
	}
	
	/**
	 * Only checks that the intake action list is not empty.
	 */
	private void validateTargetIntakeActions(RuleActionDTO action, List<ValidationErrorDTO> errors) {
		if( CollectionUtils.isEmpty(action.getIntakeActions()) ) {
			errors.add( new ValidationErrorDTO(FIELD_ACTION_TARGET, ERROR_ACTION_TARGET_REQUIRED));
		}
	}

	private void validateActionTarget(RuleActionDTO action, List<ValidationErrorDTO> errors) {
		if( action.getRuleActionTarget() == null ) {
			errors.add( new ValidationErrorDTO(FIELD_ACTION_TARGET, ERROR_ACTION_TARGET_REQUIRED));
		}
	}

	/**
	 * The field lookup runs only for field UI actions and only while the whole error list is still
	 * empty. Any error already added, whether from this action, an earlier action or the condition
	 * pass, skips it.
	 */
	private void validateHasSectionOrField(SecurityContext user, DataClass dataClass, RuleActionDTO ruleAction, List<ValidationErrorDTO> errors) {
		if( CollectionUtils.isEmpty(ruleAction.getFields()) && CollectionUtils.isEmpty(ruleAction.getSections()) ) {
			errors.add( new ValidationErrorDTO(FIELD_ACTION_TARGET, ERROR_FIELD_OR_SECTION_REQUIRED));
		}
		// isFieldUIAction also accepts the option-setting types, but this method is reached only
		// from the six show, hide, required, optional and editable cases.
		if (isFieldUIAction(ruleAction.getActionType()) && CollectionUtils.isEmpty(errors)) {
			CustomFieldContainer customFieldDefinitions = getCustomFieldDefinitions(user, dataClass);
			if (!CollectionUtils.isEmpty(ruleAction.getFields())) {
				for (CustomFieldDTO ruleActionField : ruleAction.getFields()) {
					if (!isValidCustomField(ruleActionField.getGuid(), ruleActionField.getAttrId(), customFieldDefinitions)) {
						// Adds one error per unknown field, so an action naming three unknown
						// fields adds three identical entries.
						errors.add(new ValidationErrorDTO(FIELD_EVENT, ERROR_INVALID_ACTION_CUSTOM_FIELD));
					}
				}
			}
		}
	}
	

	/**
	 * Returns true at the first guid whose request type the intake service does not return. Each
	 * guid is parsed with Long.valueOf, so guids are expected to be numeric strings.
	 */
	private boolean hasInvalidRequestTypes(SecurityContext user, RuleConditionDTO ruleCondition) {

		if ( CollectionUtils.isEmpty(ruleCondition.getGuidValues())) {
			return false;
		}

		for (String tempGuidValue : ruleCondition.getGuidValues()) {
			MatterIntakeRequestTypeDTO requestType = sharedMatterIntakeService.getRequestType(user, Long.valueOf(tempGuidValue));
			if( requestType == null ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Makes two service calls: one for the client's rule association attribute ids, then one for
	 * the published definitions of the data class, filtered with an empty list.
	 */
	private CustomFieldContainer getCustomFieldDefinitions(SecurityContext user, DataClass dataClass) {
		Set<Long> ruleAssociationAttrIds = sharedCustomFieldService.getRuleAssociations(user.getCurrentClientId());
		return sharedCustomFieldService.getCustomFieldDefinitions(user, dataClass, CustomFieldFilter.published(Collections.emptyList()), ruleAssociationAttrIds);
	}

	/**
	 * A field matches when its guid equals the given guid and the given attrId equals either its
	 * attrId or its partnerId.
	 */
	private boolean isValidCustomField(String conditionFieldGuid, Long conditionFieldAttrId, CustomFieldContainer customFieldDefinitions) {

		Optional<CustomFieldDTO> optionalCustomField = customFieldDefinitions.getAllFields().stream()
				.filter( field -> conditionFieldGuid.equals( field.getGuid() ) )
				.filter( field -> conditionFieldAttrId.equals( field.getAttrId() ) || conditionFieldAttrId.equals( field.getPartnerId() ) ).findAny();
		
		if( optionalCustomField.isPresent() ) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * The first parameter's value is an entity id. It is valid as an active individual client user
	 * under the caller's anchor who may create intakes. When no user profile exists for the id, it
	 * is valid as any group the group service returns for it.
	 */
	public boolean isValidClientUserAndIntakeOwner(SecurityContext user, List<RuleParameterDTO> parameters) {

		// StringUtils.isNumeric rejects null, empty, signs and decimals, so only plain digit
		// strings reach Long.valueOf.
		if( CollectionUtils.isEmpty(parameters) || !StringUtils.isNumeric(parameters.get(0).getValue()) ) {
			return false;
		}
		Long entityId = Long.valueOf(parameters.get(0).getValue());

		Optional<UserProfileDTO> optionalUserProfileDTO = sharedSecurityService.getUserProfileByEntityId(entityId);
		if( optionalUserProfileDTO.isPresent() ) {
			UserProfileDTO userProfile = optionalUserProfileDTO.get();
			// This service call happens before the other tests, so it is made even for profiles
			// that then fail on type, activity or anchor.
			boolean isValidIntakeOwner = sharedSecurityService.canUserCreateIntake(userProfile.getParentEntityId(), userProfile.getEntityId());
			// All four must hold; for example, an active individual under a different anchor id is
			// rejected.
			if ( EntityType.CLIENT_INDIVIDUAL.equals(userProfile.getEntityType()) 
					&& userProfile.isActive() 
					&& userProfile.getParentEntityId().equals(user.getAnchorId())  
					&& isValidIntakeOwner) {

				return true;
			}
		} else {
			// Only reached when no profile exists. A profile that is found but fails the tests
			// never falls back to the group lookup.
			GroupDTO group = sharedGroupService.getGroupByEntityId(entityId, user);
			return group != null;
		}

		return false;
	}
	
	/**
	 * Uses the same parameter parsing as isValidClientUserAndIntakeOwner. Returns true only when
	 * the task service returns a set for the id.
	 */
	private boolean isValidTaskSet(SecurityContext user, RuleActionDTO ruleAction) {

		if( CollectionUtils.isEmpty(ruleAction.getParameters()) || !StringUtils.isNumeric(ruleAction.getParameters().get(0).getValue()) ) {
			return false;
		}
		Long taskSetId = Long.valueOf(ruleAction.getParameters().get(0).getValue());

		TaskSetDTO taskSetTemplate = sharedTaskService.getTaskSet(taskSetId, user);
		if( taskSetTemplate != null ) {
			return true;
		}
		
		return false;
	}

	/**
	 * Eight action types count as field UI actions. Every other type, including SetTextValue and
	 * the task and intake types, returns false.
	 */
	private boolean isFieldUIAction(RuleActionType ruleActionType) {
		if (RuleActionType.Hide.equals(ruleActionType)
				|| RuleActionType.Show.equals(ruleActionType)
				|| RuleActionType.Optional.equals(ruleActionType)
				|| RuleActionType.Required.equals(ruleActionType)
				|| RuleActionType.NonEditable.equals(ruleActionType)
				|| RuleActionType.Editable.equals(ruleActionType)
				|| RuleActionType.SetAllowableOptions.equals(ruleActionType)
				|| RuleActionType.SetOptionValue.equals(ruleActionType)) {
			return true;
		}
		return false;
	}

	/**
	 * Validates whether a cached rule engine is still valid for use.
	 * Checks for:
	 * - Engine age (must be <= maxEngineAgeInDays)
	 *
	 * @param ruleEngine The cached rule engine to validate
	 * @param maxEngineAgeInDays Maximum allowed age in days
	 * @param clientId The client ID (for logging)
	 * @param correlationId The correlation ID for tracing
	 * @return EngineValidationResult indicating if the engine is valid and why
	 */
	public EngineValidationResult validateCachedEngine(RuleEngine ruleEngine, int maxEngineAgeInDays,
			Long clientId, String correlationId) {

		// 1. Check engine age
		long engineAgeInDays = calculateAgeInDays(ruleEngine.getCreatedDate());
		// The comparison is strictly greater: with a limit of 7, an engine exactly 7 days old is
		// still used. A null created date gives Long.MAX_VALUE, which always exceeds any int
		// limit, so such engines are always rejected.
		if (engineAgeInDays > maxEngineAgeInDays) {
			return EngineValidationResult.invalid(
				String.format("Engine too old: %d days (max: %d)", engineAgeInDays, maxEngineAgeInDays));
		}

		// Note: If KieBase exists but has 0 rules, this is VALID
		// It means the knowledge base was compiled but has no active rules
		// Only warn in logs, don't invalidate
		int cachedRuleCount = countRulesInEngine(ruleEngine);
		// A null knowledge base also counts 0 rules but logs nothing; only the built-but-empty
		// case is warned about.
		if (ruleEngine.getKnowledgeBase() != null && cachedRuleCount == 0) {
			log.warn("[CID:{}] Cached engine has KieBase but 0 rules for client={}, created at {}",
					correlationId, clientId, ruleEngine.getCreatedDate());
		}

		// Logged at debug level for every accepted engine, tagged with the correlation id.
		log.debug("[CID:{}] Using cached engine for client={}: age={} days, rules={}",
				correlationId, clientId, engineAgeInDays, cachedRuleCount);
		return EngineValidationResult.valid();
	}

	/**
	 * Calculates the age of a date in days from now.
	 *
	 * @param date The date to calculate age from
	 * @return Age in days, or Long.MAX_VALUE if date is null
	 */
	public long calculateAgeInDays(Date date) {
		if (date == null) {
			return Long.MAX_VALUE;
		}
		// Measured from the current clock, so a date in the future gives a negative difference and
		// an age of zero or less, which always passes the age check.
		long diffMillis = new Date().getTime() - date.getTime();
		// Integer division truncates to whole days: 36 hours is 129,600,000 ms, and dividing by
		// 86,400,000 gives 1. The divisor fits in an int.
		return diffMillis / (1000 * 60 * 60 * 24);
	}

	/**
	 * Counts the total number of rules across all KiePackages in the RuleEngine.
	 *
	 * @param ruleEngine The rule engine to count rules in
	 * @return Total rule count, or 0 if engine or KieBase is null
	 */
	public int countRulesInEngine(RuleEngine ruleEngine) {
		// A missing engine and a missing knowledge base both return zero, so the count alone
		// cannot tell these cases apart.
		if (ruleEngine == null || ruleEngine.getKnowledgeBase() == null) {
			return 0;
		}
		try {
			// Sums the rule count of every package in the knowledge base; packages holding 3 and 4
			// rules give 7.
			return ruleEngine.getKnowledgeBase().getKiePackages().stream()
					.mapToInt(kiePackage -> kiePackage.getRules().size())
					.sum();
		} catch (Exception e) {
			// Any failure while reading packages is logged and turned into a count of 0 rather
			// than passed on.
			log.warn("Could not count rules in engine: {}", e.getMessage());
			return 0;
		}
	}

	// Bodies that the AjcClosure classes run: each hands on to the method it stands for.
	static final List<ValidationErrorDTO> validateRule_aroundBody0(RuleValidationService ajc$this, SecurityContext user, RuleDTO rule, JoinPoint thisJoinPoint) {
		return ajc$this.validateRule(user, rule);
	}

	static final ValidationErrorDTO createDuplicateRuleError_aroundBody2(RuleValidationService ajc$this, JoinPoint thisJoinPoint) {
		return ajc$this.createDuplicateRuleError();
	}

	static final boolean isValidClientUserAndIntakeOwner_aroundBody4(RuleValidationService ajc$this, SecurityContext user, List<RuleParameterDTO> parameters, JoinPoint thisJoinPoint) {
		return ajc$this.isValidClientUserAndIntakeOwner(user, parameters);
	}

	static final EngineValidationResult validateCachedEngine_aroundBody6(RuleValidationService ajc$this, RuleEngine ruleEngine, int maxEngineAgeInDays, Long clientId, String correlationId, JoinPoint thisJoinPoint) {
		return ajc$this.validateCachedEngine(ruleEngine, maxEngineAgeInDays, clientId, correlationId);
	}

	static final long calculateAgeInDays_aroundBody8(RuleValidationService ajc$this, Date date, JoinPoint thisJoinPoint) {
		return ajc$this.calculateAgeInDays(date);
	}

	static final int countRulesInEngine_aroundBody10(RuleValidationService ajc$this, RuleEngine ruleEngine, JoinPoint thisJoinPoint) {
		return ajc$this.countRulesInEngine(ruleEngine);
	}
}
