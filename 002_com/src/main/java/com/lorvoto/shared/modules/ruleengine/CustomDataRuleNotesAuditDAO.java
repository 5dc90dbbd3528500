/*
 * Records a notes event for a custom data rule by calling a stored procedure. The event is tagged
 * CREATED when the rule has no earlier note events and UPDATED otherwise. The existence check and
 * the insert run as two separate statements. The initiating user is resolved from the security
 * context's entity id and the rule's client id.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class CustomDataRuleNotesAuditDAO extends SharedRuleDAO {

    /**
     * Update Custom Data Rule Notes Events table
     */
    public void updateCustomDataRuleNotesEvents(RuleDTO rule, SecurityContext securityContext, Long cdEventId){
        // The event type depends only on whether earlier events exist for this rule id. The count
        // query does not filter by client.
        RuleNotesEvents noteEvent = hasExistingEvents(rule.getId())
                ? RuleNotesEvents.UPDATED : RuleNotesEvents.CREATED;

        // The procedure receives its arguments by position, so their order here must match the
        // procedure's parameter order.
        String sql = "b_cdrule_notes_events_ins :ruleId, :notesId, :noteText, :initiatedBy, :modifiedDate, :eventType, :cdEventId";

        // initiatedBy becomes null when getLHUserId finds no user. modifiedDate is taken from this
        // process's clock, not the database's.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource()
                .addValue("ruleId", rule.getId())
                .addValue("notesId", rule.getNotesId())
                .addValue("noteText", rule.getNotes())
                .addValue("initiatedBy", getLHUserId(Long.valueOf(securityContext.getEntityId()), rule.getLhClientId()).orElse(null))
                .addValue("modifiedDate", new Date())
                .addValue("eventType", noteEvent.getValue())
                .addValue("cdEventId", cdEventId);

        jdbcTemplate.update(sql, parameterSource);
    }

    /**
     * Check whether the rule already has note events
     */
    private boolean hasExistingEvents(Long ruleId) {
        // COUNT always returns exactly one row, so queryForObject does not fail for a rule with no
        // events.
        String sql = "SELECT COUNT (1) AS event_count FROM dbo.V_CDRULENOTESEVENTS WHERE RULE_ID = :ruleId ";
        // Boolean.TRUE.equals treats a null mapper result as "no events", so it never causes an
        // unboxing error.
        return Boolean.TRUE.equals(jdbcTemplate.queryForObject(sql, new MapSqlParameterSource("ruleId", ruleId),
                (resultSet, rowNum) -> resultSet.getInt("event_count") > 0
        ));
    }
}
