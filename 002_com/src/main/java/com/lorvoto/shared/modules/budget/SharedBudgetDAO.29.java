/*
 * Runs budget-template and budget-period stored procedures through a ReadWriteJdbcTemplate. Each
 * operation has two parts: a body method that binds named parameters and calls the procedure, and
 * an advice method that wraps that body in a deadlock retry loop. Bodies build fresh parameter
 * sources from their arguments and, where needed, from the caller's SecurityContext. They surround
 * the JDBC call with SqlLogger.initializeSqlInfo and logAfter, using a JoinPoint made from one of
 * the static StaticPart fields. Advice methods return the body's result, which is null for void
 * bodies, or rethrow the deadlock after the last attempt. Because every retry re-enters the body,
 * all sources, lists and maps are rebuilt per attempt.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * A Spring repository bean extending BaseDAO. Every method here is static and receives the
 * instance as ajc$this, through which it reads BaseDAO's jdbcTemplate and getDate.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Static join point descriptors passed to Factory.makeJP for each JDBC call: ajc$tjp_250 for
     * the life-of-matter amount query, 252 for the status update, 254 for the event query, 256 for
     * the assumptions update, 258 for the timekeeper batch and 260 for the entered-amount query.
     */
    private static JoinPoint.StaticPart ajc$tjp_250;
    private static JoinPoint.StaticPart ajc$tjp_252;
    private static JoinPoint.StaticPart ajc$tjp_254;
    private static JoinPoint.StaticPart ajc$tjp_256;
    private static JoinPoint.StaticPart ajc$tjp_258;
    private static JoinPoint.StaticPart ajc$tjp_260;
    /**
     * ajc$tjp_442 and ajc$tjp_443 describe the two lambdas rather than JDBC calls. The join points
     * made from them have null this and target, and carry the lambda's captured values and
     * arguments instead.
     */
    private static JoinPoint.StaticPart ajc$tjp_442;
    private static JoinPoint.StaticPart ajc$tjp_443;

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object removeBudgetTemplateAmount_aroundBody255$advice( SharedBudgetDAO ajc$this,
                                                                                  Long budgetTemplateId,
                                                                                  Long clientId,
                                                                                  JoinPoint thisJoinPoint,
                                                                                  DeadLockRetryHandler ajc$aspectInstance,
                                                                                  ProceedingJoinPoint joinPoint ) {

        // The counter is bumped before each try, so the first attempt runs with 1. If every
        // attempt deadlocks, the trace is: 1 fails, sleep, 1>2 false; 2 fails, sleep, false; 3
        // fails, sleep, 3>2 true, rethrow.
        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // The body is void, so once it completes the wrapper hands a null result back to
                // its caller.
                removeBudgetTemplateAmount_aroundBody254( ajc$this, budgetTemplateId, clientId, joinPoint );
                Object result = null;
                // Only a success that follows at least one deadlock is logged at info, so calls
                // that succeed on the first try add nothing to the log.
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                // Each deadlock is logged at error with its stack trace, even when a later attempt
                // succeeds.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the count check, so the final failing attempt still waits
                // 250 ms before the exception propagates. Exceptions of any other type are not
                // caught and leave the loop on their first throw.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                // Rethrows the exception object from the last attempt; the earlier ones are only
                // logged.
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Runs b_bt_lom_amt_upd for one budget template with the new amount and the acting user, and
     * maps the returned row to a BudgetTemplateDTO through _lambda$90. queryForObject requires
     * exactly one row, so zero or several rows surface as a Spring data access exception rather
     * than as null.
     */
    private static final BudgetTemplateDTO updateBudgetTemplateLifeOfMatterAmount_aroundBody256( SharedBudgetDAO ajc$this,
                                                                                                  Long budgetTemplateId,
                                                                                                  BigDecimal amount,
                                                                                                  SecurityContext securityContext,
                                                                                                  JoinPoint point ) {

        // Read through ajc$this because the method is static; the template field comes from
        // BaseDAO.
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetTemplateId",   budgetTemplateId )
                .addValue(                                         "amount",             amount )
                .addValue(                                         "userId",             Long.valueOf( securityContext.getEntityId() ) )
                .addValue(                                         "surrogateEntityId",  Long.valueOf( securityContext.getEntityId() ) );
        // Row mapping is delegated to the instance's _lambda$90, which is why the lambda captures
        // ajc$this.
        RowMapper<BudgetTemplateDTO> mapper = ( rs, rowNum ) -> ajc$this._lambda$90( rs, rowNum );
        // The placeholders follow the procedure's positional order. A key renamed in the source
        // without the same change here leaves the statement without a value for that placeholder,
        // and the call fails.
        String sql = "b_bt_lom_amt_upd :budgetTemplateId, :amount, :userId, :surrogateEntityId";

        // The SQL logger is told about the statement before it runs and after it ends.
        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_250, ajc$this, template, new Object[] { sql, source, mapper } );
        // Declared outside the try so the finally can call logAfter whether or not the query
        // throws; the value is returned only after logging.
        BudgetTemplateDTO result;
        try {
            // initializeSqlInfo runs inside the try, so logAfter still runs even if it throws.
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            result = template.queryForObject( sql, source, mapper );
        } finally {
            // logAfter runs on success and on failure, including a
            // DeadlockLoserDataAccessException that the retry wrapper then catches.
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }
        return result;

    }

    /**
     * Retry wrapper for the life-of-matter amount update. Unlike the void wrappers, it returns the
     * BudgetTemplateDTO from the successful attempt, typed as Object.
     */
    private static final Object updateBudgetTemplateLifeOfMatterAmount_aroundBody257$advice( SharedBudgetDAO ajc$this,
                                                                                              Long budgetTemplateId,
                                                                                              BigDecimal amount,
                                                                                              SecurityContext securityContext,
                                                                                              JoinPoint thisJoinPoint,
                                                                                              DeadLockRetryHandler ajc$aspectInstance,
                                                                                              ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // Each attempt calls the body anew, which rebuilds the parameter source and reads
                // the security context again.
                Object result = updateBudgetTemplateLifeOfMatterAmount_aroundBody256( ajc$this, budgetTemplateId, amount,
                        securityContext, joinPoint );
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Sets a template's status by passing the id from SystemStatus.getStatusId() to
     * b_budget_template_status_upd. It uses update, so the affected-row count is discarded and
     * nothing is returned.
     */
    private static final void updateBudgetTemplateStatus_aroundBody258( SharedBudgetDAO ajc$this,
                                                                         Long budgetTemplateId,
                                                                         SystemStatus budgetTemplateStatus,
                                                                         JoinPoint point ) {

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetTemplateId",   budgetTemplateId )
                .addValue(                                         "statusId",           budgetTemplateStatus.getStatusId() );
        String sql = "b_budget_template_status_upd :budgetTemplateId, :statusId";

        // Uses the two-argument form of makeJP because update takes only the SQL and the source;
        // the query calls pass three arguments as an array.
        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_252, ajc$this, template, sql, source );
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            // No affected-row check is made, so an id that matches no template completes without
            // error as far as this code shows.
            template.update( sql, source );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }

    }

    /**
     * Retry wrapper for the status update; it returns null once an attempt completes.
     */
    private static final Object updateBudgetTemplateStatus_aroundBody259$advice( SharedBudgetDAO ajc$this,
                                                                                  Long budgetTemplateId,
                                                                                  SystemStatus budgetTemplateStatus,
                                                                                  JoinPoint thisJoinPoint,
                                                                                  DeadLockRetryHandler ajc$aspectInstance,
                                                                                  ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // Each retry repeats the full status update, calling the procedure again with the
                // same id and status.
                updateBudgetTemplateStatus_aroundBody258( ajc$this, budgetTemplateId, budgetTemplateStatus, joinPoint );
                Object result = null;
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Records a budget template event and returns the Long produced by
     * b_budget_template_event_upd, mapped through _lambda$91. Unlike the status update, statusId
     * arrives here as a String, and the event type is reduced to eventType.getEventType().
     */
    private static final Long updateBudgetTemplateEvent_aroundBody260( SharedBudgetDAO ajc$this,
                                                                        Long budgetTemplateId,
                                                                        String statusId,
                                                                        EventType eventType,
                                                                        String eventComment,
                                                                        SecurityContext securityContext,
                                                                        JoinPoint point ) {

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetTemplateId",       budgetTemplateId )
                .addValue(                                         "statusId",               statusId )
                .addValue(                                         "eventId",                eventType.getEventType() )
                .addValue(                                         "eventDate",              ajc$this.getDate() )
                .addValue(                                         "eventComment",           eventComment )
                .addValue(                                         "userId",                 Long.valueOf( securityContext.getEntityId() ) )
                .addValue(                                         "surrogateEntityId",      Long.valueOf( securityContext.getEntityId() ) )
                .addValue(                                         "budgetTemplateEventId",  Long.valueOf( 0L ) )
                .addValue(                                         "clientId",               securityContext.getCurrentClientId() );
        // Mapping is delegated to _lambda$91; a result with zero rows or several rows fails in
        // queryForObject.
        RowMapper<Long> mapper = ( rs, rowNum ) -> ajc$this._lambda$91( rs, rowNum );
        String sql = "b_budget_template_event_upd :budgetTemplateId, :statusId, :eventId, :eventDate, :eventComment, :userId, :surrogateEntityId, :budgetTemplateEventId, :clientId";

        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_254, ajc$this, template, new Object[] { sql, source, mapper } );
        Long result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            result = template.queryForObject( sql, source, mapper );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }
        return result;

    }

    private static final Object updateBudgetTemplateEvent_aroundBody261$advice( SharedBudgetDAO ajc$this,
                                                                                 Long budgetTemplateId,
                                                                                 String statusId,
                                                                                 EventType eventType,
                                                                                 String eventComment,
                                                                                 SecurityContext securityContext,
                                                                                 JoinPoint thisJoinPoint,
                                                                                 DeadLockRetryHandler ajc$aspectInstance,
                                                                                 ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // Because a retry repeats the whole body, each attempt rebinds all nine
                // parameters, including a new eventDate.
                Object result = updateBudgetTemplateEvent_aroundBody260( ajc$this, budgetTemplateId, statusId, eventType,
                        eventComment, securityContext, joinPoint );
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Saves period-level assumption text for one budget entity fiscal year period through
     * b_budget_period_assumptions_upd, along with the comment, the acting user id and the current
     * client id; nothing is returned.
     */
    private static final void updateBudgetPeriodLevelAssumptions_aroundBody262( SharedBudgetDAO ajc$this,
                                                                                 Long budgetEntityFiscalYearPeriodId,
                                                                                 String budgetPeriodAssumptions,
                                                                                 String eventComment,
                                                                                 SecurityContext securityContext,
                                                                                 JoinPoint point ) {

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetEntityFiscalYearPeriodId",   budgetEntityFiscalYearPeriodId )
                .addValue(                                         "budgetPeriodAssumptions",          budgetPeriodAssumptions )
                .addValue(                                         "eventComment",                     eventComment )
                .addValue(                                         "userId",                           Long.valueOf( securityContext.getEntityId() ) )
                .addValue(                                         "clientId",                         securityContext.getCurrentClientId() );
        // The five placeholders match the five keys above; unlike the template procedures, there
        // is no surrogateEntityId here.
        String sql = "b_budget_period_assumptions_upd :budgetEntityFiscalYearPeriodId, :budgetPeriodAssumptions, :eventComment, :userId, :clientId";

        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_256, ajc$this, template, sql, source );
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            template.update( sql, source );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }

    }

    private static final Object updateBudgetPeriodLevelAssumptions_aroundBody263$advice( SharedBudgetDAO ajc$this,
                                                                                          Long budgetEntityFiscalYearPeriodId,
                                                                                          String budgetPeriodAssumptions,
                                                                                          String eventComment,
                                                                                          SecurityContext securityContext,
                                                                                          JoinPoint thisJoinPoint,
                                                                                          DeadLockRetryHandler ajc$aspectInstance,
                                                                                          ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // A retry calls the assumptions procedure again with the same text and comment.
                updateBudgetPeriodLevelAssumptions_aroundBody262( ajc$this, budgetEntityFiscalYearPeriodId,
                        budgetPeriodAssumptions, eventComment, securityContext, joinPoint );
                Object result = null;
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Links a set of period detail ids to one fiscal-year event by running b_budget_tk_detail_upd
     * once per id in a single JDBC batch. Batch order follows the Set's iteration order, and an
     * empty set yields an empty batch array.
     */
    private static final void updateTimekeeperBudgetDetail_aroundBody264( SharedBudgetDAO ajc$this,
                                                                           Long budgetEntityFiscalYearEventId,
                                                                           Set budgetEntityFiscalYearPeriodDetailIds,
                                                                           JoinPoint point ) {

        // Created inside the body, so a retry from the outer wrapper starts with an empty list
        // instead of appending to the previous attempt's entries.
        final List parameterSources = new ArrayList<>();

        // Each detail id adds one parameter source for the batch, under deadlock retry.
        budgetEntityFiscalYearPeriodDetailIds.forEach( (Consumer<Long>) budgetEntityFiscalYearPeriodDetailId -> {
            // The join point carries the event id, the shared list and the current detail id, the
            // same three values that the per-id step receives.
            JoinPoint lambdaJoinPoint = Factory.makeJP( ajc$tjp_442, null, null,
                    new Object[] { budgetEntityFiscalYearEventId, parameterSources, budgetEntityFiscalYearPeriodDetailId } );
            // A DeadlockLoserDataAccessException that escapes this per-id step leaves forEach
            // before the batch runs, and the outer wrapper then restarts the whole method.
            _lambda$92_aroundBody541$advice( budgetEntityFiscalYearEventId, parameterSources, budgetEntityFiscalYearPeriodDetailId,
                    lambdaJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint );
        } );

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The list is copied into a MapSqlParameterSource array, so any element of another type
        // makes the copy throw ArrayStoreException. The cast to the supertype array holds by array
        // covariance.
        SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray( new MapSqlParameterSource[ 0 ] );
        // Every source in the batch is bound to this one statement, so each must hold both keys
        // named here.
        String sql = "b_budget_tk_detail_upd :budgetEntityFiscalYearEventId, :budgetEntityFiscalYearPeriodDetailId";

        // The whole array is passed as one argument, so the logged join point shows all batch rows
        // together.
        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_258, ajc$this, template, sql, sources );
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            // All sources go in one batch call, and the per-row update counts it returns are
            // dropped.
            template.batchUpdate( sql, sources );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }

    }

    /**
     * Retry wrapper for the timekeeper batch. A deadlock in the per-id step or in the batch itself
     * reruns the whole body, which rebuilds the list and resubmits every id.
     */
    private static final Object updateTimekeeperBudgetDetail_aroundBody265$advice( SharedBudgetDAO ajc$this,
                                                                                    Long budgetEntityFiscalYearEventId,
                                                                                    Set budgetEntityFiscalYearPeriodDetailIds,
                                                                                    JoinPoint thisJoinPoint,
                                                                                    DeadLockRetryHandler ajc$aspectInstance,
                                                                                    ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                updateTimekeeperBudgetDetail_aroundBody264( ajc$this, budgetEntityFiscalYearEventId,
                        budgetEntityFiscalYearPeriodDetailIds, joinPoint );
                Object result = null;
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Reads, for one budget entity fiscal year, the budget amounts entered by user, keyed by
     * EntityType, from the result of b_budget_amount_entered_by_user_type_get.
     */
    private static final Map getBudgetAmountEnteredByUserMap_aroundBody266( SharedBudgetDAO ajc$this,
                                                                             Long budgetEntityFiscalYearId,
                                                                             JoinPoint point ) {

        // An EnumMap keeps entries in EntityType declaration order and rejects null keys. One
        // instance is made per call and handed to the row step for every row.
        final Map budgetAmountEnteredByUserMap = new EnumMap<>( EntityType.class );

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetEntityFiscalYearId",  budgetEntityFiscalYearId );
        // For each row, the mapper builds a join point and runs the row through
        // _lambda$93_aroundBody543$advice with the DeadLockRetryHandler aspect, passing the shared
        // map with the result set and row number.
        RowMapper<Map> mapper = ( ResultSet rs, int rowNum ) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP( ajc$tjp_443, null, null,
                    new Object[] { budgetAmountEnteredByUserMap, rs, Conversions.intObject( rowNum ) } );
            return (Map) _lambda$93_aroundBody543$advice( budgetAmountEnteredByUserMap, rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint );
        };
        String sql = "b_budget_amount_entered_by_user_type_get :budgetEntityFiscalYearId";

        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_260, ajc$this, template, new Object[] { sql, source, mapper } );
        Map result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            // queryForObject expects exactly one row, so the result is what the row step returned
            // for that row; zero or several rows throw instead of returning a map.
            result = template.queryForObject( sql, source, mapper );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }
        return result;

    }

    /**
     * Retry wrapper for the entered-amount read. Each attempt calls the body again, so a new
     * EnumMap is made per attempt and a deadlock partway through mapping leaves no entries behind
     * for the next try.
     */
    private static final Object getBudgetAmountEnteredByUserMap_aroundBody267$advice( SharedBudgetDAO ajc$this,
                                                                                       Long budgetEntityFiscalYearId,
                                                                                       JoinPoint thisJoinPoint,
                                                                                       DeadLockRetryHandler ajc$aspectInstance,
                                                                                       ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // The map from the successful attempt is returned as an Object; the caller of this
                // wrapper is expected to cast it back to Map.
                Object result = getBudgetAmountEnteredByUserMap_aroundBody266( ajc$this, budgetEntityFiscalYearId, joinPoint );
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

}
