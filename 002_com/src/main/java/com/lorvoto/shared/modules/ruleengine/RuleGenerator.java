/*
 * Turns a rule description into Drools rule-language text: a left-hand side of context and field
 * patterns, and a right-hand side of action calls. getRuleTemplateParameters bundles both parts,
 * with the rule's id, priority and escaped name, into a map for a rule template. The condition
 * text ends with one CustomField binding per action target. The action text then calls methods on
 * those same variables, so both sides must build target names with the one shared helper.
 * Generated statements also add actions to a $ruleResult variable, which this text never declares
 * itself.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomField;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.groups.SharedGroupService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Stateless between calls apart from the action-method table, which the constructor fills once.
 * Each public method builds a fresh StringBuilder, so one instance can serve many rules.
 */
@Component
public class RuleGenerator {

    private static final Logger log = LoggerFactory.getLogger(RuleGenerator.class);
    /**
     * Maps the simple UI action types to the method call appended after a target variable, e.g.
     * Hide becomes "setVisible(false);". Types with no entry, such as SetAllowableOptions or
     * SetOptionValue, get null from this map and so no trailing call.
     */
    private Map<RuleActionType, String> ruleActionMethods = new HashMap<>();

    /**
     * Used only to look up field names for the trailing comments written after field conditions.
     */
    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Autowired
    private SharedGroupService sharedGroupService;

    public RuleGenerator() {
        ruleActionMethods.put(RuleActionType.Hide, "setVisible(false);");
        ruleActionMethods.put(RuleActionType.Show, "setVisible(true);");
        ruleActionMethods.put(RuleActionType.Editable, "setViewOnly(false);");
        ruleActionMethods.put(RuleActionType.NonEditable, "setViewOnly(true);");
        ruleActionMethods.put(RuleActionType.Optional, "setRequired(false);");
        ruleActionMethods.put(RuleActionType.Required, "setRequired(true);");
    }

    /**
     * Emits one or more statements per action, in list order. UI-style types go through
     * createUIAction. Every other type becomes a single addAction call with a null target. For
     * rule 3 "Notify" and action 9, that gives `$ruleResult.addAction(3L, "Notify", 9L,
     * RuleActionType.X, null);` with X the action type. The rule id and name are checked first
     * because every statement embeds them.
     */
    public String getDroolsActions(RuleDTO rule) {
        if (rule.getId() == null || rule.getName() == null) {
            throw new ServiceException("Rule must have an Id and Name");
        }
        StringBuilder drl = new StringBuilder();
        for (RuleActionDTO action : rule.getRuleActions()) {
            switch (action.getActionType()) {
                case Hide:
                case Show:
                case Required:
                case Optional:
                case SetAllowableOptions:
                case SetOptionValue:
                case Editable:
                case NonEditable:
                case SetTextValue:
                case SetMatterType:
                case SetContactOffice:
                    createUIAction(rule, drl, action);
                    break;
                default:
                    drl.append("   $ruleResult.addAction(%dL, %s, %dL, RuleActionType.%s, null);%n".formatted(
                            rule.getId(),
                            quote(rule.getName()),
                            action.getId(),
                            action.getActionType()));
                    break;
            }
        }
        return drl.toString();
    }

    /**
     * Chooses the emitter by what the action points at. Attributes, sections and options all go to
     * the custom-field emitter. Intake actions get one result action each. Any other target leaves
     * a DRL comment in the output and an error in the log, rather than throwing.
     */
    private void createUIAction(RuleDTO rule, StringBuilder drl, RuleActionDTO action) {
        switch (action.getRuleActionTarget()) {
            case ATTRIBUTE:
            case SECTION:
            case OPTION:
                createAttributeOrSectionAction(drl, rule, action);
                break;
            case INTAKE_ACTIONS:
                createIntakeActionsHideAction(drl, rule, action);
                break;
            default:
                drl.append(" // Unsupported RuleActionTarget ").append(action.getRuleActionTarget()).append("\n");
                log.error("Unsupported RuleActionTarget {}", action.getRuleActionTarget());
                break;
        }
    }

    /**
     * Each intake action gets its own variable, $action_<actionId>_<intakeActionId>. Its target
     * argument is the intake action id written as a quoted string. For action 4 with intake
     * actions "a" and "b", this writes $action_4_a and $action_4_b. No method call follows,
     * because these targets are not bound CustomField patterns.
     */
    private void createIntakeActionsHideAction(StringBuilder drl, RuleDTO rule, RuleActionDTO action) {
        action.getIntakeActions().forEach(intakeAction -> {
            String resultActionId = action.getId().toString() + "_" + intakeAction.getActionId();
            drl.append(String.format("RuleResultActionDTO $action_%s = $ruleResult.addAction(%dL, %s, %dL, RuleActionType.%s, \"%s\");%n",
                    resultActionId, rule.getId(), quote(rule.getName()),
                    action.getId(), action.getActionType(), intakeAction.getActionId()));
        });
    }

    /**
     * Works out the call to apply to the targets, then runs the per-list emitter twice: once for
     * fields, once for sections. Each list gets its own target variable. SetTextValue builds
     * setValue from the first string value, so that list must hold at least one entry. Other types
     * read the constructor's table.
     */
    private void createAttributeOrSectionAction(StringBuilder drl, RuleDTO rule, RuleActionDTO action) {
        String actionMethod;
        switch (action.getActionType()) {
            case SetTextValue:
                actionMethod = "setValue(" + quote(action.getStringValues().get(0)) + ");";
                break;
            default:
                actionMethod = ruleActionMethods.get(action.getActionType());
                break;
        }

        // Create actions for all the associated attributes
        createAttributeOrSectionAction(drl, rule, action, getActionFields(action), actionMethod);

        // Create actions for all the associated sections
        createAttributeOrSectionAction(drl, rule, action, getActionSections(action), actionMethod);

    }

    /**
     * Writes one result action per field, named $action_<actionId>_<attrId> and pointed at the
     * field's guid. Option-related types then add statements on both that result action and the
     * shared target variable. The target variable comes from getActionTargetVarName on the same
     * list, which matches the binding that createActionTargets declares in the conditions.
     */
    private void createAttributeOrSectionAction(StringBuilder drl, RuleDTO rule, RuleActionDTO action, List<? extends CustomField> fields, String actionMethod) {
        String actionTargetVarName = getActionTargetVarName(action.getId(), fields);
        for (CustomField field : fields) {
            String resultActionId = action.getId().toString() + "_" + field.getAttrId().toString();
            drl.append("   RuleResultActionDTO $action_%s = $ruleResult.addAction(%dL, %s, %dL, RuleActionType.%s, \"%s\");%n".formatted(
                    resultActionId,
                    rule.getId(),
                    quote(rule.getName()),
                    action.getId(),
                    action.getActionType(),
                    field.getGuid()));

            // Configure new option values on the RuleResultAction and CustomField
            if (action.getActionType().equals(RuleActionType.SetAllowableOptions)) {
                // An empty or null option list emits nothing beyond the addAction line and only
                // logs a warning.
                List<OptionValueDTO> optionValues = action.getOptionValues();
                if (optionValues != null && !optionValues.isEmpty()) {
                    // Emitted inside the per-field loop, so a list of N fields clears the shared
                    // target N times. Each time, it is then refilled with the same options.
                    drl.append("   %s.clearOptions();\n".formatted(actionTargetVarName));
                    for (OptionValueDTO optionValue : optionValues) {
                        // Every option is recorded twice, with the same label, value, flags, guid
                        // and sort order. The first copy goes on the result action that is
                        // reported back. The second goes on the bound CustomField itself.
                        drl.append("   $action_%s.addOption(%s, %s, %s, %s, \"%s\", %s);\n".formatted(
                                resultActionId,
                                quote(optionValue.getDefaultLabel()),
                                quote(optionValue.getValue()),
                                optionValue.isActive(),
                                optionValue.isDefault(),
                                optionValue.getGuid(),
                                optionValue.getSortSeq()));
                        // Label and value go through quote, so a null becomes an empty string
                        // literal. The guid is placed raw inside quotes, so it is not escaped.
                        drl.append("   %s.addOption(%s, %s, %s, %s, \"%s\", %s);\n".formatted(
                                actionTargetVarName,
                                quote(optionValue.getDefaultLabel()),
                                quote(optionValue.getValue()),
                                optionValue.isActive(),
                                optionValue.isDefault(),
                                optionValue.getGuid(),
                                optionValue.getSortSeq()));
                    }
                } else {
                    log.warn("No option values found for SetAllowableOptions action in rule action ID: {}", action.getId());
                }
            }
            // Selected values are handled per field, after that field's addAction line. The same
            // guid list is written for every field in the list.
            if (action.getActionType().equals(RuleActionType.SetOptionValue)) {
                generateSetOptionValues(drl, action, field, resultActionId, actionTargetVarName);
            }
        }
        // Configure the CustomField object using the appropriate method
        if (actionMethod != null && !fields.isEmpty()) {
            drl.append(String.format("   %s.%s%n",
                    actionTargetVarName,
                    actionMethod));
        }
    }

    /**
     * Picks the call by how many values there are. One value replaces the selection with
     * setSelectedValues. Two or more append one by one with addSelectedValue. For guids g1 and g2,
     * four lines are written: two on the result action and two on the target.
     */
    private void generateSetOptionValues(StringBuilder drl, RuleActionDTO action, CustomField field,
            String resultActionId, String actionTargetVarName) {
        List<OptionValueDTO> optionValues = action.getOptionValues();

        if (optionValues != null && !optionValues.isEmpty()) {
            if (optionValues.size() == 1) {
                drl.append("   $action_%s.setSelectedValues(\"%s\");\n".formatted(
                        resultActionId, optionValues.get(0).getGuid()));
                drl.append("   %s.setSelectedValues(\"%s\");\n".formatted(
                        actionTargetVarName, optionValues.get(0).getGuid()));
            }
            if (optionValues.size() > 1) {
                for (OptionValueDTO optionValue : optionValues) {
                    drl.append("   $action_%s.addSelectedValue(\"%s\");\n".formatted(
                            resultActionId,
                            optionValue.getGuid()));
                    drl.append("   %s.addSelectedValue(\"%s\");\n".formatted(
                            actionTargetVarName,
                            optionValue.getGuid()));
                }
            }
        } else {
            log.warn("No option values found for SetOptionValue action in rule action ID: {}", action.getId());
        }
    }

    /**
     * Conditions are built before actions, so a non-event rule with no conditions fails with
     * IllegalStateException before the action id and name check runs. Only the name is escaped
     * here, since the template inserts it into a quoted string.
     */
    public Map<String, Object> getRuleTemplateParameters(RuleDTO rule) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("id", rule.getId());
        attributes.put("priority", rule.getPriority());
        attributes.put("name", StringEscapeUtils.escapeJava(rule.getName()));
        attributes.put("conditional", getDroolsConditions(rule));
        attributes.put("action", getDroolsActions(rule));
        return attributes;
    }

    /**
     * Always starts with a RuleContext pattern that fixes the data class and event match. It then
     * adds one line per condition and ends with the action target bindings. An empty condition
     * list is accepted only for event-based rules. Conditions whose type is null are skipped
     * without output.
     */
    public String getDroolsConditions(RuleDTO rule) {
        List<RuleConditionDTO> conditions = rule.getRuleConditions();

        // Require a condition to be declared for the rule to be valid
        if (CollectionUtils.isEmpty(conditions) && !rule.isEventBasedRule()) {
            throw new IllegalStateException("You must declare at least one condition to be evaluated. Rule ID: " + rule.getId());
        }

        StringBuilder drl = new StringBuilder();

        // The enum constant's name is written after "DataClass.", e.g. a class X yields
        // `RuleContext(dataClass == DataClass.X, `. The event clause that follows closes the
        // pattern.
        drl.append("   RuleContext(dataClass == DataClass.%s, ".formatted(rule.getDataClass().name()));
        // Event-based rules match any of the listed event types, e.g. `eventTypeId in ("5","6")`.
        // All other rules require that no event is present.
        if (rule.isEventBasedRule()) {
            drl.append("eventTypeId in (").append(getQuotedObjectList(rule.getEvents())).append(")");
        } else {
            drl.append("eventTypeId == null");
        }
        drl.append(")\n");
        for (RuleConditionDTO condition : conditions) {
            if (condition.getRuleConditionType() != null) {
                switch (condition.getRuleConditionType()) {
                    case DIVISION_OFFICE:
                        if (!CollectionUtils.isEmpty(condition.getGuidValues())) {
                            // The context method receives one quoted string holding all guids
                            // joined by commas, e.g. ["a","b"] becomes "a,b". It does not receive
                            // a list of literals. An empty guid list writes nothing.
                            if (condition.getOperator() == RuleOperator.IS) {
                                drl.append("   RuleContext(compareDivisionOfficeGuidsInList(").append(getQuotedObjectString(condition.getGuidValues())).append("))");
                            } else {
                                drl.append("   RuleContext(compareDivisionOfficeGuidsNotInList(").append(getQuotedObjectString(condition.getGuidValues())).append("))");
                            }
                        }
                        break;
                    case FIELD:
                    case OPTION_FIELD:
                        buildCustomFieldCondition(condition, drl);
                        break;
                    case LOCATION:
                        // Unlike the other guid checks, this is emitted even when the guid list is
                        // empty, which gives `locationGuid in ()`. getBooleanOp opens the
                        // parenthesis and this line closes both.
                        drl.append("   RuleContext(locationGuid").append(getBooleanOp(condition)).append(getQuotedObjectList(condition.getGuidValues())).append("))");
                        break;
                    case MATTER_TYPE:
                        if (!CollectionUtils.isEmpty(condition.getGuidValues())) {
                            // Any operator other than IS is treated as a negation here, so "not
                            // in" also covers the other operators.
                            String operator = condition.getOperator() == RuleOperator.IS ? " in (" : " not in (";
                            drl.append("   RuleContext(getContextGuid()").append(operator).append(getQuotedObjectList(condition.getGuidValues())).append("))");
                        }
                        break;
                    case PAGE_MODE:
                        drl.append("   RuleContext(pageModeId").append(getBooleanOp(condition)).append(getQuotedObjectList(condition.getPageModes())).append("))");
                        break;
                    case ROLE:
                        // Role names are joined into a single quoted comma-separated string, the
                        // same as for division offices and contact types.
                        if (!CollectionUtils.isEmpty(condition.getStringValues())) {
                            if (condition.getOperator() == RuleOperator.IS) {
                                drl.append("   RuleContext(compareUserInUserRoles(").append(getQuotedObjectString(condition.getStringValues())).append("))");
                            } else {
                                drl.append("   RuleContext(compareUserNotInUserRoles(").append(getQuotedObjectString(condition.getStringValues())).append("))");
                            }
                        }
                        break;
                    case USER_GROUP:
                        // Only the IS operator produces a pattern. Any other operator adds nothing
                        // for this condition.
                        if (!CollectionUtils.isEmpty(condition.getGuidValues()) && condition.getOperator() == RuleOperator.IS) {
                            drl.append("   RuleContext(compareUserExistsInUserGroup(").append(getQuotedObjectString(condition.getGuidValues())).append("))");
                        }
                        break;
                    case CONTACT_TYPE:
                        if (!CollectionUtils.isEmpty(condition.getGuidValues())) {
                            if (condition.getOperator() == RuleOperator.IS) {
                                drl.append("   RuleContext(compareUserInContactTypes(").append(getQuotedObjectString(condition.getGuidValues())).append("))");
                            } else {
                                drl.append("   RuleContext(compareUserNotInContactTypes(").append(getQuotedObjectString(condition.getGuidValues())).append("))");
                            }
                        }
                        break;
                    case WORKFLOW_TASK_COMPLETE:
                        if (!CollectionUtils.isEmpty(condition.getStringValues())) {
                            RuleConditionType ruleConditionType = condition.getRuleConditionType();
                            // Only the first string value is used, and it must parse as a number,
                            // or Long.valueOf throws. For "15" with an equality operator this
                            // writes `RuleContext(15 == getEventQueueId())`.
                            Long wfTaskId = Long.valueOf(condition.getStringValues().get(0));
                            var droolsOperator = condition.getOperator().getDroolsOperator();
                            drl.append("   RuleContext(%s %s getEventQueueId())\n".formatted(wfTaskId, droolsOperator));
                        }
                        break;
                    default:
                        // Types tied to a context object are built generically from that object's
                        // name and property. Anything else leaves a "Not implemented" comment and
                        // a placeholder RuleContext pattern, and logs an error instead of
                        // throwing.
                        if (condition.getRuleConditionType().getContextObject() != null) {
                            buildExpression(condition, drl);
                        } else {
                            drl.append("   // Not implemented ").append(condition.getRuleConditionType().name()).append("\n");
                            drl.append("   RuleContext(dataClass == null)\n");
                            log.error("Unsupported RuleConditionType {}", condition.getRuleConditionType());
                        }
                        break;
                }
            }
        }
        // Bindings go last, after every condition. The action text built by getDroolsActions
        // refers to these variable names.
        createActionTargets(rule, drl);
        return drl.toString();
    }

    /**
     * Produces a single literal, not a list. For ["r1","r2"] the result is "r1,r2", which suits
     * context methods that split the string themselves.
     */
    private String getQuotedObjectString(List<String> objects) {
        return quote(String.join(",", objects));
    }

    /**
     * Returns only the opening of an in-list. Callers append the values and two closing
     * parentheses, one for the list and one for the pattern.
     */
    private String getBooleanOp(RuleConditionDTO condition) {
        return condition.getOperator() == RuleOperator.IS ? " in (" : " not in (";
    }

    /**
     * Writes a marker comment and then, for each action, a binding for its fields and one for its
     * sections. The order and naming match what the action emitter expects.
     */
    private void createActionTargets(RuleDTO rule, StringBuilder drl) {
        drl.append("\n   // Action Attributes & Sections\n");
        for (RuleActionDTO action : rule.getRuleActions()) {
            createActionTargets(drl, action.getId(), getActionFields(action));
            createActionTargets(drl, action.getId(), getActionSections(action));
        }
    }

    /**
     * Attribute ids are de-duplicated and quoted. For action 7 with attrIds 12, 12 and 30, this
     * writes `$actionTarget_7_12_30 : CustomField(attrId in ("12","30"))`. An empty list writes
     * nothing, matching the emitter, which skips the method call for empty lists.
     */
    private void createActionTargets(StringBuilder drl, Long actionId, List<? extends CustomField> fields) {
        List<Long> attrIds = fields.stream()
                .map(CustomField::getAttrId)
                .distinct()
                .collect(Collectors.toList());

        if (!CollectionUtils.isEmpty(fields)) {
            String varName = getActionTargetVarName(actionId, fields);
            String actionTargetStatement = String.format("   %s : CustomField(attrId in (%s))\n", varName, getQuotedObjectList(attrIds));

            // Identical declarations are only added once
            if (drl.indexOf(actionTargetStatement) == -1) {
                drl.append(actionTargetStatement);
            }
        }
    }

    /**
     * Builds the name from the action id and the distinct attribute ids in list order, joined by
     * underscores. Action 7 with ids 12, 12 and 30 gives $actionTarget_7_12_30. Both the binding
     * and every statement that uses it call this method, so changing it changes both sides
     * together.
     */
    private String getActionTargetVarName(Long actionId, List<? extends CustomField> fields) {
        String attrIdSuffix = fields.stream()
                .map(f -> f.getAttrId().toString())
                .distinct()
                .collect(Collectors.joining("_"));
        return "$actionTarget_" + actionId + "_" + attrIdSuffix;
    }

    /**
     * Writes one pattern on the type's context object and property, and the field type decides how
     * the value is written. Owner conditions use an unquoted-when-numeric list of parameter
     * values. The three matter date types compare against epoch milliseconds as a long literal.
     * Other date-only types write nothing.
     */
    private void buildExpression(RuleConditionDTO condition, StringBuilder drl) {
        RuleConditionType ruleConditionType = condition.getRuleConditionType();
        switch (ruleConditionType.getFieldType()) {
            case INTAKE_OWNER:
                if (!CollectionUtils.isEmpty(condition.getParameters())) {
                    String value = getIdList(condition.getParameters().stream().map(RuleParameterDTO::getValue).collect(Collectors.toList()));
                    drl.append("   %s(%s %s (%s))%n".formatted(
                            ruleConditionType.getContextObject().getName(),
                            ruleConditionType.getContextObjectProperty(),
                            condition.getOperator().getDroolsOperator(),
                            value));
                }
                break;
            case DATEONLY:
                if (RuleConditionType.MATTER_CREATE_DATE == condition.getRuleConditionType()
                        || RuleConditionType.MATTER_CLOSE_DATE == condition.getRuleConditionType()
                        || RuleConditionType.MATTER_ASSIGN_DATE == condition.getRuleConditionType()) {
                    drl.append("   %s(%s %s %dL)%n".formatted(
                            ruleConditionType.getContextObject().getName(),
                            ruleConditionType.getContextObjectProperty(),
                            condition.getOperator().getDroolsOperator(),
                            condition.getDateTime().getTime()));
                }
                break;
            case MULTI_OPTION:
            case MULTI_CHECKBOX:
            case MULTI_LOOKUP:
                String value;
                // Numeric data types keep the guid values unquoted where they parse as numbers.
                // Matter status compares its string values. Every other multi type compares quoted
                // guids. For example, guids ["3","4"] on a numeric type give `(3,4)`.
                if (ruleConditionType.getDataType() == CustomDataType.NUMERIC) {
                    value = getIdList(condition.getGuidValues());
                } else {
                    if (RuleConditionType.MATTER_STATUS == condition.getRuleConditionType()) {
                        value = getQuotedObjectList(condition.getStringValues());
                    } else {
                        value = getQuotedObjectList(condition.getGuidValues());
                    }
                }
                // The operator is narrowed to IN or NOT_IN, since every value here is a
                // parenthesised list.
                drl.append("   %s(%s %s (%s))%n".formatted(
                        ruleConditionType.getContextObject().getName(),
                        ruleConditionType.getContextObjectProperty(),
                        getMultiRuleOperator(condition).getDroolsOperator(),
                        value));
                break;
            default:
                // Numbers, booleans and "null" are written as they are, and other text is quoted.
                // An empty or null condition value becomes an empty string, which leaves nothing
                // after the operator.
                value = toLiteral(condition.getConditionData());
                drl.append("   %s(%s %s %s)%n".formatted(
                        ruleConditionType.getContextObject().getName(),
                        ruleConditionType.getContextObjectProperty(),
                        condition.getOperator().getDroolsOperator(),
                        value));
                break;
        }
    }

    /**
     * Equality-style operators (EQUALS, IS, IN) map to IN. Every other operator, including empty
     * checks, maps to NOT_IN.
     */
    private RuleOperator getMultiRuleOperator(RuleConditionDTO condition) {
        RuleOperator operator;
        switch (condition.getOperator()) {
            case EQUALS, IS, IN -> operator = RuleOperator.IN;
            default -> operator = RuleOperator.NOT_IN;
        }
        return operator;
    }

    private String getName(CustomField field) {
        if (field instanceof CustomFieldDTO) {
            return sharedCustomFieldService.getCustomFieldName(field.getAttrId());
        }
        return sharedCustomFieldService.getSectionName(field.getAttrId());
    }

    private void buildCustomFieldCondition(RuleConditionDTO condition, StringBuilder drl) {
        // Opens a CustomFieldDTO pattern on the attribute id. Every branch below must close it
        // with ")". The empty checks take priority over the condition type, so IS_EMPTY on an
        // option field still uses RuleUtils.isEmpty.
        drl.append("   ").append("CustomFieldDTO(attrId == " + condition.getAttributeId());
        if (condition.getOperator() == RuleOperator.IS_EMPTY) {
            drl.append(", RuleUtils.isEmpty(value))");
        } else if (condition.getOperator() == RuleOperator.IS_NOT_EMPTY) {
            drl.append(", RuleUtils.isNotEmpty(value))");
        } else if (condition.getRuleConditionType() == RuleConditionType.OPTION_FIELD) {
            buildOptionFieldCondition(condition, drl);
        } else if (condition.getRuleConditionType() == RuleConditionType.FIELD) {
            // Check if the field is actually a multi-select or option type based on its type
            if (condition.getFieldCondition() != null) {
                CustomFieldType fieldType = condition.getFieldCondition().getFieldType();
                boolean isDynamicSelect = condition.getFieldCondition().isDynamicSelect();

                // FIELD conditions on multi-select, option, radio or related-dropdown fields store
                // option guids, not a scalar. They therefore use the option comparison, not a
                // value operator.
                if (fieldType.isMultiSelect(isDynamicSelect)
                        || fieldType == CustomFieldType.OPTION
                        || fieldType == CustomFieldType.RADIO
                        || fieldType == CustomFieldType.RELATED_DROPDOWN) {
                    // Handle as option field even though RuleConditionType.FIELD
                    buildOptionFieldCondition(condition, drl);
                } else {
                    // Handle as regular field
                    buildFieldCondition(condition, drl);
                }
            } else {
                // Fallback to option field handling
                log.debug("FieldCondition is null for FIELD type condition with attributeId: {}, falling back to option field handling",
                        condition.getAttributeId());
                buildOptionFieldCondition(condition, drl);
            }
        } else {
            buildFieldCondition(condition, drl);
        }
        // Written straight after the closing parenthesis, with no line break, so the field name
        // sits as a comment on the same line as the pattern.
        drl.append("   // %s\n".formatted(sharedCustomFieldService.getCustomFieldName(condition.getAttributeId())));
    }

    /**
     * The field condition must be present, because its data type is read. STRING fields always
     * quote the value, so "42" becomes "42" in quotes rather than the number 42. Other data types
     * go through toLiteral.
     */
    private void buildFieldCondition(RuleConditionDTO condition, StringBuilder drl) {
        String conditionData = toLiteral(condition.getConditionData());
        if (condition.getFieldCondition().getDataType() == CustomDataType.STRING) {
            conditionData = quote(condition.getConditionData());
        }
        drl.append(", value %s %s)".formatted(condition.getOperator().getDroolsOperator(), conditionData));
    }

    /**
     * Option guids are preferred, and the raw guid values are used only when no option list
     * exists. The quoted list is formatted with List.toString, giving `["g1", "g2"]` as a list
     * literal. Operators other than EQUALS and NOT_EQUALS, and empty data, just close the pattern
     * with no value test.
     */
    private void buildOptionFieldCondition(RuleConditionDTO condition, StringBuilder drl) {
        List<String> conditionData = Collections.emptyList();

        // Check for optionValues first
        if (condition.getOptionValues() != null) {
            conditionData = condition.getOptionValues().stream()
                    .map(option -> quote(option.getGuid()))
                    .collect(Collectors.toList());
        } // Fallback to guidValues if optionValues is not available
        else if (condition.getGuidValues() != null) {
            conditionData = condition.getGuidValues().stream()
                    .map(guid -> quote(guid))
                    .collect(Collectors.toList());
        }

        if (!CollectionUtils.isEmpty(conditionData)) {
            if (condition.getOperator() == RuleOperator.EQUALS) {
                drl.append(", RuleUtils.optionFieldEquals(value, %s))".formatted(conditionData));
            } else if (condition.getOperator() == RuleOperator.NOT_EQUALS) {
                drl.append(", RuleUtils.optionFieldNotEquals(value, %s))".formatted(conditionData));
            } else {
                drl.append(")");
            }
        } else {
            drl.append(")");
        }
    }

    /**
     * A null field list becomes an empty one, so loops and emptiness checks need no null handling.
     */
    private List<CustomFieldDTO> getActionFields(RuleActionDTO action) {
        return ObjectUtils.defaultIfNull(action.getFields(), Collections.emptyList());
    }

    /**
     * Same as for fields, for the section list.
     */
    private List<CustomFieldSectionDTO> getActionSections(RuleActionDTO action) {
        return ObjectUtils.defaultIfNull(action.getSections(), Collections.emptyList());
    }

    /**
     * Null becomes an empty string literal. Escaping with Java rules keeps quotes, backslashes and
     * newlines in user text from breaking the generated string.
     */
    private String quote(Object object) {
        if (object == null) {
            object = "";
        }
        return "\"" + StringEscapeUtils.escapeJava(object.toString()) + "\"";
    }

    /**
     * Quotes each element and joins with commas and no spaces, e.g. [12, 30] becomes "12","30". An
     * empty list gives an empty string. A null element would fail on toString.
     */
    private String getQuotedObjectList(List<?> objects) {
        return objects.stream().map(p -> quote(p.toString())).collect(Collectors.joining(","));
    }

    /**
     * Like the quoted list, but numbers stay bare, e.g. ["5","x"] becomes 5,"x".
     */
    private String getIdList(List<?> objects) {
        return objects.stream().map(o -> toLiteral(o.toString())).collect(Collectors.joining(","));
    }

    /**
     * Text that NumberUtils can parse, such as "42" or "1.5", and the words true, false and null
     * stay bare so Drools reads them as values. Any other text is quoted. A null input returns an
     * empty string.
     */
    private String toLiteral(String data) {
        if (StringUtils.isEmpty(data) || NumberUtils.isCreatable(data)
                || "true".equals(data) || "false".equals(data) || "null".equals(data)) {
            return StringUtils.defaultString(data, "");
        }
        return quote(data);
    }

}
