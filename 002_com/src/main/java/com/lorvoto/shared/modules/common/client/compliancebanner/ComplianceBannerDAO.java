/*
 * Reads and saves a client's compliance banner through two stored-procedure calls on the shared
 * ReadWriteJdbcTemplate. Each public method runs its static body inside retryOnDeadlock, and the
 * row mapper is wrapped the same way, so retries can nest. Every template call is bracketed by
 * SqlLogger's initializeSqlInfo and logAfter, with logAfter in a finally so it runs on failure
 * too. A client with no stored banner gets an empty, hidden banner instead of an exception.
 */
package com.lorvoto.shared.modules.common.client.compliancebanner;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class ComplianceBannerDAO extends BaseDAO {

    /**
     * Prebuilt descriptions of the two template calls, paired with the DAO, the template and the
     * SQL arguments each time one is made.
     */
    private static final JoinPoint.StaticPart QUERY_CALL;
    private static final JoinPoint.StaticPart UPDATE_CALL;

    static {
        Factory factory = new Factory("ComplianceBannerDAO.java", ComplianceBannerDAO.class);
        QUERY_CALL = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 15);
        UPDATE_CALL = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource",
                        "org.springframework.dao.DataAccessException", "int"), 34);
    }

    public ComplianceBannerDTO getComplianceBanner(final Long clientId) {
        // The cast is needed because retryOnDeadlock returns Object; the body's result passes
        // through unchanged.
        return (ComplianceBannerDTO) retryOnDeadlock(DeadLockRetryHandler.aspectOf(),
                () -> getBannerBody(this, clientId));
    }

    public void updateComplianceBanner(final ComplianceBannerDTO complianceBanner, final SecurityContext securityContext) {
        retryOnDeadlock(DeadLockRetryHandler.aspectOf(), () -> {
            updateBannerBody(this, complianceBanner, securityContext);
            return null;
        });
    }

    final private static ComplianceBannerDTO getBannerBody(final ComplianceBannerDAO dao,
                                                           final Long clientId) {
        ComplianceBannerDTO banner;
        String sql = "b_compliance_banner_get :client_id";
        MapSqlParameterSource paramSource = new MapSqlParameterSource("client_id", clientId);
        // Each row mapping also runs inside retryOnDeadlock, a second retry loop inside the one
        // around the whole query.
        RowMapper<ComplianceBannerDTO> rowMapper = (rs, i) -> (ComplianceBannerDTO) retryOnDeadlock(
                DeadLockRetryHandler.aspectOf(), () -> mapBannerRow(rs, i));
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(QUERY_CALL, dao, template, new Object[] {sql, paramSource, rowMapper});
        try {
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // queryForObject expects exactly one row: zero rows raise
                // EmptyResultDataAccessException, caught below, while more than one raises a
                // different exception that is not caught here.
                banner = template.queryForObject(sql, paramSource, rowMapper);
            } finally {
                // logAfter sits in an inner finally, so it runs before the catch below builds the
                // fallback banner.
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // Fallback for a client without a banner: empty title and message and displayInd
            // false, so callers always get a non-null banner that is not shown.
            banner = new ComplianceBannerDTO();
            banner.setTitle("");
            banner.setMessage("");
            banner.setDisplayInd(false);
        }
        return banner;
    }

    final private static void updateBannerBody(final ComplianceBannerDAO dao,
                                               final ComplianceBannerDTO complianceBanner,
                                               final SecurityContext securityContext) {
        String sql = "b_compliance_banner_upd :client_id, :title, :message, :display_ind, :user_id, :surrogate_entity_id";
        // The client id comes from the security context, not from the DTO, so the write targets
        // the caller's current client.
        MapSqlParameterSource paramSource = new MapSqlParameterSource("client_id", securityContext.getCurrentClientId())
                .addValue("title", complianceBanner.getTitle())
                .addValue("message", complianceBanner.getMessage())
                .addValue("display_ind", complianceBanner.getDisplayInd())
                .addValue("user_id", Long.valueOf(securityContext.getEntityId()))
                .addValue("surrogate_entity_id",
                        securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint updatePoint = Factory.makeJP(UPDATE_CALL, dao, template, sql, paramSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, paramSource);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    private static ComplianceBannerDTO mapBannerRow(final ResultSet rs, final int i) throws SQLException {
        ComplianceBannerDTO complianceBanner;
        complianceBanner = new ComplianceBannerDTO();
        complianceBanner.setTitle(rs.getString("title"));
        complianceBanner.setMessage(rs.getString("message"));
        // Per JDBC, getBoolean yields false for SQL NULL, so a null display_ind reads as hidden.
        complianceBanner.setDisplayInd(rs.getBoolean("display_ind"));
        return complianceBanner;
    }

    // Runs the body, pausing and retrying when it loses a deadlock; the third lost deadlock is rethrown.
    private static Object retryOnDeadlock(final DeadLockRetryHandler retryHandler, final Callable<Object> body) {
        // Trace: deadlocks on attempts 1 and 2 each log, pause and loop; a deadlock on attempt 3
        // logs and pauses once more, then rethrows. Success on attempt 2 or 3 logs "Retry was
        // successful".
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause happens before the attempt limit is checked, so the final failure is
                // also delayed.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception e) {
                throw rethrow(e);
            }
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: no runtime check, and T is inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
