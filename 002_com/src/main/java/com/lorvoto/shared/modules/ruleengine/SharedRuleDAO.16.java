/*
 * Reads rule-engine data through named-parameter JDBC queries on the inherited template.
 * Single-value lookups turn an empty result into null. The two list methods run a stored procedure
 * to collect rule IDs for a client and publish state, then pass those IDs to getRulesList to build
 * the DTOs. The other methods resolve user IDs for auditing from the security context and answer
 * questions about publish state.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
    /**
     * Finds the name of the rule based on the rules TID
     * or return null if it is not found.
     * @param ruleId
     * @return Name of the rule.
     */
    public String getRuleNotes(final Long ruleId) {
        try {
            // TOP 1 keeps queryForObject to a single row when a rule has several notes, so only
            // the empty case needs handling.
            return jdbcTemplate.queryForObject("SELECT TOP 1 NOTE_TEXT FROM dbo.V_CDRULENOTES WHERE RULE_ID = :ruleId",
                    new MapSqlParameterSource("ruleId", ruleId),
                    String.class);
        }
        catch (final EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Finds the client lhclientid assigned to a rule.
     * @param ruleId
     * @return Client TID if the rule if found or null.
     */
    public Long getRuleClientId(final Long ruleId) {
        try {
            // Returns the client's EXTERNALID, not the internal CLIENT_ID used for the join. A
            // rule with no matching client row yields null below.
            return jdbcTemplate.queryForObject("SELECT c.EXTERNALID FROM dbo.V_CDRULE AS r JOIN dbo.V_CLIENT AS c ON c.ID = r.CLIENT_ID WHERE r.ID = :ruleId",
                    new MapSqlParameterSource("ruleId", ruleId),
                    (rs, rowNum) -> rs.getLong("EXTERNALID"));
        }
        catch (final EmptyResultDataAccessException e) {
            return null;
        }
    }

    public List<RuleDTO> getUIRules(Long clientId, PublishState publishState) {
        List<Long> ruleIds = new ArrayList<>();

        jdbcTemplate.query("b_ucdf_ui_rule_list :clientId, :configId",
                new MapSqlParameterSource("clientId", clientId)
                        .addValue("configId", publishState.getConfigId()),
                (rs, rowNum) -> {
                    // The row mapper is used only for its side effect of collecting IDs in result
                    // order, and its null return values are discarded.
                    ruleIds.add(rs.getLong("ruleId"));
                    return null;
                });

        return getRulesList(clientId, ruleIds);
    }

    public boolean hasUnpublishedRules(Long clientId) {
        String sql = "SELECT COUNT (1) AS rule_count " +
                "FROM dbo.V_CDRULE " +
                "WHERE CLIENT_ID = :lhClientId " +
                "AND CONFIGID = :configId " +
                "AND DIRTY = 1 ";

        // The clientId is converted with getLHClientId first, unlike the list methods, which pass
        // it through unchanged. COUNT always returns one row, so no empty-result exception is
        // expected here.
        Boolean hasUnpublished = jdbcTemplate.queryForObject(sql,
                new MapSqlParameterSource("lhClientId", getLHClientId(clientId))
                        .addValue("configId", PublishState.UNPUBLISHED.getConfigId()),
                (resultSet, rowNum) -> resultSet.getInt("rule_count") > 0
        );

        // A null mapper result is treated as false.
        return Boolean.TRUE.equals(hasUnpublished);
    }

    public Long getLhUserIdForAudit(SecurityContext securityContext, final RuleDTO ruleDTO) {
        return getLHUserId(securityContext.getEntityId(), ruleDTO.getLhClientId())
                .orElse(null);
    }

    public Long getSpoofedAdminIdForAudit(SecurityContext securityContext) {
        if (securityContext.isExamenUser() || securityContext.isAliasing()) {
            // When aliasing, the real signed-in user's ID is used instead of the aliased entity.
            // An examen user who is not aliasing falls back to the entity ID, and any other user
            // gets null.
            Long entityId = securityContext.isAliasing() ? securityContext.getTrueUserId() : securityContext.getEntityId();

            return getSpoofedAdminId(entityId).orElse(null);
        }

        return null;
    }

    public List<RuleDTO> getEventRules(Long clientId, PublishState publishState) {
        List<Long> ruleIds = new ArrayList<>();

        // Same ID-collecting pattern as getUIRules, but it calls the event rule procedure.
        jdbcTemplate.query("b_ucdf_event_rule_list :clientId, :configId",
                new MapSqlParameterSource("clientId", clientId)
                        .addValue("configId", publishState.getConfigId()),
                (rs, rowNum) -> {
                    ruleIds.add(rs.getLong("ruleId"));
                    return null;
                });

        return getRulesList(clientId, ruleIds);
    }

    // A rule is updated in place only when it is neither event based nor published.
    public boolean isUpdateRule(RuleDTO rule) {
        // For example, a non-event rule with a null publish state still counts as an update,
        // because only PUBLISHED excludes it.
        return !rule.isEventBasedRule() && !PublishState.PUBLISHED.equals(rule.getPublishState());
    }

}
