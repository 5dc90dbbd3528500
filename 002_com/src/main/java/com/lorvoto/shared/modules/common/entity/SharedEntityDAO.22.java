package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;

import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {

  /**
   * TOP 1 1 returns at most one row. No row makes queryForObject throw, which is caught and read
   * as false. A null or empty wam_federation_id does not count as SSO.
   */
  public boolean isWAMSSOClient(Long clientId) {
    String query = "SELECT TOP 1 1 FROM dbo.client_wam_oc_relationship WHERE client_id = :clientId "
        + "AND wam_federation_id IS NOT NULL AND wam_federation_id != ''";
    try {
      return Boolean.TRUE.equals(jdbcTemplate.queryForObject(query,
          new MapSqlParameterSource("clientId", clientId), (rs, row) -> rs.getInt(1) == 1));
    } catch (EmptyResultDataAccessException ex) {
      return false;
    }
  }

  /**
   * Same check as isWAMSSOClient, limited to one ecm_oc_pguid.
   */
  public boolean isWamSSOClientOC(long clientId, String ecmOcPguid) {
    String query = "SELECT TOP 1 1 FROM dbo.client_wam_oc_relationship WHERE client_id = :clientId "
        + "AND ecm_oc_pguid = :ecmOcPguid "
        + "AND wam_federation_id IS NOT NULL AND wam_federation_id != ''";
    try {
      return Boolean.TRUE.equals(jdbcTemplate.queryForObject(query,
          new MapSqlParameterSource("clientId", clientId).addValue("ecmOcPguid", ecmOcPguid),
          (rs, row) -> rs.getInt(1) == 1));
    } catch (EmptyResultDataAccessException ex) {
      return false;
    }
  }

  /**
   * Check if external User belongs to the Client specified.
   *
   * @param userId    user entity id
   * @param anchorId  client entity id
   * @return true if user belongs to a client.
   */
  public boolean isExternalUserBelongsToClient(Long userId, Long anchorId) {
    // COUNT(1) always returns one row, so no empty-result catch is needed. The result is true only
    // for a count of exactly one, so two matching anchor rows give false. The condition on
    // er.parent_entity_id in WHERE drops users with no ANCHOR role.
    String query =
        """
        SELECT COUNT(1)
        FROM dbo.entity e
        JOIN dbo.entity_type et ON e.entity_type = et.entity_type
        LEFT JOIN dbo.entity_role er ON e.entity_id = er.child_entity_id AND er.role_type = 'ANCHOR'
        WHERE e.entity_id = :userId
        AND et.entity_type = 'EXTUSR'
        AND er.parent_entity_id = :anchorId
        """;
    return Boolean.TRUE.equals(
        jdbcTemplate.queryForObject(query, new MapSqlParameterSource("userId", userId)
                .addValue("anchorId", anchorId),
            (resultSet, rowNum) -> resultSet.getInt(1) == 1));
  }

  /**
   * A missing profile row gives false. More than one row still throws.
   */
  public boolean isUseQuicksightNameSpace(Long userId) {
    try {
      String query = "SELECT use_quicksight_namespace FROM dbo.user_profile_quicksight "
          + "WHERE entity_id = :entityId";
      return BooleanUtil.isTrue(jdbcTemplate.queryForObject(query,
          new MapSqlParameterSource().addValue("entityId", userId),
          (rs, rowNum) -> rs.getString(1)));
    } catch (EmptyResultDataAccessException ex) {
      return false;
    }
  }

  /**
   * Only the value 1 counts. JDBC getInt reads NULL as 0, which gives false.
   */
  public boolean isUserAuthorOrAuthorPro(Long userId) {
    try {
      String query = "SELECT quicksight_registered FROM dbo.user_profile_quicksight "
          + "WHERE entity_id = :entityId";
      return Boolean.TRUE.equals(
          jdbcTemplate.queryForObject(query,
              new MapSqlParameterSource().addValue("entityId", userId),
              (rs, rowNum) -> rs.getInt(1) == 1));

    } catch (EmptyResultDataAccessException ex) {
      return false;
    }
  }

  public List<EntityDTO> getActiveClientUsersWithoutRoles(Long clientId, List<String> roles) {
    // The procedure takes positional arguments, so clientId must stay before excludedRoles.
    String query = "b_get_client_users_without_specific_roles :clientId, :excludedRoles";
    return jdbcTemplate.query(query,
        new MapSqlParameterSource("clientId", clientId)
            .addValue("excludedRoles", createStringList(roles)),
        (rs, rowNum) -> new EntityDTO()
            .setEntityId(rs.getLong("entity_id"))
            .setUsername(rs.getString("username"))
            .setFirstName(rs.getString("first_name"))
            .setLastName(rs.getString("last_name"))
            .setOriginalEntityId(rs.getLong("original_entity_id"))
    );
  }

}
