/*
 * Reads budget data through named-parameter SQL, with every database step wrapped in the same
 * deadlock retry loop. Each query method builds its parameter source and a row mapper, and records
 * a join point. It then runs the query between the SqlLogger calls initializeSqlInfo and logAfter,
 * and returns the typed result. Each mapper also creates a join point per row and routes that row
 * through a retry advice. The advice calls the matching body method up to three times, pausing 250
 * ms after every deadlock. The _lambda bodies fill budget DTOs from ResultSet columns, partly
 * through population helpers that BaseDAO or this class provide.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEventHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO;
import java.sql.ResultSet;
import java.util.ArrayList;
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
 * Uses the jdbcTemplate and getLong it inherits from BaseDAO, and reaches them through the
 * ajc$this parameter because every body and advice method is static.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Static join-point descriptors that Factory.makeJP uses. 346 and 348 describe the two query
     * calls, and 477 and 478 describe the per-row mapper calls of those same queries.
     */
    private static JoinPoint.StaticPart ajc$tjp_346;
    private static JoinPoint.StaticPart ajc$tjp_348;
    private static JoinPoint.StaticPart ajc$tjp_477;
    private static JoinPoint.StaticPart ajc$tjp_478;

    /**
     * Checks whether a budget has the thirteen-period fiscal structure, by running a single-value
     * query whose one row is mapped to a Boolean.
     */
    private static final boolean isThirteenPeriodFiscalStructureApplied_aroundBody352(SharedBudgetDAO ajc$this,
            Long budgetId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Binds the budgetId argument to the :budgetId placeholder in the SQL text below, so the
        // placeholder and the key must keep the same name.
        MapSqlParameterSource source = new MapSqlParameterSource("budgetId", budgetId);
        // The mapper runs once per row and builds a fresh join point for that row from the
        // ResultSet and the boxed row number. The same object is passed as both the plain and the
        // proceeding join point.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_477, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$127_aroundBody611$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_thirteen_period_applied_to_budget_check_get :budgetId";
        // Holds sql, source and mapper in the same order as the queryForObject arguments, so the
        // logging aspect sees the call exactly as it is made.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        // The join point records this DAO as the caller and jdbcTemplate as the target.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_346, ajc$this, jdbcTemplate, args);
        Object result;
        // The query is wrapped by the SQL logging aspect
        try {
            // Must run before the query so that logAfter, which always runs in the finally block,
            // has its SQL details, even when the query throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = jdbcTemplate.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The method returns a primitive boolean, so this Boolean is unboxed here, and a null from
        // the mapper would raise a NullPointerException.
        return (Boolean) result;
    }

    /**
     * Runs the call again on a deadlock, with at most three attempts in all.
     */
    private static final Object isThirteenPeriodFiscalStructureApplied_aroundBody353$advice(SharedBudgetDAO ajc$this,
            Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1, since the counter is raised before each try. The value tells the
        // first call apart from retries.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Boxes the primitive result with Conversions.booleanObject because the advice
                // returns Object.
                Object result = Conversions.booleanObject(isThirteenPeriodFiscalStructureApplied_aroundBody352(ajc$this,
                        budgetId, joinPoint));
                // A success is logged only when at least one earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, including one that
                // a later attempt recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the third failure also waits 250 ms
                // before the exception is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: attempts 1 and 2 fail and loop again, and attempt 3 fails, so 3 > 2
                // rethrows the original exception. Exceptions other than
                // DeadlockLoserDataAccessException are not caught and leave on the first attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the budgets of one client together with their fiscal structure, one
     * BudgetFiscalStructureDTO per row, with each row mapped under the retry advice.
     */
    private static final List getBudgetsWithFiscalStructure_aroundBody354(SharedBudgetDAO ajc$this, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The clientId key must match the :clientId placeholder in the SQL text.
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_478, null, null, rs, Conversions.intObject(rowNum));
            return (BudgetFiscalStructureDTO) _lambda$128_aroundBody613$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_budget_fiscal_structure_list :clientId ";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        // Uses the 348 descriptor, so the log entries for this query stay apart from those of the
        // thirteen-period check.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_348, ajc$this, jdbcTemplate, args);
        // The query is wrapped by the SQL logging aspect
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Returning from inside the try still runs the finally block, so logAfter is called
            // after the list is built or after the query fails.
            return jdbcTemplate.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the call again on a deadlock, with at most three attempts in all.
     */
    private static final Object getBudgetsWithFiscalStructure_aroundBody355$advice(SharedBudgetDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Passes the list through unchanged, because it is already an Object and needs no
                // boxing, unlike the Boolean variant.
                Object result = getBudgetsWithFiscalStructure_aroundBody354(ajc$this, clientId, joinPoint);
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
                // Same limit as the other loops: the third consecutive deadlock is rethrown.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps a row from {@link ResultSet} to a {@link BudgetTemplatePeriodDetailDTO}.
     */
    private static final BudgetTemplatePeriodDetailDTO _lambda$0_aroundBody356(SharedBudgetDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        // Catches every Throwable, including checked SQLExceptions from the ResultSet, and throws
        // whatever rethrow$ returns, so callers never see a checked exception from this method.
        try {
            BudgetTemplatePeriodDetailDTO periodDetail = new BudgetTemplatePeriodDetailDTO();
            // Only the fields that the shared helper sets are filled; the extended mapper below
            // adds the id and amount columns.
            ajc$this.populateBudgetTemplatePeriodDetails(rs, periodDetail);
            return periodDetail;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Puts the mapping of one row under the same three-attempt deadlock loop that the queries use.
     * A retry maps the same rs and rowNum again.
     */
    private static final Object _lambda$0_aroundBody357$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody356(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to a BudgetTemplatePeriodDetailDTO with its identifiers and amount: first the
     * shared helper, then five more columns.
     */
    private static final BudgetTemplatePeriodDetailDTO _lambda$1_aroundBody358(SharedBudgetDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            BudgetTemplatePeriodDetailDTO periodDetail = new BudgetTemplatePeriodDetailDTO();
            ajc$this.populateBudgetTemplatePeriodDetails(rs, periodDetail);
            // The id columns go through the inherited getLong, while the amount and currency are
            // read straight from the ResultSet.
            periodDetail.setBudgetTemplatePeriodDetailId(ajc$this.getLong(rs, "budget_template_pd_dtl_id"));
            periodDetail.setBudgetTemplateId(ajc$this.getLong(rs, "budget_template_id"));
            // getBigDecimal returns null for SQL NULL, so the amount stays null rather than zero.
            periodDetail.setAmount(rs.getBigDecimal("amount"));
            periodDetail.setCurrencyId(rs.getString("currency_id"));
            periodDetail.setDetailPeriod(ajc$this.getLong(rs, "detail_period"));
            return periodDetail;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Retry loop for the extended period-detail mapper. On the third deadlock it rethrows after
     * the 250 ms pause.
     */
    private static final Object _lambda$1_aroundBody359$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody358(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to a BudgetPeriodAmountDTO by handing the whole row to
     * populateBudgetPeriodAmountDTO, which creates and returns the DTO.
     */
    private static final BudgetPeriodAmountDTO _lambda$2_aroundBody360(SharedBudgetDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            // The helper's checked exceptions go through the catch below instead of being
            // declared.
            return ajc$this.populateBudgetPeriodAmountDTO(rs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Retries the period-amount mapping of one row on deadlock, with at most three attempts.
     */
    private static final Object _lambda$2_aroundBody361$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody360(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to a {@link BudgetHistoryDTO}.
     */
    private static final BudgetHistoryDTO _lambda$3_aroundBody362(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            BudgetHistoryDTO budgetHistory = new BudgetHistoryDTO();
            // The history columns come entirely from populateBudgetHistoryDetails, which the
            // change-log mapper reuses.
            ajc$this.populateBudgetHistoryDetails(rs, budgetHistory);
            return budgetHistory;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deadlock retry loop for the history row mapper, with the same count and pause as the others.
     */
    private static final Object _lambda$3_aroundBody363$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody362(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to a {@link BudgetEventChangeLogDTO}.
     */
    private static final BudgetEventChangeLogDTO _lambda$4_aroundBody364(SharedBudgetDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            BudgetEventChangeLogDTO budgetEventChangeLog = new BudgetEventChangeLogDTO();
            // Fills the columns it shares with history rows through the same helper, then adds the
            // change-log columns.
            ajc$this.populateBudgetHistoryDetails(rs, budgetEventChangeLog);
            budgetEventChangeLog.setFiscalPeriodStartDate(rs.getDate("fiscal_period_start_date"));
            budgetEventChangeLog.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
            // The budget code is read from the owner_code_id column.
            budgetEventChangeLog.setBudgetCode(rs.getString("owner_code_id"));
            // getInt returns 0 for SQL NULL, so a missing period number shows up as period 0.
            budgetEventChangeLog.setPeriodNumber(rs.getInt("period_num"));
            budgetEventChangeLog.setTimekeeperName(rs.getString("timekeeper_name"));
            return budgetEventChangeLog;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deadlock retry loop for the change-log row mapper.
     */
    private static final Object _lambda$4_aroundBody365$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody364(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row from {@link ResultSet} to a {@link BudgetEventHistoryDTO}.
     */
    private static final BudgetEventHistoryDTO _lambda$5_aroundBody366(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            BudgetEventHistoryDTO budgetEventHistory = new BudgetEventHistoryDTO();
            budgetEventHistory.setBudgetEventId(rs.getLong("budget_event_id"));
            budgetEventHistory.setBudgetId(rs.getLong("budget_id"));
            budgetEventHistory.setEventId(rs.getString("event_id"));
            budgetEventHistory.setEventDesc(rs.getString("event_desc"));
            budgetEventHistory.setStatusId(rs.getString("status_id"));
            budgetEventHistory.setEventDate(rs.getTimestamp("event_dt"));
            // getLong returns 0 for SQL NULL, so user, matter and division ids are 0, never null,
            // when the column is empty.
            budgetEventHistory.setUserId(rs.getLong("user_id"));
            budgetEventHistory.setBudgetEventGuid(rs.getString("budget_event_guid"));
            budgetEventHistory.setBudgetEntityFyEventGuid(rs.getString("budget_entity_fy_event_guid"));
            budgetEventHistory.setBudgetFiscalYearGuid(rs.getString("budget_fiscal_year_guid"));
            budgetEventHistory.setBudgetGuid(rs.getString("budget_guid"));
            budgetEventHistory.setMatterId(rs.getLong("matter_id"));
            budgetEventHistory.setMatterGuid(rs.getString("matter_guid"));
            budgetEventHistory.setDivisionId(rs.getLong("division_id"));
            // total_count is read on every row and stored on every DTO.
            budgetEventHistory.setTotalCount(rs.getLong("total_count"));
            return budgetEventHistory;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Retry loop for the event-history mapper. It has no DAO argument because the body is static
     * and needs no instance.
     */
    private static final Object _lambda$5_aroundBody367$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody366(rs, rowNum, joinPoint);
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
     * Reads all rows into {@link BudgetMatterDTO}s of the given budget.
     */
    private static final List _lambda$6_aroundBody368(Long budgetId, ResultSet rs, JoinPoint point) {
        try {
            List budgetMatterList = new ArrayList<>();
            while (rs.next()) {
                BudgetMatterDTO budgetMatter = new BudgetMatterDTO();
                // The budget id comes from the captured argument, not from a column, so every DTO
                // in the list carries the same budgetId.
                budgetMatter.setBudgetId(budgetId);
                budgetMatter.setMatterId(rs.getLong("matter_id"));
                budgetMatter.setClientMatterId(rs.getString("client_case_id"));
                budgetMatter.setMatterTitle(rs.getString("matter_title"));
                budgetMatter.setAddedDate(rs.getTimestamp("added_dt"));
                budgetMatter.setContactOfficeName(rs.getString("contact_office_name"));
                budgetMatter.setCurrencyId(rs.getString("currency_id"));
                budgetMatter.setActualAmount(rs.getBigDecimal("actual_amount"));
                budgetMatter.setStatus(rs.getString("status_id"));
                budgetMatter.setMatterExchangeRateDate(rs.getDate("matter_exchange_rate_date"));
                budgetMatter.setMatterCreatedDate(rs.getDate("matter_created_date"));
                budgetMatter.setMatterType(rs.getString("matter_type_full_path"));
                // getBoolean returns false for SQL NULL, so a missing flag reads as not enforced.
                budgetMatter.setBudgetEnforced(rs.getBoolean("budget_enforce_ind"));
                // Rows are added in the order the ResultSet returns them.
                budgetMatterList.add(budgetMatter);
            }
            return budgetMatterList;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
