/*
 * Runs budget reads, writes and checks through the inherited jdbcTemplate, mostly as stored
 * procedure calls with named parameters and once as an inline count query. Every statement takes
 * the same path: build a MapSqlParameterSource, build a JoinPoint describing the template call,
 * call SqlLogger's initializeSqlInfo, run the call, then call logAfter in a finally block. Most
 * body methods are paired with an $advice method that runs the body in a loop and repeats it when
 * a DeadlockLoserDataAccessException escapes, for at most three attempts. Turning rows into
 * objects is handed to lambda advice methods, which receive a JoinPoint built for each row.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Spring repository whose methods share only the inherited jdbcTemplate, getDate and
 * getTrueFalseIndicator, plus the static JoinPoint.StaticPart fields below; every body and advice
 * method is static and receives the instance as ajc$this.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Each StaticPart names one call site passed to Factory.makeJP: 98, 100, 102, 105, 107 and 109
     * belong to the template calls in the body methods, in the order they appear, while 385, 386
     * and 387 belong to the per-row lambdas.
     */
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_385;
    private static JoinPoint.StaticPart ajc$tjp_386;
    private static JoinPoint.StaticPart ajc$tjp_387;

    /**
     * Retrieve a budget fiscal year summary.
     */
    private static final BudgetFiscalYearDTO getBudgetFiscalYear_aroundBody100(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Unlike the other methods, the id is bound with an explicit SQL type through the
        // three-argument addValue, so even a null id is sent with a declared type.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetFiscalYearId", budgetFiscalYearId, 2);
        // Called once per returned row: wraps the ResultSet and the boxed row index in a JoinPoint
        // and leaves the mapping to _lambda$35_aroundBody427$advice, whose Object result is cast
        // to BudgetFiscalYearDTO.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_385, null, null, resultSet, Conversions.intObject(rowIndex));
            return (BudgetFiscalYearDTO) _lambda$35_aroundBody427$advice(resultSet, rowIndex, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource paramSource = source;
        String sql = "b_budget_fiscal_year_get :budgetFiscalYearId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_98;
        // args lists queryForObject's arguments in call order (sql, parameters, mapper), so the
        // JoinPoint handed to SqlLogger describes the exact call that follows.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = paramSource;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            // initializeSqlInfo runs before the query and logAfter runs in finally, so logging is
            // closed even when the query throws; a deadlock therefore produces one complete log
            // entry per attempt.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // This is the single-row query; any exception other than
            // DeadlockLoserDataAccessException passes straight through the retry loop in the
            // advice without a repeat.
            queryResult = template.queryForObject(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (BudgetFiscalYearDTO) queryResult;
    }

    // Runs the query again after a deadlock, giving up once the third attempt fails.
    private static final Object getBudgetFiscalYear_aroundBody101$advice(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts calls made so far; it is raised before each try, so the first call runs with 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetFiscalYear_aroundBody100(ajc$this, budgetFiscalYearId, joinPoint);
                // True only on the second or third attempt, after at least one earlier attempt hit
                // a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause of the handler's sleep with 250 happens on every deadlock, including
                // the third, before the rethrow decision is made.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: failures on attempts 1 and 2 leave counts 1 and 2, not above 2, so the
                // loop repeats; a third failure makes the count 3 and the caught exception is
                // rethrown, so the body runs at most three times.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Delete a budget fiscal year on behalf of the current user.
     */
    private static final void removeFiscalYear_aroundBody102(SharedBudgetDAO ajc$this, Long budgetFiscalYearId,
            SecurityContext context, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The user id comes from context.getEntityId(), so the delete is recorded against the
        // caller; a null context throws NullPointerException before any SQL is built.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("userId", Long.valueOf(context.getEntityId()));
        String sql = "b_budget_fiscal_year_del :budgetFiscalYearId, :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_100, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // The affected row count is discarded, so the method gives no sign of whether a fiscal
            // year was actually deleted.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the delete again after a deadlock, giving up once the third attempt fails.
    private static final Object removeFiscalYear_aroundBody103$advice(SharedBudgetDAO ajc$this, Long budgetFiscalYearId,
            SecurityContext context, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                removeFiscalYear_aroundBody102(ajc$this, budgetFiscalYearId, context, joinPoint);
                // The body is void, so a successful attempt returns null to the caller of the
                // advice.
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
     * Determine if the budget template name provided is in use by another active budget template of the client.
     */
    private static final boolean isBudgetTemplateNameInUse_aroundBody104(SharedBudgetDAO ajc$this, SecurityContext user,
            String templateName, Long budgetTemplateId, JoinPoint point) {
        // Starts false and turns true only when the count is positive.
        boolean templateNameInUse = false;
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Takes the client from getCurrentClientId, so only templates of the caller's current
        // client are compared.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", user.getCurrentClientId())
                .addValue("templateName", templateName).addValue("budgetTemplateId", budgetTemplateId);
        Class requiredType = Integer.class;
        MapSqlParameterSource paramSource = source;
        // Counts templates with status 'BTPACT', the same client and name, and a different id, so
        // a template keeping its own name never clashes with itself. Example: templates 7 and 9
        // both named Standard; checking Standard for id 7 counts template 9, gives 1 and returns
        // true; if only template 7 had that name the count is 0 and the result is false.
        String sql = "SELECT COUNT(1) FROM dbo.budget_template WHERE client_id = :clientId AND name = :templateName AND budget_template_id <> :budgetTemplateId AND status_id = 'BTPACT'";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_102;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = paramSource;
        args[2] = requiredType;
        JoinPoint queryPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            queryResult = template.queryForObject(sql, paramSource, requiredType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // COUNT always yields one row, so queryForObject returns a value and the Integer unboxes
        // here.
        int selectCount = (Integer) queryResult;
        if (selectCount > 0) {
            templateNameInUse = true;
        }
        return templateNameInUse;
    }

    // Runs the check again after a deadlock, giving up once the third attempt fails.
    private static final Object isBudgetTemplateNameInUse_aroundBody105$advice(SharedBudgetDAO ajc$this,
            SecurityContext user, String templateName, Long budgetTemplateId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed with Conversions.booleanObject because the advice returns
                // Object.
                Object result = Conversions.booleanObject(isBudgetTemplateNameInUse_aroundBody104(ajc$this, user,
                        templateName, budgetTemplateId, joinPoint));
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
     * Invoke receive budget event to update the budget state, without period level details.
     */
    private static final void updateBudgetEvent_aroundBody106(SharedBudgetDAO ajc$this, Long budgetId,
            EventType eventType, String statusId, String eventComment, SecurityContext securityContext, JoinPoint point) {
        // Delegates to the seven-argument updateBudgetEvent on this instance with a newly built
        // BudgetFiscalPeriodActionDTO and a null law firm office, so the period-level values come
        // from an empty DTO rather than from the caller.
        ajc$this.updateBudgetEvent(budgetId, eventType, statusId, eventComment, new BudgetFiscalPeriodActionDTO(), null,
                securityContext);
    }

    // Runs the event update again after a deadlock, giving up once the third attempt fails.
    private static final Object updateBudgetEvent_aroundBody107$advice(SharedBudgetDAO ajc$this, Long budgetId,
            EventType eventType, String statusId, String eventComment, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEvent_aroundBody106(ajc$this, budgetId, eventType, statusId, eventComment, securityContext,
                        joinPoint);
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
     * Invoke receive budget event to update the budget state, including period level comment and law firm office.
     */
    private static final void updateBudgetEvent_aroundBody108(SharedBudgetDAO ajc$this, Long budgetId,
            EventType eventType, String statusId, String eventComment,
            BudgetFiscalPeriodActionDTO budgetFiscalPeriodActionDTO, Long lawFirmOfficeId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // All parameters are rebuilt on each attempt, so after a deadlock the retry binds a fresh
        // getDate value; out is bound as 0 and not read back. budgetFiscalPeriodActionDTO,
        // eventType and securityContext must be non-null, since methods are called on each of them
        // here.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetId", budgetId)
                .addValue("eventId", eventType.getEventType()).addValue("statusId", statusId)
                .addValue("eventDate", ajc$this.getDate()).addValue("eventComment", eventComment)
                .addValue("userId", Long.valueOf(securityContext.getEntityId())).addValue("out", Long.valueOf(0L))
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("periodLevelComment", budgetFiscalPeriodActionDTO.getComment())
                .addValue("periodLevelCommentType",
                budgetFiscalPeriodActionDTO.getCommentType() == null ? null
                : budgetFiscalPeriodActionDTO.getCommentType().getType()).addValue("lawFirmOfficeId", lawFirmOfficeId);
        // The procedure takes its arguments by position, so the order of names in this string
        // decides what each argument receives; the order of the addValue calls does not matter.
        String sql = "b_budget_event_upd :budgetId, :eventId, :statusId, :eventDate, :eventComment, :userId, :out, :clientId, :periodLevelComment, :periodLevelCommentType, :lawFirmOfficeId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_105, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // As with the delete, the update count is ignored and the method returns nothing to
            // the caller.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the event update again after a deadlock, giving up once the third attempt fails.
    private static final Object updateBudgetEvent_aroundBody109$advice(SharedBudgetDAO ajc$this, Long budgetId,
            EventType eventType, String statusId, String eventComment,
            BudgetFiscalPeriodActionDTO budgetFiscalPeriodActionDTO, Long lawFirmOfficeId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEvent_aroundBody108(ajc$this, budgetId, eventType, statusId, eventComment,
                        budgetFiscalPeriodActionDTO, lawFirmOfficeId, securityContext, joinPoint);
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
     * Query budgeted life of matter amounts of a fiscal year, optionally grouped by law firm office.
     */
    private static final List getLifeOfMatterBudgetAmounts_aroundBody110(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // lawFirmOfficeId is bound as given, possibly null; the grouping flag is bound as a
        // Boolean, while getBudgetCharges passes its flag through getTrueFalseIndicator, so the
        // two procedures take their flags in different forms.
        MapSqlParameterSource source = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("groupAmountByLawFirmOffice", Boolean.valueOf(groupAmountByLawFirmOffice));
        // Called once per row: wraps the ResultSet and row index in a JoinPoint and casts the
        // result of _lambda$36_aroundBody429$advice to LifeOfMatterBudgetAmountDTO.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_386, null, null, resultSet, Conversions.intObject(rowIndex));
            return (LifeOfMatterBudgetAmountDTO) _lambda$36_aroundBody429$advice(resultSet, rowIndex, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource paramSource = source;
        String sql = "b_budget_lom_budgeted_get :budgetFiscalYearId, :lawFirmOfficeId, :groupAmountByLawFirmOffice";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_107;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = paramSource;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Returning inside try still runs the finally, so logAfter is called before the list
            // reaches the caller.
            return template.query(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query again after a deadlock, giving up once the third attempt fails.
    private static final Object getLifeOfMatterBudgetAmounts_aroundBody111$advice(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as above: a deadlock triggers a pause and a repeat, and the third
        // failure is rethrown after its pause.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLifeOfMatterBudgetAmounts_aroundBody110(ajc$this, budgetFiscalYearId,
                        lawFirmOfficeId, groupAmountByLawFirmOffice, joinPoint);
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
     * Query budget charges of a fiscal year for the vendor entity.
     */
    private static final List getBudgetCharges_aroundBody112(SharedBudgetDAO ajc$this, Long budgetId,
            Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport, JoinPoint point) {
        // Created before the handler so the lambda can capture it; rows are appended to this one
        // list and the same list is returned.
        List budgetCharges = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("vendorEntityId", vendorEntityId)
                .addValue("isLifeOfMatterSpentReport", ajc$this.getTrueFalseIndicator(isLifeOfMatterSpentReport));
        // Each row is turned into a charge and added to budgetCharges
        RowCallbackHandler handler = rs -> {
            List charges = budgetCharges;
            ResultSet resultSet = rs;
            // The JoinPoint carries both the shared list and the current row, so
            // _lambda$37_aroundBody431$advice can append to the list that getBudgetCharges later
            // returns.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_387, null, null, charges, resultSet);
            _lambda$37_aroundBody431$advice(charges, resultSet, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource paramSource = source;
        String sql = "b_budget_spending_charge_list :budgetFiscalYearId, :vendorEntityId, :isLifeOfMatterSpentReport";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_109;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = paramSource;
        // The handler takes the third slot, matching the query overload that streams rows to a
        // callback instead of returning a list.
        args[2] = handler;
        JoinPoint queryPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // This query overload returns nothing, so results arrive only through budgetCharges;
            // if it throws partway, the exception propagates and the partly filled list is never
            // returned.
            template.query(sql, paramSource, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // When no rows come back the handler never runs and an empty list is returned.
        return budgetCharges;
    }
}
