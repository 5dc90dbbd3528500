/*
 * Updates a user's default multi-factor authentication method in the database and retries on
 * deadlock. updateUserMFAMethod builds an execution join point and enters retryOnDeadLock, which
 * calls executeUpdate up to three times. executeUpdate runs one parameterized update through the
 * shared read-write template, with the SQL logger called before and after it. The static join
 * point parts are built once at class load and describe the template call and the public method.
 */
package com.lorvoto.shared.modules.authentication;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMultiFactorAuthenticationDAO extends BaseDAO {

    // Join point metadata used by the SQL logging and deadlock retry advice
    private static JoinPoint.StaticPart updateCallPart;
    private static JoinPoint.StaticPart updateExecutionPart;

    static {
        // Both parts are created in the static initializer, so they exist before any instance
        // method builds a join point from them.
        Factory factory = new Factory("SharedMultiFactorAuthenticationDAO.java",
                SharedMultiFactorAuthenticationDAO.class);
        updateCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource",
                "org.springframework.dao.DataAccessException", "int"), 13);
        updateExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateUserMFAMethod",
                "com.lorvoto.shared.modules.authentication.SharedMultiFactorAuthenticationDAO", "long:java.lang.String",
                "entityId:method", "", "void"), 11);
    }

    public void updateUserMFAMethod(long entityId, String method) {
        // The entity id is boxed with Conversions.longObject because join point arguments are held
        // as objects.
        JoinPoint point = Factory.makeJP(updateExecutionPart, this, this, Conversions.longObject(entityId), method);
        // The DeadLockRetryHandler instance from aspectOf supplies the sleep used between
        // attempts.
        retryOnDeadLock(this, entityId, method, DeadLockRetryHandler.aspectOf(), point);
    }

    private static void executeUpdate(SharedMultiFactorAuthenticationDAO dao, long entityId, String method,
            JoinPoint point) {
        // The named placeholders must match the keys added to the parameter source below,
        // entity_id and mfa_default_method.
        String queryString = "b_mfa_user_profile_upd :entity_id, :mfa_default_method";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("entity_id", Long.valueOf(entityId))
                .addValue("mfa_default_method", method);
        // The call join point records the template as target and the SQL text and parameter source
        // as arguments, and it is what initializeSqlInfo and logAfter receive.
        JoinPoint updateCall = Factory.makeJP(updateCallPart, dao, template, queryString, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updateCall);
            template.update(queryString, source);
        } finally {
            // logAfter sits in finally, so it runs both when the update completes and when it
            // throws, including the deadlock exceptions that retryOnDeadLock catches.
            SqlLogger.aspectOf().logAfter(updateCall);
        }
    }

    // Retries the update after a deadlock, giving up after the third failed attempt
    private static void retryOnDeadLock(SharedMultiFactorAuthenticationDAO dao, long entityId, String method,
            DeadLockRetryHandler retryHandler, JoinPoint point) {
        // If every attempt deadlocks: attempts 1 and 2 log the error, sleep 250 ms and loop.
        // Attempt 3 logs, sleeps and then rethrows because 3 > 2. So at most three updates run,
        // with about 750 ms spent sleeping.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                executeUpdate(dao, entityId, method, point);
                // The success message is logged only after a recovered deadlock, that is, when
                // attempt two or three succeeds.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    // Rethrowing the caught exception keeps its type, so callers still see a
                    // DeadlockLoserDataAccessException after the third failure.
                    throw ex;
                }
            }
        }
    }
}
