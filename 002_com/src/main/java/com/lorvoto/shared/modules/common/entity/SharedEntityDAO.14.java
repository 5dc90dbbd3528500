package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.event.EventType;

import java.sql.Types;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings({"SqlDialectInspection", "Duplicates", "SqlNoDataSourceInspection"})
public class SharedEntityDAO extends BaseDAO {

    ///////////////
    ////  STORED PROCEDURE CALLS
    //////////////

    /**
     * <p>Update the identification of an SSO user.</p>
     *
     * @param userEntityId the id of the entity which the login Id is associated to
     * @param loginEmailId The user's login id
     */
    public Long updateSSOLogin(Long userEntityId, String loginEmailId) {
        // Named parameters become positional placeholders, so their order here must match the
        // procedure's signature.
        final String updateUserProfileStoredProcSQL = "b_sso_user_profile_upd :entityId, :loginId";

        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("entityId", userEntityId)
                .addValue("loginId", loginEmailId);

        // queryForObject throws if the procedure returns no row or more than one.
        return jdbcTemplate.queryForObject(updateUserProfileStoredProcSQL, parameters, (rs, rowNum) -> _lambda$50(rs, rowNum));
    }

    ///////////////
    ////  STORED PROCEDURE CALLS
    //////////////

    /**
     * <p>Update the main office of a user.</p>
     *
     * @param officeEntityId The entity of the office which should be updated
     * @param userEntityId   The entity of the user to update
     * @param eventID        the event id passed to the stored procedure
     */
    public void updateUserMainOffice(Long userEntityId, Long officeEntityId, Long eventID) {
        final String STORED_PROCEDURE_SQL = "b_user_main_office_upd :userEntityId, :officeEntityId, :eventId";

        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("userEntityId", userEntityId)
                .addValue("officeEntityId", officeEntityId)
                .addValue("eventId", eventID);

        jdbcTemplate.update(STORED_PROCEDURE_SQL, parameters);
    }

    /**
     * Call the stored procedure for getting a user's main office.
     *
     * @param entityId - The id for which we need the office for
     */
    public Long getUserMainOfficeId(Long entityId) {
        final String STORED_PROCEDURE_SQL = "b_user_main_office_get :entityId";

        MapSqlParameterSource parameters = new MapSqlParameterSource("entityId", entityId);
        // This throws EmptyResultDataAccessException when no main office row comes back; it does
        // not return null.
        return jdbcTemplate.queryForObject(STORED_PROCEDURE_SQL, parameters, (rs, rowNum) -> _lambda$51(rs, rowNum));
    }

    ///////////////
    ////  STORED PROCEDURE CALLS
    //////////////

    /**
     * Update an entity address.
     */
    public void updateEntityAddress(EntityAddressDTO entityAddressDTO, Long workFlowEventId) {
        // Only workFlowEventId is written into the SQL text instead of being bound, so a null
        // becomes the word null in the call. The order of the names in this string sets the order
        // of the procedure's arguments.
        final String queryStoredProfSQL = "b_ent_addr_upd :entityId, :address1, :address2, :address3, :city, :stateCode, :zipCode, :phone, :phoneExtension, :fax,"
                + workFlowEventId + ", :countryCode, :addressType.addressType, :mobilePhone, :mobileDialCode, :mobileIso2Code";


        // Each :name is read from the DTO property of the same name, and :addressType.addressType
        // reads a nested property. A rename on the DTO breaks this call when it runs, not when it
        // compiles.
        BeanPropertySqlParameterSource parameters = new BeanPropertySqlParameterSource(entityAddressDTO);

        jdbcTemplate.update(queryStoredProfSQL, parameters);
    }

    /**
     * Get a list of user events for the given entity and event type.
     *
     * @param eventType
     * @param userId
     * @return
     */
    public List<Long> getTermsAndConditionExceptedEvent(Long userId, EventType eventType) {
        final String GET_AGREED_USER_TERMS_SQL = "b_user_evt_list_by_ent_evt :entityId, :eventId";

        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("entityId", userId).addValue("eventId", eventType.getEventType());
        // An empty list is returned when the procedure yields no rows.
        return jdbcTemplate.query(GET_AGREED_USER_TERMS_SQL, parameters, (rs, rowNum) -> _lambda$52(rs, rowNum));
    }

    ///////////////
    ////  STORED PROCEDURE CALLS
    //////////////

    /**
     * <p>Call the stored procedure for updating the active status of a user.</p>
     *
     * @param userId          The ID of the user whose active indicator is to be changed
     * @param entityEventId
     * @param activeIndicator The new active indicator
     */
    public void updateUserProfileActiveIndicator(Long userId, String activeIndicator, Long entityEventId) {
        final String UPDATE_USER_PROFILE_ACTIVE_IND_SQL = "b_user_profile_active_ind_upd :userId, :activeIndicator, :entityEventId";

        // entityEventId is given an explicit NUMERIC type so that a null value still binds with a
        // known SQL type.
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("activeIndicator", activeIndicator)
                .addValue("entityEventId", entityEventId, Types.NUMERIC);


        jdbcTemplate.update(UPDATE_USER_PROFILE_ACTIVE_IND_SQL, parameters);
    }

    /**
     * Check the type of the entity.
     *
     * @param entityId - entity id
     * @return - An EntityType for the entity
     */
    public EntityType geteEntityType(Long entityId) {
        final String ENTITY_TYPE_SQL = "SELECT entity_type FROm dbo.entity WHERE entity_id = :entityId";

        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("entityId", entityId);
        // An entity id with no row throws EmptyResultDataAccessException, so there is no null
        // result.
        return jdbcTemplate.queryForObject(ENTITY_TYPE_SQL, parameters, (rs, rowNum) -> EntityType.lookupWithException(rs.getString(1)));
    }

    /**
     * Look up the entity id that matches the given SSO id; null when there is none.
     *
     * @param entityId
     * @param ssoId
     * @return
     */
    public Long getEntityIdBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
        final String CHECK_SSO_ID_SQL = "p_check_sso_id :entityId, :ssoId, :caseSensitiveIndicator";

        try {


            MapSqlParameterSource parameters = new MapSqlParameterSource("entityId", entityId)
                    .addValue("ssoId", ssoId)
                    .addValue("caseSensitiveIndicator", BooleanUtil.toString(caseSensitiveIndicator));

            // queryForObject needs exactly one row. Several rows still throw, and only the empty
            // case is caught below.
            return jdbcTemplate.queryForObject(CHECK_SSO_ID_SQL, parameters, (rs, rowNum) -> _lambda$54(rs, rowNum));
        } catch (EmptyResultDataAccessException ex) {

            // No match from p_check_sso_id is reported as null rather than as an exception.
            return null;
        }
    }
}
