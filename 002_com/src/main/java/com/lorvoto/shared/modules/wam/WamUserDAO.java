/*
 * Reads and writes the WAM identity columns of dbo.person by entity id, and finds an employee by
 * perm id. Lookups use queryForList and return the first row or null, so a missing person gives
 * null rather than an exception. Writers replace the columns in place. The plain setter leaves the
 * org customer untouched, while the WithOrgCustomer variant sets it and the clear method nulls it.
 */
package com.lorvoto.shared.modules.wam;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * The WAM identity (perm id, login id, org customer) kept on a person row.
 */
@Repository
public class WamUserDAO extends BaseDAO {

    public String getWamUserPermIdForUser(Long entityId) {
        List<String> ids = jdbcTemplate.queryForList(
                "SELECT wam_user_perm_id FROM dbo.person WHERE entity_id = :entityId",
                new MapSqlParameterSource("entityId", entityId), String.class);
        // Null both when no person has the entity id and when the column itself is null.
        return ids.isEmpty() ? null : ids.get(0);
    }

    public String getWamLoginIdForUser(Long entityId) {
        List<String> ids = jdbcTemplate.queryForList(
                "SELECT wam_user_login_id FROM dbo.person WHERE entity_id = :entityId",
                new MapSqlParameterSource("entityId", entityId), String.class);
        // Same lookup as the perm id, on the login id column.
        return ids.isEmpty() ? null : ids.get(0);
    }

    /** The employee holding the perm id, or null when none does. */
    public Long getEntityIdByWamUserPermId(String wamUserPermId) {
        // Only persons whose entity is an employee count. DISTINCT collapses duplicate join rows,
        // but if several employees share the perm id, which one comes first is not fixed, since
        // there is no ORDER BY.
        List<Long> ids = jdbcTemplate.queryForList(
                "SELECT DISTINCT p.entity_id FROM dbo.person p INNER JOIN dbo.entity e ON p.entity_id = e.entity_id"
                        + " WHERE e.entity_type = 'EMPLYE' AND p.wam_user_perm_id = :wamUserPermId",
                new MapSqlParameterSource("wamUserPermId", wamUserPermId), Long.class);
        return ids.isEmpty() ? null : ids.get(0);
    }

    /** Whether another person of the client already holds the perm id. */
    public boolean isDuplicateWamUserDataAssigned(Long entityId, Long clientId, String userPermId) {
        // Counts other persons of the same client that hold the perm id. The entity_id <>
        // condition excludes the person itself, so saving a person's own perm id again is not a
        // duplicate. With a null entity id, <> NULL is never true in SQL and the count is 0.
        Integer count = jdbcTemplate.queryForObject(
                "SELECT COUNT(1) FROM dbo.person p INNER JOIN dbo.entity e ON p.entity_id = e.entity_id"
                        + " WHERE p.wam_user_perm_id = :userPermId AND p.entity_id <> :entityId AND e.client_id = :clientId",
                new MapSqlParameterSource("userPermId", userPermId)
                        .addValue("entityId", entityId)
                        .addValue("clientId", clientId), Integer.class);
        // Guards against a null count before unboxing.
        return count != null && count > 0;
    }

    public void setWamUserDataForUser(Long entityId, String userPermId, String loginId) {
        // Changes nothing and raises no error when no person has the entity id.
        jdbcTemplate.update(
                "UPDATE dbo.person SET wam_user_perm_id = :userPermId, wam_user_login_id = :loginId WHERE entity_id = :entityId",
                new MapSqlParameterSource("userPermId", userPermId)
                        .addValue("loginId", loginId)
                        .addValue("entityId", entityId));
    }

    public void setWamUserDataForUserWithOrgCustomer(Long entityId, String userPermId, String loginId,
            String orgCustomerPGUID) {
        jdbcTemplate.update(
                "UPDATE dbo.person SET wam_user_perm_id = :userPermId, wam_user_login_id = :loginId,"
                        + " org_customer_pguid = :orgCustomerPGUID WHERE entity_id = :entityId",
                new MapSqlParameterSource("userPermId", userPermId)
                        .addValue("loginId", loginId)
                        .addValue("orgCustomerPGUID", orgCustomerPGUID)
                        .addValue("entityId", entityId));
    }

    public void clearWAMUserDataAndOrgCustomerForUser(Long entityId) {
        // Nulls all three columns together, so the person no longer resolves by perm id or login
        // id.
        jdbcTemplate.update(
                "UPDATE dbo.person SET wam_user_perm_id = NULL, wam_user_login_id = NULL, org_customer_pguid = NULL"
                        + " WHERE entity_id = :entityId",
                new MapSqlParameterSource("entityId", entityId));
    }
}
