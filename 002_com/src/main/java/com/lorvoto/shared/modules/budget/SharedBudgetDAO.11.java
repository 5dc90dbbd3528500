/*
 * Runs budget stored procedures through the instance's named-parameter JdbcTemplate and wraps each
 * call in a retry loop for lost deadlocks. Each operation comes as a pair: an aroundBody method
 * binds parameters, runs the procedure and returns the mapped result, and a matching $advice
 * method calls it repeatedly while DeadlockLoserDataAccessException is thrown. Inside every
 * aroundBody, the query is bracketed by SqlLogger: initializeSqlInfo before the JDBC call and
 * logAfter in a finally block. Both calls receive a join point whose arguments carry the SQL text,
 * the parameter source and any mapper. The bodies are static and keep no state; they reach the
 * DAO's jdbcTemplate, log and budgetTemplatePeriodDetailMapper through ajc$this.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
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
 * All database access here goes through the static bodies below. Every call builds its own
 * parameter source, mapper and join point, so calls share nothing but the instance fields read
 * through ajc$this.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    //<editor-fold defaultstate="collapsed" desc="Join point static parts">

    private static JoinPoint.StaticPart ajc$tjp_20;
    /**
     * Each static part identifies one JDBC call site and is passed to Factory.makeJP together with
     * the SQL text and parameters, so SqlLogger can tell the calls apart. Numbers 20 to 30 belong
     * to the query calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    /**
     * Parts 362, 363 and 365 belong to the row-mapping lambdas rather than to the queries. They
     * are used to build a fresh join point for every row or result set handled.
     */
    private static JoinPoint.StaticPart ajc$tjp_362;
    private static JoinPoint.StaticPart ajc$tjp_363;
    private static JoinPoint.StaticPart ajc$tjp_365;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Methods">

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object updateKeyMatterAssumptions_aroundBody19$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearEventId, Long budgetEntityFiscalYearId, String keyMatterAssumptions,
            String moreKeyMatterAssumptions, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is raised before each attempt, so the first try runs with
        // numAttempts 1. Only the "Retry was successful" message depends on it being above 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateKeyMatterAssumptions_aroundBody18(ajc$this, budgetEntityFiscalYearEventId,
                        budgetEntityFiscalYearId, keyMatterAssumptions, moreKeyMatterAssumptions, joinPoint);
                // The update body returns nothing, so this wrapper always hands back null on
                // success.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so even the third failure waits 250 ms
                // before rethrowing. Three lost deadlocks therefore cost 750 ms of sleep. Any
                // other exception skips this catch and leaves on the first attempt.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the period-detail update procedure and returns the single Long that the procedure
     * yields as its one result row.
     */
    private static final Long updateBudgetEntityPeriodDetail_aroundBody20(SharedBudgetDAO ajc$this,
            Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId, String detailType, Long budgetCodeDetailId,
            BigDecimal amount, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

        // Three parameters carry an explicit SQL type, so a null id or detailType still binds with
        // a known type. The values amount and userId leave the type for the driver to infer.
        MapSqlParameterSource params =
                new MapSqlParameterSource("budgetEntityPdDetailId", budgetEntityPdDetailId)
                .addValue("budgetEntityFyPeriodId", budgetEntityFyPeriodId, Types.NUMERIC)
                .addValue("detailType", detailType, Types.VARCHAR)
                .addValue("budgetCodeDetailId", budgetCodeDetailId, Types.NUMERIC)
                .addValue("amount", amount)
                .addValue("userId", userId);

        RowMapper<Long> rowMapper = (rs, rowNum) -> {
            // Conversions.intObject boxes rowNum so it can sit in the join point's argument array
            // next to the ResultSet. Each row is then mapped by _lambda$12_aroundBody381$advice
            // using this join point.
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_362, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$12_aroundBody381$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };

        // The named placeholders are filled from params by name. Their order in the string is the
        // positional order in which the procedure receives them.
        String storedproc = "b_budget_ent_pd_detail_upd :budgetEntityPdDetailId, :budgetEntityFyPeriodId, :detailType, :budgetCodeDetailId, :amount, :userId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, ajc$this, jdbcTemplate,
                new Object[] { storedproc, params, rowMapper });
        try {
            // The SQL info is initialized before the call, and logAfter sits in finally. Every
            // execution is therefore logged, whether it returns or throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject demands exactly one row. An empty result raises
            // EmptyResultDataAccessException, which is not caught here and is not a deadlock, so
            // the retry wrapper lets it through at once.
            return jdbcTemplate.queryForObject(storedproc, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object updateBudgetEntityPeriodDetail_aroundBody21$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId, String detailType, Long budgetCodeDetailId,
            BigDecimal amount, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same retry rules as the other wrappers. Here the body's Long result is passed back as an
        // Object, and the caller casts it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateBudgetEntityPeriodDetail_aroundBody20(ajc$this, budgetEntityPdDetailId,
                        budgetEntityFyPeriodId, detailType, budgetCodeDetailId, amount, userId, joinPoint);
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

    /**
     * Lists the vendor participants of a matter through a ResultSetExtractor. The whole result set
     * is handed over once, instead of being mapped row by row.
     */
    private static final List getMatterVendorParticipants_aroundBody22(SharedBudgetDAO ajc$this, Long matterId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

        // Only matterId varies between calls; roleType is always bound to the same fixed value.
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("roleType", "");

        ResultSetExtractor<List> resultSetExtractor = rs -> {
            // One join point is made for the whole result set. _lambda$13_aroundBody383$advice
            // then builds the List from it.
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_363, null, null, rs);
            return (List) _lambda$13_aroundBody383$advice(rs, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };

        String storedproc = "b_mt_vendor_participant_list :matterId, :roleType";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, ajc$this, jdbcTemplate,
                new Object[] { storedproc, params, resultSetExtractor });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Whatever list the extractor returns is passed back unchanged, including an empty one
            // when the matter has no rows.
            return jdbcTemplate.query(storedproc, params, resultSetExtractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object getMatterVendorParticipants_aroundBody23$advice(SharedBudgetDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A deadlock raised while the extractor reads rows counts as a lost attempt too, so the
        // entire query is run again from the start.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterVendorParticipants_aroundBody22(ajc$this, matterId, joinPoint);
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

    /**
     * Sets a budget's status through the procedure and returns nothing. The affected-row count
     * from update is discarded, so a budgetId that matches nothing goes unnoticed.
     */
    private static final void updateBudgetStatus_aroundBody24(SharedBudgetDAO ajc$this, Long budgetId,
            String budgetStatusId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("budgetStatusId", budgetStatusId);

        String storedproc = "b_budget_status_upd :budgetId, :budgetStatusId";
        // Unlike the query sites, this join point takes the SQL text and parameters as two
        // separate arguments, because no mapper is involved.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, ajc$this, jdbcTemplate, storedproc, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            jdbcTemplate.update(storedproc, params);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object updateBudgetStatus_aroundBody25$advice(SharedBudgetDAO ajc$this, Long budgetId,
            String budgetStatusId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The body is void, so success always yields null. Only DeadlockLoserDataAccessException
        // triggers another attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetStatus_aroundBody24(ajc$this, budgetId, budgetStatusId, joinPoint);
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

    /**
     * Fetches one budget by id, limited to the caller's client when the caller is a client user.
     * It returns null when no row comes back.
     */
    private static final BudgetDTO getBudgetByBudgetId_aroundBody26(SharedBudgetDAO ajc$this,
            SecurityContext securityContext, Long budgetId, JoinPoint point) {
        // The try covers parameter binding, the query and the logging. An empty result anywhere
        // inside becomes a null return rather than an exception.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

            // clientId depends on the security context. For a client user with anchor id 42,
            // clientId is 42; for any other user it is bound as null.
            MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                    .addValue("clientId",
                    securityContext.isClientUser() ? Long.valueOf(securityContext.getAnchorId()) : null);

            // This mapper calls _lambda$14 on the instance directly, building no per-row join
            // point, which differs from the basic-detail variant below.
            RowMapper<BudgetDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$14(budgetId, rs, rowNum);

            String storedproc = "b_budget_get :budgetId, :clientId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_26, ajc$this, jdbcTemplate,
                    new Object[] { storedproc, params, rowMapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return jdbcTemplate.queryForObject(storedproc, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info(e.getMessage());
            return null;
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object getBudgetByBudgetId_aroundBody27$advice(SharedBudgetDAO ajc$this,
            SecurityContext securityContext, Long budgetId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A null from an empty result counts as success, so the loop returns it without retrying.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetByBudgetId_aroundBody26(ajc$this, securityContext, budgetId, joinPoint);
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

    /**
     * Calls the same procedure with the same parameters as getBudgetByBudgetId_aroundBody26. Only
     * the row mapping differs, and a missing row likewise gives null.
     */
    private static final BudgetDTO getBudgetBasicDetailByBudgetId_aroundBody28(SharedBudgetDAO ajc$this,
            SecurityContext securityContext, Long budgetId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

            MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                    .addValue("clientId",
                    securityContext.isClientUser() ? Long.valueOf(securityContext.getAnchorId()) : null);

            RowMapper<BudgetDTO> rowMapper = (rs, rowNum) -> {
                // The join point for each row carries budgetId, the ResultSet and the boxed
                // rowNum. _lambda$15_aroundBody387$advice receives it along with the
                // DeadLockRetryHandler instance.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_365, null, null,
                        new Object[] { budgetId, rs, Conversions.intObject(rowNum) });
                return (BudgetDTO) _lambda$15_aroundBody387$advice(budgetId, rs, rowNum, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };

            String storedproc = "b_budget_get :budgetId, :clientId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_28, ajc$this, jdbcTemplate,
                    new Object[] { storedproc, params, rowMapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return jdbcTemplate.queryForObject(storedproc, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info(e.getMessage());
            return null;
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object getBudgetBasicDetailByBudgetId_aroundBody29$advice(SharedBudgetDAO ajc$this,
            SecurityContext securityContext, Long budgetId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries the basic-detail fetch on a lost deadlock. It attempts at most three times, then
        // rethrows the last exception.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetBasicDetailByBudgetId_aroundBody28(ajc$this, securityContext, budgetId,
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

    /**
     * Lists a budget template's period details for one billing code and detail type. Every row is
     * mapped by the shared budgetTemplatePeriodDetailMapper.
     */
    private static final List getBudgetTemplatePeriodDetailList_aroundBody30(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, Long billingCodeId, String detailType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

        MapSqlParameterSource params =
                new MapSqlParameterSource("budgetTemplateId", budgetTemplateId)
                .addValue("billingCodeId", billingCodeId)
                .addValue("detailType", detailType);

        String storedproc = "b_bt_period_detail_list :budgetTemplateId, :billingCodeId, :detailType";
        // The mapper placed in the join point is the same instance that is passed to query, so
        // SqlLogger sees the mapper that is actually used.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_30, ajc$this, jdbcTemplate,
                new Object[] { storedproc, params, ajc$this.budgetTemplatePeriodDetailMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // query with a RowMapper returns one element per result row, or an empty list when
            // there are none.
            return jdbcTemplate.query(storedproc, params, ajc$this.budgetTemplatePeriodDetailMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object getBudgetTemplatePeriodDetailList_aroundBody31$advice(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, Long billingCodeId, String detailType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The same three-attempt loop with 250 ms pauses. The list from the last successful
        // attempt is returned as an Object.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetTemplatePeriodDetailList_aroundBody30(ajc$this, budgetTemplateId,
                        billingCodeId, detailType, joinPoint);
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
    //</editor-fold>
}
