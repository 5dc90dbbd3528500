/*
 * Stores rule conditions and actions for the rule engine with named-parameter JDBC, using write
 * helpers inherited from BaseCustomFieldDAO. Each public write is transactional, so a condition or
 * action row changes together with its detail rows or not at all. Deletes clear detail rows before
 * the parent row. Updates either rebuild details wholesale or patch them selectively.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.util.Objects;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    /**
     * Maps the three date-based condition types to a MatterDateType name; any other condition type
     * leaves the date type unchanged.
     */
    public void prepareConditionDateType(RuleConditionDTO condition) {
        switch (condition.getRuleConditionType()) {
            case JPUSH_CREATEDATE:
                condition.setDateType(MatterDateType.CREATION.name());
                break;
            case JPUSH_CLOSEDATE:
                condition.setDateType(MatterDateType.CLOSED.name());
                break;
            case JPUSH_ASSIGNDATE:
                condition.setDateType(MatterDateType.ASSIGNED.name());
                break;
        }
    }

    @Transactional
    public void insertNewRuleCondition(RuleDTO rule, RuleConditionDTO condition) {
        // The generated ID is set on the condition before the detail write, so
        // updateConditionDetails receives the condition already carrying its new ID.
        condition.setId(insertRuleCondition(rule, condition));
        updateConditionDetails(rule, condition);
    }

    @Transactional
    public void updateExistingRuleConditionWithExisting(RuleDTO rule, RuleConditionDTO condition, RuleConditionDTO existingCondition) {
        handleOptionValues(condition);
        updateRuleCondition(condition);

        // Objects.equals treats two null operators as equal, so null to null counts as unchanged
        // and takes the selective path.
        boolean operatorChanged =
                !Objects.equals(existingCondition.getOperator(), condition.getOperator());

        // A changed operator drops every detail row for the condition and rewrites them all;
        // otherwise the new details are reconciled against the existing condition.
        if (operatorChanged) {
            deleteConditionDetailsForCondition(condition.getId());
            updateConditionDetails(rule, condition);
        } else {
            updateConditionDetailsSelectively(rule, condition, existingCondition);
        }
    }

    @Transactional
    public void deleteSpecificRuleCondition(RuleDTO rule, RuleConditionDTO condition) {
        // Delete all condition details by calling the generic deleteConditionDetailsForCondition method
        deleteConditionDetailsForCondition(condition.getId());

        // Finally, delete the condition itself
        String deleteConditionSQL = """
            DELETE FROM V_CDRULECONDITION WHERE ID = :conditionId AND RULEID = :ruleId""";

        // Matching on both condition ID and rule ID means a condition ID that belongs to another
        // rule deletes nothing.
        MapSqlParameterSource params = new MapSqlParameterSource("conditionId", condition.getId()).addValue("ruleId", rule.getId());
        jdbcTemplate.update(deleteConditionSQL, params);

    }

    @Transactional
    public void insertNewRuleAction(RuleDTO rule, RuleActionDTO action) {
        updateRuleAction(rule, action);

    }

    @Transactional
    public void updateExistingRuleAction(RuleDTO rule, RuleActionDTO action) {
        updateRuleAction(action);
        // Details are cleared after the action row update, then each detail group is rewritten
        // from the DTO, so no old entry survives.
        deleteActionDetailsForAction(action.getId());
        updateActionAttributes(rule, action);
        updateActionSections(rule, action);
        updateActionStrings(rule, action);
        updateActionOptions(rule, action);
        updateActionParameters(rule, action);
        updateActionIntakeAction(rule, action);
    }

    @Transactional
    public void deleteSpecificRuleAction(RuleDTO rule, RuleActionDTO action) {
        deleteActionDetailsForAction(action.getId());

        String sql =

                """
            DELETE FROM V_CDRULESTATEMENT WHERE ID = :actionId AND RULEID = :ruleId""";
        // As with conditions, the statement row is matched on both action ID and rule ID.
        MapSqlParameterSource params = new MapSqlParameterSource("actionId", action.getId()).addValue("ruleId", rule.getId());

        jdbcTemplate.update(sql, params);
    }

}
