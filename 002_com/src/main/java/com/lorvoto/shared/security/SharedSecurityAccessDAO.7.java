package com.lorvoto.shared.security;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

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
 * Spring component that runs record-access checks for the caller in a SecurityContext. Each check
 * runs one query on the read/write JDBC template and returns whether access is allowed. Exceptions
 * other than a deadlock pass straight through to the caller.
 */
@Component
public class SharedSecurityAccessDAO extends BaseDAO {
    /**
     * Static parts for the queryForObject join points handed to SqlLogger, one per check below.
     */
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    /**
     * Static parts for the row-mapper join points, one per check's mapper.
     */
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;

    /**
     * Runs the accrual check through the deadlock-retry advice and unboxes its Object result to
     * boolean.
     */
    static final boolean canLawfirmAccessAccrual_aroundBody96(SharedSecurityAccessDAO dao, SecurityContext context,
            Long accrualId, JoinPoint point) {
        return Conversions.booleanValue(canLawfirmAccessAccrual_aroundBody95$advice(dao, context, accrualId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    private static final boolean canAccessBudgetTemplate_aroundBody98(SharedSecurityAccessDAO ajc$this,
            Long budgetTemplateId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The user is the caller's entity id and the client is its anchor id.
        MapSqlParameterSource params = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("budgetTemplateId", budgetTemplateId);
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_110, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$26_aroundBody207$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // The procedure takes its arguments by position. The order userId, clientId,
        // budgetTemplateId must match its parameter list, because the placeholder names only bind
        // values.
        String sql = "b_budget_template_access_security_check :userId, :clientId, :budgetTemplateId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_52;
        // The arguments are stored in queryForObject's own order, so SqlLogger sees the call
        // exactly as it is made.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            // logAfter sits in the finally block, so it runs even when the query throws. Every
            // deadlocked attempt inside the retry loop is therefore logged too.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // If the row mapper yields null, unboxing to boolean here throws NullPointerException.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object canAccessBudgetTemplate_aroundBody99$advice(SharedSecurityAccessDAO ajc$this,
            Long budgetTemplateId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canAccessBudgetTemplate_aroundBody98(ajc$this,
                        budgetTemplateId, securityContext, joinPoint));
                // This is logged only when an earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the give-up check, so the last failing attempt also waits
                // before rethrowing. That makes at most three attempts and 3 × 250 = 750 ms of
                // waiting.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Routes the budget-template check through the retry advice and unboxes the result.
     */
    static final boolean canAccessBudgetTemplate_aroundBody100(SharedSecurityAccessDAO dao, Long budgetTemplateId,
            SecurityContext context, JoinPoint point) {
        return Conversions.booleanValue(canAccessBudgetTemplate_aroundBody99$advice(dao, budgetTemplateId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    private static final boolean canAccessCustomReport_aroundBody102(SharedSecurityAccessDAO ajc$this,
            Long customReportId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("customReportId", customReportId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()));
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_111, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$27_aroundBody209$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // COUNT(1) always returns exactly one row, so queryForObject never sees an empty or
        // multi-row result here. An unknown id, or a report owned by another client, gives a count
        // of 0.
        String sql = "SELECT COUNT(1) as custom_report_access FROM dbo.custom_report WHERE custom_report_id = :customReportId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_54;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object canAccessCustomReport_aroundBody103$advice(SharedSecurityAccessDAO ajc$this,
            Long customReportId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The same retry rules apply here: three attempts with a 250 ms sleep after each deadlock,
        // including the last one.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(canAccessCustomReport_aroundBody102(ajc$this, customReportId,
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

    /**
     * Routes the custom-report check through the retry advice and unboxes the result.
     */
    static final boolean canAccessCustomReport_aroundBody104(SharedSecurityAccessDAO dao, Long customReportId,
            SecurityContext context, JoinPoint point) {
        return Conversions.booleanValue(canAccessCustomReport_aroundBody103$advice(dao, customReportId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    private static final boolean checkSubscriptionRead_aroundBody106(SharedSecurityAccessDAO ajc$this,
            Long subscriptionId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("subscriptionId", subscriptionId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("ownerId", Long.valueOf(securityContext.getEntityId()));
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_112, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$28_aroundBody211$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // Any user of the client may read a public subscription. Otherwise only the owning entity
        // may read it. The client match applies in both cases.
        String sql = "SELECT COUNT(1) as subscription_read FROM dbo.subscription WHERE subscription_id = :subscriptionId AND client_id = :clientId AND (public_ind = 1 OR owner_entity_id = :ownerId)";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_56;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object checkSubscriptionRead_aroundBody107$advice(SharedSecurityAccessDAO ajc$this,
            Long subscriptionId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkSubscriptionRead_aroundBody106(ajc$this, subscriptionId,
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

    /**
     * Routes the subscription read check through the retry advice and unboxes the result.
     */
    static final boolean checkSubscriptionRead_aroundBody108(SharedSecurityAccessDAO dao, Long subscriptionId,
            SecurityContext context, JoinPoint point) {
        return Conversions.booleanValue(checkSubscriptionRead_aroundBody107$advice(dao, subscriptionId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    private static final boolean checkSubscriptionWrite_aroundBody110(SharedSecurityAccessDAO ajc$this,
            Long subscriptionId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The subscription id is bound under the key customReportId. The placeholder in the query
        // below must keep that same name, or the parameter will not bind.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("customReportId", subscriptionId)
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("ownerId", Long.valueOf(securityContext.getEntityId()));
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_113, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$29_aroundBody213$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // Write access requires ownership. A public subscription grants read access only, not
        // write.
        String sql = "SELECT COUNT(1) as subscription_write FROM dbo.subscription WHERE subscription_id = :customReportId AND client_id = :clientId AND owner_entity_id = :ownerId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_58;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object checkSubscriptionWrite_aroundBody111$advice(SharedSecurityAccessDAO ajc$this,
            Long subscriptionId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkSubscriptionWrite_aroundBody110(ajc$this, subscriptionId,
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

    /**
     * Routes the subscription write check through the retry advice and unboxes the result.
     */
    static final boolean checkSubscriptionWrite_aroundBody112(SharedSecurityAccessDAO dao, Long subscriptionId,
            SecurityContext context, JoinPoint point) {
        return Conversions.booleanValue(checkSubscriptionWrite_aroundBody111$advice(dao, subscriptionId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Unlike the other checks, this one takes the client id from its caller instead of reading it
     * from the SecurityContext.
     */
    private static final boolean getTimekeeperAccess_aroundBody114(SharedSecurityAccessDAO ajc$this, Long invoiceId,
            Long timekeeperId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The keys here must match the placeholder names in the procedure call below.
        MapSqlParameterSource params = new MapSqlParameterSource("client_id", clientId)
                .addValue("invoice_id", invoiceId).addValue("timekeeper_id", timekeeperId);
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_114, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$30_aroundBody215$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // The procedure receives client, invoice, timekeeper in that positional order, which
        // differs from this method's parameter order. Swapping the placeholders would pass the ids
        // into the wrong slots.
        String sql = "b_timekeeper_access_get :client_id, :invoice_id, :timekeeper_id";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_60;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getTimekeeperAccess_aroundBody115$advice(SharedSecurityAccessDAO ajc$this,
            Long invoiceId, Long timekeeperId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Rebuilding the parameters and row mapper on each attempt means no state carries
                // over from a deadlocked run.
                Object result = Conversions.booleanObject(getTimekeeperAccess_aroundBody114(ajc$this, invoiceId,
                        timekeeperId, clientId, joinPoint));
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
     * Routes the timekeeper check through the retry advice and unboxes the result.
     */
    static final boolean getTimekeeperAccess_aroundBody116(SharedSecurityAccessDAO dao, Long invoiceId,
            Long timekeeperId, Long clientId, JoinPoint point) {
        return Conversions.booleanValue(getTimekeeperAccess_aroundBody115$advice(dao, invoiceId, timekeeperId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    private static final boolean checkSavedViewAccess_aroundBody118(SharedSecurityAccessDAO ajc$this, Long savedViewId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("savedViewId", savedViewId)
                .addValue("entityId", Long.valueOf(securityContext.getEntityId()));
        RowMapper rowMapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_115, null, null, set, Conversions.intObject(row));
            return (Boolean) _lambda$31_aroundBody217$advice(set, row, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };
        MapSqlParameterSource queryParams = params;
        // Ownership is matched on the entity id alone, and no client id is bound. COUNT(1) returns
        // one row, with 0 when the view is not the caller's.
        String sql = "SELECT COUNT(1) AS saved_view_access FROM dbo.saved_view WHERE saved_view_id = :savedViewId AND entity_id = :entityId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_62;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = rowMapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, queryParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Boolean) result;
    }
}
