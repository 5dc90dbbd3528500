/*
 * Writes budget records through stored procedures. Each body method binds its arguments into a
 * MapSqlParameterSource, builds a join point describing the JDBC call, and runs that call between
 * SqlLogger.aspectOf().initializeSqlInfo and logAfter. Each matching $advice method wraps a body
 * in a deadlock retry loop of up to three attempts, logging through DeadLockRetryHandler and
 * pausing 250 ms after every DeadlockLoserDataAccessException. Row mappers build their own join
 * points and hand each row to a DeadLockRetryHandler.aspectOf() advice method for conversion. All
 * methods are static and receive the DAO as ajc$this, so the only state they share is the static
 * join point parts and the aspect singletons.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Date;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Registers the DAO as a Spring repository bean; its methods reach the database only through the
 * jdbcTemplate field inherited from BaseDAO.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
	/**
	 * ajc$tjp_10 through ajc$tjp_18 are the static parts Factory.makeJP uses for the JDBC call
	 * join points: 10 in updateBudget, 12 in createBudgetFiscalYear, 14 in
	 * updateBudgetEntityFiscalYear, 16 in updateBudgetEntityFiscalYearPeriod and 18 in
	 * updateKeyMatterAssumptions.
	 */
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_18;
	/**
	 * ajc$tjp_358 through ajc$tjp_361 describe the per-row mapper join points of the four methods
	 * that return a mapped value, in the same order: updateBudget, createBudgetFiscalYear,
	 * updateBudgetEntityFiscalYear, updateBudgetEntityFiscalYearPeriod.
	 */
	private static JoinPoint.StaticPart ajc$tjp_358;
	private static JoinPoint.StaticPart ajc$tjp_359;
	private static JoinPoint.StaticPart ajc$tjp_360;
	private static JoinPoint.StaticPart ajc$tjp_361;

	/**
	 * Runs the budget history lookup, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object getBudgetHistory_aroundBody9$advice(SharedBudgetDAO ajc$this, Long budgetId,
			Long vendorEntityId, SecurityContext context, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts attempts from one. With the check below, deadlock, deadlock, success returns the
		// third result, while three deadlocks in a row rethrow the last exception.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The ProceedingJoinPoint is passed to the body unchanged, so every attempt runs
				// with the same join point and arguments.
				Object result = getBudgetHistory_aroundBody8(ajc$this, budgetId, vendorEntityId, context, joinPoint);
				// Only a result reached after at least one deadlock is logged as a successful
				// retry.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				// Every deadlock is logged at error level with its stack trace, the final rethrown
				// one included; exceptions of any other type are not caught and leave the loop on
				// their first occurrence.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// Waits 250 ms through the aspect instance's sleep helper before the attempt count
				// is checked.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// numAttempts is 1 or 2 after the first two failures, so the loop repeats; after
				// the third it is 3 and the exception propagates.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Updates the details of the given budget and returns its id.
	 */
	private static final Long updateBudget_aroundBody10(SharedBudgetDAO ajc$this, BudgetCreationDTO budgetCreationDTO,
			SecurityContext context, JoinPoint point) {
		// Every statement in this class goes through this inherited template.
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// getBudgetPeriod, getBudgetLevel, getBudgetType, getLawfirmRights, getBudgetStatus and
		// getFiscalYearStartMonth are dereferenced without a null check, so a null in any of them
		// throws NullPointerException before the database is reached; only getLifeOfMatterOption
		// may be null and is then bound as null. userId and clientId come from the context, not
		// the DTO, and isPrimaryBudget is bound as Types.BIT.
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetId", budgetCreationDTO.getId())
				.addValue("matterId", budgetCreationDTO.getMatterId())
				.addValue("budgetTemplateId", budgetCreationDTO.getBudgetTemplateId())
				.addValue("contactId", budgetCreationDTO.getContactId())
				.addValue("thresholdExceeded", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isThresholdExceeded()))
				.addValue("budgetExceeded", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isBudgetExceeded()))
				.addValue("thresholdPercent1", budgetCreationDTO.getThresholdPercentage1())
				.addValue("thresholdPercent2", budgetCreationDTO.getThresholdPercentage2())
				.addValue("thresholdPercent3", budgetCreationDTO.getThresholdPercentage3())
				.addValue("startDate", budgetCreationDTO.getStartDate())
				.addValue("description", budgetCreationDTO.getDescription())
				.addValue("period", budgetCreationDTO.getBudgetPeriod().toString())
				.addValue("budgetLevel", budgetCreationDTO.getBudgetLevel().getBudgetLevelId())
				.addValue("type", budgetCreationDTO.getBudgetType().getBudgetTypeId())
				.addValue("lawFirmRights", budgetCreationDTO.getLawfirmRights().toString())
				.addValue("statusId", budgetCreationDTO.getBudgetStatus().getStatusId())
				.addValue("statusDate", ajc$this.getDate())
				.addValue("userId", context.getEntityId())
				.addValue("lomOption", budgetCreationDTO.getLifeOfMatterOption() == null ? null
						: budgetCreationDTO.getLifeOfMatterOption().getOptionName())
				.addValue("clientId", context.getAnchorId())
				.addValue("title", budgetCreationDTO.getTitle())
				.addValue("currencyId", budgetCreationDTO.getCurrencyId())
				.addValue("isPrimaryBudget", budgetCreationDTO.isPrimaryBudget(), Types.BIT)
				.addValue("secondBudgetApproverId", budgetCreationDTO.getSecondApproverId())
				.addValue("includeHistoricalSepnd", budgetCreationDTO.isIncludeHistoricalSpend())
				.addValue("fiscalStructure", budgetCreationDTO.isFiscalCalendarStructure())
				.addValue("fiscalYearStartMonth", budgetCreationDTO.getFiscalYearStartMonth().getMonthNumber())
				.addValue("notifyAmounts", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isNotifyAmounts()));

		// Builds a join point for the row from ajc$tjp_358 and delegates the conversion to
		// _lambda$8_aroundBody373$advice with the DeadLockRetryHandler aspect, casting the result
		// to Long.
		RowMapper mapper = (rs, rownum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_358, null, null, rs, Conversions.intObject(rownum));
			return (Long) _lambda$8_aroundBody373$advice(rs, rownum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// The placeholder order fixes the argument order b_budget_upd receives. Adding or moving a
		// parameter means changing both this string and namedParameters, and every :name needs a
		// matching addValue.
		String sql = "b_budget_upd :budgetId, :matterId, :budgetTemplateId, :contactId, :thresholdExceeded, :budgetExceeded, :thresholdPercent1,"
				+ " :thresholdPercent2 , :thresholdPercent3, :startDate, :description, :period, :budgetLevel, :type,"
				+ " :lawFirmRights, :statusId, :statusDate, :userId, :lomOption, :clientId, :title,"
				+ " :currencyId, :isPrimaryBudget, :secondBudgetApproverId, :includeHistoricalSepnd, :fiscalStructure, :fiscalYearStartMonth, :notifyAmounts";

		// Packs the same sql, parameters and mapper that queryForObject receives, so the call join
		// point records exactly what is sent.
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = namedParameters;
		args[2] = mapper;
		// Describes this call for SqlLogger, with the DAO as this and the template as target.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_10, ajc$this, jdbcTemplate, args);
		Object result;
		try {
			// Logging is set up before the query and closed in finally, so logAfter also runs when
			// the call throws, for instance a DeadlockLoserDataAccessException that the retry loop
			// then catches.
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = jdbcTemplate.queryForObject(sql, namedParameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		// The mapper already produced a Long; this cast only restores the static type.
		return (Long) result;
	}

	/**
	 * Runs the budget update, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object updateBudget_aroundBody11$advice(SharedBudgetDAO ajc$this,
			BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Same loop as the history lookup, here around updateBudget_aroundBody10: at most three
		// attempts, 250 ms apart.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateBudget_aroundBody10(ajc$this, budgetCreationDTO, context, joinPoint);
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
				// A third deadlock goes to the caller; by then the DTO has been bound and sent
				// three times.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Creates a fiscal year for the given budget and returns its id.
	 */
	private static final Long createBudgetFiscalYear_aroundBody12(SharedBudgetDAO ajc$this, Long budgetId,
			Date startDate, Date endDate, SecurityContext context, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Always sends 0 as budgetFiscalYearId and BudgetStatus.ACTIVE as status, so the caller
		// chooses neither. No user id is sent, and the client id comes from context.getAnchorId().
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetFiscalYearId", 0L)
				.addValue("budgetId", budgetId)
				.addValue("startDate", startDate)
				.addValue("endDate", endDate)
				.addValue("statusId", BudgetStatus.ACTIVE.getStatusId())
				.addValue("statusDate", ajc$this.getDate())
				.addValue("clientId", context.getAnchorId());

		// Turns the returned row into a Long through _lambda$9_aroundBody375$advice, using a row
		// join point built from ajc$tjp_359.
		RowMapper mapper = (rs, rownum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_359, null, null, rs, Conversions.intObject(rownum));
			return (Long) _lambda$9_aroundBody375$advice(rs, rownum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// Seven arguments in this order; each name must match a key bound above.
		String sql = "b_budget_fiscal_year_upd :budgetFiscalYearId, :budgetId, :startDate, :endDate, :statusId, :statusDate, :clientId";

		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = namedParameters;
		args[2] = mapper;
		// The join point from ajc$tjp_12 carries sql, parameters and mapper for SqlLogger.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_12, ajc$this, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = jdbcTemplate.queryForObject(sql, namedParameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	/**
	 * Runs the fiscal year creation, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object createBudgetFiscalYear_aroundBody13$advice(SharedBudgetDAO ajc$this, Long budgetId,
			Date startDate, Date endDate, SecurityContext context, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// budgetId, the dates and the context are reused unchanged on every attempt.
				Object result = createBudgetFiscalYear_aroundBody12(ajc$this, budgetId, startDate, endDate, context,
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
				// Worst case before the rethrow: three calls and three 250 ms pauses, 750 ms of
				// waiting in all.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Updates the budget entity fiscal year and returns its id.
	 */
	private static final Long updateBudgetEntityFiscalYear_aroundBody14(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, Long budgetFiscalYearId, Long matterFsVendorId, BudgetStatus budgetStatus,
			String assumptions, boolean isRemovedFromBudget, SecurityContext securityContext, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Most values carry an explicit SQL type, so a null id, assumptions text or client id is
		// still bound with a known type. budgetStatus must not be null because getStatusId is
		// called on it. statusDate is the current time from new Date(), and the client id comes
		// from getCurrentClientId rather than getAnchorId.
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId, Types.NUMERIC)
				.addValue("matterFsVendorId", matterFsVendorId, Types.NUMERIC)
				.addValue("budgetStatus", budgetStatus.getStatusId(), Types.VARCHAR)
				.addValue("statusDate", new Date())
				.addValue("userId", securityContext.getEntityId(), Types.NUMERIC)
				.addValue("assumptions", assumptions, Types.VARCHAR)
				.addValue("clientId", securityContext.getCurrentClientId(), Types.NUMERIC)
				.addValue("isRemovedFromBudget", isRemovedFromBudget, Types.BIT);

		// Maps the returned row to a Long through _lambda$10_aroundBody377$advice, with a row join
		// point from ajc$tjp_360.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_360, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$10_aroundBody377$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// Nine arguments in this order; isRemovedFromBudget goes last, bound as Types.BIT.
		String sql = "b_budget_entity_fy_upd :budgetEntityFiscalYearId, :budgetFiscalYearId, :matterFsVendorId,"
				+ " :budgetStatus, :statusDate, :userId, :assumptions, :clientId, :isRemovedFromBudget";

		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = namedParameters;
		args[2] = mapper;
		// ajc$tjp_14 identifies this call to SqlLogger.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_14, ajc$this, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = jdbcTemplate.queryForObject(sql, namedParameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	/**
	 * Runs the budget entity fiscal year update, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object updateBudgetEntityFiscalYear_aroundBody15$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, Long budgetFiscalYearId, Long matterFsVendorId, BudgetStatus budgetStatus,
			String assumptions, boolean isRemovedFromBudget, SecurityContext securityContext, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// All seven business arguments and the security context are passed again unchanged
				// on each retry.
				Object result = updateBudgetEntityFiscalYear_aroundBody14(ajc$this, budgetEntityFiscalYearId,
						budgetFiscalYearId, matterFsVendorId, budgetStatus, assumptions, isRemovedFromBudget,
						securityContext, joinPoint);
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
				// After three deadlocks the last exception reaches the caller; the caught
				// exception's own type is rethrown, not wrapped.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Updates the budget entity fiscal year period and returns the resulting period event.
	 */
	private static final BudgetEntityFiscalYearPeriodEventDTO updateBudgetEntityFiscalYearPeriod_aroundBody16(SharedBudgetDAO ajc$this,
			Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId, Date startDate, Date endDate,
			BudgetStatus budgetStatus, int periodNumber, Long userId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Dates are bound as TIMESTAMP, and periodNumber is boxed and bound as INTEGER. userId is
		// a plain argument rather than taken from a SecurityContext, so no client id is sent.
		// budgetStatus must not be null.
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetEntityFyPeriodId", budgetEntityFyPeriodId)
				.addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId, Types.NUMERIC)
				.addValue("startDate", startDate, Types.TIMESTAMP)
				.addValue("endDate", endDate, Types.TIMESTAMP)
				.addValue("statusId", budgetStatus.getStatusId())
				.addValue("statusDate", new Date())
				.addValue("periodNumber", periodNumber, Types.INTEGER)
				.addValue("userId", userId, Types.NUMERIC);

		// Unlike the other mappers, this one yields a BudgetEntityFiscalYearPeriodEventDTO,
		// produced by _lambda$11_aroundBody379$advice from a row join point built with
		// ajc$tjp_361.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_361, null, null, rs, Conversions.intObject(rowNum));
			return (BudgetEntityFiscalYearPeriodEventDTO) _lambda$11_aroundBody379$advice(rs, rowNum, rowJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
		};
		// Eight arguments for b_budget_entity_fy_period_upd, in the order bound above.
		String sql = "b_budget_entity_fy_period_upd :budgetEntityFyPeriodId, :budgetEntityFiscalYearId,"
				+ " :startDate, :endDate, :statusId, :statusDate, :periodNumber, :userId";

		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = namedParameters;
		args[2] = mapper;
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_16, ajc$this, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = jdbcTemplate.queryForObject(sql, namedParameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		// Returns the event DTO the mapper built from the single result row.
		return (BudgetEntityFiscalYearPeriodEventDTO) result;
	}

	/**
	 * Runs the fiscal year period update, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object updateBudgetEntityFiscalYearPeriod_aroundBody17$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId, Date startDate, Date endDate,
			BudgetStatus budgetStatus, int periodNumber, Long userId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Retries repeat the same id, dates, status, period number and user id.
				Object result = updateBudgetEntityFiscalYearPeriod_aroundBody16(ajc$this, budgetEntityFyPeriodId,
						budgetEntityFiscalYearId, startDate, endDate, budgetStatus, periodNumber, userId, joinPoint);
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
				// Three failures end the loop by rethrowing; success on any attempt returns at
				// once.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Stores the key matter assumptions of a budget entity fiscal year event.
	 */
	private static final void updateKeyMatterAssumptions_aroundBody18(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearEventId, Long budgetEntityFiscalYearId, String keyMatterAssumptions,
			String moreKeyMatterAssumptions, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Binds both ids and both assumption texts without explicit SQL types.
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
				.addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
				.addValue("assumptions", keyMatterAssumptions)
				.addValue("moreAssumptions", moreKeyMatterAssumptions);

		// No result is mapped here: the call runs through update, and its affected-row count is
		// discarded.
		String sql = "b_budget_ent_assumptions_upd :budgetEntityFiscalYearEventId, :budgetEntityFiscalYearId,"
				+ " :assumptions, :moreAssumptions";
		// This join point takes sql and namedParameters as its two arguments, matching the
		// two-argument update call.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_18, ajc$this, jdbcTemplate, sql, namedParameters);
		try {
			// As in the other methods, logAfter runs in finally whether or not the update throws;
			// exceptions are not caught here and reach the caller.
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			jdbcTemplate.update(sql, namedParameters);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
	}
}
