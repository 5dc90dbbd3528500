/*
 * Runs budget reads and writes against the database through the inherited jdbcTemplate:
 * stored-procedure calls that update criteria and reopen a budget, and SELECTs on budget_criteria,
 * budget_matters, budget and budget_event. Each *_aroundBody method builds named parameters,
 * creates a join point with Factory.makeJP, and brackets the template call with SqlLogger's
 * initializeSqlInfo and logAfter. Each matching *$advice method calls its body in a loop that
 * retries on DeadlockLoserDataAccessException, logging and sleeping through DeadLockRetryHandler's
 * accessors. Single-row lookups that find no row return a fixed default instead of throwing.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {

	/**
	 * Static descriptors handed to Factory.makeJP, one per call site: 292 to 304 mark the
	 * statements run by the bodies below, and 454, 455 and 458 mark the per-row mapping in the
	 * boolean and string lookups.
	 */
	private static JoinPoint.StaticPart ajc$tjp_292;
	private static JoinPoint.StaticPart ajc$tjp_294;
	private static JoinPoint.StaticPart ajc$tjp_296;
	private static JoinPoint.StaticPart ajc$tjp_298;
	private static JoinPoint.StaticPart ajc$tjp_300;
	private static JoinPoint.StaticPart ajc$tjp_302;
	private static JoinPoint.StaticPart ajc$tjp_304;
	private static JoinPoint.StaticPart ajc$tjp_454;
	private static JoinPoint.StaticPart ajc$tjp_455;
	private static JoinPoint.StaticPart ajc$tjp_458;

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object clearBudgetAggregationQueue_aroundBody297$advice(SharedBudgetDAO dao, Date queueDate,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// The counter is incremented before each try, so the first attempt runs with numAttempts
		// equal to 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				clearBudgetAggregationQueue_aroundBody296(dao, queueDate, joinPoint);
				Object result = null;
				// The success message is logged only when an earlier attempt in this loop ended in
				// a deadlock.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The sleep comes before the limit check, so even the last failed attempt waits:
				// three deadlocks in a row mean attempts 1, 2 and 3, about 750 ms asleep in total,
				// and then the third exception is rethrown.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				// Only deadlock exceptions are caught; any other exception leaves the loop at
				// once, with no pause and no retry.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Sends the criteria text and root matter id for one budget and client to the
	 * b_budget_criteria_upd procedure; nothing is returned to the caller.
	 */
	private static final void updateBudgetCriteria_aroundBody298(SharedBudgetDAO dao, Long budgetId, Long clientId,
			String criteria, Long rootMatterId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId)
				.addValue("clientId", clientId)
				.addValue("criteria", criteria)
				.addValue("rootMatterId", rootMatterId);
		String sql = "b_budget_criteria_upd :budgetId, :clientId, :criteria, :rootMatterId";
		// With two arguments, sql and paramSource are passed to makeJP directly; the
		// three-argument sites below pass an Object array instead.
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_292, dao, template, sql, paramSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, paramSource);
		} finally {
			// logAfter sits in finally so that every initializeSqlInfo is paired with it, even
			// when update throws, for example a deadlock that the retry loop then catches.
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateBudgetCriteria_aroundBody299$advice(SharedBudgetDAO dao, Long budgetId,
			Long clientId, String criteria, Long rootMatterId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Every attempt calls the body again, which rebuilds the parameter source and the
				// join point from the same four arguments.
				updateBudgetCriteria_aroundBody298(dao, budgetId, clientId, criteria, rootMatterId, joinPoint);
				// The body is void, so a successful attempt always yields null.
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
	 * The catch spans the whole query, so on an empty result logAfter has already run by the time
	 * false is returned.
	 */
	private static final boolean isAutomateMultiMatterBudget_aroundBody300(SharedBudgetDAO dao, Long budgetId,
			JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSource = new MapSqlParameterSource().addValue("budgetId", budgetId);
			// Each row is mapped by _lambda$104_aroundBody565$advice, which receives a join point
			// built from the result set and the boxed row number.
			RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_454, null, null, rs, Conversions.intObject(rowNum));
				return (Boolean) _lambda$104_aroundBody565$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowPoint);
			};
			// The query selects a constant, so the answer depends only on whether a criteria row
			// exists; two or more rows make Spring's queryForObject throw
			// IncorrectResultSizeDataAccessException, which this method does not catch.
			String sql = "SELECT 1 AS [is_automated_budget] FROM dbo.budget_criteria WHERE budget_id = :budgetId";
			JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_294, dao, template, new Object[] { sql, paramSource, rowMapper });
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
				value = template.queryForObject(sql, paramSource, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlPoint);
			}
			return (Boolean) value;
		} catch (EmptyResultDataAccessException emptyEx) {
			dao.log.info(emptyEx.getMessage());
			// A budget with no criteria row yields false, with the exception message logged at
			// info.
			return false;
		}
	}

	private static final Object isAutomateMultiMatterBudget_aroundBody301$advice(SharedBudgetDAO dao,
			Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The primitive result is boxed because the loop has to return it as an Object.
				Object result = Conversions.booleanObject(isAutomateMultiMatterBudget_aroundBody300(dao, budgetId,
						joinPoint));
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
	 * Filters on both ids, so a criteria row stored for the same budget under a different client
	 * gives null.
	 */
	private static final String getBudgetCriteriaQueryString_aroundBody302(SharedBudgetDAO dao, Long budgetId,
			Long clientId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId)
					.addValue("clientId", clientId);
			RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_455, null, null, rs, Conversions.intObject(rowNum));
				return (String) _lambda$105_aroundBody567$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowPoint);
			};
			String sql = "SELECT criteria FROM dbo.budget_criteria WHERE budget_id = :budgetId AND client_id = :clientId";
			JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_296, dao, template, new Object[] { sql, paramSource, rowMapper });
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
				value = template.queryForObject(sql, paramSource, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlPoint);
			}
			return (String) value;
		} catch (EmptyResultDataAccessException emptyEx) {
			// No row yields null, and unlike the boolean and count lookups nothing is logged.
			return null;
		}
	}

	private static final Object getBudgetCriteriaQueryString_aroundBody303$advice(SharedBudgetDAO dao,
			Long budgetId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A null result from a missing row is returned as a success; only deadlocks lead
				// to another attempt.
				Object result = getBudgetCriteriaQueryString_aroundBody302(dao, budgetId, clientId, joinPoint);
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
	 * No empty-result catch is needed here because query returns a list, which is empty when no
	 * rows match.
	 */
	private static final List getExistingMatterIdsOnMultiMatterBudget_aroundBody304(SharedBudgetDAO dao,
			Long budgetId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId);
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$106(rs, rowNum);
		// The join on dbo.matter drops budget matters whose matter has status_id 'MTDELT', and
		// also any budget_matters row with no matching matter.
		String sql = "SELECT bm.matter_id FROM dbo.budget_matters AS bm JOIN dbo.matter AS m ON m.matter_id = bm.matter_id WHERE bm.budget_id = :budgetId AND m.status_id <> 'MTDELT' ";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_298, dao, template, new Object[] { sql, paramSource, rowMapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			return template.query(sql, paramSource, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object getExistingMatterIdsOnMultiMatterBudget_aroundBody305$advice(SharedBudgetDAO dao,
			Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The list is returned unchanged; its element type depends on what _lambda$106
				// produces for each row.
				Object result = getExistingMatterIdsOnMultiMatterBudget_aroundBody304(dao, budgetId, joinPoint);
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
	 * Passes budget, client and user ids to the b_budget_reopen_and_event_upd procedure through a
	 * single update call.
	 */
	private static final void reopenBudget_aroundBody306(SharedBudgetDAO dao, Long budgetId, Long clientId,
			Long userId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId).addValue("clientId", clientId)
				.addValue("userId", userId);
		String sql = "b_budget_reopen_and_event_upd :budgetId, :clientId, :userId";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_300, dao, template, sql, paramSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, paramSource);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object reopenBudget_aroundBody307$advice(SharedBudgetDAO dao, Long budgetId,
			Long clientId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry runs the whole procedure again with the same three ids.
				reopenBudget_aroundBody306(dao, budgetId, clientId, userId, joinPoint);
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

	private static final Integer getAutomatedMultiMatterBudgetCount_aroundBody308(SharedBudgetDAO dao,
			Long clientId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSource = new MapSqlParameterSource("clientId", clientId);
			RowMapper rowMapper = (rs, rowNum) -> dao._lambda$107(rs, rowNum);
			// Counts the client's budgets of type 'MMBUTY' whose status is neither 'BUDDEL' nor
			// 'BUDCLS' and whose criteria row has a null root_matter_id; because of the inner
			// join, budgets without a criteria row are never counted.
			String sql = "SELECT COUNT(1) AS [budget_count] FROM dbo.budget AS b JOIN dbo.budget_criteria AS bc ON b.budget_id = bc.budget_id WHERE b.type = 'MMBUTY' AND b.status_id NOT IN ('BUDDEL', 'BUDCLS') AND b.client_id = :clientId AND bc.root_matter_id IS NULL";
			JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_302, dao, template, new Object[] { sql, paramSource, rowMapper });
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
				value = template.queryForObject(sql, paramSource, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlPoint);
			}
			return (Integer) value;
		} catch (EmptyResultDataAccessException emptyEx) {
			dao.log.info(emptyEx.getMessage());
			// In SQL, COUNT with no GROUP BY always returns exactly one row, so this 0 is only a
			// fallback for when no row comes back.
			return 0;
		}
	}

	private static final Object getAutomatedMultiMatterBudgetCount_aroundBody309$advice(SharedBudgetDAO dao,
			Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The Integer from the body, including the fallback 0, is returned as an Object.
				Object result = getAutomatedMultiMatterBudgetCount_aroundBody308(dao, clientId, joinPoint);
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
	 * Reports whether the budget has a 'BUDMLT' event logged on the database's current date.
	 */
	private static final boolean isMatterLimitReachedEventPresent_aroundBody310(SharedBudgetDAO dao, Long budgetId,
			JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId);
			// Rows are mapped by _lambda$108_aroundBody573$advice, with the same join point
			// construction as the other boolean lookup.
			RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_458, null, null, rs, Conversions.intObject(rowNum));
				return (Boolean) _lambda$108_aroundBody573$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowPoint);
			};
			// Both sides are cast to date, so time of day is ignored and the database server's
			// clock sets the day: an event at 23:59 yesterday does not count, while one at 00:01
			// today does.
			String sql = "SELECT 1 AS [is_limit_reached_event] FROM dbo.budget_event WHERE budget_id = :budgetId AND event_id = 'BUDMLT' AND CAST(event_dt AS date) = CAST(GETDATE() AS date)";
			JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_304, dao, template, new Object[] { sql, paramSource, rowMapper });
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
				value = template.queryForObject(sql, paramSource, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlPoint);
			}
			// If more than one event matches on the same day, queryForObject throws rather than
			// returning true, because only the empty case is caught.
			return (Boolean) value;
		} catch (EmptyResultDataAccessException emptyEx) {
			dao.log.info(emptyEx.getMessage());
			// No event for the current date yields false, with the exception message logged at
			// info.
			return false;
		}
	}
}
