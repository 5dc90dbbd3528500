/*
 * Writes role-to-section links in V_ROLESECTION through named-parameter JDBC: delete clears every
 * link of a section, and insert adds one row per role in a single batch.
 */
package com.lorvoto.shared.modules.customfields.core.role;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class RoleSectionDAO extends BaseDAO {

  /**
   * Matches on SECTIONID only, so rows for every client are removed.
   */
  public void delete(final Long attrId) {
    jdbcTemplate.update(
        "DELETE " + "FROM V_ROLESECTION WHERE SECTIONID = :attrId",
        new MapSqlParameterSource("attrId", attrId));
  }

  public void insert(final Long attrId, final Collection<String> roles, final Long lhClientId) {
    final List<MapSqlParameterSource> parameterSources = new ArrayList<>();

    roles.forEach(role -> parameterSources.add(
        new MapSqlParameterSource("lhClientId", lhClientId)
            .addValue("attrId", attrId)
            .addValue("role", role)));

    // Each role becomes one parameter set, and new rows start at VERSION 0.
    jdbcTemplate.batchUpdate(
        "INSERT INTO V_ROLESECTION (CLIENT_ID, VERSION, SECTIONID, ROLE) "
            + " VALUES (:lhClientId, 0, :attrId, :role)",
        parameterSources.toArray(new MapSqlParameterSource[0]));
  }
}
