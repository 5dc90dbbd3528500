package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fees.dto.EffectiveDateCheckDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest;
import com.lorvoto.shared.modules.fees.dto.TimekeeperStatusDTO;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import java.sql.ResultSet;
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

/**
 * Repository for the fee offer stored procedures. Every call runs between
 * SqlLogger.initializeSqlInfo and logAfter, and the methods with an $advice wrapper retry on
 * deadlock.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

	/**
	 * Static call-site descriptions passed to Factory.makeJP. Numbers 29 to 39 describe the
	 * template calls and 145 to 149 the row mappers, and each is used in exactly one place.
	 */
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_145;
	private static JoinPoint.StaticPart ajc$tjp_146;
	private static JoinPoint.StaticPart ajc$tjp_147;
	private static JoinPoint.StaticPart ajc$tjp_148;
	private static JoinPoint.StaticPart ajc$tjp_149;

	// Deadlock retry: runs the call, sleeps 250 ms after each deadlock and gives up after the third attempt.
	private static final Object getTimekeeperLevelAverageRate_aroundBody29$advice(SharedFeeOfferDAO dao,
			Long clientId, TimekeeperRateAverageRequest timekeeperRateAverageRequest, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Counts attempts from 1. The sleep runs before the limit check, so a third deadlock still
		// waits 250 ms before rethrowing, about 750 ms of sleeping in all.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Only DeadlockLoserDataAccessException is retried. Any other exception leaves on
				// the first attempt.
				Object result = getTimekeeperLevelAverageRate_aroundBody28(dao, clientId,
						timekeeperRateAverageRequest, joinPoint);
				// Logs only when an earlier attempt hit a deadlock, so first-try successes stay
				// quiet.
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

	private static final List getTimekeeperStatusList_aroundBody30(SharedFeeOfferDAO dao, Long feeOfferId,
			JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId);
		// Each row is mapped through the retry handler's advice with its own join point, which
		// carries the result set and the row number.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_145, null, null, rs, Conversions.intObject(rowNum));
			return (TimekeeperStatusDTO) _lambda$14_aroundBody161$advice(rs, rowNum, rowJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
		};
		// The procedure takes its arguments in the order the placeholders appear here. The order
		// of the addValue calls does not matter.
		String sql = "b_ofs_timekeeper_status_summary_list :feeOfferId";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_29, dao, template, new Object[] { sql, params, mapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			// query returns an empty list when the procedure yields no rows, never null.
			return template.query(sql, params, mapper);
		} finally {
			// Runs in finally, so the call is logged even when it throws. A deadlocked attempt is
			// logged once per retry.
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
	}

	private static final Object getTimekeeperStatusList_aroundBody31$advice(SharedFeeOfferDAO dao, Long feeOfferId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Same retry rule as above. The whole body runs again on each attempt, including parameter
		// building and logging.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getTimekeeperStatusList_aroundBody30(dao, feeOfferId, joinPoint);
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

	private static final EffectiveDateCheckDTO checkEffectiveDate_aroundBody32(SharedFeeOfferDAO dao,
			Date effectiveDate, Long lawFirmOfficeId, Long feeStructureId, Long feeOfferId, Long countyId,
			JoinPoint point) {
		// The outer try also covers the logging block, so logAfter has already run when null is
		// returned.
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource().addValue("testDate", effectiveDate)
					.addValue("lfoId", lawFirmOfficeId).addValue("fsId", feeStructureId)
					.addValue("ofsGroupId", feeOfferId).addValue("countyId", countyId);
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_146, null, null, rs, Conversions.intObject(rowNum));
				return (EffectiveDateCheckDTO) _lambda$15_aroundBody163$advice(rs, rowNum, rowJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
			};
			String sql = "b_check_offer_effective_date :testDate, :lfoId, :fsId, :ofsGroupId, :countyId";
			JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_31, dao, template, new Object[] { sql, params, mapper });
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
				// queryForObject needs exactly one row. More than one row throws
				// IncorrectResultSizeDataAccessException, which is not caught here.
				result = template.queryForObject(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(callJoinPoint);
			}
			return (EffectiveDateCheckDTO) result;
		} catch (EmptyResultDataAccessException e) {
			// No matching row means no effective-date conflict record, so callers must handle
			// null. A deadlock is not caught here and reaches the retry wrapper.
			return null;
		}
	}

	private static final Object checkEffectiveDate_aroundBody33$advice(SharedFeeOfferDAO dao, Date effectiveDate,
			Long lawFirmOfficeId, Long feeStructureId, Long feeOfferId, Long countyId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry calls the procedure again from the start with the same arguments.
				Object result = checkEffectiveDate_aroundBody32(dao, effectiveDate, lawFirmOfficeId,
						feeStructureId, feeOfferId, countyId, joinPoint);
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

	private static final Long updateFeeOfferStatus_aroundBody34(SharedFeeOfferDAO dao, Long feeOfferId,
			String statusId, Date statusDate, Date endDate, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("statusId", statusId).addValue("statusDate", statusDate).addValue("endDate", endDate);
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_147, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$16_aroundBody165$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "b_ofs_status_upd :feeOfferId, :statusId, :statusDate, :endDate";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_33, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			// Unlike checkEffectiveDate, zero rows here throw EmptyResultDataAccessException to
			// the caller instead of returning null.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	private static final Object updateFeeOfferStatus_aroundBody35$advice(SharedFeeOfferDAO dao, Long feeOfferId,
			String statusId, Date statusDate, Date endDate, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A deadlock reruns the status update procedure, so the procedure is invoked once
				// per attempt, up to three times.
				Object result = updateFeeOfferStatus_aroundBody34(dao, feeOfferId, statusId, statusDate, endDate,
						joinPoint);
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

	private static final Long updateOfsEvent_aroundBody36(SharedFeeOfferDAO dao, Long ofsEventId, Long feeOfferId,
			EventType eventType, Date eventDate, OfferedFeeStatus status, String eventComment, Long userId,
			Long surrogateUserId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsEventId", ofsEventId)
				.addValue("feeOfferId", feeOfferId).addValue("eventId", eventType.toString())
				.addValue("eventDate", eventDate).addValue("statusId", status.toString())
				.addValue("eventComment", eventComment).addValue("userId", userId)
				.addValue("surrogateUserId", surrogateUserId);
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_148, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$17_aroundBody167$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "b_ofs_event_upd :ofsEventId, :feeOfferId, :eventId, :eventDate, :statusId, :eventComment, :userId, :surrogateUserId";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_35, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			// The procedure must return exactly one row whose value the row mapper turns into the
			// Long result.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	private static final Object updateOfsEvent_aroundBody37$advice(SharedFeeOfferDAO dao, Long ofsEventId,
			Long feeOfferId, EventType eventType, Date eventDate, OfferedFeeStatus status, String eventComment,
			Long userId, Long surrogateUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// On a deadlock the event upsert is issued again with the same ofsEventId and
				// arguments.
				Object result = updateOfsEvent_aroundBody36(dao, ofsEventId, feeOfferId, eventType, eventDate,
						status, eventComment, userId, surrogateUserId, joinPoint);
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

	private static final Long adjustOfferInterval_aroundBody38(SharedFeeOfferDAO dao, Long feeOfferId,
			JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId);
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_149, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$18_aroundBody169$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "b_adjust_offer_interval :feeOfferId";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_37, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			// Expects a single-row result. An empty result propagates as
			// EmptyResultDataAccessException.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	private static final Object adjustOfferInterval_aroundBody39$advice(SharedFeeOfferDAO dao, Long feeOfferId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = adjustOfferInterval_aroundBody38(dao, feeOfferId, joinPoint);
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
	 * Returns the affected row count reported by the driver, not a mapped result, so no row mapper
	 * is built.
	 */
	private static final int updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody40(SharedFeeOfferDAO dao,
			Long ofsEventId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsEventId", ofsEventId);
		String sql = "b_fee_offer_add_negotiate_reject_event_on_fee_offer_approve_upd :ofsEventId";
		// The join point gets sql and params as separate arguments rather than an array, matching
		// the two-argument update call.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_39, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			return template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
	}

}
