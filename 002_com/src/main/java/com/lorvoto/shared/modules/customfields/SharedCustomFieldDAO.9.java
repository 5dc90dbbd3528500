package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.enums.CustomFieldEvent;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.List;
import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Named-parameter queries and procedure calls for custom field locations, attributes, history and
 * unpublished entities.
 */
@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {

    public Long getLocationIdByGuid(Long clientId, String locationGuid, String locationType) {
        try {
            // Location type is matched as a prefix; a blank type matches any location type
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                    .addValue("locationGuid", locationGuid)
                    .addValue("locationType", StringUtils.isNotBlank(locationType) ? locationType + "%" : "%");
            // The clientId argument is compared with the client's EXTERNALID, not its ID.
            String sql = "SELECT l.ID AS location_id " +
                    "FROM V_LOCATION AS l " +
                    "JOIN V_CLIENT AS c " +
                    "ON c.ID = l.CLIENT_ID " +
                    "WHERE c.EXTERNALID = :clientId AND l.GUID = :locationGuid AND l.LOCATIONTYPE LIKE :locationType";
            // getLong gives 0, not null, when the column is SQL NULL.
            RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("location_id");
            // Zero rows throws EmptyResultDataAccessException, which becomes null; more than one
            // match throws and is not caught here.
            return jdbcTemplate.queryForObject(sql, params, mapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    public List<Long> getAttrIdByLocationId(Long locationId) {
        MapSqlParameterSource params = new MapSqlParameterSource("locationId", locationId);
        String sql = " SELECT ATTRID " +
                "FROM V_LOCATIONCDATTR l " +
                "JOIN V_CDATTR a " +
                "ON a.ID = l.ATTRID " +
                "WHERE a.CONFIGID =1 AND l.LOCATIONID = :locationId";
        RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("ATTRID");
        return jdbcTemplate.query(sql, params, mapper);
    }

    public Long getLocationIdByMatterId(Long matterId) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
            String sql = "SELECT mr.location_id FROM matter_intake_request_type mr JOIN matter m ON mr.matter_intake_request_type_id = m.intake_request_type_id WHERE  m.matter_id = :matterId";
            RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("location_id");
            // Returns null when the matter has no matching request type; several matches throw.
            return jdbcTemplate.queryForObject(sql, params, mapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    public List<CustomFieldHistoryDTO> getCustomFieldHistory(Long clientId) {
        try {
            // The procedure takes the client id from getLHClientId, not the id passed in.
            String sql = "b_ucdf_admin_history_list " + ":lh_client_id";
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("lh_client_id", getLHClientId(clientId));
            return jdbcTemplate.query(sql, params, customFieldAdminHistoryDTORowMapper);
        } catch (EmptyResultDataAccessException ex) {
            return Collections.emptyList();
        }
    }

    public List<CustomFieldHistoryDTO> getCustomFieldHistoryByFieldId(SecurityContext securityContext, Long attrId) {
        try {
            // The procedure's parameters are positional, so this order must match its signature.
            String sql = "b_ucdf_field_history_list " + ":lh_client_id, :attr_id, :entity_id";
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("lh_client_id", getLHClientId(securityContext.getCurrentClientId()))
                    .addValue("attr_id", attrId)
                    .addValue("entity_id", Long.valueOf(securityContext.getEntityId()));
            return jdbcTemplate.query(sql, params, customFieldHistoryDTORowMapper);
        } catch (EmptyResultDataAccessException ex) {
            return Collections.emptyList();
        }
    }

    @SneakyThrows
    public CustomFieldHistoryDTO getCustomFieldHistoryDTO(ResultSet rs) {
        CustomFieldHistoryDTO customFieldHistoryDTO = new CustomFieldHistoryDTO();
        customFieldHistoryDTO.setEventDate(rs.getTimestamp("event_date"));
        String initiatedBy = rs.getString("initiated_by");
        customFieldHistoryDTO.setEntityName(initiatedBy);
        // An event type with no enum match keeps its raw text as the description and leaves the
        // event unset.
        CustomFieldEvent customFieldEvent = CustomFieldEvent.getEnumFromEventType(rs.getString("cd_event_type"));
        if (customFieldEvent != null) {
            customFieldHistoryDTO.setCustomFieldEvent(customFieldEvent);
            customFieldHistoryDTO.setEventDescription(customFieldEvent.getType());
        } else {
            customFieldHistoryDTO.setEventDescription(rs.getString("cd_event_type"));
        }
        return customFieldHistoryDTO;
    }

    public String getInitiatedByValue(String initiatedBy, String userType, SecurityContext securityContext) {
        // Admin actions seen by a client user who is not aliasing show a fixed name in place of
        // the real initiator.
        if ("ADMIN".equals(userType) && securityContext.isClientUser() && !securityContext.isAliasing()) {
            return "ExampleCorp";
        } else {
            return initiatedBy;
        }
    }

    public List<UnpublishedCustomFieldEntity> getUnpublishedCustomFieldEntities(SecurityContext user) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()));
            String sql = "b_ucdf_unpublished_entity_list :lhClientId";

            RowMapper<UnpublishedCustomFieldEntity> mapper = (rs, rowNum) -> {
                UnpublishedCustomFieldEntity entity = new UnpublishedCustomFieldEntity();
                entity.setEntityId(rs.getLong(ENTITY_ID));
                entity.setEntityType(rs.getString(ENTITY_TYPE));
                entity.setEntityDetails(rs.getString(ENTITY_DETAILS));
                entity.setReference(rs.getString(REFERENCE));
                entity.setEntityTypeId(rs.getInt(TYPE_ID));
                entity.setOpenedDate(rs.getTimestamp(OPENED_DATE));
                entity.setSolicitorFeeEarner(rs.getString(CASE_HANDLER));

                // Client columns are read only for non-client users; for client users clientId and
                // client stay unset.
                if (!user.isClientUser()) {
                    entity.setClientId(rs.getLong(CLIENT_ID));
                    entity.setClient(rs.getString(CLIENT));
                }
                entity.setUnpublishedUCDFInstanceCount(rs.getInt(UNPUBLISHED_CDF_INSTANCE_COUNT));
                return entity;
            };

            return jdbcTemplate.query(sql, params, mapper);
        } catch (EmptyResultDataAccessException e) {
            return Collections.emptyList();
        }
    }
}
