/*
 * Turns JDBC result rows into budget values: life-of-matter amounts, budget charges, template
 * codes, billing codes, yes/no flags and single ids. Each mapping lives in a static body method
 * that is paired with an advice method from DeadLockRetryHandler. Control enters through the
 * advice, which calls its body in a loop, logs the outcome, pauses 250 ms after a deadlock and
 * rethrows after the third one. Bodies that take (rs, rowNum) return one value per row. Bodies
 * that take (list, rs) append to a list the caller owns and give back nothing, so their advice
 * returns null. One body reads the cursor itself and looks at the first row only.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetChargeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateCodeDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.budget.enums.LifeOfMatterOption;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Data Access Object (DAO) for retrieving Budget information.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Deadlock retry around the budget fiscal year row mapper: up to three attempts,
     * sleeping 250 ms after each deadlock.
     */
    private static final Object _lambda$35_aroundBody427$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at zero and goes up at the top of each pass, so the first call of the
        // body counts as attempt 1; the limit check further down depends on that numbering.
        int numAttempts = 0;
        // The loop has no exit of its own; it ends only by returning a result or by letting an
        // exception out.
        while (true) {
            numAttempts++;
            try {
                // Whatever the body returns, null included, is passed back unchanged; only a
                // DeadlockLoserDataAccessException leads to another pass, and any other exception
                // leaves the loop at once.
                Object result = _lambda$35_aroundBody426(rs, rowNum, joinPoint);
                // A success on attempt 1 logs nothing; a success on attempt 2 or 3 logs at info
                // level, so a recovered deadlock shows up in the handler's log.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Each failed attempt is logged with its stack trace, including the last one,
                // which is then thrown.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so the last failure also waits:
                // deadlocks on attempts 1, 2 and 3 give three 250 ms pauses, 750 ms in all, before
                // the exception leaves.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // When the counter is 3 the condition holds and the same exception object that was
                // caught is rethrown; when it is 1 or 2 the body runs again with the same
                // arguments.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds one life-of-matter amount row, including the law firm office name; a new DTO on every
     * call means a repeated attempt never reuses a half-filled object.
     */
    private static final LifeOfMatterBudgetAmountDTO _lambda$36_aroundBody428(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            LifeOfMatterBudgetAmountDTO lifeOfMatterBudgetAmounts = new LifeOfMatterBudgetAmountDTO();
            // By JDBC rules getLong gives 0 for a SQL NULL, so a missing id arrives as 0, while
            // the getBigDecimal and getString columns below stay null when empty.
            lifeOfMatterBudgetAmounts.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            lifeOfMatterBudgetAmounts.setBudgetEntityFiscalYearId(rs.getLong("budget_ent_fiscal_yr_id"));
            lifeOfMatterBudgetAmounts.setOriginalAmount(rs.getBigDecimal("lom_amount_original"));
            lifeOfMatterBudgetAmounts.setCurrentAmount(rs.getBigDecimal("lom_amount"));
            lifeOfMatterBudgetAmounts.setActualAmount(rs.getBigDecimal("actual_amount"));
            // The raw lom_option text goes through LifeOfMatterOption.fromString, and that method
            // decides what null or unknown text turns into.
            lifeOfMatterBudgetAmounts.setLifeOfMatterOption(LifeOfMatterOption.fromString(rs.getString("lom_option")));
            lifeOfMatterBudgetAmounts.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
            lifeOfMatterBudgetAmounts.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
            return lifeOfMatterBudgetAmounts;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The same three-attempt loop, here around the mapper that includes the office name; rs and
     * rowNum go through unchanged and the body's DTO is the result.
     */
    private static final Object _lambda$36_aroundBody429$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$36_aroundBody428(rs, rowNum, joinPoint);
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
     * Row callback: it takes the target list in place of a row number, returns nothing and adds
     * one charge DTO per row, so the list follows the result set's row order.
     */
    private static final void _lambda$37_aroundBody430(List list, ResultSet rs, JoinPoint point) {
        try {
            BudgetChargeDTO budgetChargeDTO = new BudgetChargeDTO();
            // The id columns use getLong and turn NULL into 0; the amount, date and text columns
            // below use getBigDecimal, getTimestamp and getString, which give null for NULL.
            budgetChargeDTO.setBudgetId(rs.getLong("budget_id"));
            budgetChargeDTO.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            budgetChargeDTO.setInvoiceId(rs.getLong("legal_bill_id"));
            budgetChargeDTO.setLawFirmInvoiceId(rs.getString("lf_legal_bill_id"));
            budgetChargeDTO.setBillingCodeId(rs.getLong("billing_code_id"));
            budgetChargeDTO.setBillingLevel(rs.getString("billing_level"));
            budgetChargeDTO.setLawFirmOfficeName(rs.getString("lfo_name"));
            // The bill date, charge date and fiscal year start and end are read as Timestamp
            // values, so their time of day is kept.
            budgetChargeDTO.setLawFirmBillDate(rs.getTimestamp("lf_bill_date"));
            budgetChargeDTO.setAppliedAmount(rs.getBigDecimal("applied_amt"));
            budgetChargeDTO.setApprovedAmount(rs.getBigDecimal("approved_amt"));
            budgetChargeDTO.setAppliedTotal(rs.getBigDecimal("applied_total"));
            budgetChargeDTO.setApprovedTotal(rs.getBigDecimal("approved_total"));
            budgetChargeDTO.setChargeDate(rs.getTimestamp("charge_dt"));
            budgetChargeDTO.setCurrencyId(rs.getString("currency_id"));
            budgetChargeDTO.setBudgetFiscalYearStartDate(rs.getTimestamp("budget_fiscal_year_start_dt"));
            budgetChargeDTO.setBudgetFiscalYearEndDate(rs.getTimestamp("budget_fiscal_year_end_dt"));
            // The add is the last step, so if any column read throws, nothing is appended for this
            // row and the list is left as it was.
            list.add(budgetChargeDTO);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Wraps the void charge callback; the body yields no value, so a successful attempt always
     * hands back null.
     */
    private static final Object _lambda$37_aroundBody431$advice(List list, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$37_aroundBody430(list, rs, joinPoint);
                // null stands in for the void body's outcome; a caller can judge success only by
                // the lack of an exception, not by this value.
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The same mapping as the earlier life-of-matter mapper, except that law_firm_office_name is
     * never read, so the office name is not set on this DTO.
     */
    private static final LifeOfMatterBudgetAmountDTO _lambda$38_aroundBody432(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            LifeOfMatterBudgetAmountDTO lifeOfMatterBudgetAmounts = new LifeOfMatterBudgetAmountDTO();
            lifeOfMatterBudgetAmounts.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            lifeOfMatterBudgetAmounts.setBudgetEntityFiscalYearId(rs.getLong("budget_ent_fiscal_yr_id"));
            lifeOfMatterBudgetAmounts.setOriginalAmount(rs.getBigDecimal("lom_amount_original"));
            lifeOfMatterBudgetAmounts.setCurrentAmount(rs.getBigDecimal("lom_amount"));
            lifeOfMatterBudgetAmounts.setActualAmount(rs.getBigDecimal("actual_amount"));
            lifeOfMatterBudgetAmounts.setLifeOfMatterOption(LifeOfMatterOption.fromString(rs.getString("lom_option")));
            lifeOfMatterBudgetAmounts.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
            return lifeOfMatterBudgetAmounts;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the mapper without the office name; the attempt count, logging and pauses are
     * the same as in the other advice methods.
     */
    private static final Object _lambda$38_aroundBody433$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$38_aroundBody432(rs, rowNum, joinPoint);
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
     * Turns a count column into a flag: approved_legal_bill of 3 gives true and 0 gives false, and
     * a SQL NULL also reads as 0 through getInt and gives false.
     */
    private static final Boolean _lambda$39_aroundBody434(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("approved_legal_bill") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the approved-bill flag; a successful attempt returns the boxed Boolean as an
     * Object.
     */
    private static final Object _lambda$39_aroundBody435$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$39_aroundBody434(rs, rowNum, joinPoint);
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
     * The flag is true only when matter_count is above zero; 0, a negative number or NULL (read as
     * 0) all give false.
     */
    private static final Boolean _lambda$40_aroundBody436(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("matter_count") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the matter count flag, with the same three attempts and 250 ms pauses.
     */
    private static final Object _lambda$40_aroundBody437$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$40_aroundBody436(rs, rowNum, joinPoint);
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
     * Row callback for template codes: it copies three ids into a new DTO and appends it, one
     * entry per row in result set order.
     */
    private static final void _lambda$41_aroundBody438(List list, ResultSet rs, JoinPoint point) {
        try {
            BudgetTemplateCodeDTO budgetTemplateCodeDTO = new BudgetTemplateCodeDTO();
            // All three ids come from getLong, so a NULL in any of them becomes 0 in the DTO.
            budgetTemplateCodeDTO.setBudgetTemplateCodeId(rs.getLong("budget_template_code_id"));
            budgetTemplateCodeDTO.setBudgetTemplateId(rs.getLong("budget_template_id"));
            budgetTemplateCodeDTO.setBillingCodeId(rs.getLong("billing_code_id"));
            // As in the charge callback, the append is the last step, so a failed column read adds
            // nothing.
            list.add(budgetTemplateCodeDTO);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the template code callback; like the charge callback's loop, it always
     * returns null on success.
     */
    private static final Object _lambda$41_aroundBody439$advice(List list, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$41_aroundBody438(list, rs, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the whole result itself instead of one row per call: it moves the cursor once and
     * looks only at the first row, leaving any later rows unread.
     */
    private static final Optional _lambda$42_aroundBody440(ResultSet rs, JoinPoint point) {
        try {
            Optional budgetPeriodDetailOriginalId = Optional.empty();
            // No row gives Optional.empty, and one or more rows give the first row's value;
            // because getLong turns NULL into 0, a first row with a NULL id gives Optional.of(0L),
            // not empty.
            if (rs.next()) {
                budgetPeriodDetailOriginalId = Optional.of(rs.getLong("budget_pd_detail_original_id"));
            }
            return budgetPeriodDetailOriginalId;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the first-row reader; it takes no row number because the body moves the
     * cursor itself.
     */
    private static final Object _lambda$42_aroundBody441$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$42_aroundBody440(rs, joinPoint);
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
     * Maps a billing code row; the code type is looked up in the given map by its stored value.
     */
    private static final BudgetCodeDTO _lambda$43_aroundBody442(Map map, ResultSet rs, int rowNum, JoinPoint point) {
        // Maps one billing code row; the id and owner code come straight from their columns.
        try {
            BudgetCodeDTO budgetBillingCodeDTO = new BudgetCodeDTO();
            budgetBillingCodeDTO.setBillingCodeId(rs.getLong("billing_code_id"));
            // map.get gives null when the stored billing_code_type has no entry, which leaves the
            // DTO's type null; a value of another class in the map fails the cast with a
            // ClassCastException, which goes to rethrow$ like any other error.
            budgetBillingCodeDTO.setBillingCodeType((BudgetCodeType) map.get(rs.getString("billing_code_type")));
            budgetBillingCodeDTO.setOwnerCodeId(rs.getString("owner_code_id"));
            return budgetBillingCodeDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the billing code mapper; the same lookup map goes to every attempt, so a
     * retry resolves types against the same entries.
     */
    private static final Object _lambda$43_aroundBody443$advice(Map map, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$43_aroundBody442(map, rs, rowNum, joinPoint);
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
     * Reads the id through the DAO's inherited getLong(rs, column) helper, not ResultSet.getLong,
     * so that helper decides how NULL comes back; the DAO instance is passed in because this
     * method is static.
     */
    private static final Long _lambda$44_aroundBody444(SharedBudgetDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "budget_pd_detail_original_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the helper-based id mapper; the DAO instance goes to each attempt along with
     * rs and rowNum.
     */
    private static final Object _lambda$44_aroundBody445$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$44_aroundBody444(dao, rs, rowNum, joinPoint);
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
     * The same helper-based read as the previous mapper, this time for the entity_id column.
     */
    private static final Long _lambda$45_aroundBody446(SharedBudgetDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
