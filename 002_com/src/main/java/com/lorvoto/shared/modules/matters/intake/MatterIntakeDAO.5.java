package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeHistoryDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * All queries use the inherited named-parameter jdbcTemplate, so each :name in the SQL must match
 * a key added to the parameter source.
 */
@Component
public class MatterIntakeDAO extends BaseDAO {

    /**
     * queryForObject throws when no row matches, or when more than one does, rather than returning
     * null.
     */
    public String getMatterIntakeRequestTypeGuid(Long requestTypeId, Long clientId) {
        String sql = "SELECT request_type_guid "
                + "FROM dbo.matter_intake_request_type "
                + "WHERE client_id = :clientId "
                + "AND matter_intake_request_type_id = :requestTypeId";

        RowMapper<String> rowmapper = (rs, rowNum) -> rs.getString("request_type_guid");

        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("requestTypeId", requestTypeId)
                ;

        return this.jdbcTemplate.queryForObject(sql, params, rowmapper);
    }

    /**
     * Returns the number of rows changed, so 0 means no request type has that id.
     */
    public int activateRequestType(Long requestTypeId, boolean activeIndicator) {
        String sql = "UPDATE matter_intake_request_type "
                + "SET active_ind = :activeIndicator "
                + "WHERE matter_intake_request_type_id = :requestTypeId "
                ;

        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("activeIndicator", activeIndicator)
                .addValue("requestTypeId", requestTypeId)
                ;

        return this.jdbcTemplate.update(sql, params);
    }

    public boolean isIntake(Long matterId) {
        String sql = "b_matter_intake_status_get :matterId";
        SqlParameterSource params = new MapSqlParameterSource("matterId", matterId);

        // Only the first row is read. An empty result yields null, which the check below turns
        // into false.
        ResultSetExtractor<Boolean> extractor = rs -> {
            while (rs.next()) {
                return rs.getBoolean("isIntake");
            }
            return null;
        };

        return Boolean.TRUE.equals(jdbcTemplate.query(sql, params, extractor));
    }

    public List<MatterIntakeRequestTypeHistoryDTO> getRequestTypeHistory(Long requestTypeId, Long clientId) {
        // The procedure takes its arguments by position, so this order must match its parameter
        // list.
        String sql = "b_work_intake_request_type_history_get :requestTypeId, :clientId";

        RowMapper<MatterIntakeRequestTypeHistoryDTO> mapper = (rs, rowNum) -> {
            MatterIntakeRequestTypeHistoryDTO history = new MatterIntakeRequestTypeHistoryDTO();
            history.setDetails(rs.getString("details"));
            history.setOperationBy(rs.getString("operationBy"));
            history.setOperationDate(rs.getDate("operationDate"));
            history.setEventDate(rs.getDate("eventDate"));

            return history;
        };

        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("requestTypeId", requestTypeId)
                .addValue("clientId", clientId);

        // Returns an empty list when the procedure gives no rows.
        return this.jdbcTemplate.query(sql, params, mapper);
    }

    public void addRequestTypeHistory(MatterIntakeRequestTypeDTO requestType,
                                      EventType eventType,
                                      String eventDescription,
                                      SecurityContext securityContext,
                                      Long matterIntakeID) {
        // The event date comes from the application clock at call time.
        Date date = Calendar.getInstance().getTime();
        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterIntakeRequestTypeId", matterIntakeID)
                .addValue("eventDate", date)
                .addValue("entityId", securityContext.getEntityId())
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("actionEventId", eventType.toString())
                .addValue("details", eventDescription)
                ;

        // Arguments are positional, so reordering these names changes which value lands in which
        // procedure parameter.
        String sql = "b_work_intake_request_history_upd :matterIntakeRequestTypeId, :eventDate, :entityId, :clientId, :actionEventId, :details";
        this.jdbcTemplate.update(sql, params);
    }

    public String getClientPortalGuidByTaskId(final Long taskId) {
        SqlParameterSource paramSource = new MapSqlParameterSource().addValue("taskId", taskId);
        RowMapper<String> rowMapper = (rs, rowNum) -> rs.getString("client_portal_guid");
        // Throws unless the task resolves to exactly one portal row.
        return this.jdbcTemplate.queryForObject("select client_portal_guid from matter_intake_client_portal p" +
                " JOIN matter m on m.client_id = p.client_id" +
                " JOIN work_task w on w.related_object_id = m.matter_id" +
                " where w.client_id = p.client_id and w.work_task_id = :taskId",
                paramSource, rowMapper);
    }

    public String getClientPortalGuidByIntakeId(final Long intakeId) {
        SqlParameterSource paramSource = new MapSqlParameterSource().addValue("intakeId", intakeId);
        RowMapper<String> rowMapper = (rs, rowNum) -> rs.getString("client_portal_guid");
        // The intake id is bound in the join condition, so only portals of that matter's client
        // can match. Exactly one row is still required.
        return this.jdbcTemplate.queryForObject("select client_portal_guid from matter_intake_client_portal p"
                + " JOIN matter m on m.matter_id = :intakeId "
                + " where m.client_id = p.client_id", paramSource, rowMapper);
    }
}
