package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.DuplicateEmailFoundException;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;

import java.sql.Types;
import java.util.List;
import java.util.Optional;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedSecurityDAO extends BaseDAO {

    /**
     * Returns empty when the procedure yields no row. More than one row is not caught and
     * propagates as IncorrectResultSizeDataAccessException.
     */
    public Optional<UserProfileDTO> getUserProfileByLoginId(String loginId, String domain) {
        Optional<UserProfileDTO> userProfile = Optional.empty();
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("loginId", loginId)
                    .addValue("domain", domain);
            userProfile = Optional.of(jdbcTemplate.queryForObject("p_user_profile_login_get :loginId, :domain", params, userProfileModelRowMapper));
        } catch (EmptyResultDataAccessException e) {
            log.info(e.getMessage());
        }
        return userProfile;
    }

    /**
     * Same contract as the login lookup: no row gives an empty Optional, several rows throw.
     */
    public Optional<UserProfileDTO> getUserProfileByEntityId(Long entityId) {
        Optional<UserProfileDTO> userProfile = Optional.empty();
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            userProfile = Optional.of(jdbcTemplate.queryForObject("b_user_profile_get :entityId", params, userProfileModelRowMapper));
        } catch (EmptyResultDataAccessException e) {
            log.info(e.getMessage());
        }
        return userProfile;
    }

    public Optional<UserProfileDTO> getUserProfileByEmail(String email) {
        Optional<UserProfileDTO> userProfile = Optional.empty();
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("emailAddress", email);
            // No row raises EmptyResultDataAccessException, a subclass with actual size 0, so it
            // falls through to the empty Optional instead of throwing.
            userProfile = Optional.of(jdbcTemplate.queryForObject("b_user_profile_get_by_email :emailAddress", params, userProfileModelByEmailRowMapper));
        } catch (IncorrectResultSizeDataAccessException ex) {
            // more than one row means the email address is shared by several profiles
            if (ex.getActualSize() > 0) {
                throw new DuplicateEmailFoundException(email);
            }
        }
        return userProfile;
    }

    /**
     * Unlike the profile lookups, a missing user throws NotFoundException rather than returning
     * empty. Several matching rows propagate IncorrectResultSizeDataAccessException.
     */
    public Long getUserIdForSSOId(String ssoId, long clientId, boolean isSSOCaseSensitive) {

        try {
            MapSqlParameterSource params = new MapSqlParameterSource("ssoId", ssoId)
                    .addValue("clientId", clientId)
                    .addValue("isSSOCaseSensitive", isSSOCaseSensitive);

            // A SQL NULL ent_id is read by getLong as 0.
            RowMapper<Long> sso_rowMapper = (rs, item) -> rs.getLong("ent_id");

            return jdbcTemplate.queryForObject("b_ent_get_by_ssoId :ssoId, :clientId, :isSSOCaseSensitive", params, sso_rowMapper);

        } catch (EmptyResultDataAccessException e) {
            log.info(e.getMessage());
            throw new NotFoundException("No user found with SSO ID: " + ssoId);
        }
    }

    /**
     * Returns an empty list when the entity has no certificates. There is no ORDER BY, so row
     * order is not fixed.
     */
    public List<String> getX509Certificates(Long entityId) {
        String sql = "SELECT x509cert FROM sso_x509_cert where entity_id = :entityId";
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
        RowMapper<String> rowMapper = (rs, rowNum) -> rs.getString(1);
        return jdbcTemplate.query(sql, params, rowMapper);
    }

    /**
     * Returns null both for a DataClass without a mapping and for an object with no row, so
     * callers cannot tell these apart.
     */
    public Long getClientId(DataClass dataClass, Long objectId) {
        String table;
        String column;
        switch (dataClass) {
            case DOCUMENT -> {
                table = "document";
                column = "doc_id";
            }
            case LEGAL_BILL -> {
                table = "legal_bill";
                column = "legal_bill_id";
            }
            case MATTER -> {
                table = "matter";
                column = "matter_id";
            }
            case TASK -> {
                table = "work_template_task";
                column = "work_template_task_id";
            }
            default -> {
                log.error("Not Implemented: Unable to determine Client Id based on DataClass {}", dataClass.name());
                return null;
            }
        }

        // Table and column come only from the fixed switch values above. The id itself stays a
        // bound parameter.
        String sql = "select client_id from %s where %s = :objectId".formatted(table, column);

        try {
            return jdbcTemplate.queryForObject(sql, new MapSqlParameterSource().addValue("objectId", objectId, Types.NUMERIC), (rs, rowNum) -> rs.getLong(1));
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

}
