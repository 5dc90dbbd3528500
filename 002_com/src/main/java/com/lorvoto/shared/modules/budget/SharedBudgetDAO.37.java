/*
 * Maps JDBC result rows from budget queries into budget DTOs and ids, and pairs each mapping body
 * with a wrapper that retries it on deadlock. Each wrapper calls its body in a loop. When a
 * DeadlockLoserDataAccessException escapes, it logs the error, pauses through the
 * DeadLockRetryHandler instance and tries again, until the third failure is rethrown. Most bodies
 * read a single row's columns; one walks the whole result set. Status, type, level, period and
 * option codes are turned into enums through the enums' own lookup methods. All methods are static
 * and share no state except the ResultSet, the handler instance and, for the full budget mapper, a
 * SharedBudgetDAO that supplies helper readers.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetLevel;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.budget.enums.LifeOfMatterOption;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * A Spring repository built on BaseDAO; the static bodies below reach instance helpers only
 * through a SharedBudgetDAO passed in as budgetDAO.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$6_aroundBody369$advice(Long id, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // numAttempts counts calls to the body and is 1 on the first pass; the loop ends only by
        // returning the body's result or by throwing.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                // The body receives joinPoint rather than thisJoinPoint, and thisJoinPoint is not
                // read anywhere in this wrapper.
                Object result = _lambda$6_aroundBody368(id, rs, joinPoint);
                // The success message is logged only when an earlier attempt hit a deadlock, so a
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every failed attempt is logged at error level, including ones that are later
                // retried, so a single call can write up to three error entries.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The exception rethrown later is the one caught here, so the caller sees the
                // message and stack trace of the last deadlock.
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the attempt limit is checked, so even the final failure
                // waits 250 ms before it is rethrown; three deadlocks in a row cost about 750 ms
                // of sleep in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Trace: attempts 1 and 2 fail with numAttempts at 1 and 2, the test is false and
                // the loop runs again; attempt 3 fails with numAttempts at 3 and the exception
                // propagates.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a BudgetSummaryDTO from the current row without moving the cursor; the caller
     * supplies budgetPeriodMap to translate the raw period column, and rowNum and point are not
     * read.
     */
    private static final BudgetSummaryDTO _lambda$7_aroundBody370(Map budgetPeriodMap, ResultSet rs, int rowNum, JoinPoint point) {
        BudgetSummaryDTO budgetSummaryDTO = new BudgetSummaryDTO();

        try {
            // Under JDBC, getLong returns 0 for SQL NULL, so a missing matter, budget or fiscal
            // year id arrives in the DTO as 0, not null.
            budgetSummaryDTO.setMatterId(rs.getLong("matter_id"));
            budgetSummaryDTO.setBudgetId(rs.getLong("budget_id"));
            budgetSummaryDTO.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            budgetSummaryDTO.setBudgetTitle(rs.getString("title"));
            // getTimestamp and getBigDecimal return null for SQL NULL, so the three dates and four
            // amounts below may be null.
            budgetSummaryDTO.setStartDate(rs.getTimestamp("start_dt"));
            budgetSummaryDTO.setFiscalYearStartDate(rs.getTimestamp("fy_start_dt"));
            budgetSummaryDTO.setFiscalYearEndDate(rs.getTimestamp("fy_end_dt"));
            // A period string that is not a key in the map yields null from Map.get; the cast
            // requires the map's values to be BudgetPeriod.
            budgetSummaryDTO.setBudgetPeriod((BudgetPeriod)budgetPeriodMap.get(rs.getString("period")));
            budgetSummaryDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
            budgetSummaryDTO.setCurrencyId(rs.getString("currency_id"));
            budgetSummaryDTO.setOriginalAmount(rs.getBigDecimal("original_amount"));
            budgetSummaryDTO.setCurrentAmount(rs.getBigDecimal("current_amount"));
            budgetSummaryDTO.setActualAmount(rs.getBigDecimal("actual_amount"));
            budgetSummaryDTO.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
            // getBoolean returns false for SQL NULL, so a NULL primary_ind reads as not primary.
            budgetSummaryDTO.setPrimaryBudget(rs.getBoolean("primary_ind"));
            budgetSummaryDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
            budgetSummaryDTO.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
            return budgetSummaryDTO;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$7_aroundBody371$advice(Map budgetPeriodMap, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, passing budgetPeriodMap, rs and rowNum through unchanged; because the
        // body never calls rs.next(), a retry re-reads the same row.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody370(budgetPeriodMap, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // As in every wrapper, the error is logged before the pause, so the log shows the
                // failure even when the retry later succeeds.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads budget_id from the current row; getLong turns SQL NULL into 0, which autoboxes to Long
     * 0, so this never returns null.
     */
    private static final Long _lambda$8_aroundBody372(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("budget_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$8_aroundBody373$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The wrapper returns the body's boxed Long typed as Object; rowNum is forwarded even
        // though the body does not read it.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody372(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same shape as the budget_id reader but for budget_fiscal_year_id; a NULL column comes back
     * as 0.
     */
    private static final Long _lambda$9_aroundBody374(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("budget_fiscal_year_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$9_aroundBody375$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries the fiscal-year-id read on deadlock, re-reading the current row each time since
        // the cursor stays put.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody374(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads budget_entity_fiscal_year_id from the current row, with SQL NULL mapped to 0 by
     * getLong.
     */
    private static final Long _lambda$10_aroundBody376(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("budget_entity_fiscal_year_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$10_aroundBody377$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Deadlock retry around the entity fiscal year id reader; exceptions of other kinds pass
        // straight through.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody376(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a two-id BudgetEntityFiscalYearPeriodEventDTO from the current row; a new DTO is
     * created on every call, so a retry never reuses a partly filled object.
     */
    private static final BudgetEntityFiscalYearPeriodEventDTO _lambda$11_aroundBody378(ResultSet rs, int rowNum, JoinPoint point) {
        BudgetEntityFiscalYearPeriodEventDTO budgetEntityFiscalYearPeriodEventDTO = new BudgetEntityFiscalYearPeriodEventDTO();

        try {
            // Both ids use getLong, so a NULL period id or event id becomes 0 in the DTO.
            budgetEntityFiscalYearPeriodEventDTO.setBudgetEntityFiscalYearPeriodId(rs.getLong("budget_entity_fy_period_id"));
            budgetEntityFiscalYearPeriodEventDTO.setBudgetEntityFiscalYearPeriodEventId(rs.getLong("budget_ent_fy_per_event_id"));
            return budgetEntityFiscalYearPeriodEventDTO;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$11_aroundBody379$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries the period-event mapper up to three times, sleeping after every failed attempt.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody378(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads budget_entity_pd_detail_id from the current row; NULL gives 0.
     */
    private static final Long _lambda$12_aroundBody380(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("budget_entity_pd_detail_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$12_aroundBody381$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Deadlock retry around the detail-id reader, forwarding rs, rowNum and joinPoint.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody380(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Walks the whole result set from the cursor's current position and returns one
     * BudgetLawFirmOfficeDTO per row, in row order; with no rows left it returns an empty list,
     * never null.
     */
    private static final List _lambda$13_aroundBody382(ResultSet rs, JoinPoint point) {
        List vendors = new ArrayList();

        try {
            // The body advances the cursor itself with rs.next(), unlike the single-row mappers
            // above, which never touch it.
            while(rs.next()) {
                BudgetLawFirmOfficeDTO vendor = new BudgetLawFirmOfficeDTO();
                vendor.setId(rs.getLong("entity_id"));
                vendor.setName(rs.getString("entity_name"));
                vendor.setStatusId(rs.getString("status_id"));
                vendor.setStatusDescription(rs.getString("status_desc"));
                // matter_fs_vendor_id is read with getLong, so a vendor row with a NULL id gets 0.
                vendor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
                vendor.setName(rs.getString("entity_name"));
                // budget_option is resolved through LawFirmAssignmentBudgetOption.byId, while
                // status_id and status_desc are kept as raw strings.
                vendor.setLawFirmAssignmentBudgetOption(LawFirmAssignmentBudgetOption.byId(rs.getString("budget_option")));
                vendors.add(vendor);
            }

            return vendors;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$13_aroundBody383$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // This wrapper forwards only rs and joinPoint, because its body handles every row in one
        // call and has no row number.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody382(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a full BudgetDTO from the current row; the id comes from the budgetId argument, not
     * from the row, and budgetDAO supplies the instance helpers getLong and
     * getBooleanFromCharFlag.
     */
    private static final BudgetDTO _lambda$14_aroundBody384(SharedBudgetDAO budgetDAO, Long budgetId, ResultSet rs, int rowNum, JoinPoint point) {
        BudgetDTO budgetDTO = new BudgetDTO();

        try {
            budgetDTO.setId(budgetId);
            budgetDTO.setBudgetGuid(rs.getString("budget_guid"));
            // Matter, template, second approver, client and root matter ids are read through
            // budgetDAO.getLong(rs, ...); contact_id below instead uses rs.getLong, which turns
            // NULL into 0.
            budgetDTO.setMatterId(budgetDAO.getLong(rs, "matter_id"));
            budgetDTO.setTitle(rs.getString("title"));
            budgetDTO.setCurrencyId(rs.getString("currency_id"));
            budgetDTO.setCurrencyDescription(rs.getString("currency_desc"));
            // The exceeded, threshold-exceeded and notify columns are strings converted by
            // getBooleanFromCharFlag, while the *_ind columns use rs.getBoolean, which yields
            // false on NULL.
            budgetDTO.setBudgetExceeded(budgetDAO.getBooleanFromCharFlag(rs.getString("budget_exceeded")));
            budgetDTO.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
            budgetDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
            budgetDTO.setContactId(rs.getLong("contact_id"));
            budgetDTO.setContactName(rs.getString("entity_name"));
            budgetDTO.setDescription(rs.getString("description"));
            // Lawfirm rights, period, status, life-of-matter option and matter selection are each
            // converted by their enum's own lookup, so unknown codes behave however that lookup
            // handles them.
            budgetDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
            // Unlike the summary mapper, period here goes through BudgetPeriod.fromString rather
            // than a map supplied by the caller.
            budgetDTO.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
            budgetDTO.setStartDate(rs.getTimestamp("start_dt"));
            budgetDTO.setEndDate(rs.getTimestamp("end_dt"));
            budgetDTO.setStatusDate(rs.getTimestamp("status_dt"));
            budgetDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
            budgetDTO.setThresholdExceeded(budgetDAO.getBooleanFromCharFlag(rs.getString("threshold_exceeded")));
            // The three threshold percentages are BigDecimal and come back null when their columns
            // are NULL.
            budgetDTO.setThresholdPercentage1(rs.getBigDecimal("threshold_pcnt_1"));
            budgetDTO.setThresholdPercentage2(rs.getBigDecimal("threshold_pcnt_2"));
            budgetDTO.setThresholdPercentage3(rs.getBigDecimal("threshold_pcnt_3"));
            budgetDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
            budgetDTO.setBudgetTemplateId(budgetDAO.getLong(rs, "budget_template_id"));
            budgetDTO.setBudgetTemplateName(rs.getString("budget_template_name"));
            budgetDTO.setBudgetTemplateGuid(rs.getString("budget_template_guid"));
            budgetDTO.setLifeOfMatterOption(LifeOfMatterOption.fromString(rs.getString("lom_option")));
            budgetDTO.setPrimaryBudget(rs.getBoolean("primary_ind"));
            budgetDTO.setSecondApproverId(budgetDAO.getLong(rs, "second_approver_id"));
            budgetDTO.setSecondApproverName(rs.getString("second_approver_name"));
            budgetDTO.setClientId(budgetDAO.getLong(rs, "client_id"));
            budgetDTO.setRootMatterId(budgetDAO.getLong(rs, "root_matter_id"));
            budgetDTO.setMatterSelection(MatterSelection.getMatterSelection(rs.getString("matter_selection")));
            budgetDTO.setRequestBudgetEnabledOnBudgetTemplate(rs.getBoolean("request_budget_ind"));
            budgetDTO.setIncludeHistoricalSpend(rs.getBoolean("include_historical_spend_ind"));
            budgetDTO.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
            // getInt returns 0 for SQL NULL, so a NULL start month reaches fromMonthNumber as 0.
            budgetDTO.setFiscalYearStartMonth(FiscalCalendarStartMonth.fromMonthNumber(rs.getInt("fiscal_year_start_month")));
            budgetDTO.setNotifyAmounts(budgetDAO.getBooleanFromCharFlag(rs.getString("notify_amounts")));
            return budgetDTO;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$14_aroundBody385$advice(SharedBudgetDAO budgetDAO, Long budgetId, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Also forwards budgetDAO and budgetId, so every retry fills the DTO with the same id and
        // the same helper instance.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody384(budgetDAO, budgetId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause goes through the handler instance passed in as aspectInstance, so any
                // state that sleep uses belongs to that instance.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
