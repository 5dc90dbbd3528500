package com.lorvoto.shared.security;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import java.sql.ResultSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * DAO for verifying user access to application resources.
 *
 */
@Component
public class SharedSecurityAccessDAO extends BaseDAO {
	/**
	 * Static join-point parts. Numbers 40 to 50 describe the six queryForObject calls and 104 to
	 * 109 their row mappers, in the order the methods appear.
	 */
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;

	private static final boolean canReadIndemnityPayment_aroundBody76(SharedSecurityAccessDAO ajc$this, Long matterId,
			SecurityContext securityContext, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Here clientId is taken from the anchor id, while the journal, budget and accrual checks
		// bind getCurrentClientId().
		MapSqlParameterSource source = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("clientId", Long.valueOf(securityContext.getAnchorId())).addValue("matterId", matterId);
		// Mapping the result row also goes through DeadLockRetryHandler advice, using its own
		// join-point part, ajc$tjp_104.
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_104, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$20_aroundBody195$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		String sql = "b_indemnity_payment_read_security_check :userId, :clientId, :matterId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_40;
		// The args mirror the queryForObject call (sql, parameters, mapper), so the join point
		// given to SqlLogger describes that exact call.
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		// The query is wrapped by the SQL logging aspect
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			// This runs even when the query throws, so every retry attempt gets its own initialize
			// and log pair.
			SqlLogger.aspectOf().logAfter(point1);
		}
		// The Boolean is unboxed into the primitive return type, so a null from the mapper throws
		// NullPointerException, and the loop around this method does not retry that.
		return (Boolean) result;
	}

	// Retries the check on deadlock, giving up after the third attempt
	private static final Object canReadIndemnityPayment_aroundBody77$advice(SharedSecurityAccessDAO ajc$this,
			Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each attempt re-runs the whole body, so the parameters and mapper are rebuilt
				// and the SQL is logged again.
				Object result = Conversions.booleanObject(canReadIndemnityPayment_aroundBody76(ajc$this, matterId,
						securityContext, joinPoint));
				// Success is logged only when an earlier attempt hit a deadlock.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				// Every deadlock is logged at error level, including those that a later attempt
				// recovers from.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// The sleep runs before this check, so even the third deadlock waits 250 ms before
				// being rethrown. In the worst case that is three attempts and about 750 ms of
				// sleeping. Any exception other than a deadlock leaves the loop on the first
				// attempt.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs the indemnity-payment check under the retry advice and unboxes its result into a
	 * primitive.
	 */
	static final boolean canReadIndemnityPayment_aroundBody78(SharedSecurityAccessDAO dao, Long matterId,
			SecurityContext context, JoinPoint point) {
		return Conversions.booleanValue(canReadIndemnityPayment_aroundBody77$advice(dao, matterId, context, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Journal read check for the current client and user, wrapped in the same SQL logging as the
	 * other checks.
	 */
	private static final boolean checkJournalRead_aroundBody80(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, long journalId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("clientId", securityContext.getCurrentClientId())
				.addValue("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("journalId", Long.valueOf(journalId));
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_105, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$21_aroundBody197$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		String sql = "b_journal_security_check :clientId, :userId, :journalId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_42;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		return (Boolean) result;
	}

	/**
	 * Uses the same three-attempt deadlock retry, with a 250 ms pause, as the indemnity-payment
	 * check.
	 */
	private static final Object checkJournalRead_aroundBody81$advice(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, long journalId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(checkJournalRead_aroundBody80(ajc$this, securityContext,
						journalId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs the journal read check under the retry advice and unboxes its result.
	 */
	static final boolean checkJournalRead_aroundBody82(SharedSecurityAccessDAO dao, SecurityContext context,
			long journalId, JoinPoint point) {
		return Conversions.booleanValue(checkJournalRead_aroundBody81$advice(dao, context, journalId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Journal write check. It binds the same three values as the read check but calls a different
	 * procedure.
	 */
	private static final boolean checkJournalWrite_aroundBody84(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, long journalId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Parameters bind by name, so the order of insertion here does not matter. The SQL string
		// alone fixes the procedure's argument order, with clientId before userId.
		MapSqlParameterSource source = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("clientId", securityContext.getCurrentClientId())
				.addValue("journalId", Long.valueOf(journalId));
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_106, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$22_aroundBody199$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		String sql = "b_journal_write_security_check :clientId, :userId, :journalId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_44;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		return (Boolean) result;
	}

	/**
	 * Uses the same three-attempt deadlock retry, with a 250 ms pause, as the indemnity-payment
	 * check.
	 */
	private static final Object checkJournalWrite_aroundBody85$advice(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, long journalId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(checkJournalWrite_aroundBody84(ajc$this, securityContext,
						journalId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs the journal write check under the retry advice and unboxes its result.
	 */
	static final boolean checkJournalWrite_aroundBody86(SharedSecurityAccessDAO dao, SecurityContext context,
			long journalId, JoinPoint point) {
		return Conversions.booleanValue(checkJournalWrite_aroundBody85$advice(dao, context, journalId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Budget creation check over several matters for one budget type.
	 */
	private static final boolean canCreateBudget_aroundBody88(SharedSecurityAccessDAO ajc$this, String budgetType,
			SecurityContext securityContext, List matterIds, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("budgetType", budgetType)
				.addValue("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("clientId", securityContext.getCurrentClientId())
				.addValue("matterIds", ajc$this.createIdList(matterIds));
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_107, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$23_aroundBody201$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		String sql = "b_budget_create_security_check :budgetType, :userId, :clientId, :matterIds";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_46;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		return (Boolean) result;
	}

	/**
	 * Uses the same three-attempt deadlock retry, with a 250 ms pause, as the indemnity-payment
	 * check.
	 */
	private static final Object canCreateBudget_aroundBody89$advice(SharedSecurityAccessDAO ajc$this, String budgetType,
			SecurityContext securityContext, List matterIds, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(canCreateBudget_aroundBody88(ajc$this, budgetType,
						securityContext, matterIds, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final boolean isAccrualClientIdSameAsUserClientId_aroundBody90(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, Long accrualId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// No user id is bound. The check compares only the accrual's client with the current
		// client.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualId", accrualId)
				.addValue("clientId", securityContext.getCurrentClientId());
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_108, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$24_aroundBody203$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		// COUNT without GROUP BY always returns exactly one row, so an unknown accrual, or one
		// owned by another client, yields a count of 0 rather than no row.
		String sql = "SELECT COUNT(1) as accrual_count FROM accrual WHERE accrual_id = :accrualId AND client_id = :clientId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_48;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		return (Boolean) result;
	}

	/**
	 * Uses the same three-attempt deadlock retry, with a 250 ms pause, as the indemnity-payment
	 * check.
	 */
	private static final Object isAccrualClientIdSameAsUserClientId_aroundBody91$advice(SharedSecurityAccessDAO ajc$this,
			SecurityContext securityContext, Long accrualId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(isAccrualClientIdSameAsUserClientId_aroundBody90(ajc$this,
						securityContext, accrualId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs the accrual client comparison under the retry advice and unboxes its result.
	 */
	static final boolean isAccrualClientIdSameAsUserClientId_aroundBody92(SharedSecurityAccessDAO dao,
			SecurityContext context, Long accrualId, JoinPoint point) {
		return Conversions.booleanValue(isAccrualClientIdSameAsUserClientId_aroundBody91$advice(dao, context, accrualId,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	private static final boolean canLawfirmAccessAccrual_aroundBody94(SharedSecurityAccessDAO ajc$this,
			SecurityContext user, Long accrualId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// lawfirmId is taken from the anchor id. The same context also supplies clientId and
		// userId.
		MapSqlParameterSource source = new MapSqlParameterSource("lawfirmId", Long.valueOf(user.getAnchorId()))
				.addValue("accrualId", accrualId).addValue("clientId", user.getCurrentClientId())
				.addValue("userId", Long.valueOf(user.getEntityId()));
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet set = rs;
			int row = rowNum;
			JoinPoint point2 = Factory.makeJP(ajc$tjp_109, null, null, set, Conversions.intObject(row));
			return (Boolean) _lambda$25_aroundBody205$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) point2);
		};
		MapSqlParameterSource source1 = source;
		String sql = "b_accrual_lawfirm_access_get :lawfirmId, :accrualId, :clientId, :userId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_50;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source1;
		args[2] = mapper;
		JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(point1);
			result = template.queryForObject(sql, source1, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(point1);
		}
		return (Boolean) result;
	}

	/**
	 * Uses the same three-attempt deadlock retry, with a 250 ms pause, as the indemnity-payment
	 * check.
	 */
	private static final Object canLawfirmAccessAccrual_aroundBody95$advice(SharedSecurityAccessDAO ajc$this,
			SecurityContext user, Long accrualId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(canLawfirmAccessAccrual_aroundBody94(ajc$this, user,
						accrualId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}
}
