/*
 * Reads and writes rows of dbo.client_wam_oc_relationship, each linking a client id to an
 * org-customer PGUID with its place-of-business PGUID, name, authorization id, federation id,
 * sign-out redirect URL, anchor PGUID and primary flag. It also reads login activity for an entity
 * and checks whether any dbo.person row carries a given org-customer PGUID. Every statement goes
 * through the inherited jdbcTemplate with named parameters. Reads of relationship rows share the
 * getEcmClientConfigDTO row mapper. Single-row lookups return a blank EcmClientConfigDTO when
 * nothing matches, and writes return the row count reported by update.
 */
package com.lorvoto.shared.modules.admin.wam;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class EcmClientDAO extends BaseDAO {

    /**
     * Prepended to a non-null stored federation id to build the display id, so a stored "abc"
     * becomes "urn:fed:abc".
     */
    private static final String FEDERATION_ID_PREFIX = "urn:fed:";

    /**
     * Sends the statement text b_user_login_activity_list with the entity id bound as its only
     * named parameter, and maps each returned row in result order.
     */
    public List<LoginActivityModel> getLoginActivity(long entityId) {
        SqlParameterSource input = new MapSqlParameterSource("entityId", entityId);

        // Copies the event time, session end time and remote IP address; the row index is ignored.
        RowMapper<LoginActivityModel> mapper = (rs, i) -> {
            LoginActivityModel activity = new LoginActivityModel();
            activity.setEventDate(rs.getTimestamp("event_dt"));
            activity.setSessionEndDate(rs.getTimestamp("session_end_dt"));
            activity.setRemoteIpAddress(rs.getString("remote_ip_address"));
            return activity;
        };

        return this.jdbcTemplate.query("b_user_login_activity_list :entityId", input, mapper);
    }

    /**
     * Get All EcmOrgCustomers for a given client
     */
    public List<EcmClientConfigDTO> getEcmOrgCustomers(Long clientId) {
        // A client with no relationship rows yields an empty list, either from query itself or
        // from the catch below.
        try {
            String sql = "SELECT client_wam_oc_relationship_id, client_id, ecm_oc_pguid, ecm_pob_pguid, ecm_oc_name, " +
                    "customer_authorization_id, wam_federation_id, wam_sso_redirect_url, anchor_oc_pguid, is_primary_oc " +
                    "FROM dbo.client_wam_oc_relationship " +
                    "WHERE client_id = :clientId";
            SqlParameterSource input = new MapSqlParameterSource("clientId", clientId);
            RowMapper<EcmClientConfigDTO> mapper = (rs, rowNum) -> getEcmClientConfigDTO(rs);
            return this.jdbcTemplate.query(sql, input, mapper);
        } catch (EmptyResultDataAccessException ex) {
            return List.of();
        }
    }

    /**
     * Get Client primary OC
     */
    public EcmClientConfigDTO getPrimaryEcmOrgCustomer(Long clientId) {
        // queryForObject needs exactly one matching row. Zero rows throws
        // EmptyResultDataAccessException, which is caught below. Two or more rows flagged primary
        // for one client throws a different exception, which is not caught and reaches the caller.
        try {
            String sql = "SELECT client_wam_oc_relationship_id, client_id, ecm_oc_pguid, ecm_pob_pguid, ecm_oc_name, " +
                    "customer_authorization_id, wam_federation_id, wam_sso_redirect_url, anchor_oc_pguid, is_primary_oc " +
                    "FROM dbo.client_wam_oc_relationship " +
                    "WHERE client_id = :clientId AND is_primary_oc = 1";
            SqlParameterSource input = new MapSqlParameterSource("clientId", clientId);
            RowMapper<EcmClientConfigDTO> mapper = (rs, rowNum) -> getEcmClientConfigDTO(rs);
            return this.jdbcTemplate.queryForObject(sql, input, mapper);
        } catch (EmptyResultDataAccessException ex) {
            // A missing primary gives a default-built DTO rather than null, so callers cannot
            // detect absence with a null check.
            return new EcmClientConfigDTO();
        }
    }

    /**
     * Get the PGUIDs of all associated OCs
     */
    public List<String> getAllOrgCustomerPGUIDs() {
        // No DISTINCT and no filter, so a PGUID linked to several clients appears once per row.
        String sql = "SELECT ecm_oc_pguid FROM dbo.client_wam_oc_relationship";

        try {
            RowMapper<String> mapper = (rs, rowNum) -> rs.getString("ecm_oc_pguid");
            return this.jdbcTemplate.query(sql, mapper);
        } catch (EmptyResultDataAccessException ex) {
            return List.of();
        }
    }


    /**
     * Get the EcmOrgCustomer config for a given orgCustomerPGUID
     */
    public EcmClientConfigDTO getEcmClientConfigByCustomerPGuid(String orgCustomerPGUID) {
        // Matches on PGUID alone. If that PGUID is linked to more than one client, queryForObject
        // fails on the extra rows and only the zero-row case is turned into a blank DTO.
        String sql = "SELECT client_wam_oc_relationship_id, client_id, ecm_oc_pguid, ecm_pob_pguid, ecm_oc_name, " +
                "customer_authorization_id, wam_federation_id, wam_sso_redirect_url, anchor_oc_pguid, is_primary_oc " +
                "FROM dbo.client_wam_oc_relationship where ecm_oc_pguid = :ecm_oc_pguid";

        try {
            SqlParameterSource input = new MapSqlParameterSource("ecm_oc_pguid", orgCustomerPGUID);
            RowMapper<EcmClientConfigDTO> mapper = (rs, rowNum) -> getEcmClientConfigDTO(rs);
            return this.jdbcTemplate.queryForObject(sql, input, mapper);
        } catch (EmptyResultDataAccessException ex) {
            return new EcmClientConfigDTO();
        }
    }

    /**
     * Get the EcmOrgCustomer config for a given clientId and orgCustomerPGUID
     */
    public EcmClientConfigDTO getEcmClientConfigByClientCustomerPGuid(Long clientId, String orgCustomerPGUID) {
        // Adds client_id to the filter so a PGUID shared across clients resolves to that client's
        // single row.
        String sql = "SELECT client_wam_oc_relationship_id, client_id, ecm_oc_pguid, ecm_pob_pguid, ecm_oc_name, " +
                "customer_authorization_id, wam_federation_id, wam_sso_redirect_url, anchor_oc_pguid, is_primary_oc " +
                "FROM dbo.client_wam_oc_relationship where ecm_oc_pguid = :ecm_oc_pguid AND client_id = :client_id";

        try {
            SqlParameterSource input = new MapSqlParameterSource("ecm_oc_pguid", orgCustomerPGUID)
                    .addValue("client_id", clientId);
            RowMapper<EcmClientConfigDTO> mapper = (rs, rowNum) -> getEcmClientConfigDTO(rs);
            return this.jdbcTemplate.queryForObject(sql, input, mapper);
        } catch (EmptyResultDataAccessException ex) {
            return new EcmClientConfigDTO();
        }
    }


    /**
     * Does this OrgCustomer have users
     */
    public boolean doesEcmOrgCustomerHaveUsers(String orgCustomerPGUID) {
        // TOP (1) keeps the result to at most one row, so queryForObject sees either one row or
        // none.
        String sql = "SELECT TOP (1) * FROM dbo.person WHERE ecm_oc_pguid = :ecm_oc_pguid";
        try {
            SqlParameterSource input = new MapSqlParameterSource("ecm_oc_pguid", orgCustomerPGUID);
            // The mapper runs only when a row exists and rs is then non-null, so it yields true.
            // No row raises EmptyResultDataAccessException, which becomes false below.
            RowMapper<Boolean> mapper = (rs, rowNum) -> rs != null ? true : false;
            return this.jdbcTemplate.queryForObject(sql, input, mapper);
        } catch (EmptyResultDataAccessException ex) {
            return false;
        }
    }

    /**
     * Remove Associated Org Customer
     */
    public int removeEcmOrgCustomer(Long clientId, String orgCustomerPGUID) {
        // Deletes only the rows matching both client and PGUID, and returns how many went; 0 means
        // nothing matched.
        String sql = "DELETE FROM dbo.client_wam_oc_relationship WHERE client_id = :clientId AND ecm_oc_pguid = :ecm_oc_pguid";
        SqlParameterSource input = new MapSqlParameterSource("clientId", clientId)
                .addValue("ecm_oc_pguid", orgCustomerPGUID);
        return this.jdbcTemplate.update(sql, input);
    }

    /**
     * Reads every column by name, so the column order in the SELECT lists does not matter. It is
     * called once per row by each relationship query above.
     */
    private EcmClientConfigDTO getEcmClientConfigDTO(ResultSet rs) throws SQLException {
        EcmClientConfigDTO ecmClientConfig = new EcmClientConfigDTO();
        ecmClientConfig.setClientId(rs.getLong("client_id"));
        ecmClientConfig.setClientWamRelationshipId(rs.getLong("client_wam_oc_relationship_id"));
        ecmClientConfig.setOrgCustomerPGUID(rs.getString("ecm_oc_pguid"));
        ecmClientConfig.setPlaceOfBusinessPGUID(rs.getString("ecm_pob_pguid"));
        ecmClientConfig.setOrgCustomerName(rs.getString("ecm_oc_name"));
        ecmClientConfig.setCustomerAuthorizationiId(rs.getString("customer_authorization_id"));
        ecmClientConfig.setFederationId(rs.getString("wam_federation_id"));
        ecmClientConfig.setWamSSOSignOutRedirectUrl(rs.getString("wam_sso_redirect_url"));
        // Derived after the federation id is set. A null stored id gives a null display id; "abc"
        // gives "urn:fed:abc".
        ecmClientConfig.setFederationDisplayId(ecmClientConfig.getFederationId() == null ? null : FEDERATION_ID_PREFIX + ecmClientConfig.getFederationId());
        ecmClientConfig.setAnchorOrgCustomerPGUID(rs.getString("anchor_oc_pguid"));
        // getBoolean returns false for a SQL NULL, so a row with no flag reads as not primary.
        ecmClientConfig.setPrimaryWamOC(rs.getBoolean("is_primary_oc"));
        return ecmClientConfig;
    }

    /**
     * The clientId argument, not the DTO's own client id, is what gets stored.
     */
    public int addClientWamOC(Long clientId, EcmClientConfigDTO clientConfig) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("client_id", clientId)
                .addValue("ecm_oc_pguid", clientConfig.getOrgCustomerPGUID())
                .addValue("ecm_pob_pguid", clientConfig.getPlaceOfBusinessPGUID())
                .addValue("ecm_oc_name", clientConfig.getOrgCustomerName())
                .addValue("customer_authorization_id", clientConfig.getCustomerAuthorizationId())
                .addValue("wam_federation_id", clientConfig.getFederationId())
                .addValue("wam_sso_redirect_url", clientConfig.getWamSSOSignOutRedirectUrl())
                .addValue("anchor_oc_pguid", clientConfig.getAnchorOrgCustomerPGUID())
                .addValue("is_primary_oc", clientConfig.isPrimaryWamOC());

        // The statement has no column list, so the nine placeholders are matched to the table's
        // columns by position and must follow its column order. client_wam_oc_relationship_id is
        // not supplied, and any column added to the table changes the order this list must have.
        String sql = "INSERT INTO dbo.client_wam_oc_relationship values (" +
                ":client_id" +
                ", :ecm_oc_pguid" +
                ", :ecm_pob_pguid" +
                ", :ecm_oc_name" +
                ", :customer_authorization_id" +
                ", :wam_federation_id" +
                ", :wam_sso_redirect_url" +
                ", :anchor_oc_pguid" +
                ", :is_primary_oc" +
                ")";
        return this.jdbcTemplate.update(sql, mapSqlParameterSource);
    }

    /**
     * ecm_oc_pguid appears both in SET and in WHERE with the same value. The row is found by its
     * current PGUID and keeps it, so this cannot rename a PGUID. A config whose PGUID has no row
     * for the client updates nothing and returns 0.
     */
    public int updateClientWamOC(Long clientId, EcmClientConfigDTO clientConfig) {
        String sql = "UPDATE dbo.client_wam_oc_relationship SET " +
                "ecm_oc_pguid = :ecm_oc_pguid, " +
                "ecm_pob_pguid = :ecm_pob_pguid, " +
                "ecm_oc_name = :ecm_oc_name, " +
                "customer_authorization_id = :customer_authorization_id, " +
                "wam_federation_id = :wam_federation_id, " +
                "wam_sso_redirect_url = :wam_sso_redirect_url, " +
                "anchor_oc_pguid = :anchor_oc_pguid, " +
                "is_primary_oc = :is_primary_oc " +
                "WHERE client_id = :client_id AND ecm_oc_pguid = :ecm_oc_pguid";

        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("ecm_oc_pguid", clientConfig.getOrgCustomerPGUID())
                .addValue("ecm_pob_pguid", clientConfig.getPlaceOfBusinessPGUID())
                .addValue("ecm_oc_name", clientConfig.getOrgCustomerName())
                .addValue("customer_authorization_id", clientConfig.getCustomerAuthorizationId())
                .addValue("wam_federation_id", clientConfig.getFederationId())
                .addValue("wam_sso_redirect_url", clientConfig.getWamSSOSignOutRedirectUrl())
                .addValue("anchor_oc_pguid", clientConfig.getAnchorOrgCustomerPGUID())
                .addValue("is_primary_oc", clientConfig.isPrimaryWamOC())
                .addValue("client_id", clientId);

        return this.jdbcTemplate.update(sql, mapSqlParameterSource);
    }

    /**
     * Changes the flag on one client and PGUID row only and leaves the client's other rows
     * untouched. Setting a new primary without clearing the old one leaves two primary rows, and
     * getPrimaryEcmOrgCustomer then throws.
     */
    public int updatePrimaryWamOC(Long clientId, EcmClientConfigDTO clientConfig) {
        String sql = "UPDATE dbo.client_wam_oc_relationship SET " +
                "is_primary_oc = :is_primary_oc " +
                "WHERE client_id = :client_id AND ecm_oc_pguid = :ecm_oc_pguid";

        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("is_primary_oc", clientConfig.isPrimaryWamOC())
                .addValue("client_id", clientId)
                .addValue("ecm_oc_pguid", clientConfig.getOrgCustomerPGUID());

        return this.jdbcTemplate.update(sql, mapSqlParameterSource);
    }

    /**
     * Finds the row by previousOCPguid and writes the config's PGUID into it, so the PGUID can
     * change. For example, previous "A" and config PGUID "B" turn that client's "A" row into a "B"
     * row with all other fields replaced.
     */
    public int updateClientWamOCByPGuid(Long clientId, String previousOCPguid, EcmClientConfigDTO clientConfig) {
        String sql = "UPDATE dbo.client_wam_oc_relationship SET " +
                "ecm_oc_pguid = :ecm_oc_pguid, " +
                "ecm_pob_pguid = :ecm_pob_pguid, " +
                "ecm_oc_name = :ecm_oc_name, " +
                "customer_authorization_id = :customer_authorization_id, " +
                "wam_federation_id = :wam_federation_id, " +
                "wam_sso_redirect_url = :wam_sso_redirect_url, " +
                "anchor_oc_pguid = :anchor_oc_pguid, " +
                "is_primary_oc = :is_primary_oc " +
                "WHERE client_id = :client_id AND ecm_oc_pguid = :previous_ecm_oc_pguid";

        // Binds both the old and new PGUIDs under separate names so the SET and WHERE clauses can
        // differ; the return value is 0 if the client has no row with the old PGUID.
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("ecm_oc_pguid", clientConfig.getOrgCustomerPGUID())
                .addValue("ecm_pob_pguid", clientConfig.getPlaceOfBusinessPGUID())
                .addValue("ecm_oc_name", clientConfig.getOrgCustomerName())
                .addValue("customer_authorization_id", clientConfig.getCustomerAuthorizationId())
                .addValue("wam_federation_id", clientConfig.getFederationId())
                .addValue("wam_sso_redirect_url", clientConfig.getWamSSOSignOutRedirectUrl())
                .addValue("anchor_oc_pguid", clientConfig.getAnchorOrgCustomerPGUID())
                .addValue("is_primary_oc", clientConfig.isPrimaryWamOC())
                .addValue("previous_ecm_oc_pguid", previousOCPguid)
                .addValue("client_id", clientId);

        return this.jdbcTemplate.update(sql, mapSqlParameterSource);
    }
}
