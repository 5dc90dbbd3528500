/*
 * Persists rule conditions and statements. It stamps conditions with the owning rule's id and
 * client id, and deletes a rule's condition and statement rows together with their audit rows. The
 * two-argument updateRuleCondition is the main write path: it copies the field condition's partner
 * id into the attribute id, may retype a FIELD condition to OPTION_FIELD, inserts the row and
 * stores the new id. It then writes page modes, guids, strings, options and, for intake-assigned
 * conditions, parameters. The one-argument overload updates an existing row in place and needs an
 * id already set.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;

import java.util.Set;

import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    @DeadlockRetry
    public void setConditionDataType(final RuleDTO rule, final RuleConditionDTO condition) {
        condition.setRuleId(rule.getId());
        condition.setLhClientId(rule.getLhClientId());
        // Date-based types get the matching date type name, e.g. MATTER_CLOSE_DATE stores
        // "CLOSED". Any other type keeps whatever date type the condition already holds.
        switch (condition.getRuleConditionType()) {
            case INTAKE_ASSIGNED -> condition.setDateType(MatterDateType.ASSIGNED.name());
            case MATTER_CREATED_DATE -> condition.setDateType(MatterDateType.CREATION.name());
            case MATTER_CLOSE_DATE -> condition.setDateType(MatterDateType.CLOSED.name());
            default -> {
            }
        }
    }

    @DeadlockRetry
    public void deleteRuleConditions(final RuleDTO rule) {
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());

        // The live table and its audit table are cleared with the same client and rule filter, so
        // neither keeps rows for this rule.
        jdbcTemplate.update("DELETE FROM V_CDRULECONDITION WHERE CLIENT_ID=:clientId AND RULEID=:ruleId", paramSource);
        jdbcTemplate.update("DELETE FROM V_CDRULECONDITION_AUD WHERE CLIENT_ID=:clientId AND RULEID=:ruleId", paramSource);
    }

    @DeadlockRetry
    public void deleteRuleStatements(final RuleDTO rule) {
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());

        jdbcTemplate.update("DELETE FROM V_CDRULESTATEMENT WHERE CLIENT_ID=:clientId AND RULEID=:ruleId", paramSource);
        jdbcTemplate.update("DELETE FROM V_CDRULESTATEMENT_AUD WHERE CLIENT_ID=:clientId AND RULEID=:ruleId", paramSource);
    }

    @DeadlockRetry
    public void updateRuleCondition(final RuleDTO rule, final RuleConditionDTO condition) {
        if (condition.getFieldCondition() != null) {
            condition.setAttributeId(condition.getFieldCondition().getPartnerId());
        }
        // Option handling runs only when option values are present; a null or empty list leaves
        // the condition type unchanged.
        if (!CollectionUtils.isEmpty(condition.getOptionValues())) {
            handleOptionValues(condition);
        }
        // The generated id is stored on the same condition object that the detail writes receive,
        // so the insert must come first.
        condition.setId(insertRuleCondition(rule, condition));
        updateConditionDetails(rule, condition);
    }

    @DeadlockRetry
    private void handleOptionValues(final RuleConditionDTO ruleCondition) {
        // Only FIELD conditions get past the first two checks; OPTION_FIELD and every other type
        // return unchanged.
        if (RuleConditionType.OPTION_FIELD.equals(ruleCondition.getRuleConditionType())) {
            return;
        }
        if (ruleCondition.getRuleConditionType() != RuleConditionType.FIELD) {
            return;
        }

        // A field counts as an option field only when it has a field condition and a non-empty
        // guid list.
        final boolean isFieldOption = ruleCondition.getFieldCondition() != null
                && ruleCondition.getGuidValues() != null && !ruleCondition.getGuidValues().isEmpty();

        final Set<RuleConditionType> ruleConditionOptionTypes = Set.of(
                RuleConditionType.MATTER_TYPE,
                RuleConditionType.LOCATION,
                RuleConditionType.ROLE,
                RuleConditionType.INTAKE_ASSIGNED,
                RuleConditionType.MATTER_STATUS,
                RuleConditionType.REQUEST_TYPE,
                RuleConditionType.CONTACT_TYPE,
                RuleConditionType.USER_GROUP,
                RuleConditionType.DIVISION_OFFICE
        );

        if (ruleConditionOptionTypes.contains(ruleCondition.getRuleConditionType())) {
            return;
        }

        if (!isFieldOption) {
            return;
        }

        // Once retyped, options whose guid appears in the guid values are dropped. For example,
        // options with guids A and B and guid values {B} leave only A.
        ruleCondition.setRuleConditionType(RuleConditionType.OPTION_FIELD);
        if (ruleCondition.getGuidValues() == null || ruleCondition.getGuidValues().isEmpty()) {
            return;
        }
        if (ruleCondition.getOptionValues() == null || ruleCondition.getOptionValues().isEmpty()) {
            return;
        }
        ruleCondition.getOptionValues().removeIf(option -> ruleCondition.getGuidValues().contains(option.getOptionGuid()));
    }

    @DeadlockRetry
    private void updateConditionDetails(final RuleDTO rule, final RuleConditionDTO condition) {

        updateConditionPageModes(rule, condition);

        updateConditionGuids(rule, condition);

        updateConditionStrings(rule, condition);

        updateConditionOptions(rule, condition);

        // Parameters are written only for INTAKE_ASSIGNED conditions; the four writes above run
        // for every condition, in this order.
        if (RuleConditionType.INTAKE_ASSIGNED == condition.getRuleConditionType()) {
            updateConditionParameters(rule, condition);
        }
    }

    @DeadlockRetry
    public void updateRuleCondition(final RuleConditionDTO condition) {
        // An update needs the id of a row that already exists; with a null id, ID=:id would match
        // no row, so this fails fast and names the condition type.
        if (condition.getId() == null) {
            throw new IllegalStateException("Condition ID cannot be null for update operation. Condition type: " + condition.getRuleConditionType());
        }

        final String sqlUpdate
                = "UPDATE V_CDRULECONDITION"
                + " SET CONDITIONTYPE=:dbConditionType, OPERATOR=:operatorDbValue, DATETIME=:dateTime,"
                + " DATETYPE=:dateType, ATTRIBUTEID=:attributeId, CONDITION_DATA=:conditionData"
                + " WHERE ID=:id AND RULEID=:ruleId";

        // The named parameters in the statement, such as dbConditionType and conditionData, are
        // resolved from this bean-property source built from the condition.
        final BeanPropertySqlParameterSource paramSource = fromRuleCondition(condition);

        jdbcTemplate.update(sqlUpdate, paramSource);
    }
}
