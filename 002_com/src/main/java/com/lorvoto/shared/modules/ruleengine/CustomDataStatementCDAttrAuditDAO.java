/*
 * Snapshots the attribute links of one rule's statements into V_CDSTATEMENTCDATTR_AUD by joining
 * V_CDSTATEMENTCDATTR to V_CDRULESTATEMENT, so rows are selected by the statement's RULEID while
 * the client filter applies to the attribute row.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class CustomDataStatementCDAttrAuditDAO extends SharedRuleDAO {

    public void insertCustomDataStatementCDAttrAud(final Long ruleId, final Long lhClientId, final Long revId, final String actionType) {
        final String sql =
                """
                    INSERT INTO dbo.V_CDSTATEMENTCDATTR_AUD (CLIENT_ID, ID, REV, REVTYPE, ATTRID, STATEMENTID)
                    SELECT stattr.CLIENT_ID, stattr.ID, :revId, :revType, stattr.ATTRID, rs.ID
                    FROM dbo.V_CDSTATEMENTCDATTR stattr INNER JOIN dbo.V_CDRULESTATEMENT rs ON rs.ID = stattr.STATEMENTID
                    WHERE rs.RULEID = :ruleId AND stattr.CLIENT_ID = :lhClientId""";

        // The revision type is derived as in the rule statement audit, so RULE_DEL stores 2; an
        // unknown action name fails with NullPointerException here.
        final MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("revId", revId)
                .addValue("revType", RevType.fromActionType(actionType).getRevType())
                .addValue("ruleId", ruleId)
                .addValue("lhClientId", lhClientId);
        jdbcTemplate.update(sql, paramSource);
    }
}
