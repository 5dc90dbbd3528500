package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for entity and user profile lookups and updates, run through the named-parameter
 * jdbcTemplate from BaseDAO.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
  /**
   * Stored procedures are called by bare name with no EXEC keyword, which SQL Server accepts only
   * when the call is the first statement of the batch.
   */
  private static final String emailForUserSQL = "b_mfa_user_profile_get :userId";
  private static final String guidFromEntityIdSQL = "SELECT entity_guid FROM dbo.entity WHERE entity_id = :entityId";
  private static final String migrateToExternalUserSQL = "b_migrate_to_external_user_upd :entityIds, :clientId";
  private static final String legalReqOnlyRoleForUsersSQL = "b_legal_req_only_role_client_get :entityIds";
  private static final String duplicateExternalUsersSQL = "b_check_duplicate_external_users_get :emailAddresses";
  private static final String bulkConsoleAccessSQL = "UPDATE dbo.user_profile_quicksight SET use_quicksight_namespace = :consoleAccess WHERE entity_id IN (:userIds)";
  private static final String updateAdminAccessSQL = "UPDATE dbo.user_profile_quicksight SET is_admin = :adminAccess WHERE entity_id IN (:userIds)";
  /**
   * Returns only active EXTUSR entities linked to the client by an ANCHOR role.
   */
  private static final String externalUsersForClientSQL = "SELECT e.entity_id FROM dbo.entity e \n" +
      "JOIN dbo.entity_role er ON e.entity_id = er.child_entity_id\n" +
      "JOIN dbo.user_profile up ON e.entity_id = up.entity_id\n" +
      "WHERE e.entity_type = 'EXTUSR' AND er.parent_entity_id = :clientId AND er.role_type = 'ANCHOR' AND up.active_ind = 'T'";

  private static final RowMapper<String> emailForUserRow = (rs, rowNo) -> rs.getString("user_email_address");
  private static final RowMapper<String> guidFromEntityIdRow = (rs, rowNo) -> rs.getString("entity_guid");
  private static final RowMapper<String> duplicateExternalUserRow = (rs, rowNo) -> rs.getString("user_email_address");
  private static final RowMapper<String> externalUsersForClientRow = (rs, rowNo) -> rs.getString("entity_id");

  public String getEmailForUser(Long userId) {
    Map<String, Long> params = new HashMap<>();
    params.put("userId", userId);

    // queryForObject throws when no row matches, and also when more than one row matches.
    return jdbcTemplate.queryForObject(
        emailForUserSQL,
        new MapSqlParameterSource(params),
        emailForUserRow);
  }

  public String getGuidFromEntityId(Long entityId) {
    Map<String, Long> params = new HashMap<>();
    params.put("entityId", entityId);

    return jdbcTemplate.queryForObject(guidFromEntityIdSQL, new MapSqlParameterSource(params), guidFromEntityIdRow);
  }

  public void migrateToExternalUser(List<Long> entityIds, Long clientId) {
    MapSqlParameterSource params = new MapSqlParameterSource("entityIds", createIdList(entityIds))
        .addValue("clientId", clientId);

    jdbcTemplate.update(migrateToExternalUserSQL, params);
  }

  public List<ClientRoleDTO> checkLegalRequestOnlyRoleForUsers(List<Long> entityIds) {
    MapSqlParameterSource params = new MapSqlParameterSource("entityIds", createIdList(entityIds));

    return jdbcTemplate.query(legalReqOnlyRoleForUsersSQL, params, (rs, rowNo) -> _lambda$90(rs, rowNo));
  }

  public List<String> checkDuplicateExternalUsers(List<String> emailAddresses) {
    MapSqlParameterSource params = new MapSqlParameterSource("emailAddresses", createStringList(emailAddresses));

    return jdbcTemplate.query(duplicateExternalUsersSQL, params, duplicateExternalUserRow);
  }

  public void updateBulkConsoleAccess(List<Long> userIds, boolean consoleAccess) {
    // The flag is stored as the string BooleanUtil.toString gives, not as a bit.
    MapSqlParameterSource params = new MapSqlParameterSource("consoleAccess", BooleanUtil.toString(consoleAccess))
        .addValue("userIds", userIds);

    this.jdbcTemplate.update(bulkConsoleAccessSQL, params);
  }

  public void updateAdminAccess(List<Long> userIds, boolean adminAccess) {
    MapSqlParameterSource params = new MapSqlParameterSource("adminAccess", BooleanUtil.toString(adminAccess))
        .addValue("userIds", userIds);

    this.jdbcTemplate.update(updateAdminAccessSQL, params);
  }

  public List<String> getExternalUsersForClient(Long clientId) {
    // An unmatched client returns an empty list rather than an exception.
    try {
      MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);

      return jdbcTemplate.query(externalUsersForClientSQL, params, externalUsersForClientRow);
    } catch (EmptyResultDataAccessException e) {
      return Collections.emptyList();
    }
  }

}
