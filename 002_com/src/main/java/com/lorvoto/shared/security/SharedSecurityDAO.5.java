package com.lorvoto.shared.security;
import com.lorvoto.shared.jdbc.BaseDAO;

import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedSecurityDAO extends BaseDAO {

  /* Each query below runs under the DeadLockRetryHandler aspect, which retries
   * it on a deadlock (sleeping 250 ms between tries, at most three attempts)
   * and under SqlLogger, which logs the executed statement.
   */
  public void updateUserRefreshToken(Long userEntityId, String refreshToken, Date expiryDate) {
    MapSqlParameterSource params = new MapSqlParameterSource("entityId", userEntityId)
        .addValue("refreshToken", refreshToken)
        .addValue("expiryDt",
            Timestamp.from(expiryDate.toInstant()),
            Types.TIMESTAMP);
    // Each call inserts a new row and leaves earlier tokens for the user in place.
    final String sql = "insert into user_auth_refresh_token "
        + "(user_entity_id, token, expiry_dt) "
        + "values (:entityId, :refreshToken, :expiryDt)";
    jdbcTemplate.update(sql, params);
  }

  public List<String> getRefreshTokensByUserProfileById(Long userEntityId) {
    MapSqlParameterSource params = new MapSqlParameterSource("entityId", userEntityId)
        .addValue("now", Timestamp.from(Instant.now()), Types.TIMESTAMP);

    final String sql = "select token from user_auth_refresh_token "
        + "where user_entity_id = :entityId and expiry_dt > :now";
    return jdbcTemplate.queryForList(sql, params, String.class);
  }

  public void updateSecurityQuestion(long userId, int questionId, String privateAnswer) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("userId", userId)
        .addValue("questionId", questionId)
        .addValue("private_answer", privateAnswer);
    // The procedure takes its arguments by position, so their order must match its signature.
    String sql = "b_user_sec_question_upd :userId, :questionId, :private_answer";
    jdbcTemplate.update(sql, params);
  }

  public List<RoleTypeDTO> getRoleType(Long userId, String roleTypesFor) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("userId", userId)
        .addValue("roleType", roleTypesFor);
    String sql = "p_ent_session_office_role_get :userId, :roleType";
    return jdbcTemplate.query(sql, params, roleTypeRowMapper);
  }

  /**
   * Returns true if the given user has the given role at any level of the entity's hierarchy.
   *
   * @param entityId entity to test
   * @param userId user id to test
   * @param roleName role to check
   * @return true if the user has the role
   */
  public boolean hasRoleAtAnyLevel(long entityId, long userId, String roleName) {
    MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId)
        .addValue("userId", userId)
        .addValue("role", roleName);
    RowMapper<Long> levelMapper = (rs, rowNum) -> rs.getLong("entity_hierarchy_level");
    // The arguments are positional, so entity, user and role must stay in this order.
    String sql = "b_has_role_walk_up_tree_get :entityId, :userId, :role";
    List<Long> levelsWithRole = jdbcTemplate.query(sql, params, levelMapper);
    // Any returned row means true. The level values are not otherwise used.
    return !levelsWithRole.isEmpty();
  }

  public List<ClientOfficeDTO> getClientOfficesWithRoles(Long userId, List<String> roleNames) {
    MapSqlParameterSource params = new MapSqlParameterSource("userId", userId)
        .addValue("roles", createStringList(roleNames));
    RowMapper<ClientOfficeDTO> mapper = (rs, rowNum) -> {
      ClientOfficeDTO office = new ClientOfficeDTO();
      office.setOfficeId(rs.getLong("office_id"));
      office.setOfficeName(rs.getString("office_name"));
      office.setDefaultRoleNames(createStringSet(rs.getString("default_roles")));
      office.setEntityId(rs.getLong("client_id"));
      office.setEntityName(rs.getString("client_name"));
      office.setHierarchy(rs.getString("client_hierarchy"));
      office.setOfficeNameWithoutHierarchy(rs.getString("office_name_only"));
      return office;
    };
    String sql = "b_user_has_role_cl_office_list :userId, :roles";
    return jdbcTemplate.query(sql, params, mapper);
  }

  public Map<Long, RoleOffices> getRoleOfficeMappings(final Long userId) {
    Map<Long, RoleOffices> resultMap = new HashMap<>();
    final Map<Long, ClientOfficeDTO> allClientOffices = new HashMap<>();
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("userId", userId);
    // Rows are grouped by role_id, so each role appears once in the result however many offices it
    // has. An office id is appended once per row, so repeated rows repeat it.
    RowCallbackHandler mapper = rs -> {
      RoleOffices rs1 = resultMap.get(rs.getLong("role_id"));
      if (rs1 == null) {
        rs1 = new RoleOffices();
        rs1.setRoleId(rs.getLong("role_id"));
        rs1.setRoleName(rs.getString("role_name"));
        rs1.setOfficeIds(new ArrayList<Long>());
        resultMap.put(rs1.getRoleId(), rs1);
      }
      Long officeId = rs.getLong("office_id");
      rs1.getOfficeIds().add(officeId);
      // The office is built from the first row that names it and the same instance is shared by
      // every role listing that office. Office fields on later rows are ignored.
      ClientOfficeDTO clientOffice = allClientOffices.get(officeId);
      if (clientOffice == null) {
        clientOffice = new ClientOfficeDTO();
        allClientOffices.put(officeId, clientOffice);
        clientOffice.setOfficeId(officeId);
        clientOffice.setOfficeName(rs.getString("office_name"));
        clientOffice.setEntityId(rs.getLong("entity_id"));
        clientOffice.setEntityName(rs.getString("entity_name"));
        clientOffice.setHierarchy(rs.getString("entity_hierarchy"));
        clientOffice.setOfficeNameWithoutHierarchy(rs.getString("office_name_only"));
      }
      // The office list is created lazily here, unlike officeIds, which is created when the role
      // is first seen.
      if (rs1.getClientOffices() == null) {
        rs1.setClientOffices(new ArrayList<>());
      }
      rs1.getClientOffices().add(clientOffice);
    };
    String sql = "b_esor_user_roles_list :userId";
    jdbcTemplate.query(sql, params, mapper);
    // An empty map is returned when the procedure yields no rows.
    return resultMap;
  }
}
