/*
 * Reads and writes budget data through the inherited JDBC template: period detail rows, timekeeper
 * hours and rates, key matter assumption text, the law firm entity behind an entity fiscal year,
 * timekeeper levels, law firm budget ids on a matter, and an approval history write. Each
 * operation is split into a body method and a matching advice method. The body binds named
 * parameters, builds a JoinPoint describing the template call, and brackets that call with
 * SqlLogger's initializeSqlInfo and logAfter. The advice method calls the body in a loop and
 * re-runs it when the database reports a deadlock. Several operations also pass the current client
 * id taken from SecurityContext.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Every database call goes through dao.jdbcTemplate, a ReadWriteJdbcTemplate inherited from
 * BaseDAO, so this class holds no connection state of its own.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Static join point descriptors, each passed to Factory.makeJP to describe one template call
     * or row-mapping call. The 26x and 27x fields describe template calls; the 44x fields are used
     * only inside the row mappers.
     */
    private static JoinPoint.StaticPart ajc$tjp_262;
    private static JoinPoint.StaticPart ajc$tjp_264;
    private static JoinPoint.StaticPart ajc$tjp_266;
    private static JoinPoint.StaticPart ajc$tjp_268;
    private static JoinPoint.StaticPart ajc$tjp_270;
    private static JoinPoint.StaticPart ajc$tjp_272;
    private static JoinPoint.StaticPart ajc$tjp_274;
    private static JoinPoint.StaticPart ajc$tjp_446;
    private static JoinPoint.StaticPart ajc$tjp_448;
    private static JoinPoint.StaticPart ajc$tjp_449;

    /**
     * Runs the period detail query once, with no retry of its own. It returns whatever list the
     * template builds from the mapper's rows. The point argument is accepted but not read here.
     */
    private static final List getBudgetEntityFiscalYearPeriodDetails_aroundBody268(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearPeriodId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearPeriodId",
                budgetEntityFiscalYearPeriodId);
        // The mapper receives the period id as well as the row, so each mapped row can carry the
        // id it was queried by.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$94(budgetEntityFiscalYearPeriodId, rs, rowNum);
        // The placeholders come after the procedure name, so their order in this string decides
        // which procedure argument each value fills. The order of entries in the parameter map
        // does not.
        String sql = "b_budget_pd_det_list :budgetEntityFiscalYearPeriodId";
        Object[] args = new Object[] { sql, params, mapper };
        // The args array mirrors the exact arguments passed to template.query, so SqlLogger sees
        // the same SQL and parameters that actually run.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_262, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            // The log call sits in finally, so a failed attempt, including one that ends in a
            // deadlock, is still logged before the advice method catches the exception.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getBudgetEntityFiscalYearPeriodDetails_aroundBody269$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearPeriodId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The counter is local to each call, so concurrent callers never share retry counts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each pass calls the body again, and the body builds fresh parameters, a fresh
                // mapper and a fresh logging join point, so every attempt is logged on its own.
                Object result = getBudgetEntityFiscalYearPeriodDetails_aroundBody268(dao,
                        budgetEntityFiscalYearPeriodId, joinPoint);
                // Success is logged only when an earlier attempt failed. Success on the first try
                // is not logged.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause comes before the attempt check, so the third failure also
                // sleeps before rethrowing. Trace: attempt 1 fails and sleeps, attempt 2 fails and
                // sleeps, attempt 3 fails, sleeps and throws. That is three attempts and about 750
                // ms of waiting in all.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The check runs after the increment and the sleep, so numAttempts is 3 when it
                // first passes. The caller then receives the original exception from the last
                // attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Loads timekeeper hours and rates for one budget fiscal year and one law firm office, scoped
     * by client.
     */
    private static final List getBudgetTimekeeperList_aroundBody270(SharedBudgetDAO dao, Long budgetFiscalYearId,
            Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$95(rs, rowNum);
        String sql = "b_budget_timekeeper_hours_and_rate_list :budgetFiscalYearId, :lawFirmOfficeId, :clientId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_264, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Uses the same three-attempt, 250 ms loop as the period detail advice. Its result is the List
     * from the body, returned as Object.
     */
    private static final Object getBudgetTimekeeperList_aroundBody271$advice(SharedBudgetDAO dao,
            Long budgetFiscalYearId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetTimekeeperList_aroundBody270(dao, budgetFiscalYearId, lawFirmOfficeId,
                        securityContext, joinPoint);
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
     * Returns the assumptions column of a single entity fiscal year row as a String.
     */
    private static final String getKeyMatterAssumptions_aroundBody272(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId);
        // Unlike the other mappers, this one builds its own join point from the result set and row
        // number. It then sends the mapping through a DeadLockRetryHandler advice method, so each
        // row is handled inside that handler rather than read directly.
        RowMapper mapper = (ResultSet rs, int rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_446, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$96_aroundBody549$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The id match is the only filter here; no client id is bound. Access therefore depends on
        // the caller supplying an id it is allowed to read.
        String sql = "SELECT assumptions FROM dbo.budget_entity_fiscal_year WHERE budget_ent_fiscal_yr_id = :budgetEntityFiscalYearId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_266, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject expects a single row, so the lookup is meant for an id that matches
            // one entity fiscal year.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The cast happens after logging has finished. A null assumptions value from the mapper
        // comes back as null.
        return (String) result;
    }

    /**
     * The retry wraps the whole query, including the per-row advice inside the mapper, so a
     * deadlock anywhere in the body restarts from a fresh query.
     */
    private static final Object getKeyMatterAssumptions_aroundBody273$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getKeyMatterAssumptions_aroundBody272(dao, budgetEntityFiscalYearId, joinPoint);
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
     * Resolves the entity id and name linked to an entity fiscal year through its matter vendor
     * link, and maps them into an EntityDTO.
     */
    private static final EntityDTO getLawFirmOfficeByEntityFiscalYearId_aroundBody274(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$97(rs, rowNum);
        // The join runs from budget_entity_fiscal_year to matter_fs_vendor to entity. Both the
        // client id and the vendor status must match, so an entity fiscal year owned by another
        // client, or one whose vendor link has the excluded status, finds no row.
        String sql = "SELECT e.entity_id, e.entity_name FROM dbo.budget_entity_fiscal_year AS befy INNER JOIN matter_fs_vendor AS mfv ON mfv.matter_fs_vendor_id = befy.matter_fs_vendor_id INNER JOIN dbo.entity AS e ON e.entity_id = mfv.entity_id WHERE befy.budget_ent_fiscal_yr_id = :budgetEntityFiscalYearId AND befy.client_id = :clientId AND mfv.status_id <> 'VNDDEL'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_268, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // If the join yields no row, or more than one, the template's single-row contract is
            // what decides the outcome; this method adds no fallback of its own.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (EntityDTO) result;
    }

    /**
     * Uses the same retry rules as the other advice methods. The returned Object is the EntityDTO
     * produced by the body.
     */
    private static final Object getLawFirmOfficeByEntityFiscalYearId_aroundBody275$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficeByEntityFiscalYearId_aroundBody274(dao, budgetEntityFiscalYearId,
                        securityContext, joinPoint);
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
     * Lists timekeeper levels with no parameters at all, so every caller gets the same result set.
     */
    private static final List getTimekeeperLevelForExport_aroundBody276(SharedBudgetDAO dao, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Each row is mapped through a DeadLockRetryHandler advice method, with a join point built
        // from the result set and row number, and the result is cast to TimekeeperLevelDTO.
        RowMapper mapper = (ResultSet rs, int rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_448, null, null, rs, Conversions.intObject(rowNum));
            return (TimekeeperLevelDTO) _lambda$98_aroundBody553$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_ent_level_list";
        // With no parameter source, the join point carries sql and mapper directly instead of an
        // args array, matching the two-argument template.query call below.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_270, dao, template, sql, mapper);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Takes no query arguments beyond the dao. Apart from that, it follows the same three-attempt
     * deadlock loop.
     */
    private static final Object getTimekeeperLevelForExport_aroundBody277$advice(SharedBudgetDAO dao,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTimekeeperLevelForExport_aroundBody276(dao, joinPoint);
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
     * Lists key/value pairs of law firm budgets that a procedure returns for a matter, given a
     * primary budget and a law firm office.
     */
    private static final List getLawFirmBudgetIdsOnMatter_aroundBody278(SharedBudgetDAO dao, Long matterId,
            Long primaryBudgetId, Long lawFirmOfficeId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("primaryBudgetId", primaryBudgetId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId);
        // Row mapping goes through the retry handler's per-row advice with a dedicated join point,
        // and each row is cast to KeyValuePair.
        RowMapper mapper = (ResultSet rs, int rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_449, null, null, rs, Conversions.intObject(rowNum));
            return (KeyValuePair) _lambda$99_aroundBody555$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The three ids are passed positionally in the order matter, primary budget, law firm
        // office. Reordering the placeholders would hand values to the wrong procedure arguments.
        String sql = "b_budget_defaults_law_firm_to_add_list :matterId, :primaryBudgetId, :lawFirmOfficeId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_272, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retries the budget id lookup on deadlock. A successful attempt returns the List unchanged.
     */
    private static final Object getLawFirmBudgetIdsOnMatter_aroundBody279$advice(SharedBudgetDAO dao,
            Long matterId, Long primaryBudgetId, Long lawFirmOfficeId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmBudgetIdsOnMatter_aroundBody278(dao, matterId, primaryBudgetId,
                        lawFirmOfficeId, joinPoint);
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
     * Writes an approval history entry for an entity fiscal year through a procedure, recording
     * the acting user and client from the SecurityContext.
     */
    private static final void addBudgetApprovalHistoryRecord_aroundBody280(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());
        String sql = "b_budget_approval_history_upd :budgetEntityFiscalYearId, :budgetFiscalYearId, :userId, :clientId";
        // Updates log a join point built from sql and params only, because no mapper is involved.
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_274, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            // The affected row count returned by update is discarded, so the caller cannot tell
            // from this method whether any row changed.
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Because the write is re-run after a deadlock, the procedure may be executed up to three
     * times for one call.
     */
    private static final Object addBudgetApprovalHistoryRecord_aroundBody281$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, Long budgetFiscalYearId, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                addBudgetApprovalHistoryRecord_aroundBody280(dao, budgetEntityFiscalYearId, budgetFiscalYearId,
                        securityContext, joinPoint);
                // The body is void, so a successful attempt always yields null as the advice
                // result.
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
}
