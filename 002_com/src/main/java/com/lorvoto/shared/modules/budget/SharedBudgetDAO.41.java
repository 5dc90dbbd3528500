/*
 * Maps JDBC result rows from budget queries into DTOs, flags, ids, counts and amounts, with each
 * mapping body paired with a matching $advice method that reruns it when a deadlock occurs. Each
 * advice method owns its attempt counter and calls its body. The body reads named columns of the
 * current ResultSet row and either returns a value or appends to a List the caller supplies. The
 * only state shared across calls is those lists and the matterSelections map passed in, and the
 * DAO instance is used only for its column helpers.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository bean on BaseDAO. The static methods below receive the DAO as an explicit dao argument
 * only when they need its getLong, getInteger or getBooleanFromCharFlag helpers.
 */
@Repository
public class SharedBudgetDAO
		extends BaseDAO {

	// Deadlock retry: runs the row mapping again after a short pause, giving up after the third failed attempt.
	private static final Object _lambda$45_aroundBody447$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// The counter starts at zero and is incremented before each try, so the first run counts
		// as attempt 1. Only DeadlockLoserDataAccessException is caught here, so any other failure
		// from the body leaves at once with no retry.
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// Every attempt calls _lambda$45_aroundBody446 with the same dao, rs and rowNum,
				// so a retry repeats exactly the same mapping call.
				Object _result = _lambda$45_aroundBody446(dao, rs, rowNum, joinPoint);
				// Success after at least one deadlock is logged at info level, while a first-try
				// success logs nothing.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				// Each deadlock is logged at error level with its stack trace before the retry
				// decision is made.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				// The 250 ms pause also runs after the third failure, so a mapping that never
				// succeeds waits about 750 ms in total before the exception escapes.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				// Trace: attempt 1 fails and 1 > 2 is false, so the loop continues; attempt 2
				// fails and continues; attempt 3 fails, 3 > 2 holds, and the loop exits by
				// throwing.
				if (!(numAttempts > 2)) {
					continue;
				}
				// The same exception object that was just logged is rethrown to the caller.
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Builds one action-detail DTO from the current row and appends it to list. The
	 * matterSelections map turns the matter_selection code string into a MatterSelection.
	 */
	private static final void _lambda$46_aroundBody448(Map matterSelections, List list, ResultSet rs, JoinPoint point) {
		try {
			BudgetEntityFiscalYearActionDetailDTO actionDetailDTO = new BudgetEntityFiscalYearActionDetailDTO();
			// The primitive getters follow JDBC rules, so a SQL NULL in a long column such as
			// second_approver_id reads as 0 and a NULL boolean reads as false, never null.
			actionDetailDTO.setBudgetId(rs.getLong("budget_id"));
			actionDetailDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
			actionDetailDTO.setBudgetEntityFiscalYearId(rs.getLong("budget_entity_fiscal_year_id"));
			actionDetailDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
			// getBigDecimal returns null for a NULL lom_amount, unlike the long columns around it.
			actionDetailDTO.setLifeOfMatterAmount(rs.getBigDecimal("lom_amount"));
			actionDetailDTO.setEntityId(rs.getLong("entity_id"));
			actionDetailDTO.setEntityName(rs.getString("entity_name"));
			actionDetailDTO.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
			actionDetailDTO.setMatterId(rs.getLong("matter_id"));
			actionDetailDTO.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
			actionDetailDTO.setBudgetContactId(rs.getLong("contact_id"));
			actionDetailDTO.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
			actionDetailDTO.setBudgetFiscalYearStatus(BudgetStatus.fromString(rs.getString("budget_fiscal_year_status_id")));
			actionDetailDTO.setRemovedFromBudget(rs.getBoolean("removed_from_budget"));
			actionDetailDTO.setMatterContactOffice(rs.getString("matter_contact_office"));
			actionDetailDTO.setMatterContactOfficeId(rs.getLong("matter_contact_office_id"));
			actionDetailDTO.setSecondApproverId(rs.getLong("second_approver_id"));
			actionDetailDTO.setBudgetLevelStatus(BudgetStatus.fromString(rs.getString("budget_level_status")));
			actionDetailDTO.setLawFirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
			actionDetailDTO.setRootMatterId(rs.getLong("root_matter_id"));
			// A code with no entry in matterSelections leaves the matter selection null, and the
			// cast assumes the map holds only MatterSelection values.
			actionDetailDTO.setMatterSelection((MatterSelection)matterSelections.get(rs.getString("matter_selection")));
			actionDetailDTO.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
			// The add is the last step, so an attempt that throws while reading columns leaves
			// list unchanged, and a retried row is not appended twice.
			list.add(actionDetailDTO);
		} catch (Throwable throwable) {
			// Checked exceptions from the ResultSet getters go through rethrow$, whose result is
			// thrown, which lets this void body declare no throws clause.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Same retry loop as above, wrapped around the appending body. Because that body returns
	 * nothing, a successful attempt returns null and the result lives only in list.
	 */
	private static final Object _lambda$46_aroundBody449$advice(Map matterSelections, List list, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// matterSelections and list are passed unchanged on every attempt, so the rows
				// appended earlier stay in list across retries.
				_lambda$46_aroundBody448(matterSelections, list, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return null;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Converts the character flag in lead_lf_access to a Boolean. The DAO is passed in only to
	 * reach getBooleanFromCharFlag.
	 */
	private static final Boolean _lambda$47_aroundBody450(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.getBooleanFromCharFlag(rs.getString("lead_lf_access"));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$47_aroundBody451$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// The Boolean from the body is returned as a plain Object, and the caller relies
				// on it being that Boolean.
				Object _result = _lambda$47_aroundBody450(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Fills a fiscal-year DTO from five columns of the current row. matter_fs_vendor_id is read
	 * with rs.getLong, which yields 0 for SQL NULL, while the other ids go through the DAO helper.
	 */
	private static final BudgetEntityFiscalYearDTO _lambda$48_aroundBody452(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BudgetEntityFiscalYearDTO budgetEntityFiscalYearDTO = new BudgetEntityFiscalYearDTO();
			budgetEntityFiscalYearDTO.setId(dao.getLong(rs, "budget_entity_fiscal_year_id"));
			// status_id is read as a string and mapped through BudgetStatus.fromString, as in the
			// other status columns in this file.
			budgetEntityFiscalYearDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
			budgetEntityFiscalYearDTO.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
			budgetEntityFiscalYearDTO.setLawFirmOfficeId(dao.getLong(rs, "law_firm_office_id"));
			budgetEntityFiscalYearDTO.setBudgetFiscalYearId(dao.getLong(rs, "budget_fiscal_year_id"));
			return budgetEntityFiscalYearDTO;
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$48_aroundBody453$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// A successful attempt returns a freshly built DTO, so a retry never reuses a
				// partly filled object.
				Object _result = _lambda$48_aroundBody452(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Reads a single event id and needs no DAO, so neither this body nor its advice receives one.
	 */
	private static final Long _lambda$49_aroundBody454(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Autoboxing the primitive means a NULL budget_entity_fy_event_id comes back as Long
			// 0, never null.
			return rs.getLong("budget_entity_fy_event_id");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$49_aroundBody455$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				Object _result = _lambda$49_aroundBody454(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Pairs the original and current life-of-matter amounts from one row. Either amount is null
	 * when its column is NULL, and a caller can compare the two to see whether the amount changed.
	 */
	private static final LifeOfMatterBudgetAmountDTO _lambda$50_aroundBody456(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			LifeOfMatterBudgetAmountDTO matterBudgetAmountDTO = new LifeOfMatterBudgetAmountDTO();
			matterBudgetAmountDTO.setOriginalAmount(rs.getBigDecimal("lom_amount_original"));
			matterBudgetAmountDTO.setCurrentAmount(rs.getBigDecimal("lom_amount"));
			return matterBudgetAmountDTO;
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$50_aroundBody457$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// The returned DTO is new on every attempt, so amounts from a failed attempt are
				// never carried over.
				Object _result = _lambda$50_aroundBody456(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Appends one period DTO per call to periods, reading the row's id, parent fiscal-year id,
	 * period number, status and start date.
	 */
	private static final void _lambda$51_aroundBody458(List periods, ResultSet rs, JoinPoint point) {
		try {
			BudgetEntityFiscalYearPeriodDTO periodDTO = new BudgetEntityFiscalYearPeriodDTO();
			periodDTO.setId(rs.getLong("budget_entity_fy_period_id"));
			periodDTO.setBudgetEntityFiscalYearId(rs.getLong("budget_entity_fiscal_year_id"));
			// getInt returns 0 for a NULL period_num, so a missing number cannot be told apart
			// from period 0.
			periodDTO.setPeriodNumber(rs.getInt("period_num"));
			periodDTO.setStatus(BudgetStatus.fromString(rs.getString("status_id")));
			// getDate gives a java.sql.Date, or null when start_dt is NULL.
			periodDTO.setStartDate(rs.getDate("start_dt"));
			// As with the action-detail body, appending last keeps periods free of duplicates when
			// a failed attempt is retried.
			periods.add(periodDTO);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$51_aroundBody459$advice(List periods, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				_lambda$51_aroundBody458(periods, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				// The void body leaves its output in periods, so null is the only value returned
				// on success.
				return null;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Reads law_firm_office_count through dao.getInteger and returns the Integer that helper
	 * produces, unchanged.
	 */
	private static final Integer _lambda$52_aroundBody460(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.getInteger(rs, "law_firm_office_count");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$52_aroundBody461$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				Object _result = _lambda$52_aroundBody460(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Reads budget_entity_fiscal_year_id through dao.getLong, and the _lambda$54 body below
	 * performs the identical read.
	 */
	private static final Long _lambda$53_aroundBody462(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.getLong(rs, "budget_entity_fiscal_year_id");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$53_aroundBody463$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// The Long from the body passes through as Object, and the caller relies on its
				// type.
				Object _result = _lambda$53_aroundBody462(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Same column and helper as _lambda$53_aroundBody462, with the same checked-exception handling
	 * through rethrow$.
	 */
	private static final Long _lambda$54_aroundBody464(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.getLong(rs, "budget_entity_fiscal_year_id");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

}
