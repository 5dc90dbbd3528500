/*
 * Runs the budget module's database work through the DAO's ReadWriteJdbcTemplate. It covers
 * approval-history and criteria reads, removing a withdrawn vendor from a fiscal year, budget
 * aggregate updates, adding and removing matters, and reading and purging the aggregation queue.
 * Each operation has a static body method that binds named parameters and builds a JoinPoint. The
 * body runs its statement between SqlLogger.initializeSqlInfo and logAfter. Most bodies are paired
 * with an advice method that calls the body in a loop and repeats it when the database reports a
 * deadlock. The advice passes its own ProceedingJoinPoint down to the body.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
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

/**
 * Shared state comes from BaseDAO: jdbcTemplate, log and createIdList. Every helper is static and
 * takes the DAO instance as its first argument.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
	/**
	 * Each body passes its own descriptor to Factory.makeJP, along with the template and the
	 * statement arguments. The _450 and _452 descriptors are used per row inside the two row
	 * mappers.
	 */
	private static JoinPoint.StaticPart ajc$tjp_276;
	private static JoinPoint.StaticPart ajc$tjp_278;
	private static JoinPoint.StaticPart ajc$tjp_280;
	private static JoinPoint.StaticPart ajc$tjp_282;
	private static JoinPoint.StaticPart ajc$tjp_284;
	private static JoinPoint.StaticPart ajc$tjp_286;
	private static JoinPoint.StaticPart ajc$tjp_288;
	private static JoinPoint.StaticPart ajc$tjp_290;
	private static JoinPoint.StaticPart ajc$tjp_450;
	private static JoinPoint.StaticPart ajc$tjp_452;

	private static final List getBudgetApprovalHistory_aroundBody282(SharedBudgetDAO dao, Long budgetId,
			Long budgetFiscalYearId, Long entityId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// Each parameter name must match a placeholder in the statement text. Null ids are bound
		// as they are and passed on to the database.
		final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId).addValue("entityId", entityId);
		// Each row is mapped by _lambda$100_aroundBody557$advice, with a fresh JoinPoint built
		// from rs and the boxed rowNum. A result of n rows therefore creates n join points.
		final RowMapper rowMapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_450, null, null, rs, Conversions.intObject(rowNum));
			return _lambda$100_aroundBody557$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		final String sql = "b_budget_approval_history_list :budgetId, :budgetFiscalYearId, :entityId";
		// The same join point goes to both initializeSqlInfo and logAfter, so both calls refer to
		// one statement record.
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_276, dao, template, new Object[] { sql, params, rowMapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return template.query(sql, params, rowMapper);
		} finally {
			// Because logAfter sits in finally, it runs even when the query throws, including on a
			// deadlock the advice will retry. Each attempt is therefore logged on its own.
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	// Runs the call again on a deadlock, up to three attempts with a pause after each failure.
	private static final Object getBudgetApprovalHistory_aroundBody283$advice(SharedBudgetDAO dao, Long budgetId,
			Long budgetFiscalYearId, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// Trace: attempt 1 deadlocks, so it logs, sleeps 250 ms and loops because 1 > 2 is false.
		// Attempt 2 does the same. Attempt 3 sleeps and then rethrows, for 750 ms of waiting in
		// total. Only DeadlockLoserDataAccessException is caught, so any other failure escapes on
		// the first attempt.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getBudgetApprovalHistory_aroundBody282(dao, budgetId, budgetFiscalYearId, entityId,
						joinPoint);
				// The success message appears only when an earlier attempt deadlocked.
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

	private static final void removeWithdrawnLawFirmFromBudget_aroundBody284(SharedBudgetDAO dao,
			Long matterFsVendorId, Long budgetFiscalYearId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("matterFsVendorId", matterFsVendorId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId);
		final String sql = "b_budget_remove_withdrawn_lawfirm :matterFsVendorId, :budgetFiscalYearId";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_278, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * Uses the same three-attempt deadlock loop for a body that returns nothing, so a successful
	 * run yields null.
	 */
	private static final Object removeWithdrawnLawFirmFromBudget_aroundBody285$advice(SharedBudgetDAO dao,
			Long matterFsVendorId, Long budgetFiscalYearId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				removeWithdrawnLawFirmFromBudget_aroundBody284(dao, matterFsVendorId, budgetFiscalYearId, joinPoint);
				// A void body has no value to hand back; null fills the Object return type.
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
	 * Loads the criteria rows of one client's budgets and maps each row through dao._lambda$101.
	 * If nothing matches, the result is an empty list.
	 */
	private static final List getBudgetCriteriaList_aroundBody286(SharedBudgetDAO dao, Long clientId,
			JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		final RowMapper rowMapper = (rs, rowNum) -> dao._lambda$101(rs, rowNum);
		// Rows whose status_id equals 'BUDDEL' are excluded, and so are rows with a
		// root_matter_id.
		final String sql = "SELECT bc.budget_id, criteria, b.status_id FROM dbo.budget_criteria AS bc JOIN dbo.budget AS b ON b.budget_id = bc.budget_id WHERE bc.client_id = :clientId AND status_id <> 'BUDDEL' AND bc.root_matter_id IS NULL";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_280, dao, template, new Object[] { sql, params, rowMapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return template.query(sql, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * Repeats the criteria query on deadlock, with the same attempt count and pause as the other
	 * advice methods.
	 */
	private static final Object getBudgetCriteriaList_aroundBody287$advice(SharedBudgetDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getBudgetCriteriaList_aroundBody286(dao, clientId, joinPoint);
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
	 * Issues a single update for one budget and client. The affected-row count from update is
	 * discarded.
	 */
	private static final void updateBudgetMatterActualAndAggregateAmount_aroundBody288(SharedBudgetDAO dao,
			Long budgetId, Long clientId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId).addValue("clientId", clientId);
		final String sql = "b_budget_multi_matter_aggregate_upd :budgetId, :clientId";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_282, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * Repeats the aggregate update on deadlock. Because the whole statement is run again, it is
	 * repeated in full on each attempt.
	 */
	private static final Object updateBudgetMatterActualAndAggregateAmount_aroundBody289$advice(SharedBudgetDAO dao,
			Long budgetId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateBudgetMatterActualAndAggregateAmount_aroundBody288(dao, budgetId, clientId, joinPoint);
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

	private static final BudgetMatterLimitDTO addRemoveBudgetMatters_aroundBody290(SharedBudgetDAO dao,
			Long budgetId, Long clientId, List matterIds, JoinPoint point) {
		// This DTO is created before the query and shared: every row's mapping call receives it,
		// and it is also the fallback result.
		BudgetMatterLimitDTO budgetMatterLimitDTO = new BudgetMatterLimitDTO();
		try {
			final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
					.addValue("clientId", clientId).addValue("matterIds", dao.createIdList(matterIds));
			// Each row is handled by _lambda$102_aroundBody561$advice, with the shared DTO, the
			// row and a per-row JoinPoint.
			final RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_452, null, null,
						new Object[] { budgetMatterLimitDTO, rs, Conversions.intObject(rowNum) });
				return _lambda$102_aroundBody561$advice(budgetMatterLimitDTO, rs, rowNum, rowPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
			};
			final String sql = "b_budget_matters_entry_upd :budgetId, :clientId, :matterIds";
			JoinPoint queryPoint = Factory.makeJP(ajc$tjp_284, dao, template, new Object[] { sql, params, rowMapper });
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				// queryForObject expects exactly one row. Zero rows raise
				// EmptyResultDataAccessException, which is caught below. More than one row raises
				// a different exception that is not caught here.
				return (BudgetMatterLimitDTO) template.queryForObject(sql, params, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
		} catch (EmptyResultDataAccessException ex) {
			dao.log.info(ex.getMessage());
			return budgetMatterLimitDTO;
		}
	}

	/**
	 * Repeats the matter add/remove call on deadlock. A retried attempt builds a new DTO, so
	 * nothing mapped in a failed attempt carries over.
	 */
	private static final Object addRemoveBudgetMatters_aroundBody291$advice(SharedBudgetDAO dao, Long budgetId,
			Long clientId, List matterIds, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = addRemoveBudgetMatters_aroundBody290(dao, budgetId, clientId, matterIds, joinPoint);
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

	private static final void queueMatterForBudgetAggregation_aroundBody292(SharedBudgetDAO dao, List matterIds,
			Long clientId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
				.addValue("matterIds", dao.createIdList(matterIds));
		final String sql = "b_budget_aggregation_queue_upd :clientId, :matterIds";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_286, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * Repeats the queue update on deadlock, with three attempts at most and a 250 ms pause after
	 * each failure.
	 */
	private static final Object queueMatterForBudgetAggregation_aroundBody293$advice(SharedBudgetDAO dao,
			List matterIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				queueMatterForBudgetAggregation_aroundBody292(dao, matterIds, clientId, joinPoint);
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

	private static final List getMattersForBudgetAggregation_aroundBody294(SharedBudgetDAO dao, JoinPoint point) {
		// Filled by dao._lambda$103 as rows stream in; only its values become the result.
		Map budgetAggregationQueueMap = new HashMap<>();
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// The statement has no placeholders, so the parameter source stays empty.
		final MapSqlParameterSource params = new MapSqlParameterSource();
		// A RowCallbackHandler processes rows one at a time for their side effect on the map and
		// returns no list itself.
		final RowCallbackHandler rowCallbackHandler = rs -> dao._lambda$103(budgetAggregationQueueMap, rs);
		final String sql = "SELECT client_id, matter_id FROM dbo.budget_aggregation_queue";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_288, dao, template,
				new Object[] { sql, params, rowCallbackHandler });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.query(sql, params, rowCallbackHandler);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		// Copies the map values into a new list. HashMap order is not defined, so callers must not
		// rely on the order of the result. An empty queue gives an empty list.
		return (List) budgetAggregationQueueMap.values().stream().collect(Collectors.toList());
	}

	/**
	 * Repeats the queue read on deadlock. Each attempt starts with a new map, so rows from a
	 * failed attempt are not counted twice.
	 */
	private static final Object getMattersForBudgetAggregation_aroundBody295$advice(SharedBudgetDAO dao,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getMattersForBudgetAggregation_aroundBody294(dao, joinPoint);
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

	private static final void clearBudgetAggregationQueue_aroundBody296(SharedBudgetDAO dao, Date queueDate,
			JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("queueDate", queueDate);
		// The comparison is inclusive. With queueDate set to 10:00, rows queued at 10:00 or
		// earlier are removed and later ones are kept. Passing a time taken before the queue was
		// read therefore leaves rows added after that read in place.
		final String sql = "DELETE FROM dbo.budget_aggregation_queue WHERE queue_dt <= :queueDate";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_290, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}
}
