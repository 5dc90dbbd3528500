package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Single-row lookups by entity id turn a missing row into "", except getUserSsoId, which returns
 * null.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
  /**
   * Returns only active entities ('T') where the user is the child side of a 'CLUSAD' role row for
   * the given client; the entity is the parent side.
   */
  private static final String SQL_USER_ADMIN_IDS_QUERY =
      "SELECT e.entity_id AS entity_id FROM dbo.entity AS e JOIN dbo.entity_role AS er ON er.parent_entity_id = e.entity_id WHERE e.entity_type = :entityType AND er.role_type = 'CLUSAD' AND er.child_entity_id = :userId AND er.client_id = :clientId AND e.active_ind='T'";
  private static final String SQL_GET_ENTITY_NAME = "SELECT entity_name FROM dbo.entity WHERE entity_id = :entityId";
  /**
   * These person queries bind :entity_id, so their parameter sources must use the key "entity_id",
   * not "entityId" as in the entity-name query.
   */
  private static final String SQL_GET_USER_EMAIL = "SELECT email_address FROM dbo.person WHERE entity_id = :entity_id";
  private static final String SQL_GET_USER_ECM_OC_PUGID = "SELECT ecm_oc_pguid FROM dbo.person WHERE entity_id = :entity_id";
  private static final String SQL_GET_USER_LEXIS_ID = "SELECT wam_user_login_id FROM dbo.person WHERE entity_id = :entity_id";
  private static final String SQL_GET_USER_SSO_ID = "SELECT external_uid FROM dbo.person WHERE entity_id = :entity_id";
  private static final String SQL_CLIENT_USER_PROFILE_HISTORY_LIST ="b_client_user_profile_history_list :userId";

  /**
   * Retrieves the ids of the active entities of the given type for which the user is a cluster administrator
   * ('CLUSAD') within the current client.
   *
   * @param userId id of the user
   * @param entityType type of the entities to look up
   * @param securityContext supplies the current client id
   * @return list of entity ids as {@link Long}
   */
  List<Long> getUserAdminIds(final Long userId, final String entityType, final SecurityContext securityContext) {
    final String sql = SQL_USER_ADMIN_IDS_QUERY;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entityType", entityType)
                                                            .addValue("userId", userId).addValue("clientId", securityContext.getCurrentClientId());

    final RowMapper<Long> rowMapper = (resultSet, rowNum) -> {
      return resultSet.getLong("entity_id");
    };

    // When no role rows match, the result is an empty list, never null.
    return jdbcTemplate.query(sql, mapSqlParameterSource, rowMapper);
  }

  String getEntityName(final Long entityId) {
    final String sql = SQL_GET_ENTITY_NAME;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entityId", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("entity_name");

    String entityName = null;
    try {
        // queryForObject throws EmptyResultDataAccessException on zero rows, handled below; more
        // than one row throws a different exception that is not caught here.
        entityName = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        // "" means no row was found; a row whose column is NULL still returns null, so callers may
        // see either value.
        entityName =  "";
    }
    return entityName;
  }

  String getUserEmailAddress(final Long entityId) {
    final String sql = SQL_GET_USER_EMAIL;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entity_id", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("email_address");

    String emailAddress = null;
    try {
        emailAddress = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        emailAddress =  "";
    }
    return emailAddress;
  }

  String getUserEcmOrgCustomerPGUID(final Long entityId) {
    final String sql = SQL_GET_USER_ECM_OC_PUGID;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entity_id", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("ecm_oc_pguid");

    String pguid = null;
    try {
        pguid = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        pguid =  "";
    }
    return pguid;
  }

  String getUserLexisId(final Long entityId) {
    final String sql = SQL_GET_USER_LEXIS_ID;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entity_id", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("wam_user_login_id");

    String wamId = null;
    try {
        wamId = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        wamId =  "";
    }
    return wamId;
  }

  String getUserSsoId(final Long entityId) {
    final String sql = SQL_GET_USER_SSO_ID;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entity_id", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("external_uid");

    String ssoId = null;
    try {
        ssoId = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        // Unlike the other person getters, a missing row yields null here rather than "", so
        // callers must test for null.
        ssoId =  null;
    }
    return ssoId;
  }


  List<UserProfileHistoryDTO> getClientUserProfileHistory(final Long userId) {
    final String sql = SQL_CLIENT_USER_PROFILE_HISTORY_LIST;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("userId", userId);

    // Each row from the procedure must carry created_dttm and history_event; any other columns are
    // ignored.
    final RowMapper<UserProfileHistoryDTO> rowMapper = (resultSet, rowNum) -> {
      final UserProfileHistoryDTO userProfileHistoryDTO = new UserProfileHistoryDTO();
      userProfileHistoryDTO.setCreatedDate(DataAccessBeanUtils.convertSQLTimestamp(resultSet.getTimestamp("created_dttm")));
      userProfileHistoryDTO.setHistoryEvent(resultSet.getString("history_event"));

      return userProfileHistoryDTO;
    };

    return jdbcTemplate.query(sql, mapSqlParameterSource, rowMapper);
  }

}
