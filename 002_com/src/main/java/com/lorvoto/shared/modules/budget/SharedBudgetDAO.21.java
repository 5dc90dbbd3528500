/*
 * Runs the budget SQL (stored-procedure calls and selects) through the inherited jdbcTemplate.
 * Each operation has a body method, which builds named parameters, makes one JDBC call between
 * SqlLogger.initializeSqlInfo and logAfter, and returns its result. Most operations also have a
 * matching advice method, which calls the body inside a deadlock retry loop that uses the
 * DeadLockRetryHandler log and sleep. The static JoinPoint.StaticPart fields are the only shared
 * class state, and they only describe calls for logging. Because a retry calls the body again from
 * the start, every body rebuilds its parameters and collections on each attempt.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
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
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {
	/**
	 * Each descriptor is paired with one call through Factory.makeJP: 148 clear amounts, 150
	 * life-of-matter select, 152 period select, 154 timeframe update, 156 law firm removal, 158
	 * fiscal year id list, and 400 and 401 the per-row lambdas. Reusing a descriptor for the wrong
	 * call would make SqlLogger describe a different statement.
	 */
	private static JoinPoint.StaticPart ajc$tjp_148;
	private static JoinPoint.StaticPart ajc$tjp_150;
	private static JoinPoint.StaticPart ajc$tjp_152;
	private static JoinPoint.StaticPart ajc$tjp_154;
	private static JoinPoint.StaticPart ajc$tjp_156;
	private static JoinPoint.StaticPart ajc$tjp_158;
	private static JoinPoint.StaticPart ajc$tjp_400;
	private static JoinPoint.StaticPart ajc$tjp_401;

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateBudgetEntityFiscalYearEvent_aroundBody151$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, EventType eventType, BudgetStatus budgetStatus, String eventComment,
			Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Counts the attempts, starting at 1. Trace: a deadlock on attempt 1 is logged, the loop
		// sleeps 250 ms and 1 > 2 fails, so it loops. Attempt 2 does the same. On attempt 3 it
		// still sleeps before rethrowing, so the worst case is three calls and about 750 ms of
		// sleep. Any exception other than DeadlockLoserDataAccessException escapes at once without
		// a retry.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateBudgetEntityFiscalYearEvent_aroundBody150(ajc$this, budgetEntityFiscalYearId,
						eventType, budgetStatus, eventComment, userId, joinPoint);
				// The info line is written only when an attempt after the first succeeds, so a
				// first-try success logs nothing.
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
				// The check runs after the sleep, not before, so even the final deadlock waits
				// before it propagates.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Calls the b_budget_amounts_del procedure with the fiscal year and vendor ids. The
	 * affected-row count that update returns is ignored, so a call that deletes nothing is not
	 * reported.
	 */
	private static final void clearBudgetEntityPeriodAmounts_aroundBody152(SharedBudgetDAO ajc$this,
			Long budgetFiscalYearId, Long vendorId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
				.addValue("vendorId", vendorId);
		String query = "b_budget_amounts_del :budgetFiscalYearId, :vendorId";
		// The join point is built before the call so that SqlLogger gets the exact query and
		// parameters. The finally block makes logAfter run even when update throws, including the
		// deadlock that the advice then retries.
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_148, ajc$this, jdbcTemplate, query, parameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			jdbcTemplate.update(query, parameters);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object clearBudgetEntityPeriodAmounts_aroundBody153$advice(SharedBudgetDAO ajc$this,
			Long budgetFiscalYearId, Long vendorId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The body returns nothing, so the advice always yields null for this operation.
				clearBudgetEntityPeriodAmounts_aroundBody152(ajc$this, budgetFiscalYearId, vendorId, joinPoint);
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
	 * Reads the original and current life-of-matter amounts of one entity fiscal year. ISNULL
	 * turns a NULL column into 0, so a matching row never gives null amounts. Spring's
	 * queryForObject throws EmptyResultDataAccessException when no row matches, for example when
	 * the id belongs to another client. That exception is not caught here or retried.
	 */
	private static final LifeOfMatterBudgetAmountDTO getLifeOfMatterOriginalAndCurrentAmount_aroundBody154(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, SecurityContext securityContext, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// clientId comes from the caller's security context and limits the row to the current
		// client. A null securityContext ends in a NullPointerException before any SQL runs.
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
				.addValue("clientId", securityContext.getCurrentClientId());
		// Each row goes to _lambda$50_aroundBody457$advice along with a join point built from the
		// result set and the boxed row number. The DTO it returns is the value of the whole query.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_400, null, null, rs, Conversions.intObject(rowNum));
			return (LifeOfMatterBudgetAmountDTO) _lambda$50_aroundBody457$advice(rs, rowNum, lambdaJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
		};
		String query = "SELECT ISNULL(lom_amount_original, 0) AS 'lom_amount_original', ISNULL(lom_amount, 0) AS 'lom_amount' FROM dbo.budget_entity_fiscal_year WHERE budget_ent_fiscal_yr_id = :budgetEntityFiscalYearId AND client_id = :clientId";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_150, ajc$this, jdbcTemplate,
				new Object[] { query, parameters, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			result = jdbcTemplate.queryForObject(query, parameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (LifeOfMatterBudgetAmountDTO) result;
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getLifeOfMatterOriginalAndCurrentAmount_aroundBody155$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getLifeOfMatterOriginalAndCurrentAmount_aroundBody154(ajc$this,
						budgetEntityFiscalYearId, securityContext, joinPoint);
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
	 * Loads period rows for a list of period ids and returns them in result-set order. The list is
	 * empty when no id matches.
	 */
	private static final List getBudgetEntityFiscalYearPeriodDTO_aroundBody156(SharedBudgetDAO ajc$this,
			List budgetEntityFiscalYearPeriodIds, JoinPoint point) {
		// A new list is made on every call, and a retry calls the body again. Rows gathered by a
		// deadlocked attempt are therefore discarded rather than merged with the next attempt's
		// rows.
		List budgetEntityFiscalYearPeriodDTOs = new ArrayList<>();
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetEntityFiscalYearPeriodIds",
				budgetEntityFiscalYearPeriodIds);
		// The handler runs once per row and hands the shared list and the result set to
		// _lambda$51_aroundBody459$advice. That helper fills the list, since the query result
		// itself is never assigned.
		RowCallbackHandler handler = rs -> {
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_401, null, null, budgetEntityFiscalYearPeriodDTOs, rs);
			_lambda$51_aroundBody459$advice(budgetEntityFiscalYearPeriodDTOs, rs, lambdaJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
		};
		// The named IN parameter is expanded by the template into one placeholder per element of
		// the id list.
		String query = "SELECT budget_entity_fy_period_id, budget_ent_fiscal_yr_id AS 'budget_entity_fiscal_year_id', period_num, status_id, start_dt FROM dbo.budget_entity_fy_period WHERE budget_entity_fy_period_id IN (:budgetEntityFiscalYearPeriodIds)";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_152, ajc$this, jdbcTemplate,
				new Object[] { query, parameters, handler });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			jdbcTemplate.query(query, parameters, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return budgetEntityFiscalYearPeriodDTOs;
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getBudgetEntityFiscalYearPeriodDTO_aroundBody157$advice(SharedBudgetDAO ajc$this,
			List budgetEntityFiscalYearPeriodIds, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getBudgetEntityFiscalYearPeriodDTO_aroundBody156(ajc$this,
						budgetEntityFiscalYearPeriodIds, joinPoint);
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
	 * Calls b_budget_code_timeframe_upd to save the timeframe and assumptions text of one budget
	 * code or detail type. getBudgetCodeId and getBudgetPeriodDetailType must be non-null, or
	 * longValue and getCode throw NullPointerException before the call.
	 */
	private static final void updateAssumptionsAndTimeFrames_aroundBody158(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearEventId, BudgetPeriodAmountDTO budgetPeriodAmountDTO, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// budgetCodeTimeframeId is always sent as null. A budget code id of 0 is sent as null, so
		// 0 means no code: 0 becomes NULL, while 42 is passed as 42.
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetEntityFiscalYearEventId",
				budgetEntityFiscalYearEventId).addValue("budgetCodeTimeframeId", null)
				.addValue("budgetEntityFiscalYearId", budgetPeriodAmountDTO.getBudgetEntityFiscalYearId())
				.addValue("budgetCodeId",
						budgetPeriodAmountDTO.getBudgetCodeId().longValue() == 0L ? null
								: budgetPeriodAmountDTO.getBudgetCodeId())
				.addValue("detailType", budgetPeriodAmountDTO.getBudgetPeriodDetailType().getCode())
				.addValue("timeframe", budgetPeriodAmountDTO.getTimeframe())
				.addValue("assumptions", budgetPeriodAmountDTO.getAssumptions());
		String query = "b_budget_code_timeframe_upd :budgetEntityFiscalYearEventId, :budgetCodeTimeframeId, :budgetEntityFiscalYearId, :budgetCodeId, :detailType, :timeframe, :assumptions";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_154, ajc$this, jdbcTemplate, query, parameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			jdbcTemplate.update(query, parameters);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateAssumptionsAndTimeFrames_aroundBody159$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearEventId, BudgetPeriodAmountDTO budgetPeriodAmountDTO, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateAssumptionsAndTimeFrames_aroundBody158(ajc$this, budgetEntityFiscalYearEventId,
						budgetPeriodAmountDTO, joinPoint);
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
	 * Removes law firm offices from a budget entity fiscal year through b_budget_entity_fy_del and
	 * returns the integer row that the procedure produces. The vendor id list goes through
	 * createIdList before it is bound.
	 */
	private static final int removeLawfirmOffice_aroundBody160(SharedBudgetDAO ajc$this, List matterFsVendorIds,
			Long budgetFiscalYearId, Long userId, boolean markRemovedOnBudget, Long budgetEntityFiscalYearId,
			Long budgetId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
			MapSqlParameterSource parameters = new MapSqlParameterSource("budgetEntityFiscalYearId",
					budgetEntityFiscalYearId).addValue("matterFsVendorId", ajc$this.createIdList(matterFsVendorIds))
					.addValue("userId", userId).addValue("budgetFiscalYearId", budgetFiscalYearId)
					.addValue("markRemovedOnBudget", Boolean.valueOf(markRemovedOnBudget))
					.addValue("budgetId", budgetId);
			// The mapper delegates each row to _lambda$52. The result is cast to Integer and then
			// unboxed to the int return value.
			RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$52(rs, rowNum);
			String query = "b_budget_entity_fy_del :budgetEntityFiscalYearId, :matterFsVendorId, :userId, :budgetFiscalYearId, :markRemovedOnBudget, :budgetId";
			JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_156, ajc$this, jdbcTemplate,
					new Object[] { query, parameters, mapper });
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
				result = jdbcTemplate.queryForObject(query, parameters, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlJoinPoint);
			}
			return (Integer) result;
		} catch (EmptyResultDataAccessException e) {
			ajc$this.log.info(e.getMessage());
			return 0;
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object removeLawfirmOffice_aroundBody161$advice(SharedBudgetDAO ajc$this,
			List matterFsVendorIds, Long budgetFiscalYearId, Long userId, boolean markRemovedOnBudget,
			Long budgetEntityFiscalYearId, Long budgetId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The int result is boxed so that this advice can return it as Object, like the
				// other advice methods.
				Object result = Conversions.intObject(removeLawfirmOffice_aroundBody160(ajc$this, matterFsVendorIds,
						budgetFiscalYearId, userId, markRemovedOnBudget, budgetEntityFiscalYearId, budgetId, joinPoint));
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
	 * Lists every entity fiscal year id under one budget by joining entity fiscal years to budget
	 * fiscal years on budget_fiscal_year_id. Each row is mapped by _lambda$53, and a budget with
	 * no fiscal years gives an empty list.
	 */
	private static final List getBudgetEntityFiscalYearIdList_aroundBody162(SharedBudgetDAO ajc$this, Long budgetId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetId", budgetId);
		RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$53(rs, rowNum);
		String query = "SELECT befy.budget_ent_fiscal_yr_id AS budget_entity_fiscal_year_id FROM dbo.budget_entity_fiscal_year AS befy JOIN dbo.budget_fiscal_year AS bfy ON befy.budget_fiscal_year_id = bfy.budget_fiscal_year_id WHERE bfy.budget_id = :budgetId";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_158, ajc$this, jdbcTemplate,
				new Object[] { query, parameters, mapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The value is returned from inside the try, and the finally block still runs logAfter
			// before the caller receives the list or any exception.
			return jdbcTemplate.query(query, parameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}
}
