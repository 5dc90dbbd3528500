package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEventDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Optional;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterDAO extends BaseDAO {

    public MatterDTO getMatter(SecurityContext context, Long matterId) {
        return getMatterWithoutSecurity(matterId);
    }

    public MatterDTO getMatterIntake(SecurityContext context, Long matterId) {
        return getMatterWithoutSecurity(matterId);
    }

    public Optional<MatterEventDTO> updateMatterEvent(
            SecurityContext securityContext,
            Long matterId,
            EventType matterEvent,
            String status,
            String comment) {
        Optional<MatterEventDTO> p = Optional.empty();
        try {
            p = jdbcTemplate.queryForObject("p_mt_event_upd :userId, :matterId, :matterEvent, :matterStatus, :comment, :eventDate, :trueUserId, :clientId",
                    new MapSqlParameterSource("userId", securityContext.getEntityId())
                            .addValue("matterId", matterId)
                            .addValue("matterEvent", matterEvent.getEventType())
                            .addValue("matterStatus", status)
                            .addValue("comment", comment)
                            .addValue("eventDate", getDate())
                            .addValue("trueUserId", securityContext.getTrueUserId())
                            .addValue("clientId", securityContext.getCurrentClientId()),
                    (rs, rowNum) ->
                            Optional.of(MatterEventDTO.builder()
                                    .matterEventId(rs.getLong("matter_event_id"))
                                    .matterEventType(rs.getString("matter_event_type"))
                                    .matterStatus(rs.getString("matter_status"))
                                    .matterEventTypeLabel(rs.getString("matter_event_type_label"))
                                    .accessRoleId(rs.getLong("access_role_id"))
                                    .matterId(rs.getLong("matter_id"))
                                    .eventDate(rs.getString("event_date"))
                                    .userId(rs.getLong("user_id"))
                                    .userName(rs.getString("user_name"))
                                    .comment(rs.getString("comment") != null ? rs.getString("comment") : null)
                                    .interactionNumber(rs.getString("interaction_nbr"))
                                    .legacyRecIdentifier(rs.getString("legacy_rec_identifier"))
                                    .build())
            );
        } catch (EmptyResultDataAccessException e) {
            // No row returned: the result stays empty
        }
        return p;
    }

    public void updateAddRemoveLFOMatterEvent(
            Long userId,
            Long matterId,
            EventType matterEvent,
            String status,
            String comment,
            Long lfoId) {
        jdbcTemplate.update("b_matter_lfo_budget_event_upd :matterId, :matterEvent, :matterStatus, :eventComment, :userId, :lfoId",
                new MapSqlParameterSource("userId", userId)
                        .addValue("matterId", matterId)
                        .addValue("matterEvent", matterEvent.getEventType())
                        .addValue("matterStatus", status)
                        .addValue("eventComment", comment)
                        .addValue("lfoId", lfoId));
    }
}
