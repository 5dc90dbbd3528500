package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for entity and user-profile rows. Each operation appears as a static body that runs
 * the SQL and a wrapper that calls that body inside a deadlock retry loop. Both receive the DAO
 * instance as ajc$this.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Static join-point descriptors. Each SQL call site or row-mapping lambda below builds its
     * JoinPoint from one of these, and SqlLogger records that JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_223;
    private static JoinPoint.StaticPart ajc$tjp_225;
    private static JoinPoint.StaticPart ajc$tjp_227;
    private static JoinPoint.StaticPart ajc$tjp_230;
    private static JoinPoint.StaticPart ajc$tjp_232;
    private static JoinPoint.StaticPart ajc$tjp_234;
    private static JoinPoint.StaticPart ajc$tjp_349;
    private static JoinPoint.StaticPart ajc$tjp_350;
    private static JoinPoint.StaticPart ajc$tjp_351;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object updateQuickSightRegistered_aroundBody239$advice(SharedEntityDAO ajc$this, long entityId,
            QuickSightUserLicenseType licenseType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter goes up before the body runs, so the first call is attempt 1 and the "> 1"
        // and "> 2" checks below count real attempts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateQuickSightRegistered_aroundBody238(ajc$this, entityId, licenseType, joinPoint);
                // The body returns void, so the wrapper always returns null on success.
                Object result = null;
                // Logs success only when an earlier attempt in this call hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The sleep runs before this check, so a third deadlock still waits 250 ms before
                // being rethrown. In the worst case the caller sees the exception after 3 × 250 =
                // 750 ms of sleeping. Other exceptions are not caught and leave the loop on the
                // first attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void insertQuicksightRegistered_aroundBody240(SharedEntityDAO ajc$this,
            MapSqlParameterSource params, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = params;
        // use_quicksight_namespace and is_admin are always inserted as 'F'. Only entity_id,
        // quicksight_registered and quicksight_username come from params, which must carry the
        // keys userId, registered and username.
        String sql = "INSERT INTO dbo.user_profile_quicksight (entity_id, use_quicksight_namespace, quicksight_registered, quicksight_username, is_admin) VALUES (:userId, 'F', :registered, :username, 'F')";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_223, ajc$this, template, sql, source);
        try {
            // Logging setup runs before the statement, and logAfter sits in finally. Every attempt
            // is logged, including ones that fail with a deadlock and get retried.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object insertQuicksightRegistered_aroundBody241$advice(SharedEntityDAO ajc$this,
            MapSqlParameterSource params, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertQuicksightRegistered_aroundBody240(ajc$this, params, joinPoint);
                // The insert body returns void, so a successful retry yields null.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The same rule applies as in the other wrappers: three attempts at most, with a
                // 250 ms sleep even before the final rethrow.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateWamSuppressEmail_aroundBody242(SharedEntityDAO ajc$this, long entityId,
            boolean isWamEmailSuppressed, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("isWamEmailSuppressed",
                Boolean.valueOf(isWamEmailSuppressed)).addValue("entityId", Long.valueOf(entityId));
        String sql = "UPDATE dbo.user_profile SET suppress_wam_welcome_email = :isWamEmailSuppressed WHERE entity_id = :entityId ";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_225, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The update count is ignored. If no user_profile row matches entityId, the method
            // completes without error and nothing changes.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object updateWamSuppressEmail_aroundBody243$advice(SharedEntityDAO ajc$this, long entityId,
            boolean isWamEmailSuppressed, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateWamSuppressEmail_aroundBody242(ajc$this, entityId, isWamEmailSuppressed, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    // The third consecutive deadlock is rethrown to the caller after its sleep.
                    throw deadLockException;
                }
            }
        }
    }

    private static final EntityType getEntityType_aroundBody244(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet rowSet = rs;
                int rowIndex = rowNum;
                // Each row is mapped through the deadlock retry wrapper, and a new JoinPoint is
                // built for every row.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_349, null, null, rowSet, Conversions.intObject(rowIndex));
                return (EntityType) _lambda$84_aroundBody455$advice(rowSet, rowIndex, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) lambdaJoinPoint);
            };
            MapSqlParameterSource queryParams = source;
            String sql = "SELECT entity_type FROM entity WHERE entity_id =  :entityId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_227;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = queryParams;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                // queryForObject expects exactly one row. More than one row throws an exception
                // that is not caught here.
                result = template.queryForObject(sql, queryParams, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (EntityType) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getEntityType_aroundBody245$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A null result here means no entity row matched, not a failed attempt.
                Object result = getEntityType_aroundBody244(ajc$this, entityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long getLhUserId_aroundBody246(SharedEntityDAO ajc$this, SecurityContext user, JoinPoint point) {
        // Law-firm users are resolved through the entity GUID join. Everyone else is resolved by
        // matching the numeric entity id as text.
        if (user.isLawfirmUser()) {
            return ajc$this.getLawFirmLhEntityId(user);
        }
        return ajc$this.getClientLhEntityId(user);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getLhUserId_aroundBody247$advice(SharedEntityDAO ajc$this, SecurityContext user,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLhUserId_aroundBody246(ajc$this, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * This bridge requires point to be a ProceedingJoinPoint. Any other JoinPoint fails the cast
     * with ClassCastException before the retry loop starts.
     */
    static final Long getLhUserId_aroundBody248(SharedEntityDAO dao, SecurityContext context, JoinPoint point) {
        return (Long) getLhUserId_aroundBody247$advice(dao, context, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final Long getClientLhEntityId_aroundBody250(SharedEntityDAO ajc$this, SecurityContext user,
            JoinPoint point) {
        // EXTERNALID is compared as text, so the entity id is bound as its decimal string (for
        // example, 42 becomes "42").
        String sql = "SELECT ENTITY_ID FROM dbo.V_LHUSER lu WHERE lu.CLIENT_ID = :lhClientId AND lu.EXTERNALID = :entityId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Both parameters come from the SecurityContext, so the lookup is scoped to the user's
        // current client.
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId",
                ajc$this.getLHClientId(user.getCurrentClientId()))
                .addValue("entityId", String.valueOf(user.getEntityId()));
        RowMapper mapper = (resultSet, rowNum) -> {
            ResultSet rowSet = resultSet;
            int rowIndex = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_350, null, null, rowSet, Conversions.intObject(rowIndex));
            return (Long) _lambda$85_aroundBody457$advice(rowSet, rowIndex, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource queryParams = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_230;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // No matching row throws EmptyResultDataAccessException. That is not caught here, and
            // the wrapper retries only deadlocks, so it reaches the caller unchanged. Several
            // matching rows also throw.
            result = template.queryForObject(query, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (Long) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getClientLhEntityId_aroundBody251$advice(SharedEntityDAO ajc$this, SecurityContext user,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The result is passed through as returned, so the caller receives a Long or the
                // exception from the body.
                Object result = getClientLhEntityId_aroundBody250(ajc$this, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long getLawFirmLhEntityId_aroundBody252(SharedEntityDAO ajc$this, SecurityContext user,
            JoinPoint point) {
        // The binary collation makes the EXTERNALID-to-entity_guid match case-sensitive and
        // code-point exact, regardless of the column's default collation.
        String sql = "SELECT ENTITY_ID FROM dbo.V_LHUSER u JOIN entity e ON u.EXTERNALID COLLATE Latin1_General_100_BIN2 = e.entity_guid WHERE e.entity_id = :entityId AND u.CLIENT_ID = :lhClientId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId",
                ajc$this.getLHClientId(user.getCurrentClientId()))
                .addValue("entityId", Long.valueOf(user.getEntityId()));
        RowMapper mapper = (resultSet, rowNum) -> {
            ResultSet rowSet = resultSet;
            int rowIndex = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_351, null, null, rowSet, Conversions.intObject(rowIndex));
            return (Long) _lambda$86_aroundBody459$advice(rowSet, rowIndex, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource queryParams = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_232;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // As with the client lookup, zero or several rows throw. Only deadlocks are retried.
            result = template.queryForObject(query, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (Long) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getLawFirmLhEntityId_aroundBody253$advice(SharedEntityDAO ajc$this,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmLhEntityId_aroundBody252(ajc$this, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The third deadlock is rethrown after the final 250 ms sleep.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getObjectAccessUsersList_aroundBody254(SharedEntityDAO ajc$this, Long relatedObjectId,
            DataClass dataClass, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // dataClass is sent as its toString() form. A null dataClass or securityContext throws
        // NullPointerException here, before any SQL runs.
        MapSqlParameterSource source = new MapSqlParameterSource("objectId", relatedObjectId)
                .addValue("dataClassId", dataClass.toString())
                .addValue("clientId", securityContext.getCurrentClientId());
        // This mapper calls the instance method directly. Unlike the single-value lookups, rows
        // are not mapped through the retry wrapper.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$87(rs, rowNum);
        MapSqlParameterSource queryParams = source;
        // The procedure is called with positional arguments, so objectId, dataClassId and clientId
        // must stay in this order to match its parameters.
        String sql = "b_object_access_users_list :objectId, :dataClassId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_234;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // query returns an empty list, not null, when the procedure yields no rows.
            return template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getObjectAccessUsersList_aroundBody255$advice(SharedEntityDAO ajc$this,
            Long relatedObjectId, DataClass dataClass, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A deadlock anywhere in the procedure call reruns the whole query, up to three
                // times.
                Object result = getObjectAccessUsersList_aroundBody254(ajc$this, relatedObjectId, dataClass,
                        securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
