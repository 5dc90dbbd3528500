/*
 * Sets or clears the session value user_id on a JDBC connection by calling the
 * sp_set_session_context procedure. SQL errors are logged and not rethrown, so callers carry on
 * either way.
 */
package com.lorvoto.shared.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionContextUtil {
    private static final Logger log = LoggerFactory.getLogger(SessionContextUtil.class);
    private static final String SESSION_CONTEXT_SQL = "sp_set_session_context 'user_id', ?";

    // Private constructor
    private SessionContextUtil() { }

    public static void setSessionInfo(final Connection connection, final String currentUserId) {
        // prepareCall gives a CallableStatement, a PreparedStatement subtype, which
        // try-with-resources closes after the call.
        try (PreparedStatement preparedStatement = connection.prepareCall(SESSION_CONTEXT_SQL)) {
            preparedStatement.setString(1, currentUserId);
            preparedStatement.execute();
        } catch (SQLException ex) {
            log.error("An error occurred while setting the SESSION_CONTEXT", ex);
        }
    }

    public static void clearSessionInfo(final Connection connection) {
        // Passes null, which setString binds as SQL NULL for user_id.
        setSessionInfo(connection, null);
    }
}
