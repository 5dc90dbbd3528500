package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;
import com.lorvoto.shared.jdbc.BaseDAO;

import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {

    /**
     * Get entity id of user with given clientId and entityGuid
     *
     * @param clientId   id of the client entity
     * @param entityGuid guid of the user entity
     * @return id of entity of type CLIND, or null if none is found
     */
    public Long getClientUserEntityIdByGuid(Long clientId, String entityGuid) {
        try {
            // The same clientId is bound to both :clientId placeholders. No match yields null.
            // More than one matching row throws IncorrectResultSizeDataAccessException, which is
            // not caught here.
            return jdbcTemplate.queryForObject(
                    "SELECT e.entity_id FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id "
                            + "WHERE e.entity_guid = :entityGuid AND e.active_ind = 'T' AND er.parent_entity_id = :clientId\n"
                            + "  AND er.role_type = 'ANCHOR' AND e.entity_type = 'CLIND' AND client_id = :clientId",
                    new MapSqlParameterSource("entityGuid", entityGuid).addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong(1)
            );
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Gets user available offices list.
     *
     * @param userId   the current user id
     * @param clientId the client id
     * @return list of offices
     */
    public List<UserOfficeAddressDTO> getClientUserAvailableOfficeList(Long clientId, Long userId) {
        // The procedure takes client then user positionally, so the bind order here follows the
        // SQL, not the parameter order in the Javadoc.
        return jdbcTemplate.query("b_user_office_list :client_id, :user_id",
            new MapSqlParameterSource("client_id", clientId).addValue("user_id", userId), (rs, i) -> _lambda$79(rs, i));
    }

    /**
     * Gets user available division list.
     *
     * @param userId   the current user id
     * @param clientId the client id
     * @return list of divisions
     */
    public List<ClientDivisionDTO> getClientUserAvailableDivisionList(Long clientId, Long userId) {
        // Arguments are bound client first, then user, matching the procedure call.
        return jdbcTemplate.query("p_cl_user_div_list :client_id, :user_id",
            new MapSqlParameterSource("client_id", clientId).addValue("user_id", userId), (rs, i) -> _lambda$80(rs, i));
    }

    /**
     * Gets list of active users for given client id
     *
     * @param entityId the client entity id
     * @return list of active users
     */
    public List<EntityDTO> getActiveUsers(Long entityId) {
        return jdbcTemplate.query("b_client_active_user_list :entityId", new MapSqlParameterSource("entityId", entityId),
                (rs, i) -> _lambda$81(rs, i));

    }

    /**
     * Gets list of users for Wam Migration for given client id
     *
     * @param entityId the parent entity id
     * @return list of active users of type CLIND
     */
    public List<EntityDTO> getActiveUsersForWamMigration(Long entityId) {
        try {
            // Both the entity and its user profile must be in state 'T' or 'O'. DISTINCT removes
            // duplicates that several matching role or profile rows would produce. Sorting by
            // name, then id, keeps users with the same name in a fixed order.
            return jdbcTemplate.query("SELECT DISTINCT e.entity_id, e.entity_name, e.entity_guid\n"
                            + "         FROM dbo.entity  AS e, dbo.entity_role  AS er, dbo.user_profile  AS up\n"
                            + "         WHERE \n"
                            + "            e.entity_id = er.child_entity_id AND \n"
                            + "            er.parent_entity_id = :entityId AND \n"
                            + "            er.role_type = 'ANCHOR' AND \n"
                            + "            e.entity_type = 'CLIND' AND \n"
                            + "            e.active_ind IN ('T','O') AND \n"
                            + "            up.entity_id = e.entity_id AND \n"
                            + "            up.active_ind IN ('T','O')\n"
                            + "         ORDER BY e.entity_name, e.entity_id",
                    new MapSqlParameterSource("entityId", entityId),
                    (rs, i) -> _lambda$82(rs, i));

        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Check if legal request is enabled for the given client
     *
     * @param clientId Client's entity id
     * @return true if legal request is enabled
     */
    public boolean isLegalRequestEnabled(Long clientId) {
        try {
            // No row from the procedure means disabled. A SQL NULL in is_enabled also reads as
            // false through getBoolean.
            return jdbcTemplate.queryForObject("b_legal_request_enabled_get :clientId", new MapSqlParameterSource("clientId", clientId),
                    (rs, rowNum) -> rs.getBoolean("is_enabled"));
        } catch (EmptyResultDataAccessException e) { // NOSONAR
            return false;
        }
    }

    /**
     * The NONE licence type is bound only so that, when no row exists yet, the fallback insert
     * creates one with licence type NONE. The update itself changes only the username.
     */
    public void updateQuickSightUsername(long entityId, String quicksightUserName) {
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("registered", QuickSightUserLicenseType.NONE.name())
                .addValue("username", quicksightUserName)
                .addValue("userId", entityId);
        int rowsAffected = jdbcTemplate
                .update("UPDATE dbo.user_profile_quicksight SET quicksight_username = :username WHERE entity_id = :userId ", params);
        // No existing row for this user yet, so create one
        if (rowsAffected == 0) {
            insertQuicksightRegistered(params);
        }
    }

    public void updateQuickSightRegistered(long entityId, QuickSightUserLicenseType licenseType) {
        // The username is bound as null, so a row created by the fallback insert starts with no
        // QuickSight username.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("registered", licenseType.name())
                .addValue("username", null)
                .addValue("userId", entityId);
        int rowsAffected = jdbcTemplate
                .update("UPDATE dbo.user_profile_quicksight SET quicksight_registered = :registered WHERE entity_id = :userId ", params);
        // No existing row for this user yet, so create one
        if (rowsAffected == 0) {
            insertQuicksightRegistered(params);
        }
    }

}
