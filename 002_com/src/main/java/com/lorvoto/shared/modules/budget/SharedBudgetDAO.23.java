/*
 * Reads budget data with named-parameter JDBC: whether a budget has fiscal years not marked
 * 'BUDDEL', a budget's matter id, amount-edit change logs, client and division event history, the
 * other active titles on a matter, and the copying of one history row into a BudgetHistoryDTO.
 * Each operation comes as a pair: a body method builds the parameters, row mapper and SQL, then
 * runs the query on the shared jdbcTemplate between SqlLogger's initializeSqlInfo and logAfter
 * calls. The matching advice method calls that body inside a deadlock retry loop. The static
 * join-point parts are the only shared state; every call builds its own parameters and mapper.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.Date;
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
 * Spring registers this class as a repository bean, and every query goes through the jdbcTemplate
 * it inherits from BaseDAO.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Each static part describes one call site and is passed to Factory.makeJP. Parts 174, 176,
     * 178, 180 and 183 belong to the template queries, in the order the methods appear below.
     */
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_183;
    /**
     * Parts 409 and 411 describe the per-row mapper calls in the fiscal-year and title queries, so
     * each mapped row gets its own join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_409;
    private static JoinPoint.StaticPart ajc$tjp_411;

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object isValidBudgetEntityFiscalYearAvailable_aroundBody177$advice(SharedBudgetDAO ajc$this,
            Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts starting at 1, so the first call has numAttempts 1 and no "Retry was
        // successful" line is logged for it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns a primitive boolean, and Conversions.booleanObject boxes it
                // because the advice returns Object.
                Object result = Conversions.booleanObject(isValidBudgetEntityFiscalYearAvailable_aroundBody176(ajc$this,
                        budgetId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so a third failure also waits 250 ms
                // before it is rethrown. Trace: fail at 1, sleep, continue; fail at 2, sleep,
                // continue; fail at 3, sleep, throw.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Only DeadlockLoserDataAccessException is retried. Any other exception leaves the
                // loop at once, with no logging and no pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean isValidBudgetFiscalYearAvailable_aroundBody178(SharedBudgetDAO ajc$this, Long budgetId,
            JoinPoint point) {
        // Reads the inherited template at call time, so it must be set before any query method
        // runs.
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId);
        // Each row goes through its own join point and its own retry wrapper, and the wrapper's
        // result is cast to Boolean.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_409, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$59_aroundBody475$advice(rs, rowNum, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        // COUNT(1) always returns exactly one row, even when the budget has no matching fiscal
        // years, so queryForObject never hits the empty-result case here.
        String sql = "SELECT COUNT(1) AS 'fiscal_year_count' FROM dbo.budget_fiscal_year WHERE budget_id = :budgetId AND status_id <> 'BUDDEL'";
        // The same three arguments given to the query are packed for the join point so SqlLogger
        // can see the SQL, the parameters and the mapper.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_174, ajc$this, template, args);
        Object available;
        try {
            // initializeSqlInfo must run before the query. logAfter sits in finally, so it also
            // runs when the query throws, including on a deadlock that the caller then retries.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            available = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returns whatever the row mapper produced for the single count row.
        return (Boolean) available;
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object isValidBudgetFiscalYearAvailable_aroundBody179$advice(SharedBudgetDAO ajc$this,
            Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the whole body again, which rebuilds the parameters and mapper and
                // reruns the query with fresh logging.
                Object result = Conversions.booleanObject(isValidBudgetFiscalYearAvailable_aroundBody178(ajc$this,
                        budgetId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long getMatterIdByBudgetId_aroundBody180(SharedBudgetDAO ajc$this, Long budgetId,
            JoinPoint point) {
        // The outer try only covers a query that finds no row. Other data access errors, including
        // deadlocks, reach the retry advice.
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId);
            // The mapper hands each row to the instance's _lambda$60 helper, and its result is
            // cast to Long.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$60(rs, rowNum);
            String sql = "SELECT matter_id FROM dbo.budget WHERE budget_id = :budgetId AND status_id <> 'BUDDEL'";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_176, ajc$this, template, args);
            Object matterId;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // queryForObject expects exactly one row. More than one row throws an
                // IncorrectResultSizeDataAccessException that is not the empty-result subtype, so
                // the catch below lets it through.
                matterId = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) matterId;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object getMatterIdByBudgetId_aroundBody181$advice(SharedBudgetDAO ajc$this, Long budgetId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body already returns a boxed Long or null, so no conversion is needed. A
                // null result is returned as is and is not retried.
                Object result = getMatterIdByBudgetId_aroundBody180(ajc$this, budgetId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getBudgetAmountEditEventChangeLog_aroundBody182(SharedBudgetDAO ajc$this, Long budgetId,
            Long budgetEntityFiscalYearEventId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Both ids are bound by name, and a null id is passed to the procedure as a null
        // parameter.
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId);
        // Uses the instance's shared budgetEventChangeLogMapper, so every row is mapped the same
        // way as elsewhere in the DAO.
        RowMapper budgetEventChangeLogMapper = ajc$this.budgetEventChangeLogMapper;
        // The SQL text is a procedure call by name with positional placeholders, so the order of
        // the names must match the procedure's parameter order.
        String sql = "b_budget_amount_edited_event_change_log_list :budgetId, :budgetEntityFiscalYearEventId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = budgetEventChangeLogMapper;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_178, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // template.query returns an empty list, not null, when the procedure yields no rows.
            return template.query(sql, params, budgetEventChangeLogMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object getBudgetAmountEditEventChangeLog_aroundBody183$advice(SharedBudgetDAO ajc$this,
            Long budgetId, Long budgetEntityFiscalYearEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetAmountEditEventChangeLog_aroundBody182(ajc$this, budgetId,
                        budgetEntityFiscalYearEventId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getBudgetEventHistoryByClientDivision_aroundBody184(SharedBudgetDAO ajc$this,
            Long clientId, Long divisionId, Date startDate, Date endDate, Long maxBudgetId, Date maxEventDate,
            String pointerInd, int maxSize, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // maxBudgetId, maxEventDate, pointerInd and maxSize go to the procedure unchanged, and any
        // choice of which rows to return is made there. maxSize is boxed because the parameter
        // source holds objects.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("divisionId", divisionId)
                .addValue("startDate", startDate)
                .addValue("endDate", endDate)
                .addValue("maxBudgetId", maxBudgetId)
                .addValue("maxEventDate", maxEventDate)
                .addValue("pointerInd", pointerInd)
                .addValue("maxSize", Integer.valueOf(maxSize));
        RowMapper budgetEventHistoryMapper = ajc$this.budgetEventHistoryMapper;
        // The eight placeholders must stay in the same order as the parameters built above and as
        // the procedure declares them.
        String sql = "b_budget_event_by_client_list :clientId, :divisionId, :startDate, :endDate, :maxBudgetId, :maxEventDate, :pointerInd, :maxSize";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = budgetEventHistoryMapper;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_180, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, budgetEventHistoryMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object getBudgetEventHistoryByClientDivision_aroundBody185$advice(SharedBudgetDAO ajc$this,
            Long clientId, Long divisionId, Date startDate, Date endDate, Long maxBudgetId, Date maxEventDate,
            String pointerInd, int maxSize, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // All nine arguments are handed through unchanged on every attempt, so a retry
                // asks the procedure for exactly the same rows.
                Object result = getBudgetEventHistoryByClientDivision_aroundBody184(ajc$this, clientId, divisionId,
                        startDate, endDate, maxBudgetId, maxEventDate, pointerInd, maxSize, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void populateBudgetHistoryDetails_aroundBody186(SharedBudgetDAO ajc$this, ResultSet rs,
            BudgetHistoryDTO budgetHistory, JoinPoint point) {
        try {
            // getLong returns 0 when budget_event_id is SQL NULL, so a missing id shows up as 0.
            budgetHistory.setBudgetEventId(rs.getLong("budget_event_id"));
            budgetHistory.setEventId(rs.getString("event_id"));
            budgetHistory.setColumnName(rs.getString("column_name"));
            // detail_type is looked up in BudgetPeriodDetailType.budgetDetailTypeMap by its text,
            // so the DTO gets whatever that map holds for the code.
            budgetHistory.setDetailType(BudgetPeriodDetailType.budgetDetailTypeMap.get(rs.getString("detail_type")));
            budgetHistory.setEventDescription(rs.getString("event_desc"));
            // event_dt is read as a timestamp to keep the time of day, while start_dt and end_dt
            // below are read as dates.
            budgetHistory.setEventDate(rs.getTimestamp("event_dt"));
            budgetHistory.setOldValue(rs.getString("old_value"));
            budgetHistory.setNewValue(rs.getString("new_value"));
            budgetHistory.setInitiatedBy(rs.getString("entity_name"));
            budgetHistory.setEventComment(rs.getString("event_comment"));
            budgetHistory.setCurrencyId(rs.getString("currency_id"));
            budgetHistory.setStartDate(rs.getDate("start_dt"));
            budgetHistory.setEndDate(rs.getDate("end_dt"));
            // Uses the getLong helper from BaseDAO rather than ResultSet.getLong for this column.
            budgetHistory.setBudgetEntityFiscalYearEventId(ajc$this.getLong(rs, "budget_entity_fy_event_id"));

            // Must come after setInitiatedBy, because it copies that value, so both fields hold
            // entity_name.
            budgetHistory.setEntityName(budgetHistory.getInitiatedBy());
        } catch (Throwable undeclared$) {
            // Rethrows checked SQL exceptions without declaring them
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object populateBudgetHistoryDetails_aroundBody187$advice(SharedBudgetDAO ajc$this,
            ResultSet rs, BudgetHistoryDTO budgetHistory, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Population returns nothing, so the advice returns null. A retry fills the same
                // DTO again from the same current row, overwriting every field.
                populateBudgetHistoryDetails_aroundBody186(ajc$this, rs, budgetHistory, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getBudgetTitlesOnMatter_aroundBody188(SharedBudgetDAO ajc$this, Long matterId,
            Long budgetId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The client id comes from securityContext rather than from the caller's arguments, so a
        // null securityContext fails here before any SQL runs.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("budgetId", budgetId);
        // As with the fiscal-year mapper, each row runs through its own join point and retry
        // wrapper, and the result is cast to String.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_411, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$61_aroundBody479$advice(rs, rowNum, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        // Returns titles lowercased, for example 'Q1 Plan' comes back as 'q1 plan'. Only rows with
        // status_id 'BUDACT' on the same matter and client are kept, and budgetId's own row is
        // left out.
        String sql = "SELECT LOWER(title) AS 'title' FROM dbo.budget WHERE matter_id = :matterId AND client_id = :clientId AND status_id = 'BUDACT' AND budget_id <> :budgetId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_183, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Gives one String per matching row, with duplicates kept, and an empty list when
            // nothing matches.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object getBudgetTitlesOnMatter_aroundBody189$advice(SharedBudgetDAO ajc$this, Long matterId,
            Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // securityContext is read again on every attempt, so a retry uses the client id
                // current at that moment.
                Object result = getBudgetTitlesOnMatter_aroundBody188(ajc$this, matterId, budgetId, securityContext,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
