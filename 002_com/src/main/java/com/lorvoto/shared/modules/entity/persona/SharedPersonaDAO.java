/*
 * Reads and writes personas, their roles, pinned tabs, status, history and user-to-office links
 * through the inherited named-parameter jdbcTemplate. Each method builds a MapSqlParameterSource,
 * runs either a procedure call (the b_ statements) or inline SQL, and maps rows into DTOs with a
 * lambda RowMapper. The class keeps no state beyond constants, so calls are independent and may
 * come in any order. The client id is passed on every call, either directly or taken from
 * SecurityContext. List arguments are converted by createStringList or createIdList from the base
 * class, and some queries join the converted id list as a table with an object_id column.
 */
package com.lorvoto.shared.modules.entity.persona;

import com.lorvoto.shared.enums.RoleCategory;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.entity.persona.dto.ClientUserPersonaDTO;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaHistoryDTO;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaPinnedTabDTO;
import com.lorvoto.shared.modules.entity.persona.enums.PersonaStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedPersonaDAO extends BaseDAO {

    /**
     * Used both as a bind parameter name (the :persona_id placeholder) and as the result column
     * the mappers read, so renaming it changes the SQL placeholders and the column lookups
     * together.
     */
    public static final String PERSONA_ID = "persona_id";
    public static final String PERSONA_NAME = "persona_name";
    /**
     * Matches the camelCase :clientId placeholder; other statements bind "client_id" as a literal
     * instead, so each SQL string has to be checked against the name it actually binds.
     */
    public static final String CLIENT_ID = "clientId";
    /**
     * Owner name that getPersonaOwner returns for the one special client id.
     */
    private static final String SYSTEM_ENTITY_NAME = "System";

    /**
     * Reads back the persona_id column of the single row the procedure returns; queryForObject
     * throws if there is no row or more than one. The DTO must carry a non-null status, since its
     * status id is read unconditionally.
     */
    public Long updatePersona(PersonaDTO personaDTO) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue(PERSONA_ID, personaDTO.getPersonaId())
            .addValue("personaName", personaDTO.getPersonaName())
            .addValue("personaLevel", EntityType.CLIENT_OFFICE.getEntityType())
            .addValue(CLIENT_ID, personaDTO.getClientId())
            .addValue("ownerEntityId", personaDTO.getOwnerEntityId())
            .addValue("description", personaDTO.getDescription())
            .addValue("statusId", personaDTO.getPersonaStatus().getStatusId())
            .addValue("statusDate", getDate());

        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong(PERSONA_ID);
        // The statement is a bare procedure name followed by its arguments, so the placeholders
        // must follow the procedure's parameter order, and each must match a name added above.
        String sql = "b_persona_upd :persona_id, :personaName, :personaLevel, :clientId, :ownerEntityId, :description, :statusId, :statusDate ";
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    /**
     * Sends the whole role list in a single call, converted by createStringList, so the procedure
     * gets every role in one round trip.
     */
    public void updatePersonaRoles(Long personaId, List<String> roleList) {
        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("personaId", personaId)
            .addValue("roleList", createStringList(roleList));

        String sql = "b_persona_role_upd :personaId, :roleList ";
        jdbcTemplate.update(sql, parameters);
    }

    /**
     * Only each pinned tab's key reaches the procedure; any other DTO field, such as its position,
     * is not sent. The list must not be null because it is streamed.
     */
    public void updatePersonaTabs(Long personaId, Long clientId,
        List<PersonaPinnedTabDTO> personaPinnedTabs) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("personaId", personaId)
            .addValue(CLIENT_ID, clientId)
            .addValue("pinnedTabsList", createStringList(personaPinnedTabs.stream()
                .map(PersonaPinnedTabDTO::getKey).collect(Collectors.toList())));

        String sql = "b_persona_pinned_tabs_upd :personaId, :clientId, :pinnedTabsList";

        jdbcTemplate.update(sql, parameters);
    }

    /**
     * The zero-based rowNum becomes each tab's position, so three rows give positions 0, 1 and 2
     * in the order the database returns them; the query has no ORDER BY.
     */
    public List<PersonaPinnedTabDTO> getPersonaTabs(Long personaId, Long clientId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("personaId", personaId)
            .addValue(CLIENT_ID, clientId);
        RowMapper<PersonaPinnedTabDTO> rowMapper = (rs, rowNum) -> new PersonaPinnedTabDTO(
            rs.getString("tab_type"), rowNum);

        String sql = "SELECT * FROM dbo.persona_pinned_tabs WHERE persona_id = :personaId AND client_id = :clientId";

        return jdbcTemplate.query(sql, parameters, rowMapper);
    }

    /**
     * Returns names of the current client's other personas with status 'PRSACT', excluding
     * personaId itself. Names come back lowercased, so "Sales Team" is returned as "sales team"
     * and callers can compare names without regard to case.
     */
    public List<String> getPersonaNames(Long personaId, SecurityContext securityContext) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue("personaId", personaId)
            .addValue(CLIENT_ID, securityContext.getCurrentClientId());
        RowMapper<String> rowMapper = (rs, rowNum) -> rs.getString(PERSONA_NAME);

        String sql = "SELECT LOWER(persona_name) AS 'persona_name' FROM dbo.persona "
            + "WHERE persona_id <> :personaId AND client_id = :clientId AND status_id = 'PRSACT'";
        return jdbcTemplate.query(sql, parameters, rowMapper);
    }

    /**
     * Status, acting user and event message all go to one procedure call, bound under snake_case
     * names that match its placeholders.
     */
    public void updatePersonaStatus(Long personaId, String statusId, Long userId, Long clientId,
        String eventMessage) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue(PERSONA_ID, personaId)
            .addValue("status_id", statusId)
            .addValue("user_id", userId)
            .addValue("client_id", clientId)
            .addValue("event_message", eventMessage);

        String sql = "b_persona_status_upd :persona_id, :status_id, :user_id, :client_id, :event_message";

        jdbcTemplate.update(sql, parameters);
    }

    public List<RoleDTO> getPersonaRoles(Long personaId, String personaLevel, Long clientId) {
        // Fetched once per call so the mapper does a map lookup per row instead of rebuilding the
        // map.
        Map<String, RoleCategory> roleCategoryMap = RoleCategory.getRoleCategoryMap();

        MapSqlParameterSource parameters = new MapSqlParameterSource(PERSONA_ID, personaId)
            .addValue("persona_level", personaLevel)
            .addValue("client_id", clientId);

        RowMapper<RoleDTO> rowMapper = (rs, rowNum) -> {
            var roleDTO = new RoleDTO();
            roleDTO.setRoleType(rs.getString("role_type"));
            // ResultSet.getBoolean returns false for SQL NULL, so a missing flag reads as not
            // selected; the same holds for email_required_ind.
            roleDTO.setSelected(rs.getBoolean("selected"));
            roleDTO.setRoleDescription(rs.getString("role_type_desc"));
            // A role_cat_id absent from the map gives a null category, since Map.get returns null.
            roleDTO.setRoleCategory(roleCategoryMap.get(rs.getString("role_cat_id")));
            roleDTO.setEmailRequired(rs.getBoolean("email_required_ind"));

            return roleDTO;
        };

        String sql = "b_persona_role_list :persona_id, :persona_level, :client_id";

        return jdbcTemplate.query(sql, parameters, rowMapper);
    }

    /**
     * The anchor ids are bound under the name client_ids for the list procedure. Owner and status
     * description are derived in Java rather than read from the result.
     */
    public List<PersonaDTO> getPersonaList(List<Long> anchorIds) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("client_ids",
            createIdList(anchorIds));

        RowMapper<PersonaDTO> rowMapper = (rs, rowNum) -> {
            var persona = new PersonaDTO();
            persona.setClientId(getLong(rs, "client_id"));
            persona.setPersonaId(getLong(rs, PERSONA_ID));
            PersonaStatus personaStatus = PersonaStatus.fromString(rs.getString("status_id"));
            persona.setPersonaStatus(personaStatus);
            // The description is the enum's display name, not a database column.
            persona.setPersonaStatusDescription(personaStatus.getDisplayName());
            persona.setDescription(rs.getString("description"));
            // Owner depends only on the row's client id: client 100 gives "System", any other
            // gives the CLIENT display name.
            persona.setOwner(getPersonaOwner(persona.getClientId()));
            persona.setPersonaName(rs.getString(PERSONA_NAME));
            persona.setPersonaLevel(EntityType.fromString(rs.getString("persona_level")));

            return persona;
        };

        String sql = "b_persona_list :client_ids";

        return jdbcTemplate.query(sql, parameters, rowMapper);
    }

    /**
     * Links one user to a persona under several parent entities in a single call.
     */
    public void updatePersonaUserRelationship(Long personaId, Long userId,
        List<Long> parentEntityIds, Long clientId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("personaId", personaId)
            .addValue("userId", userId)
            .addValue("parentEntityIds", createIdList(parentEntityIds))
            .addValue(CLIENT_ID, clientId);

        String sql = "b_persona_user_relationship_upd :personaId, :userId, :parentEntityIds, :clientId";

        jdbcTemplate.update(sql, parameters);
    }

    /**
     * Unlike the three-argument relationship lookup, no catch is present here, so a missing
     * persona surfaces as EmptyResultDataAccessException from queryForObject.
     */
    public PersonaDTO getPersona(Long personaId, Long clientId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue(PERSONA_ID, personaId)
            .addValue("client_id", clientId);

        RowMapper<PersonaDTO> rowMapper = (rs, rowNum) -> {
            PersonaDTO personaDTO = new PersonaDTO();
            personaDTO.setPersonaId(rs.getLong(PERSONA_ID));
            personaDTO.setPersonaName(rs.getString(PERSONA_NAME));
            personaDTO.setPersonaLevel(EntityType.fromString(rs.getString("persona_level")));
            personaDTO.setPersonaStatus(PersonaStatus.fromString(rs.getString("status_id")));
            // rs.getLong returns 0 for SQL NULL, so a null client_id becomes 0 rather than null.
            personaDTO.setClientId(rs.getLong("client_id"));
            personaDTO.setDescription(rs.getString("description"));
            // Read with getDate, unlike the history's event_dt, which is read as a timestamp and
            // keeps its time of day.
            personaDTO.setStatusDate(rs.getDate("status_dt"));
            return personaDTO;
        };

        String sql = "b_persona_get :persona_id, :client_id";

        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    /**
     * No persona id is passed, so the procedure is addressed by the user and parent entity pair
     * alone.
     */
    public void removePersonaUserRelationship(Long userId, Long parentEntityId, Long clientId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue("userId", userId)
            .addValue("parentEntityId", parentEntityId)
            .addValue(CLIENT_ID, clientId);

        String sql = "b_persona_user_relationship_del :userId, :parentEntityId, :clientId";

        jdbcTemplate.update(sql, parameters);
    }

    /**
     * Lists every user linked to the persona for the client; client_id is selected but not copied
     * into the DTO, and the office id comes from parent_entity_id.
     */
    public List<ClientUserPersonaDTO> getPersonaUserRelationship(Long personaId, Long clientId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue(PERSONA_ID, personaId)
            .addValue("client_id", clientId);

        RowMapper<ClientUserPersonaDTO> rowMapper = (rs, rowNum) -> {
            var clientUserPersona = new ClientUserPersonaDTO();
            clientUserPersona.setPersonaId(rs.getLong(PERSONA_ID));
            clientUserPersona.setUserId(rs.getLong("user_id"));
            clientUserPersona.setOfficeId(rs.getLong("parent_entity_id"));
            return clientUserPersona;
        };

        String sql = "SELECT persona_id, client_id, parent_entity_id, user_id FROM dbo.persona_user_relationship WHERE persona_id = :persona_id AND client_id = :client_id";

        return jdbcTemplate.query(sql, parameters, rowMapper);
    }

    /**
     * Primitive arguments mean none can be null. Only the empty case is caught and turned into
     * null; two matching rows still make queryForObject throw.
     */
    public ClientUserPersonaDTO getPersonaUserRelationship(long clientId, long officeId,
        long userId) {
        try {
            MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue(CLIENT_ID, clientId)
                .addValue("officeId", officeId)
                .addValue("userId", userId);

            RowMapper<ClientUserPersonaDTO> rowMapper = (rs, rowNum) -> {
                var clientUserPersona = new ClientUserPersonaDTO();
                clientUserPersona.setPersonaId(rs.getLong(PERSONA_ID));
                clientUserPersona.setUserId(rs.getLong("user_id"));
                clientUserPersona.setOfficeId(rs.getLong("parent_entity_id"));
                return clientUserPersona;
            };

            String sql = "SELECT persona_id, client_id, parent_entity_id, user_id FROM dbo.persona_user_relationship WHERE client_id = :clientId AND parent_entity_id = :officeId AND user_id = :userId";

            return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Each row maps to one history entry; initiated_by becomes the entity name and user_id is read
     * through the base getLong helper instead of rs.getLong.
     */
    public List<PersonaHistoryDTO> getPersonaHistory(Long personaId,
        SecurityContext securityContext) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue("personaId", personaId)
            .addValue(CLIENT_ID, securityContext.getCurrentClientId());
        RowMapper<PersonaHistoryDTO> rowMapper = (rs, rowNum) -> {
            var personaHistoryDTO = new PersonaHistoryDTO();
            personaHistoryDTO.setPersonaEventId(rs.getLong("persona_event_id"));
            personaHistoryDTO.setPersonaId(rs.getLong(PERSONA_ID));
            personaHistoryDTO.setEventComment(rs.getString("event_comment"));
            personaHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
            personaHistoryDTO.setEntityName(rs.getString("initiated_by"));
            personaHistoryDTO.setEntityId(getLong(rs, "user_id"));
            personaHistoryDTO.setEventDescription(rs.getString("event_desc"));
            // The event id string is mapped to the EventType enum through fromString.
            personaHistoryDTO.setEditType(EventType.fromString(rs.getString("event_id")));
            personaHistoryDTO.setPersonaChangeLogId(rs.getLong("persona_change_log_id"));
            personaHistoryDTO.setOldValue(rs.getString("old_value"));
            personaHistoryDTO.setNewValue(rs.getString("new_value"));
            personaHistoryDTO.setFieldName(rs.getString("column_name"));
            return personaHistoryDTO;
        };
        String sql = "b_persona_history_list :personaId, :clientId";

        return jdbcTemplate.query(sql, parameters, rowMapper);
    }

    /**
     * Joins persona to add each link's name and keeps only links whose parent entity appears in
     * officeIds; a user with no matching link yields an empty list.
     */
    public List<ClientUserPersonaDTO> getPersonaUserRelationship(Long userId, Long clientId,
        List<Long> officeIds) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue("client_id", clientId)
            .addValue("office_ids", createIdList(officeIds))
            .addValue("user_id", userId);
        RowMapper<ClientUserPersonaDTO> rowMapper = (rs, rowNum) -> {
            var clientUserPersonaDTO = new ClientUserPersonaDTO();
            clientUserPersonaDTO.setPersonaId(rs.getLong(PERSONA_ID));
            clientUserPersonaDTO.setUserId(rs.getLong("user_id"));
            clientUserPersonaDTO.setOfficeId(rs.getLong("parent_entity_id"));
            clientUserPersonaDTO.setPersonaName(rs.getString(PERSONA_NAME));
            return clientUserPersonaDTO;
        };
        String sql = "SELECT pur.persona_id, p.persona_name, pur.client_id, pur.parent_entity_id, pur.user_id FROM dbo.persona_user_relationship AS pur "
            + "JOIN dbo.persona AS p ON pur.persona_id = p.persona_id "
            + "JOIN :office_ids AS oi ON parent_entity_id = oi.object_id WHERE pur.client_id = :client_id AND pur.user_id = :user_id";

        return jdbcTemplate.query(sql, parameters, rowMapper);
    }

    /**
     * COUNT(1) always returns exactly one row, so queryForObject never meets an empty result here.
     * Links to two of three listed offices give a count of 2, which maps to true; a count of 0
     * gives false.
     */
    public boolean checkPersonaRelationshipExistance(Long userId, Long clientId,
        List<Long> officeIds) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
            .addValue("office_ids", createIdList(officeIds))
            .addValue("client_id", clientId)
            .addValue("user_id", userId);

        RowMapper<Boolean> rowMapper = (rs, rowNum) -> rs.getInt("persona_relationship_exist") > 0;

        String sql = "SELECT COUNT(1) AS persona_relationship_exist FROM persona_user_relationship AS pur "
            + "JOIN :office_ids AS o ON pur.parent_entity_id = o.object_id "
            + "WHERE pur.client_id = :client_id AND user_id = :user_id";

        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    /**
     * clientId is compared with a long literal, so the Long is unboxed and compared by value
     * rather than by object identity.
     */
    private String getPersonaOwner(Long clientId) {
        // Personas of client 100 are owned by the system
        return clientId == 100L ? SYSTEM_ENTITY_NAME : EntityType.CLIENT.getDisplayName();
    }
}
