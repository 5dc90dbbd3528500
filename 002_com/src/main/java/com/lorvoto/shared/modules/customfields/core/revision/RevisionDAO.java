/*
 * Inserts one revision row for a client and user and returns its generated key, retrying when the
 * database reports a deadlock. createRevision builds a join point and calls
 * createRevisionWithRetry, which loops over createRevisionImpl. createRevisionImpl runs the insert
 * through ReadWriteJdbcTemplate with SqlLogger calls around it. Both static join point parts are
 * set in the static initializer, before any call reads them.
 */
package com.lorvoto.shared.modules.customfields.core.revision;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;

@Component
public class RevisionDAO extends BaseDAO {
    private static JoinPoint.StaticPart updatePart;
    private static JoinPoint.StaticPart createRevisionPart;

    static {
        initStaticParts();
    }

    // Runs the insert through the DeadLockRetryHandler aspect.
    long createRevision(Long lhClientId, Long lhUserId) {
        JoinPoint joinPoint = Factory.makeJP(createRevisionPart, this, this, lhClientId, lhUserId);
        // The retry helper returns a boxed Long; Conversions.longValue turns it into the primitive
        // result.
        return Conversions.longValue(createRevisionWithRetry(this, lhClientId, lhUserId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private static final long createRevisionImpl(RevisionDAO dao, Long lhClientId, Long lhUserId,
            JoinPoint joinPoint) {
        // ENTITY_ID takes the user id. The date is made on each attempt, so a retried insert
        // records the time of the attempt that succeeded.
        String sql =
                "INSERT INTO V_REVISION_INFO (CLIENT_ID, ENTITY_ID, REVISION_DATE) " +
                        " VALUES (:lhClientId, :lhUserId, :revisionDate)";
        KeyHolder generatedKey = new GeneratedKeyHolder();
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("lhUserId", lhUserId)
                .addValue("revisionDate", new Date());
        // This join point records the template as target and the sql, parameters and key holder as
        // arguments for SqlLogger.
        JoinPoint updatePoint = Factory.makeJP(updatePart, dao, template, new Object[] {sql, params, generatedKey});
        // The update call is wrapped by the SqlLogger aspect.
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params, generatedKey);
        } finally {
            // The finally block makes logAfter run whether update succeeds or throws, including a
            // deadlock exception that the retry loop then catches.
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
        // Reads the new key from the holder that update filled.
        return dao.getGeneratedId(generatedKey);
    }

    // Retries the insert after a deadlock, giving up after the third attempt.
    private static final Object createRevisionWithRetry(RevisionDAO dao, Long lhClientId, Long lhUserId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1; only a DeadlockLoserDataAccessException leads to another
        // attempt, and any other exception leaves the loop at once.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.longObject(createRevisionImpl(dao, lhClientId, lhUserId, joinPoint));
                // A success message is logged only when an earlier attempt failed.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // Sleeps 250 ms after every deadlock, the last one included. Trace: attempts 1 and
                // 2 deadlock, and each is logged and followed by a pause; attempt 3 deadlocks, is
                // logged and paused, and since 3 > 2 the exception goes to the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RevisionDAO.java", RevisionDAO.class);
        updatePart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.support.KeyHolder",
                "sql:paramSource:generatedKeyHolder", "org.springframework.dao.DataAccessException", "int"), 18);
        createRevisionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "createRevision",
                "com.lorvoto.shared.modules.customfields.core.revision.RevisionDAO", "java.lang.Long:java.lang.Long",
                "lhClientId:lhUserId", "", "long"), 14);
    }
}
