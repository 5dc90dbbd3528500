package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.EntityType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Work Intake Data Access
 */
@Component
public class MatterIntakeDAO extends BaseDAO {

    private static final String GET_MATTER_INTAKE_REQUEST_TYPE_ID = "select matter_intake_request_type_id from dbo.matter_intake_request_type where client_id = :clientId and request_type_guid = :requestTypeGuid";
    /**
     * Matches only matters still in INTAKE status; a matter with the same guid in any other status
     * gives no row.
     */
    private static final String GET_W_INTAKE_ID_BY_GUID = "SELECT matter_id FROM dbo.matter WHERE client_id = :clientId and matter_guid = :workIntakeGuid AND status_id = 'INTAKE'";
    /**
     * Only the two event codes are selected, newest first, so the first element of the result is
     * the latest of them.
     */
    private static final String GET_MORE_INFO_EVENTS = "SELECT event_id from matter_event where client_id = :clientId AND matter_id = :matterId and event_id in ('INTNMI', 'INTRTO') ORDER BY event_dt DESC";
    private static final String GET_W_INTAKE_REQUEST_ID = "SELECT mirt.matter_intake_request_type_id FROM dbo.matter_intake_request_type AS mirt JOIN dbo.matter AS m ON m.intake_request_type_id = mirt.matter_intake_request_type_id WHERE m.matter_id = :workIntakeId AND mirt.client_id = :clientId";

    private static final String GET_EXTERNAL_USER_INTAKE = "b_external_reviewer_get :user_id, :entity_type";
    private static final String GET_EXTERNAL_USER_INTAKE_LIST = "b_external_user_intake_list :userId";

    public Long getRequestTypeIdByGuid(long clientId, String requestTypeGuid) {
        try {
            var rowMapper = (RowMapper<Long>) (rs, rowNum) -> rs.getLong("matter_intake_request_type_id");
            var params = new MapSqlParameterSource("clientId", clientId).addValue("requestTypeGuid", requestTypeGuid);

            return jdbcTemplate.queryForObject(GET_MATTER_INTAKE_REQUEST_TYPE_ID, params, rowMapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    public Long getWorkIntakeIdByGuid(Long clientId, String workIntakeGuid) {
        try {
            var rowMapper = (RowMapper<Long>) (rs, rowNum) -> rs.getLong("matter_id");
            var params = new MapSqlParameterSource("clientId", clientId).addValue("workIntakeGuid", workIntakeGuid);

            return jdbcTemplate.queryForObject(GET_W_INTAKE_ID_BY_GUID, params, rowMapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Returns event_id strings in query order; no matching events give an empty list.
     */
    public List getMoreInfoEvents(Long clientId, Long matterId) {
        // A fresh list per call, filled by the extractor below.
        var moreInfoEvents = new ArrayList();
        var params = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("matterId", matterId);
        return jdbcTemplate.query(
                GET_MORE_INFO_EVENTS,
                params,
                (ResultSetExtractor<List>) rs -> {
                    while (rs.next()) {
                        moreInfoEvents.add(rs.getString("event_id"));
                    }
                    return moreInfoEvents;
                }
        );
    }

    public Long getWorkIntakeRequestId(Long workIntakeId, Long clientId) {
        var rowMapper = (RowMapper<Long>) (rs, rowNum) -> rs.getLong("matter_intake_request_type_id");
        var params = new MapSqlParameterSource("workIntakeId", workIntakeId)
            .addValue("clientId", clientId);
        // Unlike the guid lookups, a missing row is not caught here, so
        // EmptyResultDataAccessException reaches the caller.
        return jdbcTemplate.queryForObject(GET_W_INTAKE_REQUEST_ID, params, rowMapper);
    }

    public Optional<ExternalUserIntakeDTO> getExternalUser(Long userId) {
        var rowMapper = (RowMapper<Optional<ExternalUserIntakeDTO>>) (rs, rowNum) -> _lambda$19(rs, rowNum);
        var params =
                new MapSqlParameterSource()
                        .addValue("user_id", userId)
                        .addValue("entity_type", EntityType.EXTERNAL_USER.getEntityType());
        return jdbcTemplate.queryForObject(GET_EXTERNAL_USER_INTAKE, params, rowMapper);
    }

    public List<ExternalUserIntakeDTO> getExternalUserIntakes(Long userId) {
        var params = new MapSqlParameterSource().addValue("userId", userId);
        return jdbcTemplate.query(GET_EXTERNAL_USER_INTAKE_LIST, params, (rs, rowNum) -> _lambda$20(rs, rowNum));
    }
}
