package com.lorvoto.shared.security;
import com.lorvoto.shared.jdbc.BaseDAO;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedSecurityDAO extends BaseDAO {

    private static final String SP_B_USER_PASSWORD_RESET = "b_user_password_reset";

    private static final String SP_B_USER_PROFILE_TOKEN_EXP_RESET = "b_user_profile_token_exp_reset";

    // Stores a reset token that stays valid for 24 hours.
    public void resetPassword(final Long profileId, final String resetToken) {
        final MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", profileId)
                .addValue("token", resetToken)
                .addValue("validHours", 24);
        // Placeholders reach the procedure positionally in this order; each name must match a key
        // added to params, or the update throws before running.
        final String sql = SP_B_USER_PASSWORD_RESET + " :entityId, :token, :validHours";

        jdbcTemplate.update(sql, params);
    }

    // Resets the token's validity to zero hours, expiring it at once.
    public void forceTokenExpiration(final Long profileId, final String resetToken) {
        final MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", profileId)
                .addValue("token", resetToken)
                .addValue("validHours", 0);
        // Calls a different procedure from resetPassword, but passes the same three arguments in
        // the same order.
        final String sql = SP_B_USER_PROFILE_TOKEN_EXP_RESET + " :entityId, :token, :validHours";

        jdbcTemplate.update(sql, params);
    }
}
