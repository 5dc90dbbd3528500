/*
 * Records custom data events in dbo.V_CDEVENT and copies them into dbo.V_CDEVENT_AUD under a
 * revision id. Two pairs of methods serve two callers: rule changes go through the b_cd_event_ins
 * procedure, and custom field events are inserted directly. Each insert returns the new event id,
 * and the matching audit method copies that stored row, so the insert must run before its audit
 * call.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.customfields.CustomFieldEventDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class CustomDataEventAuditDAO extends SharedRuleDAO {


    public Long insertCustomDataEvent(RuleDTO rule, Long lhClientId, String actionType, SecurityContext securityContext, Long cdConfigId) {
        // The admin id is filled only for users for whom isExamenUser is true; the lhUserId column
        // gets the same lookup for every caller.
        final Long adminUserId = securityContext.isExamenUser() ? getLhUserIdForAudit(securityContext, rule) : null;
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("lhClientId", lhClientId)
                .addValue("actionType", actionType)
                .addValue("adminUserId", adminUserId)
                .addValue("lhUserId", getLhUserIdForAudit(securityContext, rule))
                .addValue("spoofedAdminId", getSpoofedAdminIdForAudit(securityContext))
                .addValue("ruleId", rule.getId())
                .addValue("eventDate", new Date())
                .addValue("cdConfigId", cdConfigId);
        // The procedure takes its arguments by position, so this order must match its parameter
        // list, not the order the values were added above.
        String sql = "b_cd_event_ins :lhClientId, :eventDate, :actionType, :adminUserId, :spoofedAdminId, :lhUserId, :cdConfigId, :ruleId";
        return jdbcTemplate.queryForObject(sql, source, Long.class);
    }

    public void insertCustomDataEventAud(Long ruleId, Long lhClientId, Long revId, String actionType) {
        // Copies the newest event (highest ID) for this rule and client. It must follow the event
        // insert for the same rule, or an older event is copied instead; with no matching event
        // the SELECT yields no row and nothing is written.
        final String sql = "    INSERT INTO dbo.V_CDEVENT_AUD " +
                "(CLIENT_ID, ID, REV, REVTYPE, DT, CDEVENTTYPE, ADMIN_ID, ENTITY_ID, CDCONFIG_ID, CDRULE_ID, SPOOFED_ADMIN_ID) " +
                "    SELECT TOP 1 ce.CLIENT_ID, ce.ID, :revId, :revType, ce.DT, ce.CDEVENTTYPE, ce.ADMIN_ID, ce.ENTITY_ID, ce.CDCONFIG_ID, ce.CDRULE_ID, ce.SPOOFED_ADMIN_ID " +
                "FROM dbo.V_CDEVENT ce " +
                "    WHERE ce.CDRULE_ID = :ruleId AND ce.CLIENT_ID = :lhClientId ORDER BY ce.ID DESC";
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("revId", revId)
                .addValue("revType", RevType.fromActionType(actionType).getRevType())
                .addValue("actionType", actionType)
                .addValue("ruleId", ruleId)
                .addValue("lhClientId", lhClientId);
        jdbcTemplate.update(sql, source);
    }

    public Long insertCustomDataEvent(CustomFieldEventDTO customFieldEventDTO, SecurityContext securityContext) {
        // An empty result from getLHUserId becomes a null ADMIN_ID rather than an error.
        final Long adminUserId = securityContext.isExamenUser() ? getLHUserId(Long.valueOf(securityContext.getEntityId()), customFieldEventDTO.getClientId()).orElse(null) : null;

        // OUTPUT INSERTED.ID returns the generated key as a one-row result, which queryForObject
        // reads as the new event id.
        String sql = "    INSERT INTO dbo.V_CDEVENT (CLIENT_ID, DT, VERSION, CDEVENTTYPE, ADMIN_ID, SPOOFED_ADMIN_ID, ENTITY_ID, CDCONFIG_ID) " +
                "    OUTPUT INSERTED.ID " +
                "    VALUES(:client_id, :event_date, 0, :action_type, :admin_id, :spooed_admin_id, :entity_id, :cd_config_id)";

        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("client_id", customFieldEventDTO.getClientId())
                .addValue("event_date", new Date())
                .addValue("action_type", customFieldEventDTO.getRuleHistoryEvent().getValue())
                .addValue("admin_id", adminUserId)
                .addValue("spooed_admin_id", getSpoofedAdminIdForAudit(securityContext))
                .addValue("entity_id", customFieldEventDTO.getEntityId())
                .addValue("cd_config_id", customFieldEventDTO.getPublishState().getConfigId());

        return jdbcTemplate.queryForObject(sql, source, Long.class);
    }

    public void insertCustomDataEventAud(CustomFieldEventDTO customFieldEventDTO, Long revId, Long eventId) {
        String sql = "    INSERT INTO dbo.V_CDEVENT_AUD " +
                "(CLIENT_ID, ID, REV, REVTYPE, DT, CDEVENTTYPE, ADMIN_ID, ENTITY_ID, CDCONFIG_ID, SPOOFED_ADMIN_ID) " +
                "    SELECT TOP 1 ce.CLIENT_ID, ce.ID, :revId, :revType, ce.DT, ce.CDEVENTTYPE, ce.ADMIN_ID, ce.ENTITY_ID, ce.CDCONFIG_ID, ce.SPOOFED_ADMIN_ID " +
                "FROM dbo.V_CDEVENT ce " +
                "    WHERE ce.ID = :eventId AND ce.CLIENT_ID = :client_id ORDER BY ce.ID DESC";
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("client_id", customFieldEventDTO.getClientId())
                .addValue("revId", revId)
                .addValue("revType", RevType.fromActionType(customFieldEventDTO.getRuleHistoryEvent().getValue()).getRevType())
                .addValue("eventId", eventId);
        jdbcTemplate.update(sql, source);
    }

}
