/*
 * Copies one rule row into the rule audit table as a new revision entry. The entry is stamped with
 * the caller's revision id and with a revision type that RevType derives from the action type. The
 * rule is matched on both its id and its client id, so a rule that belongs to another client is
 * never copied.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Custom data rule audit DAO.
 * Copies rule to audit table.
 */
@Repository
public class CustomDataRuleAuditDAO extends SharedRuleDAO {

    /**
     * Insert custom data rule to audit (V_CDRULE_AUD) table.
     *
     * @param ruleId  id of existing rule.
     */
    public void insertCustomDataRuleAud(Long ruleId, Long lhClientId, Long revId, String actionType) {

        // The SELECT feeds the INSERT in a single statement, so the copy runs inside the database.
        // If no rule matches, zero rows are inserted and no error is raised.
        String sql = "    INSERT INTO dbo.V_CDRULE_AUD (CLIENT_ID, ID, REV, REVTYPE, GUID, CHILDTOGGLE, CONFIGID, LEGACY, NAME, PRIORITY, RULETYPE, SORTSEQ) " +
                "    SELECT r.CLIENT_ID, r.ID, :revId, :revType, r.GUID, r.CHILDTOGGLE, r.CONFIGID, r.LEGACY, r.NAME, r.PRIORITY, r.RULETYPE, r.SORTSEQ FROM dbo.V_CDRULE r " +
                "    WHERE r.ID = :ruleId AND r.CLIENT_ID = :lhClientId";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource()
                .addValue("revId", revId)
                .addValue("revType", RevType.fromActionType(actionType).getRevType())
                .addValue("actionType", actionType)
                .addValue("ruleId", ruleId)
                .addValue("lhClientId", lhClientId);

        // The row count returned by update is discarded, so callers cannot tell whether anything
        // was copied.
        jdbcTemplate.update(sql, parameterSource);
    }
}
