package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.ruleengine.IntakeAction;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;

/**
 * Data access for matter intake request types, intake action visibility and user intake checks.
 * Most queries take a client id to limit rows to that client.
 */
@Component
public class MatterIntakeDAO extends BaseDAO {

    public List<MatterIntakeRequestTypeDTO> getRequestTypes(Long clientId) {
        String sql = "b_matter_intake_request_type_list :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientId", clientId);
        return this.jdbcTemplate.query(sql, params, matterIntakeRequestTypeMapper);
    }

    public MatterIntakeRequestTypeDTO getRequestType(Long requestTypeId, Long clientId) {
        try {
            String sql = "b_matter_intake_request_type_get :clientId, :request_type_id";
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("clientId", clientId)
                    .addValue("request_type_id", requestTypeId);
            // Returns null when no row matches. More than one matching row still throws from
            // queryForObject.
            return this.jdbcTemplate.queryForObject(sql, params, matterIntakeRequestTypeMapper);
        } catch (EmptyResultDataAccessException ex) {
            return null;
        }
    }

    public Long saveRequestType(MatterIntakeRequestTypeDTO requestType, Long clientId) {
        KeyHolder holder = new GeneratedKeyHolder();
        try {
            String sql = "INSERT INTO dbo.matter_intake_request_type(request_type_name, location_id, client_id, assigned_to_entity_id, doc_required_ind, convert_to_matter_ind, active_ind) VALUES(:requestTypeName, :locationId, :clientId, :assignedToEntityId, :docRequiredIndicator, :convertToMatterIndicator, :activeIndicator)";
            MapSqlParameterSource mapParam = new MapSqlParameterSource()
                    .addValue("requestTypeName", requestType.getRequestTypeName())
                    .addValue("locationId", requestType.getLocationId())
                    .addValue("clientId", clientId)
                    .addValue("assignedToEntityId", requestType.getAssignedToId())
                    .addValue("docRequiredIndicator", requestType.getDocumentRequiredIndicator())
                    .addValue("convertToMatterIndicator", requestType.isConvertToMatterIndicator())
                    .addValue("activeIndicator", requestType.isActiveIndicator());
            this.jdbcTemplate.update(sql, mapParam, holder);

            // Returns the key the database generated for the new row.
            return holder.getKey().longValue();

        } catch (EmptyResultDataAccessException ex) {
            return null;
        }
    }

    public void updateRequestType(MatterIntakeRequestTypeDTO requestType, Long clientId) {
        KeyHolder holder = new GeneratedKeyHolder();
        // The update is scoped to the client, so an id from another client matches no row and
        // fails silently. location_id and active_ind are only written on insert and never changed
        // here.
        String sql = "UPDATE matter_intake_request_type SET request_type_name = :requestTypeName, assigned_to_entity_id = :assignedToEntityId, doc_required_ind = :docRequiredIndicator, convert_to_matter_ind = :convertToMatterIndicator WHERE matter_intake_request_type_id = :requestTypeId AND client_id = :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("requestTypeName", requestType.getRequestTypeName())
                .addValue("assignedToEntityId", requestType.getAssignedToId())
                .addValue("requestTypeId", requestType.getRequestTypeId())
                .addValue("clientId", clientId)
                .addValue("docRequiredIndicator", requestType.getDocumentRequiredIndicator())
                .addValue("convertToMatterIndicator", requestType.isConvertToMatterIndicator());
        this.jdbcTemplate.update(sql, params);
    }

    public List<ExternalUserIntakeDTO> getExternalUserIntakes(Long userId) {
        String sql = "b_matter_external_user_intake_list :user_id";
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("user_id", userId);
        List<ExternalUserIntakeDTO> intakes = this.jdbcTemplate.query(sql, params, this::mapExternalUserRow);
        return intakes;
    }

    public boolean isUserAssignedToAnyIntakeAsOwner(Long userId, Long clientId) {
        // TOP 1 1 makes this an existence check: at most one row comes back, holding the constant
        // 1.
        String sql = "SELECT TOP 1 1 FROM dbo.matter_intake_request_type a JOIN dbo.controller b ON a.assigned_to_entity_id = b.controller_id WHERE b.user_ID =:userId AND a.client_id =:clientId";
        MapSqlParameterSource mapParam = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("userId", userId);
        List<Long> userList = this.jdbcTemplate.query(sql, mapParam, this::mapIdRowA);
        return !userList.isEmpty();
    }

    public void updateIntakeActionVisibility(Long intakeId, Long clientId, List<String> intakeActions) {
        String sql = "INSERT INTO dbo.matter_intake_action_visibility(matter_intake_action_id, visibility_ind, matter_intake_id) VALUES(:actionType, :visibilityIndicator, :intakeId)";
        MapSqlParameterSource mapSource = new MapSqlParameterSource();
        for (String action : intakeActions) {
            // The same parameter source is reused for every action, so each pass overwrites
            // actionType and clientId and intakeId stays the same. The existing rows for the
            // action are set to 0 before the new visible row is inserted, so the newest row for an
            // action is the visible one. Earlier rows are kept, not deleted. An empty list writes
            // nothing.
            this.jdbcTemplate.update("UPDATE dbo.matter_intake_action_visibility SET visibility_ind =0 WHERE matter_intake_action_id =:actionType AND client_id =:clientId AND matter_intake_id =:intakeId", mapSource.addValue("intakeId", intakeId).addValue("actionType", action).addValue("clientId", clientId));
            this.jdbcTemplate.update(sql, mapSource.addValue("actionType", action).addValue("visibilityIndicator", 1));
        }
    }

    public Map<IntakeAction, Boolean> getIntakeActionVisibility(Long intakeId, Long clientId) {
        Map<IntakeAction, Boolean> visibility = new HashMap<>();
        // Every action starts as hidden, so an action with no stored row reads as false rather
        // than missing from the map.
        for (IntakeAction action : IntakeAction.values()) {
            visibility.put(action, false);
        }
        String sql = "SELECT matter_intake_action_id, visibility_ind FROM dbo.matter_intake_action_visibility WHERE matter_intake_id =:intakeId AND client_id =:clientId";
        MapSqlParameterSource param = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("intakeId", intakeId);
        this.jdbcTemplate.query(sql, param, (ResultSet rs) -> {
            // Rows are applied in result order, so if an action has several rows the last one
            // returned wins. IntakeAction.valueOf throws if the stored id does not exactly match a
            // constant name.
            visibility.put(IntakeAction.valueOf(rs.getString("matter_intake_action_id")), rs.getBoolean("visibility_ind"));
        });
        return visibility;

    }

    public void resetIntakeActionVisibilityImpactedByRule(Long matterId, Long clientId) {
        MapSqlParameterSource lookupSource = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", clientId);
        // The one lookup source serves both queries; the rule query simply ignores matterId.
        List<Long> intakes = this.jdbcTemplate.query("SELECT matter_intake_id FROM dbo.matter_intake WHERE matter_id =:matterId AND client_id =:clientId", lookupSource, this::mapIdRowB);
        List<Long> rules = this.jdbcTemplate.query("SELECT intake_rule_id FROM dbo.intake_rule WHERE client_id =:clientId", lookupSource, this::mapIdRowA);
        MapSqlParameterSource mapSource = new MapSqlParameterSource();
        String sql = "UPDATE dbo.matter_intake_action_visibility SET visibility_ind =0 WHERE matter_intake_id =:intakeId AND intake_rule_id =:ruleId";
        // This runs one UPDATE per intake and rule pair, e.g. 3 intakes and 4 rules give 12
        // statements. If either list is empty, nothing is updated.
        for (Long intake : intakes) {
            for (Long ruleId : rules) {
                this.jdbcTemplate.update(sql, mapSource.addValue("intakeId", intake).addValue("ruleId", ruleId));
            }
        }
    }

    public boolean checkUserHasAtleastOneIntake(SecurityContext securityContext) {
        // This is not filtered by client, so an intake the user created under any client counts.
        String sql = "SELECT TOP 1 1 FROM dbo.matter_intake WHERE created_by =:securityContextUserId";
        MapSqlParameterSource mapsource = new MapSqlParameterSource().addValue("securityContextUserId",
                securityContext.getUserId());
        List<Long> userList = this.jdbcTemplate.query(sql, mapsource, this::mapIdRowA);
        return !userList.isEmpty();
    }

    private Long mapIdRowA(ResultSet rs, int rowNum) throws SQLException {

        // getLong returns 0 for SQL NULL.
        return rs.getLong(1);

    }

    private Long mapIdRowB(ResultSet rs, int rowNum) throws SQLException {

        return rs.getLong(1);

    }

    private Long mapIdRowC(ResultSet rs, int rowNum) throws SQLException {

        return rs.getLong("client_id");

    }

    private Long mapIdRowD(ResultSet rs, int rowNum) throws SQLException {

        return rs.getLong("intake_id");

    }

    private Optional<String> mapOptionalRowA(ResultSet rs, int rowNum) throws SQLException {
        // A NULL first column becomes an empty Optional.
        return Optional.ofNullable(rs.getString(1));

    }

    private MatterIntakeClientPortalDTO mapClientPortalRow(ResultSet rs, int rowNum) throws SQLException {

        MatterIntakeClientPortalDTO dto = new MatterIntakeClientPortalDTO();
        // Only the first column is read, as the active indicator.
        dto.setActiveIndicator(rs.getBoolean(1));
        return dto;

    }

    private Optional<String> mapOptionalRowB(ResultSet rs, int rowNum) throws SQLException {
        return Optional.ofNullable(rs.getString(1));

    }

    private ExternalUserIntakeDTO mapExternalUserRow(ResultSet rs, int rowNum) throws SQLException {

        ExternalUserIntakeDTO dto = new ExternalUserIntakeDTO();
        // NULL ids map to 0, not null.
        dto.setIntakeId(rs.getLong("intake_id"));
        dto.setRequestTypeId(rs.getLong("matter_intake_request_type_id"));
        return dto;

    }

}
