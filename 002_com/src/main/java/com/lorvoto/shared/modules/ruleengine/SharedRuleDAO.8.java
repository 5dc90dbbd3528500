/*
 * Writes the child rows of rule actions through the inherited named-parameter jdbcTemplate. These
 * rows are string operands, option-value operands, name/value parameters and intake-action links,
 * each keyed by the client id and by the action's id as STATEMENTID. The insert helpers work per
 * action and send one batched row per collection element. The delete helpers clear one kind of row
 * for a whole rule at once. So a rule's rows are replaced by deleting first and inserting after,
 * which is how updateRuleConditions handles conditions.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    /**
     * Inserts one V_CDSTATEMENTSTRINGOPERAND row per string value, each with VERSION 0. For
     * example, values [a, b] on action 7 give two rows with STATEMENTID 7. A null or empty list
     * returns before any SQL runs, so no empty batch is sent.
     */
    private void updateActionStrings(RuleDTO rule, RuleActionDTO action) {
        if (CollectionUtils.isEmpty(action.getStringValues())) {
            return;
        }

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        action.getStringValues().forEach(stringValue -> paramsList.add(
                new MapSqlParameterSource("clientId", rule.getLhClientId())
                        .addValue("actionId", action.getId())
                        .addValue("value", stringValue)));

        String sql = "INSERT INTO V_CDSTATEMENTSTRINGOPERAND(CLIENT_ID, STATEMENTID, VALUE, VERSION) " +
                     "VALUES (:clientId, :actionId, :value, 0)";
        this.jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    /**
     * Removes string operands linked through V_CDRULESTATEMENT to the rule's id, limited to the
     * rule's client so that rows of other clients with the same ids stay untouched.
     */
    private void deleteActionStrings(RuleDTO rule) {
        MapSqlParameterSource params = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());
        String sql = "DELETE ss FROM V_CDSTATEMENTSTRINGOPERAND ss " +
                     "JOIN V_CDRULESTATEMENT rs ON rs.ID = ss.STATEMENTID " +
                     "WHERE ss.CLIENT_ID=:clientId AND rs.ID=:ruleId";
        this.jdbcTemplate.update(sql, params);
    }

    /**
     * Follows the same pattern as the string operands, but stores each option value's id rather
     * than the option object. Null or empty option lists write nothing.
     */
    private void updateActionOptions(RuleDTO rule, RuleActionDTO action) {
        if (CollectionUtils.isEmpty(action.getOptionValues())) {
            return;
        }

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        action.getOptionValues().forEach(optionValue -> paramsList.add(
                new MapSqlParameterSource("clientId", rule.getLhClientId())
                        .addValue("actionId", action.getId())
                        .addValue("optionValueId", optionValue.getId())));

        String sql = "INSERT INTO V_CDOPTIONRULESTMTOPERAND(CLIENT_ID, STATEMENTID, OPTIONVALUEID, VERSION) " +
                     "VALUES (:clientId, :actionId, :optionValueId, 0)";
        this.jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    private void deleteActionOptions(RuleDTO rule) {
        MapSqlParameterSource params = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());
        String sql = "DELETE os FROM V_CDOPTIONRULESTMTOPERAND os " +
                     "JOIN V_CDRULESTATEMENT rs ON rs.ID = os.STATEMENTID " +
                     "WHERE os.CLIENT_ID=:clientId AND rs.ID=:ruleId";
        this.jdbcTemplate.update(sql, params);
    }

    /**
     * Clears the rule's parameter rows, matched the same way as the operand deletes: by client and
     * through V_CDRULESTATEMENT.
     */
    private void deleteActionParameters(RuleDTO rule) {
        MapSqlParameterSource params = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());
        String sql = "DELETE sp FROM V_CDSTATEMENTPARAMETER sp " +
                     "JOIN V_CDRULESTATEMENT rs ON rs.ID = sp.STATEMENTID " +
                     "WHERE sp.CLIENT_ID=:clientId AND rs.ID=:ruleId";
        this.jdbcTemplate.update(sql, params);
    }

    /**
     * Parameter rows carry a name and a value and, unlike the operand tables, have no VERSION
     * column.
     */
    private void updateActionParameters(RuleDTO rule, RuleActionDTO action) {
        if (CollectionUtils.isEmpty(action.getParameters())) {
            return;
        }

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        action.getParameters().forEach(param -> paramsList.add(
                new MapSqlParameterSource("clientId", rule.getLhClientId())
                        .addValue("actionId", action.getId())
                        .addValue("name", param.getName())
                        .addValue("value", param.getValue())));

        String sql = "INSERT INTO V_CDSTATEMENTPARAMETER(CLIENT_ID, STATEMENTID, PARAMETER_NAME, PARAMETER_VALUE) " +
                     "VALUES (:clientId, :actionId, :name, :value)";
        this.jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    private void updateActionIntakeAction(RuleDTO rule, RuleActionDTO action) {
        if (CollectionUtils.isEmpty(action.getIntakeActions())) {
            return;
        }

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        // Binds each intake-action element directly as ACTION_ID, while the owning action's id
        // goes into STATEMENTID.
        action.getIntakeActions().forEach(intakeAction -> paramsList.add(
                new MapSqlParameterSource("clientId", rule.getLhClientId())
                        .addValue("statementId", action.getId())
                        .addValue("actionId", intakeAction)));

        String sql = "INSERT INTO V_CDSTATEMENTINTAKEACTION(CLIENT_ID, STATEMENTID, ACTION_ID) " +
                     "VALUES (:clientId, :statementId, :actionId)";
        this.jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    /**
     * Deletes all existing conditions of the rule before writing any, so rewriting cannot
     * duplicate rows. An empty condition list therefore leaves the rule with no conditions.
     */
    void updateRuleConditions(RuleDTO rule) {
        this.deleteRuleConditions(rule);

        for (RuleConditionDTO ruleCondition : rule.getRuleConditions()) {
            // Calls setConditionDataType before updateRuleCondition for each condition, so
            // whatever it sets is in place when that condition is written; keep this order when
            // changing the loop.
            this.setConditionDataType(rule, ruleCondition);
            this.updateRuleCondition(rule, ruleCondition);
        }
    }

}
