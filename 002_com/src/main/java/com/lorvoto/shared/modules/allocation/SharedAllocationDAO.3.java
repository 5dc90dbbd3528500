package com.lorvoto.shared.modules.allocation;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for allocation groups, templates and group contacts. Each operation pairs a body
 * method, which wraps one JDBC call in SqlLogger start and end hooks, with an advice method that
 * reruns the body on deadlock.
 */
@Repository
public class SharedAllocationDAO extends BaseDAO {

	// Join point descriptors for the SQL logging aspect
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_15;

	/**
	 * Runs the matter group procedure for one matter. The result is whatever the extractor builds
	 * from the whole result set, cast to AllocationGroupDTO.
	 */
	private static final AllocationGroupDTO getMatterAllocationGroup_aroundBody2(SharedAllocationDAO dao,
			Long matterId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("matter_id", matterId);
		final ResultSetExtractor rse = rs -> dao._lambda$1(rs);
		final String sql = "b_alloc_mtr_group_list :matter_id";

		// The join point carries the same arguments passed to template.query, in the same order,
		// so the logger sees the SQL text and its parameters.
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_2, dao, template, new Object[] { sql, params, rse });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.query(sql, params, rse);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (AllocationGroupDTO) result;
	}

	private static final Object getMatterAllocationGroup_aroundBody3$advice(SharedAllocationDAO dao, Long matterId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				// The body receives the proceeding join point as its point argument; thisJoinPoint
				// is not used.
				final Object result = getMatterAllocationGroup_aroundBody2(dao, matterId, joinPoint);
				// Success is logged only when at least one earlier attempt hit a deadlock.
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
				// The 250 ms pause runs before this check, so the third failure also waits before
				// the exception is rethrown. Three failed attempts therefore cost 750 ms of sleep
				// in total. Only DeadlockLoserDataAccessException is retried; any other exception
				// leaves the loop on the first attempt.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Same shape as the matter lookup, keyed by invoice id instead of matter id.
	 */
	private static final AllocationGroupDTO getInvoiceAllocationGroup_aroundBody4(SharedAllocationDAO dao,
			Long invoiceId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("invoice_id", invoiceId);
		final ResultSetExtractor rse = rs -> dao._lambda$2(rs);
		final String sql = "b_alloc_lb_group_list :invoice_id";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_4, dao, template, new Object[] { sql, params, rse });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.query(sql, params, rse);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (AllocationGroupDTO) result;
	}

	private static final Object getInvoiceAllocationGroup_aroundBody5$advice(SharedAllocationDAO dao,
			Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				final Object result = getInvoiceAllocationGroup_aroundBody4(dao, invoiceId, joinPoint);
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

	/* ************************************* Templates *********************************************************** */
	private static final List getAllocationTemplates_aroundBody6(SharedAllocationDAO dao, Long entityId,
			JoinPoint point) {
		// The list is created inside the body, so each retry after a deadlock starts empty and
		// never keeps rows from a failed attempt.
		final List allocations = new ArrayList();
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
		final RowCallbackHandler handler = rs -> dao._lambda$3(allocations, rs);
		final String sql = "b_alloc_group_list :entityId";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_6, dao, template, new Object[] { sql, params, handler });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return allocations;
	}

	private static final Object getAllocationTemplates_aroundBody7$advice(SharedAllocationDAO dao, Long entityId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				final Object result = getAllocationTemplates_aroundBody6(dao, entityId, joinPoint);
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

	private static final List listAllocationGroupContact_aroundBody8(SharedAllocationDAO dao, Long allocGroupId,
			JoinPoint point) {
		// Created per attempt, so a retried call never returns contacts read by an attempt that
		// later deadlocked.
		final List groupContacts = new ArrayList();
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("allocGroupId", allocGroupId);
		final RowCallbackHandler handler = rs -> dao._lambda$4(groupContacts, rs);
		final String sql = "b_alloc_group_contact_list :allocGroupId";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_8, dao, template, new Object[] { sql, params, handler });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return groupContacts;
	}

	private static final Object listAllocationGroupContact_aroundBody9$advice(SharedAllocationDAO dao,
			Long allocGroupId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				final Object result = listAllocationGroupContact_aroundBody8(dao, allocGroupId, joinPoint);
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
	 * Reads a Money value through the superclass and swaps a zero amount for Money.NCZERO. Any
	 * other amount is returned as read.
	 */
	private static final Money getMoney_aroundBody10(SharedAllocationDAO dao, BigDecimal amount, String currencyId,
			JoinPoint point) {
		Money money = dao.super$getMoney(amount, currencyId);
		// BigDecimal.equals compares scale as well as value, so only an amount exactly equal to
		// BigDecimal.ZERO is replaced. For example, 0.00 has scale 2, fails this test and is
		// returned unchanged.
		if (BigDecimal.ZERO.equals(money.getAmount())) {
			money = Money.NCZERO;
		}
		return money;
	}

	private static final Object getMoney_aroundBody11$advice(SharedAllocationDAO dao, BigDecimal amount,
			String currencyId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				final Object result = getMoney_aroundBody10(dao, amount, currencyId, joinPoint);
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
	 * Issues a single update with no result. Named parameters must match the placeholders in the
	 * SQL text exactly.
	 */
	private static final void insertAllocWorkForMatterGroupChangeInvoices_aroundBody12(SharedAllocationDAO dao,
			Long matterId, Date effectiveDate, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params
			= new MapSqlParameterSource()
				.addValue("matterId", matterId)
				.addValue("effectiveDate", effectiveDate)
				.addValue("allocContactIdList", "");
		final String sql = "b_aw_for_mag_change_ins :matterId, :effectiveDate, :allocContactIdList";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_11, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object insertAllocWorkForMatterGroupChangeInvoices_aroundBody13$advice(SharedAllocationDAO dao,
			Long matterId, Date effectiveDate, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				insertAllocWorkForMatterGroupChangeInvoices_aroundBody12(dao, matterId, effectiveDate, joinPoint);
				// The update has no result, so the advice returns null to keep its Object return
				// type.
				final Object result = null;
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
	 * Returns the single Long produced by the row mapper from the procedure's one-row result.
	 */
	private static final Long updateAllocMatterGroup_aroundBody14(SharedAllocationDAO dao, Long matterId,
			String allocGroupName, String allocGroupDescription, Long userId, Long surrogateEntityId,
			Boolean isTaxEnabled, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params
			= new MapSqlParameterSource()
				.addValue("matterId", matterId)
				.addValue("allocGroupName", allocGroupName)
				.addValue("allocGroupDescription", allocGroupDescription)
				.addValue("userId", userId)
				.addValue("isTaxEnabled", isTaxEnabled).addValue("surrogateEntityId", surrogateEntityId);
		final RowMapper mapper = (rs, rowNum) -> dao._lambda$5(rs, rowNum);
		// Parameters are bound by name, but this SQL text fixes their position in the procedure
		// call. Here isTaxEnabled comes before surrogateEntityId, which is the reverse of the
		// method signature.
		final String sql = "b_alloc_mtr_group_upd :matterId, :allocGroupName, :allocGroupDescription, :userId, :isTaxEnabled, :surrogateEntityId";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_13, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject expects exactly one row. No rows or several rows raise an exception
			// that is not a deadlock, so the retry loop passes it straight through.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	private static final Object updateAllocMatterGroup_aroundBody15$advice(SharedAllocationDAO dao, Long matterId,
			String allocGroupName, String allocGroupDescription, Long userId, Long surrogateEntityId,
			Boolean isTaxEnabled, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				final Object result = updateAllocMatterGroup_aroundBody14(dao, matterId, allocGroupName,
						allocGroupDescription, userId, surrogateEntityId, isTaxEnabled, joinPoint);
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
	 * Same single-row contract as the group update, with both the new and the old matter group ids
	 * passed to the procedure.
	 */
	private static final Long updateAllocMatterGroupChangeLog_aroundBody16(SharedAllocationDAO dao, Long matterId,
			String allocGroupName, String allocGroupDescription, Long userId, Long matterGroupId, Long matterGroupIdOld,
			JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params
			= new MapSqlParameterSource()
				.addValue("matterId", matterId)
				.addValue("allocGroupName", allocGroupName)
				.addValue("allocGroupDescription", allocGroupDescription)
				.addValue("userId", userId)
				.addValue("matterGroupId", matterGroupId)
				.addValue("matterGroupIdOld", matterGroupIdOld);
		final RowMapper mapper = (rs, rowNum) -> dao._lambda$6(rs, rowNum);
		final String sql = "b_alloc_mtr_group_change_log_upd :matterId, :allocGroupName, :allocGroupDescription, :userId, :matterGroupId, :matterGroupIdOld";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_15, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject expects exactly one row; zero or several rows raise an exception
			// instead of returning null.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}
}
