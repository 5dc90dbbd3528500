/*
 * Wraps a DataSource so that each connection from the no-argument getConnection first has the
 * database session value user_id set to the current user. The connection is then handed out inside
 * SessionAwareConnection. The user id comes from the optional SecurityContextProvider, or from a
 * fixed fallback when none is wired.
 */
package com.lorvoto.shared.jdbc;

import com.lorvoto.shared.security.SecurityContextProvider;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DelegatingDataSource;

public class SessionAwareDataSource extends DelegatingDataSource {

    private static final Logger log = LoggerFactory.getLogger(SessionAwareDataSource.class);
    private final SecurityContextProvider securityContextProvider;

    SessionAwareDataSource(DataSource dataSource, SecurityContextProvider securityContextProvider) {
        super(dataSource);
        this.securityContextProvider = securityContextProvider;
    }

    @Override
    public Connection getConnection() throws SQLException {
       Connection connection = super.getConnection();
       // Errors while setting the value are logged inside initializeSession, so the connection is
       // still returned without it.
       initializeSession(connection);
       return new SessionAwareConnection(connection);
    }

    private void initializeSession(Connection connection) {
        try {
            // String.valueOf on a null Long from the provider yields the text "null", not SQL
            // NULL.
            SessionContextUtil.setSessionInfo(connection, String.valueOf(getCurrentUserId()));
        } catch (Exception ex) {
            log.error("An error occurred while initializing session info for the connection", ex);
        }
    }

    /**
     * With no provider wired, this returns 3, so every session then carries that id.
     */
    private Long getCurrentUserId() {
        if (securityContextProvider != null) {
            return securityContextProvider.getCurrentUserId();
        }

        // Fallback user id when no security context provider is available
        return 3L;
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // Checks only this wrapper's own types; the target data source is not consulted.
        if (iface != null && iface.isAssignableFrom(getClass())) {
            return true;
        }
        return false;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        try {
            // Any other interface, or a null one, ends in an SQLException.
            if (iface != null && iface.isAssignableFrom(getClass())) {
                return (T) this;
            }
            else {
                throw new SQLException("Auto-generated unwrap failed; Revisit implementation");
            }
        } catch (Exception e) {
            throw new SQLException(e);
        }
    }

    @Override
    public java.util.logging.Logger getParentLogger()   {
        return null;
    }
}
