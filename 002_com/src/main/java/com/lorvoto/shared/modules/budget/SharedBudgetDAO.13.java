/*
 * Budget data access for fiscal-year and period records, done through stored procedures and one
 * inline query on the shared read-write JDBC template. Each operation has a body that binds named
 * parameters, builds a join point describing the template call, and runs that call between the SQL
 * logger's initializeSqlInfo and logAfter hooks. Most bodies are wrapped by a matching advice
 * method that reruns the whole body on DeadlockLoserDataAccessException, so one caller request may
 * run a statement more than once. Some row mappers also send each row through deadlock-retry
 * advice before returning their id or DTO.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository bean whose jdbcTemplate is inherited from BaseDAO and reached through ajc$this inside
 * the static bodies, so every statement here runs on that one template.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Static join-point descriptors passed to Factory.makeJP so aspects can tell call sites apart:
     * 47 is the fiscal-year status update, 49 the period-status query, 51 the vendor update, 53
     * the entity fiscal-year list, 55 the fiscal-year list, 57 the start-month query and 59 the
     * template-id query.
     */
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_59;
    /**
     * 371 and 373 describe per-row mapper calls in the period-status and fiscal-year list queries
     * rather than template calls, which is why those join points are built with a null this and
     * target.
     */
    private static JoinPoint.StaticPart ajc$tjp_371;
    private static JoinPoint.StaticPart ajc$tjp_373;

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getPhaseCodeType_aroundBody47$advice(SharedBudgetDAO ajc$this, Long billingCodeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is raised before each try, so the first call runs with
        // numAttempts equal to 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Runs the phase-code-type lookup for billingCodeId; any exception other than
                // DeadlockLoserDataAccessException leaves the loop at once with no retry.
                Object result = getPhaseCodeType_aroundBody46(ajc$this, billingCodeId, joinPoint);
                // The success message is logged only when an earlier attempt lost a deadlock, so
                // first-try successes stay quiet.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, including ones
                // that a later attempt recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the attempt check, so the third failure also waits 250 ms
                // before rethrowing; in the worst case a caller spends 750 ms sleeping on top of
                // three executions.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: attempts 1 and 2 give 1>2 and 2>2, both false, so the loop reruns;
                // attempt 3 gives 3>2 and rethrows the caught exception unchanged.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Sets a budget entity fiscal year's status through the status-update procedure, using the
     * status id from the enum and the given user id. budgetStatus must be non-null, because
     * getStatusId is called on it before any SQL runs. The update count from template.update is
     * discarded.
     */
    private static final void updateBudgetEntityFiscalYearStatus_aroundBody48(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, BudgetStatus budgetStatus, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("statusId", budgetStatus.getStatusId()).addValue("userId", userId);
        // The placeholder order in the call text must match the procedure's argument order; the
        // names only pick values out of params.
        String sql = "b_budget_entity_fy_status_upd :budgetEntityFiscalYearId, :statusId, :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // Join point for the SQL logging aspect
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_47, ajc$this, template, sql, params);
        try {
            // initializeSqlInfo runs before the statement and logAfter runs in finally, so the
            // logger's after hook fires even when the update throws, including deadlocks that the
            // retry advice then catches.
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry wrapper for the fiscal-year status update; it uses the same three-attempt loop with
     * 250 ms pauses, and because the whole body reruns, the procedure may be called up to three
     * times for one request.
     */
    private static final Object updateBudgetEntityFiscalYearStatus_aroundBody49$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, BudgetStatus budgetStatus, Long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEntityFiscalYearStatus_aroundBody48(ajc$this, budgetEntityFiscalYearId, budgetStatus,
                        userId, joinPoint);
                // The update yields no value, so on success this wrapper always returns null.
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
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Sets a fiscal-year period's status and records an optional comment in one procedure call,
     * then reads back a single Long from its result. The user and client ids come from
     * securityContext rather than from arguments, so the caller's session decides who is recorded.
     */
    private static final Long updateBudgetEntityFiscalYearPeriodStatus_aroundBody50(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearPeriodId, BudgetStatus budgetStatus, String comment, ObjectNoteType commentType,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("budgetEntityFyPeriodId", budgetEntityFiscalYearPeriodId)
                .addValue("statusId", budgetStatus.getStatusId())
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId()).addValue("comment", comment)
                .addValue("commentType", commentType == null ? null : commentType.getType());
        // Row mapping runs through the deadlock retry aspect
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            // Each row gets its own join point whose arguments are the result set and the row
            // number boxed by Conversions.intObject, so the advice sees both values.
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_371, null, null, resultSet, Conversions.intObject(row));
            return (Long) _lambda$21_aroundBody399$advice(resultSet, row, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource sqlParams = params;
        String sql = "b_budget_ent_fy_pd_status_upd :budgetEntityFyPeriodId, :statusId, :userId, :clientId, :comment, :commentType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_49;
        // The join point's argument array mirrors the queryForObject arguments in order: sql,
        // parameters, mapper.
        Object[] jpArgs = new Object[3];
        jpArgs[0] = sql;
        jpArgs[1] = sqlParams;
        jpArgs[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // queryForObject needs exactly one row: Spring raises EmptyResultDataAccessException
            // for none and IncorrectResultSizeDataAccessException for more than one. Neither is
            // caught here, so both reach the caller.
            queryResult = template.queryForObject(sql, sqlParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        // The mapper already casts each row to Long, so this cast only narrows the Object holder.
        return (Long) queryResult;
    }

    /**
     * Retry wrapper for the period-status update; a deadlock reruns the whole procedure call,
     * status change and comment together, up to three times.
     */
    private static final Object updateBudgetEntityFiscalYearPeriodStatus_aroundBody51$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearPeriodId, BudgetStatus budgetStatus, String comment, ObjectNoteType commentType,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateBudgetEntityFiscalYearPeriodStatus_aroundBody50(ajc$this,
                        budgetEntityFiscalYearPeriodId, budgetStatus, comment, commentType, securityContext, joinPoint);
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
     * Links a budget entity fiscal year to a matter vendor through the vendor-update procedure;
     * the affected-row count is ignored.
     */
    private static final void updateBudgetEntityFiscalYearMatterFsVendorId_aroundBody52(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, Long matterFsVendorId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("matterFsVendorId", matterFsVendorId);
        String sql = "b_budget_ent_fy_mfv_upd :budgetEntityFiscalYearId, :matterFsVendorId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_51, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry wrapper for the vendor update; it returns null on success because the update yields no
     * value.
     */
    private static final Object updateBudgetEntityFiscalYearMatterFsVendorId_aroundBody53$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, Long matterFsVendorId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEntityFiscalYearMatterFsVendorId_aroundBody52(ajc$this, budgetEntityFiscalYearId,
                        matterFsVendorId, joinPoint);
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
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Lists the entity fiscal years under one budget fiscal year, mapping each row through
     * _lambda$22 on this DAO instance; no rows gives an empty list, not null.
     */
    private static final List getEntityFiscalYears_aroundBody54(SharedBudgetDAO ajc$this, Long budgetFiscalYearId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId);
        // Unlike the period-status and fiscal-year mappers, this one calls the instance mapping
        // directly and builds no per-row join point.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$22(rs, rowNum);
        MapSqlParameterSource sqlParams = params;
        String sql = "b_budget_entity_fy_list :budgetFiscalYearId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_53;
        Object[] jpArgs = new Object[3];
        jpArgs[0] = sql;
        jpArgs[1] = sqlParams;
        jpArgs[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The list is returned from inside try, so logAfter still runs after the query and
            // before the list reaches the caller.
            return template.query(sql, sqlParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry wrapper for the entity fiscal-year list; each rerun runs a fresh query, so rows from a
     * failed attempt never end up in the returned list.
     */
    private static final Object getEntityFiscalYears_aroundBody55$advice(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityFiscalYears_aroundBody54(ajc$this, budgetFiscalYearId, joinPoint);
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
     * Lists a budget's fiscal years as BudgetFiscalYearDTO rows, with each row built through
     * deadlock-retry advice.
     */
    private static final List getFiscalYears_aroundBody56(SharedBudgetDAO ajc$this, Long budgetId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // budgetId is bound with Types.NUMERIC, so even a null budgetId reaches the driver with an
        // explicit SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("budgetId", budgetId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_373, null, null, resultSet, Conversions.intObject(row));
            // The cast means the advice must yield a BudgetFiscalYearDTO, or the mapper throws
            // ClassCastException for that row.
            return (BudgetFiscalYearDTO) _lambda$23_aroundBody403$advice(resultSet, row, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource sqlParams = params;
        String sql = "b_budget_fiscal_year_list :budgetId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_55;
        Object[] jpArgs = new Object[3];
        jpArgs[0] = sql;
        jpArgs[1] = sqlParams;
        jpArgs[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(sql, sqlParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry wrapper for the fiscal-year list, using the same three-attempt, 250 ms loop.
     */
    private static final Object getFiscalYears_aroundBody57$advice(SharedBudgetDAO ajc$this, Long budgetId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFiscalYears_aroundBody56(ajc$this, budgetId, joinPoint);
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
     * Reads a budget's fiscal-year start month with inline SQL and returns null when nothing
     * matches. Because the query also filters by the client id from securityContext, a budget
     * owned by another client looks the same as a missing one.
     */
    private static final Integer getBudgetFiscalCalendarStartMonth_aroundBody58(SharedBudgetDAO ajc$this, Long budgetId,
            SecurityContext securityContext, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("budgetId", budgetId)
                    .addValue("clientId", securityContext.getCurrentClientId());
            // Passing Integer.class makes Spring convert the single column to Integer; an SQL NULL
            // in that column also comes back as null.
            Class requiredType = Integer.class;
            MapSqlParameterSource sqlParams = params;
            String sql = "SELECT fiscal_year_start_month FROM dbo.budget WHERE budget_id = :budgetId AND client_id = :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_57;
            Object[] jpArgs = new Object[3];
            jpArgs[0] = sql;
            jpArgs[1] = sqlParams;
            jpArgs[2] = requiredType;
            JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(callPoint);
                // Only EmptyResultDataAccessException is caught, by the outer try; several
                // matching rows still raise IncorrectResultSizeDataAccessException.
                queryResult = template.queryForObject(sql, sqlParams, requiredType);
            } finally {
                SqlLogger.aspectOf().logAfter(callPoint);
            }
            return (Integer) queryResult;
        } catch (EmptyResultDataAccessException ex) {
            return null;
        }
    }

    /**
     * Retry wrapper for the start-month read; its result is null both when no row matches and when
     * the stored month is null.
     */
    private static final Object getBudgetFiscalCalendarStartMonth_aroundBody59$advice(SharedBudgetDAO ajc$this,
            Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetFiscalCalendarStartMonth_aroundBody58(ajc$this, budgetId, securityContext,
                        joinPoint);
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
     * Fetches a template id for a matter through a procedure, using a ResultSetExtractor that
     * receives the whole result set.
     */
    private static final Long getTemplateIdFromFirstBudget_aroundBody60(SharedBudgetDAO ajc$this, Long matterId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
        // The extractor is called once with the full result set, so zero rows raise no
        // EmptyResultDataAccessException here; what comes back in that case depends on _lambda$24.
        ResultSetExtractor extractor = resultSet -> ajc$this._lambda$24(resultSet);
        MapSqlParameterSource sqlParams = params;
        String sql = "b_budget_first_created_with_template_id_get :matterId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_59;
        Object[] jpArgs = new Object[3];
        jpArgs[0] = sql;
        jpArgs[1] = sqlParams;
        jpArgs[2] = extractor;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            queryResult = template.query(sql, sqlParams, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        // The cast is checked only at runtime: the extractor must return a Long or null, or this
        // line throws ClassCastException.
        return (Long) queryResult;
    }
}
