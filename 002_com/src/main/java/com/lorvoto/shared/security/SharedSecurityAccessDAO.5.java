package com.lorvoto.shared.security;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;

import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Data access for per-user permission checks on budgets, budget comments, matter reserves and
 * indemnity payments. Each check runs one stored procedure through the DeadLockRetryHandler retry
 * advice and the SqlLogger logging calls below.
 */
@Component
public class SharedSecurityAccessDAO extends BaseDAO {

    /**
     * Each StaticPart describes one call site that SqlLogger and the row-mapper advice record.
     * Fields 30 to 38 belong to the queryForObject calls and 99 to 103 to the row-mapper lambdas,
     * so reusing one in another method would attribute that method's log entries to the wrong
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canUpdateBudget_aroundBody53$advice(SharedSecurityAccessDAO ajc$this, Long budgetId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each attempt, so the first attempt is 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The wrapped body returns an int here, not a boolean. It is boxed for the advice
                // and unboxed again in canUpdateBudget_aroundBody54.
                Object result = Conversions.intObject(canUpdateBudget_aroundBody52(ajc$this, budgetId, securityContext,
                        joinPoint));
                // A second or later attempt can only be reached after a deadlock, so this info
                // line means an earlier attempt was rolled back and the retry won.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the attempt check, so the third deadlock still waits 250
                // ms before it is rethrown. The worst case is three queries and 750 ms of sleep.
                // Only DeadlockLoserDataAccessException is retried; any other exception leaves the
                // loop at once without a pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // "> 2" allows exactly three attempts. Changing the threshold changes the attempt
                // count and the worst-case delay together.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * This passes the DeadLockRetryHandler singleton to the retry loop. The join point must be a
     * ProceedingJoinPoint or the cast throws ClassCastException before any query runs.
     */
    static final int canUpdateBudget_aroundBody54(SharedSecurityAccessDAO dao, Long budgetId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.intValue(canUpdateBudget_aroundBody53$advice(dao, budgetId, securityContext, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Asks b_budget_read_security_check whether the current user may read the budget. It runs once
     * per retry attempt, so everything built here is rebuilt on each attempt.
     */
    private static final boolean canReadBudget_aroundBody56(SharedSecurityAccessDAO ajc$this, Long budgetId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Values are bound by name, so the order of the addValue calls does not matter. The order
        // of the placeholders in the SQL string decides the procedure's argument order. A null
        // securityContext throws NullPointerException here, and the retry loop does not catch it.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("budgetId", budgetId);
        // Each mapped row gets its own join point with no this or target, carrying the ResultSet
        // and row number as arguments. The mapping is then routed through the DeadLockRetryHandler
        // advice for that lambda.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_99, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$15_aroundBody185$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        String sql = "b_budget_read_security_check :userId, :clientId, :budgetId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_30;
        // The arguments mirror the queryForObject call in the same order (sql, parameters,
        // mapper), so SqlLogger sees the real call's arguments.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            // Logging starts before the query and logAfter runs in finally. A failed or deadlocked
            // query is therefore still logged before the exception reaches the retry loop, and
            // each retry attempt gets its own log pair.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject expects exactly one row. It throws EmptyResultDataAccessException on
            // none and IncorrectResultSizeDataAccessException on more than one, and neither is
            // retried.
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // Unboxing into the primitive return throws NullPointerException if the mapper produced
        // null.
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canReadBudget_aroundBody57$advice(SharedSecurityAccessDAO ajc$this, Long budgetId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canReadBudget_aroundBody56(ajc$this, budgetId,
                        securityContext, joinPoint));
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

    static final boolean canReadBudget_aroundBody58(SharedSecurityAccessDAO dao, Long budgetId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canReadBudget_aroundBody57$advice(dao, budgetId, securityContext, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private static final boolean canWriteBudgetComment_aroundBody60(SharedSecurityAccessDAO ajc$this,
            Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Unlike the other checks, the client id comes from getCurrentClientId() rather than
        // getAnchorId(), and it is bound without Long.valueOf. The fiscal-year id is the first
        // procedure argument here.
        MapSqlParameterSource parameters = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_100, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$16_aroundBody187$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        // The placeholder order must match the parameter order of
        // b_budget_comment_write_access_get.
        String sql = "b_budget_comment_write_access_get :budgetFiscalYearId, :userId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_32;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canWriteBudgetComment_aroundBody61$advice(SharedSecurityAccessDAO ajc$this,
            Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canWriteBudgetComment_aroundBody60(ajc$this,
                        budgetFiscalYearId, securityContext, joinPoint));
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

    static final boolean canWriteBudgetComment_aroundBody62(SharedSecurityAccessDAO dao, Long budgetFiscalYearId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canWriteBudgetComment_aroundBody61$advice(dao, budgetFiscalYearId,
                securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Same pattern as canReadBudget_aroundBody56, checking reserve access on one matter through
     * b_matter_reserve_security_check.
     */
    private static final boolean canAccessReserveOnMatter_aroundBody64(SharedSecurityAccessDAO ajc$this, Long matterId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("matterId", matterId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_101, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$17_aroundBody189$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        String sql = "b_matter_reserve_security_check :userId, :clientId, :matterId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_34;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canAccessReserveOnMatter_aroundBody65$advice(SharedSecurityAccessDAO ajc$this,
            Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canAccessReserveOnMatter_aroundBody64(ajc$this, matterId,
                        securityContext, joinPoint));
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

    static final boolean canAccessReserveOnMatter_aroundBody66(SharedSecurityAccessDAO dao, Long matterId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canAccessReserveOnMatter_aroundBody65$advice(dao, matterId, securityContext,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private static final boolean canUpdateReserveOnMatter_aroundBody68(SharedSecurityAccessDAO ajc$this, Long matterId,
            MatterReserveType reserveType, Long reserveId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // reserveType.getType() is read before the query, so a null reserveType throws
        // NullPointerException on the first attempt without being retried.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("matterId", matterId)
                .addValue("reserveType", reserveType.getType()).addValue("reserveId", reserveId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_102, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$18_aroundBody191$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        // Five positional arguments. Changing the SQL order without changing the procedure would
        // pass the reserve type and reserve id into the wrong slots.
        String sql = "b_matter_reserve_update_security_check :userId, :clientId, :matterId, :reserveType, :reserveId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_36;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canUpdateReserveOnMatter_aroundBody69$advice(SharedSecurityAccessDAO ajc$this,
            Long matterId, MatterReserveType reserveType, Long reserveId, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canUpdateReserveOnMatter_aroundBody68(ajc$this, matterId,
                        reserveType, reserveId, securityContext, joinPoint));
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
     * Extends the same delegation to the five-argument update check. The join point must again be
     * a ProceedingJoinPoint.
     */
    static final boolean canUpdateReserveOnMatter_aroundBody70(SharedSecurityAccessDAO dao, Long matterId,
            MatterReserveType reserveType, Long reserveId, SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canUpdateReserveOnMatter_aroundBody69$advice(dao, matterId, reserveType,
                reserveId, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Same pattern, checking indemnity payment updates for one matter through
     * b_indemnity_payment_security_check.
     */
    private static final boolean canUpdateIndemnityPayment_aroundBody72(SharedSecurityAccessDAO ajc$this, Long matterId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("matterId", matterId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_103, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$19_aroundBody193$advice(resultSet, row, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource queryParameters = parameters;
        String sql = "b_indemnity_payment_security_check :userId, :clientId, :matterId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_38;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, queryParameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object canUpdateIndemnityPayment_aroundBody73$advice(SharedSecurityAccessDAO ajc$this,
            Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canUpdateIndemnityPayment_aroundBody72(ajc$this, matterId,
                        securityContext, joinPoint));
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

    static final boolean canUpdateIndemnityPayment_aroundBody74(SharedSecurityAccessDAO dao, Long matterId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        return Conversions.booleanValue(canUpdateIndemnityPayment_aroundBody73$advice(dao, matterId, securityContext,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
}
