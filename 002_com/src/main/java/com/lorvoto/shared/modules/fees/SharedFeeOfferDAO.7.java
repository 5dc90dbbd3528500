package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import java.math.BigDecimal;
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

@Repository
public class SharedFeeOfferDAO extends BaseDAO {
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_150;

	// Deadlock retry: runs the body again after a short pause, giving up after the third attempt.
	private static final Object updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody41$advice(SharedFeeOfferDAO dao,
			Long ofsEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// Attempts count from 1, so the catch below allows three runs in total. The 250 ms pause
		// also comes before the final rethrow, so a call that loses all three runs spends about
		// 750 ms sleeping.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The int update count is boxed to an Integer here because the advice has to
				// return Object.
				Object result = Conversions.intObject(updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody40(dao,
						ofsEventId, joinPoint));
				// The success message is logged only when an earlier attempt hit a deadlock. A
				// first-try success logs nothing.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				// Only DeadlockLoserDataAccessException is caught. Any other exception leaves the
				// loop on the first attempt without a pause.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				// The check comes after the sleep. Moving it above the sleep would remove the
				// pause after the third failure but keep the same number of attempts.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs p_ofs_backdate_upd for one offer group and returns the JDBC update count. A null date
	 * is passed on as a null parameter without any check.
	 */
	private static final int backdateFeeOffer_aroundBody42(SharedFeeOfferDAO dao, Long ofsGroupId,
			Date newEffectiveDate, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("ofsGroupId", ofsGroupId)
				.addValue("newEffectiveDate", newEffectiveDate);
		String sql = "p_ofs_backdate_upd :ofsGroupId, :newEffectiveDate";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		// A new join point is built on every call, so each retry gets its own SQL log entry.
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_41, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.update(sql, source);
		} finally {
			// logAfter sits in finally so the log entry closes even when the update throws. A
			// deadlock still appears in the SQL log before the retry loop sees it.
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	/**
	 * This has the same three-attempt retry as the other advice methods, wrapped around the
	 * backdate update. The boxed update count is returned.
	 */
	private static final Object backdateFeeOffer_aroundBody43$advice(SharedFeeOfferDAO dao, Long ofsGroupId,
			Date newEffectiveDate, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(backdateFeeOffer_aroundBody42(dao, ofsGroupId,
						newEffectiveDate, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Approves the timekeepers of one offer group through a single procedure call and returns the
	 * update count.
	 */
	private static final int approveOfferTimekeepers_aroundBody44(SharedFeeOfferDAO dao, Long ofsGroupId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("ofsGroupId", ofsGroupId);
		String sql = "b_ofs_timekeepers_approve :ofsGroupId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		// Each statement uses its own static part. Reusing another one would log this SQL under
		// the wrong call site.
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_43, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object approveOfferTimekeepers_aroundBody45$advice(SharedFeeOfferDAO dao, Long ofsGroupId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(approveOfferTimekeepers_aroundBody44(dao, ofsGroupId,
						joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Nothing is returned, so a retry of this call cannot report how many rows changed.
	 */
	private static final void approveResubmittedTimekeeper_aroundBody46(SharedFeeOfferDAO dao, Long timekeeperId,
			Long feeOfferId, Long ofsEventId, String eventComment, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("feeOfferId", feeOfferId).addValue("ofsEventId", ofsEventId)
				.addValue("eventComment", eventComment);
		String sql = "b_ofs_approve_resubmitted_timekeeper :timekeeperId, :feeOfferId, :ofsEventId, :eventComment";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_45, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object approveResubmittedTimekeeper_aroundBody47$advice(SharedFeeOfferDAO dao,
			Long timekeeperId, Long feeOfferId, Long ofsEventId, String eventComment, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				approveResubmittedTimekeeper_aroundBody46(dao, timekeeperId, feeOfferId, ofsEventId, eventComment,
						joinPoint);
				// The wrapped method is void, so the advice always returns null on success.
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
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Rejects the timekeepers of one offer group and returns the update count.
	 */
	private static final int rejectOfferTimekeepers_aroundBody48(SharedFeeOfferDAO dao, Long ofsGroupId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("ofsGroupId", ofsGroupId);
		String sql = "b_ofs_reject_timekeepers :ofsGroupId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_47, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object rejectOfferTimekeepers_aroundBody49$advice(SharedFeeOfferDAO dao, Long ofsGroupId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(rejectOfferTimekeepers_aroundBody48(dao, ofsGroupId,
						joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * newRate must not be null. doubleValue() is called on it before any SQL runs, so a null
	 * throws here and no retry is attempted.
	 */
	private static final void resubmitTimekeeper_aroundBody50(SharedFeeOfferDAO dao, Long timekeeperId,
			Long feeOfferId, BigDecimal newRate, String reasonForRateChange, Long ofsEventId, boolean isAccepted,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// feeOfferId is bound under the name ofsGroupId because the procedure's parameter list
		// below expects that name.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("ofsGroupId", feeOfferId)
				.addValue("currentOfferedRate", Double.valueOf(newRate.doubleValue()), Types.NUMERIC)
				.addValue("reasonForRateChange", reasonForRateChange).addValue("ofsEventId", ofsEventId)
				.addValue("isAccepted", Boolean.valueOf(isAccepted), Types.BIT);
		String sql = "b_ofs_resubmit_timekeepers :timekeeperId, :ofsGroupId, :currentOfferedRate, :reasonForRateChange, :ofsEventId, :isAccepted";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_49, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	/**
	 * This has the same retry as the other advice methods. Each attempt calls the resubmit
	 * procedure again with the same arguments.
	 */
	private static final Object resubmitTimekeeper_aroundBody51$advice(SharedFeeOfferDAO dao, Long timekeeperId,
			Long feeOfferId, BigDecimal newRate, String reasonForRateChange, Long ofsEventId, boolean isAccepted,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				resubmitTimekeeper_aroundBody50(dao, timekeeperId, feeOfferId, newRate, reasonForRateChange,
						ofsEventId, isAccepted, joinPoint);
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
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * queryForObject requires exactly one result row. Spring throws on zero rows or more than one,
	 * so the procedure has to end with a single-row select of the new id.
	 */
	private static final Long updateOfferedFeeStructure_aroundBody52(SharedFeeOfferDAO dao, Long ofsGroupId,
			Long entityId, Long feeStructureId, Date effectiveDate, Date endDate, String activeInd, String statusId,
			Date statusDate, String currencyId, String exchangeRateRule, Long ofsEventId, Long oldOfsGroupId,
			String feeOfferReason, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("ofsGroupId", ofsGroupId)
				.addValue("entityId", entityId).addValue("feeStructureId", feeStructureId)
				.addValue("effectiveDate", effectiveDate).addValue("endDate", endDate).addValue("activeInd", activeInd)
				.addValue("statusId", statusId).addValue("statusDate", statusDate).addValue("currencyId", currencyId)
				.addValue("exchangeRateRule", exchangeRateRule).addValue("ofsEventId", ofsEventId)
				.addValue("oldOfsGroupId", oldOfsGroupId).addValue("feeOfferReason", feeOfferReason);
		// Each row is mapped through the deadlock-retry advice of the row mapper lambda.
		RowMapper mapper = (rs, rownum) -> {
			ResultSet resultSet = rs;
			int rowNum = rownum;
			// The row join point has no this or target. It carries only the result set and the
			// boxed row number.
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_150, null, null, resultSet, Conversions.intObject(rowNum));
			return (Long) _lambda$19_aroundBody171$advice(resultSet, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		MapSqlParameterSource queryParams = source;
		String sql = "b_ofs_upd :ofsGroupId, :entityId, :feeStructureId, :effectiveDate, :endDate, :activeInd, :statusId, :statusDate, :currencyId, :exchangeRateRule, :ofsEventId, :oldOfsGroupId, :feeOfferReason";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart staticPart = ajc$tjp_51;
		// The argument order (sql, params, mapper) matches the queryForObject call, so the SQL
		// logger sees the same values the template gets.
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = queryParams;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
		Object row;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			row = template.queryForObject(sql, queryParams, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		// The cast succeeds only because the mapper returns a Long. A null mapped value is
		// returned as null.
		return (Long) row;
	}

	/**
	 * This has the same retry as the other advice methods. On a deadlock the whole procedure runs
	 * again, including its select of the new id.
	 */
	private static final Object updateOfferedFeeStructure_aroundBody53$advice(SharedFeeOfferDAO dao,
			Long ofsGroupId, Long entityId, Long feeStructureId, Date effectiveDate, Date endDate, String activeInd,
			String statusId, Date statusDate, String currencyId, String exchangeRateRule, Long ofsEventId,
			Long oldOfsGroupId, String feeOfferReason, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateOfferedFeeStructure_aroundBody52(dao, ofsGroupId, entityId, feeStructureId,
						effectiveDate, endDate, activeInd, statusId, statusDate, currencyId, exchangeRateRule,
						ofsEventId, oldOfsGroupId, feeOfferReason, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Writes the rejection reason for one timekeeper on one offer. The update count is discarded.
	 */
	private static final void saveTimekeeperRejectionReason_aroundBody54(SharedFeeOfferDAO dao, Long timekeeperId,
			Long feeOfferId, String rejectionReason, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("feeOfferId", feeOfferId).addValue("rejectionReason", rejectionReason);
		String sql = "b_timekeeper_rejection_reason_upd :timekeeperId, :feeOfferId, :rejectionReason";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_53, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}
}
