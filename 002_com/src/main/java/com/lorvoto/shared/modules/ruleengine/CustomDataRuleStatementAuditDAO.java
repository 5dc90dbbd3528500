/*
 * Copies the rule statement rows of one rule and client from V_CDRULESTATEMENT into
 * V_CDRULESTATEMENT_AUD with a single INSERT ... SELECT, stamping each copied row with the given
 * revision id and a numeric revision type derived from the action type.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class CustomDataRuleStatementAuditDAO extends SharedRuleDAO {

    public void insertCustomDataRuleStatementAud(final Long ruleId, final Long lhClientId, final Long revId, final String actionType) {
        final String sql =
                """
                    INSERT INTO dbo.V_CDRULESTATEMENT_AUD (CLIENT_ID, RULESTATEMENTCLASS, ID, REV, REVTYPE, ACTIONTYPE, CHILDTOGGLE, SORTSEQ, RULEID, GUID, OPERATOR, SOURCEATTRID, CONTACTGUID)
                    SELECT rs.CLIENT_ID, rs.RULESTATEMENTCLASS, rs.ID, :revId, :revType, rs.ACTIONTYPE, rs.CHILDTOGGLE, rs.SORTSEQ, rs.RULEID, rs.GUID, rs.OPERATOR, rs.SOURCEATTRID, rs.CONTACTGUID
                    FROM dbo.V_CDRULESTATEMENT rs
                    WHERE rs.RULEID = :ruleId AND rs.CLIENT_ID = :lhClientId""";

        // The action name maps to its RevType constant, so RULE_UPD stores 1 and RULE_ADD stores
        // 0; a name that matches no constant makes fromActionType return null, and getRevType then
        // throws NullPointerException before any SQL runs.
        final MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("revId", revId)
                .addValue("revType", RevType.fromActionType(actionType).getRevType())
                .addValue("actionType", actionType)
                .addValue("ruleId", ruleId)
                .addValue("lhClientId", lhClientId);
        // If the rule has no statements for this client, no rows are inserted.
        jdbcTemplate.update(sql, paramSource);
    }
}
