/*
 * Copies every condition of one rule into the condition audit table, stamping each copied row with
 * the same revision id and revision type. It takes the same arguments as the rule audit insert.
 * That lets a caller write a rule and its conditions under one revision id. Conditions are matched
 * by the rule id and the client id together.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Custom data rule condition audit DAO.
 * Copies conditions of a rule to audit table.
 */
@Repository
public class CustomDataRuleConditionAuditDAO extends SharedRuleDAO {

    /**
     * Insert custom data rule conditions to audit (V_CDRULECONDITION_AUD) table.
     *
     * @param ruleId id of the rule whose conditions are copied.
     */
    public void insertCustomDataRuleConditionAud(Long ruleId, Long lhClientId, Long revId, String actionType) {

        // One statement copies all matching conditions as a set. For example, a rule with three
        // conditions yields three audit rows that share the one REV value, and a rule with none
        // yields no rows.
        String sql = "    INSERT INTO dbo.V_CDRULECONDITION_AUD (CLIENT_ID, CONDITIONTYPE, ID, REV, REVTYPE, CHILDTOGGLE, GUID, OPERATOR, USERTYPE, RULEID, ATTRIBUTEID, DATETIME, DATETYPE, TARGETATTRIBUTEID, CONDITION_DATA) " +
                "    SELECT rc.CLIENT_ID, rc.CONDITIONTYPE, rc.ID, :revId, :revType, rc.CHILDTOGGLE, rc.GUID, rc.OPERATOR, rc.USERTYPE, rc.RULEID, rc.ATTRIBUTEID, rc.DATETIME, rc.DATETYPE, rc.TARGETATTRIBUTEID, rc.CONDITION_DATA " +
                "    FROM dbo.V_CDRULECONDITION rc " +
                "    WHERE rc.RULEID = :ruleId AND rc.CLIENT_ID = :lhClientId";

        // The revision type is derived from the action type once and applied to every copied
        // condition row.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource()
                .addValue("revId", revId)
                .addValue("revType", RevType.fromActionType(actionType).getRevType())
                .addValue("actionType", actionType)
                .addValue("ruleId", ruleId)
                .addValue("lhClientId", lhClientId);

        // Nothing is checked afterwards, so a rule with no conditions completes silently.
        jdbcTemplate.update(sql, parameterSource);
    }
}
