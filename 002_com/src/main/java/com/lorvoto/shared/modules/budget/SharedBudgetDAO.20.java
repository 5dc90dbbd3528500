/*
 * Stored-procedure data access for budget entity fiscal years: it records fiscal-year events,
 * updates period comments, reads action details and single fiscal-year rows, runs a lead-lawfirm
 * check and queues aggregate events. Each body method binds named parameters into a
 * MapSqlParameterSource and calls a procedure through the inherited ReadWriteJdbcTemplate. Every
 * template call sits between SqlLogger's initializeSqlInfo and logAfter, which are fed a JoinPoint
 * built from one of the static parts below. Most bodies are reached through a paired advice method
 * that retries the whole body when the database reports a deadlock. Those advice methods try at
 * most three times and sleep 250 ms after each failed attempt.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Static join-point descriptors passed to Factory.makeJP, one per template call or per-row
     * lambda below; each call site reads its own field, so they must be set before any of these
     * methods run.
     */
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_396;
    private static JoinPoint.StaticPart ajc$tjp_399;

    /**
     * Records one fiscal-year event through b_budget_entity_fy_event_upd, with the event id taken
     * from eventType and the acting user from the security context. A null eventType or
     * securityContext throws NullPointerException while the parameters are built, before any SQL
     * is sent. Template exceptions are not caught here, so a deadlock reaches the retry advice
     * unchanged.
     */
    private static final void updateBudgetEntityFiscalYearEvent_aroundBody138(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, EventType eventType, String statusId, String eventComment,
            Long budgetEntityFiscalYearEventId, SecurityContext securityContext, JoinPoint point) {
        // The template comes from the inherited BaseDAO field; every method here shares that
        // single instance.
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("eventId", eventType.getEventType()).addValue("statusId", statusId)
                .addValue("eventDate", ajc$this.getDate()).addValue("eventComment", eventComment)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId);
        // Spring expands named parameters in the order they appear in this string, so placeholder
        // order, not addValue order, fixes the argument positions passed to the procedure.
        String sql = "b_budget_entity_fy_event_upd :budgetEntityFiscalYearId, :eventId, :statusId, :eventDate, :eventComment, :userId, :budgetEntityFiscalYearEventId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The join point carries the template as target and the statement and its parameters as
        // arguments, which is what SqlLogger receives in both of its calls.
        JoinPoint point1 = Factory.makeJP(ajc$tjp_134, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object updateBudgetEntityFiscalYearEvent_aroundBody139$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, EventType eventType, String statusId, String eventComment,
            Long budgetEntityFiscalYearEventId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Trace of a persistent deadlock: attempt 1 fails, sleeps 250 ms and loops; attempt 2 does
        // the same; attempt 3 fails, sleeps 250 ms, then rethrows, so about 750 ms of sleep pass
        // before the caller sees the error.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEntityFiscalYearEvent_aroundBody138(ajc$this, budgetEntityFiscalYearId, eventType, statusId,
                        eventComment, budgetEntityFiscalYearEventId, securityContext, joinPoint);
                // The wrapped body is void, so a successful attempt always yields null.
                Object result = null;
                // The success message is logged only when at least one earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the attempt check, so the final failed attempt also waits
                // 250 ms before the exception is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // numAttempts is 3 on the third failure, and the exception from that last attempt
                // is the one rethrown.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads action-detail rows for two id lists through b_budget_entity_fiscal_year_detail_list
     * and returns them as one list. Both lists are converted by createIdList and bound as single
     * parameters. An empty result yields an empty list, never null.
     */
    private static final List getBudgetEntityFiscalYearActionDetails_aroundBody140(SharedBudgetDAO ajc$this,
            List budgetFiscalYearIds, List budgetEntityFiscalYearIds, JoinPoint point) {
        // The list is created once per call and captured by the row handler, which fills it as a
        // side effect of the query.
        List entityFiscalYearActionDetails = new ArrayList<>();
        // The matter-selection map is fetched once per call and shared by every row the handler
        // processes.
        Map matterSelectionMap = MatterSelection.getMatterSelectionMap();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("budgetFiscalYearIds", ajc$this.createIdList(budgetFiscalYearIds))
                .addValue("budgetEntityFiscalYearIds", ajc$this.createIdList(budgetEntityFiscalYearIds));
        // Each row is collected into entityFiscalYearActionDetails by the woven lambda body
        RowCallbackHandler handler = rs -> {
            Map map = matterSelectionMap;
            List list = entityFiscalYearActionDetails;
            ResultSet set = rs;
            JoinPoint.StaticPart part1 = ajc$tjp_396;
            Object[] args1 = new Object[3];
            args1[0] = map;
            args1[1] = list;
            args1[2] = set;
            // A fresh join point is built for every row, with no this or target and the map, list
            // and current ResultSet as its arguments.
            JoinPoint point2 = Factory.makeJP(part1, null, null, args1);
            // The per-row work is handed to _lambda$46_aroundBody449$advice together with the
            // DeadLockRetryHandler aspect instance and the same join point cast to
            // ProceedingJoinPoint.
            _lambda$46_aroundBody449$advice(map, list, set, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "b_budget_entity_fiscal_year_detail_list :budgetFiscalYearIds, :budgetEntityFiscalYearIds";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_136;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = handler;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // A retry after a deadlock re-enters this whole body, which creates a new empty list,
            // so rows read during a failed attempt never appear in the returned result.
            template.query(sql, source1, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        // The same list instance the handler filled is returned unchanged.
        return entityFiscalYearActionDetails;
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object getBudgetEntityFiscalYearActionDetails_aroundBody141$advice(SharedBudgetDAO ajc$this,
            List budgetFiscalYearIds, List budgetEntityFiscalYearIds, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop as the event update, except the body's list is returned as the result rather
        // than null.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The list from a successful attempt is returned as an Object and cast back by the
                // caller.
                Object result = getBudgetEntityFiscalYearActionDetails_aroundBody140(ajc$this, budgetFiscalYearIds,
                        budgetEntityFiscalYearIds, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The caught exception is kept so the third failure rethrows that exact instance.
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
     * Replaces a fiscal-period comment through b_budget_ent_fy_pd_comment_upd, storing commentType
     * as the value of getType(). The security context is passed in but no value from it is bound
     * here; a null commentType throws NullPointerException before the update is sent.
     */
    private static final void updateBudgetEntityFiscalYearPeriodComment_aroundBody142(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalPeriodId, String comment, ObjectNoteType commentType,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The first parameter goes through the constructor and the rest are chained, building the
        // same kind of source as the empty-constructor form used elsewhere.
        MapSqlParameterSource source = new MapSqlParameterSource("budgetEntityFiscalPeriodId",
                budgetEntityFiscalPeriodId).addValue("comment", comment).addValue("commentType", commentType.getType());
        String sql = "b_budget_ent_fy_pd_comment_upd :budgetEntityFiscalPeriodId, :comment, :commentType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint point1 = Factory.makeJP(ajc$tjp_138, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // The update count returned by the template is not read, so an update touching no rows
            // still counts as success.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object updateBudgetEntityFiscalYearPeriodComment_aroundBody143$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalPeriodId, String comment, ObjectNoteType commentType,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The comment update is retried in full on each deadlock, up to three attempts in total.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEntityFiscalYearPeriodComment_aroundBody142(ajc$this, budgetEntityFiscalPeriodId, comment,
                        commentType, securityContext, joinPoint);
                // The body is void, so the advice returns null on success.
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
     * Runs b_budget_lead_lawfirm_check for a budget and user and returns the single mapped
     * Boolean. queryForObject demands exactly one row: zero rows throws
     * EmptyResultDataAccessException, which is not caught here, and more than one row throws
     * IncorrectResultSizeDataAccessException.
     */
    private static final boolean isLeadLawfirmForBudget_aroundBody144(SharedBudgetDAO ajc$this, Long budgetId,
            Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("budgetId", budgetId).addValue("userId", userId);
        // Each row is mapped by the instance method _lambda$47.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$47(rs, rowNum);
        MapSqlParameterSource source1 = source;
        String sql = "b_budget_lead_lawfirm_check :budgetId, :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_140;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // queryForObject returns the mapper's value for the single row it requires.
            result = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        // The cast result is unboxed to the primitive return type, so a null from the mapper
        // throws NullPointerException here.
        return (Boolean) result;
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object isLeadLawfirmForBudget_aroundBody145$advice(SharedBudgetDAO ajc$this, Long budgetId,
            Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive boolean from the body is boxed so it fits the advice's Object
                // return.
                Object result = Conversions.booleanObject(isLeadLawfirmForBudget_aroundBody144(ajc$this, budgetId,
                        userId, joinPoint));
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
                    // After three deadlocked checks the last exception is thrown to the caller and
                    // no boolean is produced.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Loads one fiscal-year row as a BudgetEntityFiscalYearDTO through
     * b_budget_ent_fiscal_year_get, mapped by _lambda$48. The outer try covers only the
     * empty-result case, so deadlocks and other errors still propagate to the retry advice.
     */
    private static final BudgetEntityFiscalYearDTO getBudgetEntityFiscalYear_aroundBody146(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("budgetEntityFiscalYearId",
                    budgetEntityFiscalYearId);
            // The mapper delegates each row to the instance method _lambda$48 and is used for
            // exactly one row.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$48(rs, rowNum);
            MapSqlParameterSource source1 = source;
            String sql = "b_budget_ent_fiscal_year_get :budgetEntityFiscalYearId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_142;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                result = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            return (BudgetEntityFiscalYearDTO) result;
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            return null;
        }
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object getBudgetEntityFiscalYear_aroundBody147$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A null from the body (no row) counts as success and is returned without a retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns its own null for a missing row, so the advice only ever loops
                // on a deadlock.
                Object result = getBudgetEntityFiscalYear_aroundBody146(ajc$this, budgetEntityFiscalYearId, joinPoint);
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
     * Queues aggregate events for a set of budgets in one call to
     * b_budget_aggregate_event_queue_upd. The whole set is turned into one id-list parameter by
     * createIdList, so one procedure call covers every id.
     */
    private static final void queueBudgetAggregateEvent_aroundBody148(SharedBudgetDAO ajc$this, Set budgetIds,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Passing a Set means duplicate budget ids are already collapsed before createIdList sees
        // them.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("budgetIds", ajc$this.createIdList(budgetIds));
        String sql = "b_budget_aggregate_event_queue_upd :budgetIds";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint point1 = Factory.makeJP(ajc$tjp_144, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object queueBudgetAggregateEvent_aroundBody149$advice(SharedBudgetDAO ajc$this, Set budgetIds,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // On a deadlock the entire id list is resent on the next attempt, not only the ids that
        // failed.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing, so success is signalled by returning null below.
                queueBudgetAggregateEvent_aroundBody148(ajc$this, budgetIds, joinPoint);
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
     * Records a fiscal-year event through b_bud_ent_fy_event_upd and returns the Long mapped from
     * the single row the procedure yields. It differs from the void overload: it binds 0 as the
     * event id, takes the status from budgetStatus.getStatusId() and the user id from the caller,
     * and names the date parameter eventDt. No row yields null.
     */
    private static final Long updateBudgetEntityFiscalYearEvent_aroundBody150(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, EventType eventType, BudgetStatus budgetStatus, String eventComment,
            Long userId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // 0L is bound for budgetEntityFiscalYearEventId because this overload takes no event
            // id from the caller.
            MapSqlParameterSource source = new MapSqlParameterSource("budgetEntityFiscalYearEventId", Long.valueOf(0L))
                    .addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                    .addValue("eventId", eventType.getEventType()).addValue("statusId", budgetStatus.getStatusId())
                    .addValue("eventDt", ajc$this.getDate()).addValue("eventComment", eventComment)
                    .addValue("userId", userId);
            // Each row is passed to _lambda$49_aroundBody455$advice with its own join point, and
            // whatever it returns is cast to Long.
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet set = rs;
                int row = rowNum;
                // The row number is boxed by Conversions.intObject so it can sit in the join
                // point's argument array beside the ResultSet.
                JoinPoint point2 = Factory.makeJP(ajc$tjp_399, null, null, set, Conversions.intObject(row));
                return (Long) _lambda$49_aroundBody455$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point2);
            };
            MapSqlParameterSource source1 = source;
            // The date placeholder here is eventDt, matching the key added above; renaming either
            // side alone leaves the parameter unbound.
            String sql = "b_bud_ent_fy_event_upd :budgetEntityFiscalYearEventId, :budgetEntityFiscalYearId, :eventId, :statusId, :eventDt, :eventComment, :userId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_146;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                // Because queryForObject is used, the procedure must return exactly one row for a
                // value to come back.
                result = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            // A null mapped by the row lambda passes through as a null Long.
            return (Long) result;
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            return null;
        }
    }
}
