/*
 * Runs the budget stored procedures through the shared named-parameter JDBC template. These list
 * and change the matters linked to a budget, list a matter's budget summaries, and read a budget's
 * event and change history. Each aroundBody method builds a MapSqlParameterSource, runs the
 * template call between SqlLogger.initializeSqlInfo and logAfter in a try/finally, and returns the
 * mapped rows. The matching $advice method calls that body in a loop that retries on
 * DeadlockLoserDataAccessException. Row and result-set callbacks pass their input to a
 * per-callback advice method through a fresh JoinPoint built with Factory.makeJP from a static
 * StaticPart field. In the add and remove paths the user and client ids come from the
 * SecurityContext rather than from arguments.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class as a repository bean.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Static join point descriptors. In this code each one is handed to Factory.makeJP at exactly
     * one call site, so the numeric suffix pairs a field with that site, and every JoinPoint built
     * from it shares its static information.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_356;
    private static JoinPoint.StaticPart ajc$tjp_357;
    private static JoinPoint.StaticPart ajc$tjp_456;
    private static JoinPoint.StaticPart ajc$tjp_457;
    private static JoinPoint.StaticPart ajc$tjp_459;
    private static JoinPoint.StaticPart ajc$tjp_460;
    private static JoinPoint.StaticPart ajc$tjp_464;
    private static JoinPoint.StaticPart ajc$tjp_465;
    private static JoinPoint.StaticPart ajc$tjp_466;
    private static JoinPoint.StaticPart ajc$tjp_467;
    private static JoinPoint.StaticPart ajc$tjp_468;
    private static JoinPoint.StaticPart ajc$tjp_469;
    private static JoinPoint.StaticPart ajc$tjp_470;
    private static JoinPoint.StaticPart ajc$tjp_471;
    private static JoinPoint.StaticPart ajc$tjp_473;
    private static JoinPoint.StaticPart ajc$tjp_475;

    /**
     * Each of these row callbacks boxes rowNum with Conversions.intObject and packs this, the
     * ResultSet and the row number into a JoinPoint. It passes that JoinPoint, with the
     * DeadLockRetryHandler aspect instance, to its own $advice method. The Object result is cast
     * to the declared row type, so a type mismatch would surface here as a ClassCastException.
     */
    private Long _lambda$106(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_456, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$106_aroundBody569$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Integer _lambda$107(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_457, this, this, rs, Conversions.intObject(rowNum)); return (Integer) _lambda$107_aroundBody571$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$109(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_459, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$109_aroundBody575$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Integer _lambda$110(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_460, this, this, rs, Conversions.intObject(rowNum)); return (Integer) _lambda$110_aroundBody577$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$114(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_464, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$114_aroundBody585$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private BudgetEntityFiscalYearPeriodDetailDTO _lambda$115(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_465, this, this, rs, Conversions.intObject(rowNum)); return (BudgetEntityFiscalYearPeriodDetailDTO) _lambda$115_aroundBody587$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$116(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_466, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$116_aroundBody589$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$117(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_467, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$117_aroundBody591$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private LawFirmOfficeBudgetEnforceDTO _lambda$118(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_468, this, this, rs, Conversions.intObject(rowNum)); return (LawFirmOfficeBudgetEnforceDTO) _lambda$118_aroundBody593$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$119(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_469, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$119_aroundBody595$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$120(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_470, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$120_aroundBody597$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private BudgetTemplateDTO _lambda$121(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_471, this, this, rs, Conversions.intObject(rowNum)); return (BudgetTemplateDTO) _lambda$121_aroundBody599$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$123(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_473, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$123_aroundBody603$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$125(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_475, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$125_aroundBody607$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}

    /**
     * Lists the matters attached to one budget within a fiscal year for a client. All three ids go
     * to the procedure exactly as given, so a null id is sent as a null parameter rather than
     * rejected here.
     */
    private static final List getBudgetMatters_aroundBody0(SharedBudgetDAO dao, Long budgetId,
            Long budgetFiscalYearId, Long clientId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("clientId", clientId);
        // The extractor receives the whole ResultSet once, not once per row. It captures budgetId
        // so the advice method can use it while building the list. The JoinPoint has null this and
        // target because the enclosing method is static.
        ResultSetExtractor extractor = rs -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_356, null, null, budgetId, rs);
            return (List) _lambda$6_aroundBody369$advice(budgetId, rs, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        // The names after the procedure are resolved from params. Their order here is the order in
        // which the procedure receives its arguments.
        String sql = "b_budget_matters_list :budgetId, :budgetFiscalYearId, :clientId";
        // The call JoinPoint records dao as this, the template as target and the three query
        // arguments, and is handed to both SqlLogger calls.
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_0, dao, template, new Object[] {sql, params, extractor});
        // Declared outside the try so the value can be returned after the finally block has run
        // logAfter.
        Object result;
        try {
            // initializeSqlInfo sits inside the try, so the logAfter in the finally always pairs
            // with it, even when the query or the initialisation itself throws.
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            result = template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (List) result;
    }

    /**
     * Each attempt calls the body afresh, rebuilding the parameters and the logging JoinPoint.
     * Trace: attempt 1 deadlocks, the error is logged, the thread sleeps 250 ms, and since 1 is
     * not above 2 it loops. Attempt 2 behaves the same way. Attempt 3 deadlocks, sleeps again, and
     * since 3 > 2 the exception is rethrown. That gives at most three calls and 750 ms of sleep.
     * Any other exception leaves on the first attempt with no retry.
     */
    private static final Object getBudgetMatters_aroundBody1$advice(SharedBudgetDAO dao, Long budgetId,
            Long budgetFiscalYearId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock; the third failed attempt is rethrown
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetMatters_aroundBody0(dao, budgetId, budgetFiscalYearId, clientId, joinPoint);
                // Success is logged only when an earlier attempt failed, so a first-try success
                // stays silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so the final failure also waits 250 ms
                // before it is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Links the given matters to a budget. The user id and client id are taken from
     * securityContext (entity id and anchor id) and boxed with Long.valueOf. createIdList turns
     * the matter list into one parameter value, so the whole list travels in a single procedure
     * call. A null securityContext throws NullPointerException before any SQL runs.
     */
    private static final void addBudgetMatters_aroundBody2(SharedBudgetDAO dao, Long budgetId, List matterIds,
            SecurityContext securityContext, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("matterIds", dao.createIdList(matterIds));
        String sql = "b_budget_matters_upd :budgetId, :userId, :clientId, :matterIds";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_2, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The affected-row count returned by update is discarded; success is signalled only by
            // the absence of an exception.
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Uses the same three-attempt deadlock loop as the matter list, but the body is void, so a
     * successful attempt returns null. A retry runs b_budget_matters_upd again in full, so each
     * attempt sends the whole matter list again.
     */
    private static final Object addBudgetMatters_aroundBody3$advice(SharedBudgetDAO dao, Long budgetId,
            List matterIds, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock; the third failed attempt is rethrown
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                addBudgetMatters_aroundBody2(dao, budgetId, matterIds, securityContext, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Detaches the given matters from a budget. Its parameters are built exactly like the add
     * path, so both procedures receive the same user, client and id-list shape.
     */
    private static final void removeBudgetMatters_aroundBody4(SharedBudgetDAO dao, Long budgetId, List matterIds,
            SecurityContext securityContext, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("matterIds", dao.createIdList(matterIds));
        String sql = "b_budget_matters_del :budgetId, :userId, :clientId, :matterIds";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_4, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry loop for the removal: it makes up to three calls to b_budget_matters_del, pausing 250
     * ms after each deadlock, and returns null on success.
     */
    private static final Object removeBudgetMatters_aroundBody5$advice(SharedBudgetDAO dao, Long budgetId,
            List matterIds, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock; the third failed attempt is rethrown
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                removeBudgetMatters_aroundBody4(dao, budgetId, matterIds, securityContext, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists a matter's budget summaries. dataClass is sent by its enum name, so a null dataClass
     * throws NullPointerException before the query runs. The client id here comes from
     * getCurrentClientId, not the anchor id used by the update paths. The law-firm flag is read
     * from the context rather than passed in.
     */
    private static final List getBudgetSummaryList_aroundBody6(SharedBudgetDAO dao, Long matterId,
            DataClass dataClass, Long vendorEntityId, boolean canAccessAdvancedBudget, SecurityContext securityContext,
            JoinPoint joinPoint) {
        // Fetched once per call and captured by the row mapper, so every row is mapped against the
        // same period map instead of fetching it per row.
        final Map periodMap = BudgetPeriod.getBudgetPeriodMap();
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("dataClassId", dataClass.name())
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("canAccessAdvancedBudget", Boolean.valueOf(canAccessAdvancedBudget))
                .addValue("isLawFirmUser", Boolean.valueOf(securityContext.isLawfirmUser()))
                .addValue("vendorEntityId", vendorEntityId);
        // Called once per row. Each call builds a new JoinPoint carrying periodMap, the ResultSet
        // and the boxed row number, then casts the advice result to BudgetSummaryDTO.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_357, null, null,
                    new Object[] {periodMap, rs, Conversions.intObject(rowNum)});
            return (BudgetSummaryDTO) _lambda$7_aroundBody371$advice(periodMap, rs, rowNum, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        String sql = "b_matter_budgets_list :matterId, :dataClassId, :clientId, :canAccessAdvancedBudget, :isLawFirmUser, :vendorEntityId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_6, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The list is returned from inside the try; the finally still runs logAfter before
            // control leaves the method.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Deadlock retry around the summary query. Each attempt calls getBudgetPeriodMap and reads the
     * security context again, and the boolean flag is passed through unchanged every time.
     */
    private static final Object getBudgetSummaryList_aroundBody7$advice(SharedBudgetDAO dao, Long matterId,
            DataClass dataClass, Long vendorEntityId, boolean canAccessAdvancedBudget, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock; the third failed attempt is rethrown
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetSummaryList_aroundBody6(dao, matterId, dataClass, vendorEntityId,
                        canAccessAdvancedBudget, securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads a budget's events and change log for the current user, passing vendorEntityId through
     * as given. It uses the mapper held on the DAO instead of a per-call lambda, so no per-row
     * JoinPoint is built here.
     */
    private static final List getBudgetHistory_aroundBody8(SharedBudgetDAO dao, Long budgetId, Long vendorEntityId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("vendorEntityId", vendorEntityId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()));
        RowMapper historyMapper = dao.budgetHistoryMapper;
        String sql = "b_budget_event_and_change_log_list :budgetId, :vendorEntityId, :userId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_8, dao, template, new Object[] {sql, params, historyMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // Each row is mapped by budgetHistoryMapper. The finally runs logAfter whether the
            // query returns or throws.
            return template.query(sql, params, historyMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }
}
