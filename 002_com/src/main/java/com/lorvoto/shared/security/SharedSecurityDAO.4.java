package com.lorvoto.shared.security;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;

import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedSecurityDAO extends BaseDAO {

    public int passwordUpdateCheck(Long userId, String newPassword, String oldPassword) {
        final SqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("newPassword", newPassword)
                .addValue("oldPassword", oldPassword);

        // queryForObject throws unless exactly one row comes back. A SQL NULL result_code reads as
        // 0.
        return jdbcTemplate.queryForObject("b_password_upd_check :userId, :newPassword, :oldPassword", params, (rs, rowNum) -> rs.getInt("result_code"));
    }

    public void updateUserDeviceAuthToken(final long userEntityId,
                                          final String seriesId, final String hashedToken, final Instant expiryDate) {
        final MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("userEntityId", userEntityId   , Types.NUMERIC)
                .addValue("seriesId"    , seriesId       , Types.VARCHAR)
                .addValue("hashedToken" , hashedToken    , Types.VARCHAR)
                .addValue("expiryDate", Timestamp.from(expiryDate), Types.TIMESTAMP);

        jdbcTemplate.update("b_user_device_auth_token_upd :userEntityId, :seriesId, :hashedToken, :expiryDate", params);
    }

    /**
     * Takes no series id, so the call is scoped to the whole user rather than one device.
     */
    public void resetUserDeviceAuthTokens(final long userEntityId) {
        final SqlParameterSource params = new MapSqlParameterSource("userEntityId", userEntityId);
        jdbcTemplate.update("b_user_device_auth_token_del :userEntityId", params);
    }

    // update local user profile for user with userId
    public void updateUserProfile(
            UserProfileDTO userProfileModel,
            String newPassword,
            int expirationDays
    ) {

        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", userProfileModel.getEntityId())
                .addValue("loginId", userProfileModel.getLoginId())
                .addValue("newPassword", newPassword)
                .addValue("expirationDays", expirationDays)
                .addValue("domainName", userProfileModel.getDomainName());

        // The procedure arguments are positional, so their order must match its signature. The
        // fifth is always sent as SQL null.
        int status = jdbcTemplate.queryForObject("b_user_login_upd :userId, :loginId, :newPassword, :expirationDays, null, :domainName", params, (rs, rowNum) -> rs.getInt("result_code"));

        // Only status 0 is logged.
        if (status == 0) {
            log.info("updateUserProfile succeeded.");
        }
    }

    public int updateUserProfileLoginId(long userId, String loginId) {

        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("loginId", loginId);

        // Returns the procedure's result_code unchanged. As above, exactly one row is expected.
        return jdbcTemplate.queryForObject("b_user_login_id_upd :userId, :loginId", params, (rs, rowNum) -> rs.getInt("result_code"));
    }

    public void updateWebSessionForWAMLogin(
            String sessionId,
            String entityId,
            String remoteIpAddress,
            String remoteHost,
            String requestProtocol,
            String httpUserAgent,
            String navigatorCodeName,
            String navigatorVersion,
            String navigatorName,
            String navigatorPlatform,
            String loginSuccessInd,
            String loginId,
            String farm,
            boolean isSSO) {

        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("sessionId", sessionId)
                .addValue("entityId", entityId)
                .addValue("remoteIpAddress", remoteIpAddress)
                .addValue("remoteHost", remoteHost)
                .addValue("requestProtocol", requestProtocol)
                .addValue("httpUserAgent", httpUserAgent)
                .addValue("navigatorCodeName", navigatorCodeName)
                .addValue("navigatorVersion", navigatorVersion)
                .addValue("navigatorName", navigatorName)
                .addValue("navigatorPlatform", navigatorPlatform)
                .addValue("loginSuccessInd", loginSuccessInd)
                .addValue("loginId", loginId)
                .addValue("farm", farm)
                .addValue("isSSO", isSSO);

        // Values reach the procedure by position, so adding or reordering a parameter means
        // changing this call string too.
        jdbcTemplate.update("p_web_session_ins :sessionId, :entityId, :remoteIpAddress, :remoteHost, :requestProtocol, :httpUserAgent, :navigatorCodeName, :navigatorVersion, :navigatorName, :navigatorPlatform, :loginSuccessInd, :loginId, :farm, :isSSO", params);

    }

    // blanks the login id and clears password data; external users only
    public void clearLoginAndPasswordSettingsForExternalUser(long userId, EntityType entityType) {
        // Any type other than EXTERNAL_USER, including null, throws before the update runs, so no
        // other profile can be blanked through this method.
        if (EntityType.EXTERNAL_USER != entityType) {
            throw new SecurityAccessException("Only call for External User initialization");
        }

        SqlParameterSource params = new MapSqlParameterSource("entityId", userId);
        // login_id and lower_login_id are blanked together so they stay in step. If no row matches
        // entityId, nothing changes and no error is raised.
        jdbcTemplate.update("UPDATE dbo.user_profile SET login_id = '', lower_login_id = '', secure_password = NULL, password_expire_dt = NULL WHERE entity_id = :entityId", params);
    }

}
