package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveRecoveryType;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.sql.ResultSet;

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
public class SharedMatterReserveDAO extends BaseDAO {
	/**
	 * These static join point descriptors are shared by every call. Each one identifies a query or
	 * row-mapping site below.
	 */
	private static JoinPoint.StaticPart ajc$tjp_78;
	private static JoinPoint.StaticPart ajc$tjp_80;
	private static JoinPoint.StaticPart ajc$tjp_82;
	private static JoinPoint.StaticPart ajc$tjp_84;
	private static JoinPoint.StaticPart ajc$tjp_86;
	private static JoinPoint.StaticPart ajc$tjp_126;
	private static JoinPoint.StaticPart ajc$tjp_127;
	private static JoinPoint.StaticPart ajc$tjp_128;
	private static JoinPoint.StaticPart ajc$tjp_129;
	private static JoinPoint.StaticPart ajc$tjp_130;

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getReserveMatterId_aroundBody79$advice(SharedMatterReserveDAO dao, Long reserveId,
			Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numRetries = 0;
		while (true) {
			numRetries++;
			try {
				Object result = getReserveMatterId_aroundBody78(dao, reserveId, clientId, joinPoint);
				// Counting starts at 1, so this log line only fires when an earlier attempt in
				// this same call hit a deadlock.
				if (numRetries > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException exception) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(exception.getMessage(), exception);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				// The pause comes before this check, so a third deadlock still waits 250 ms before
				// it is rethrown. Worst case is three attempts and 750 ms of pauses. Any exception
				// other than DeadlockLoserDataAccessException leaves the loop at once, without a
				// pause.
				if (numRetries > 2) {
					throw exception;
				}
			}
		}
	}

	private static final MatterReserveRecoveryDTO reserveRecoveryMapper_aroundBody80(SharedMatterReserveDAO dao,
			ResultSet rs, JoinPoint point) {
		try {
			MatterReserveRecoveryDTO reserveRecovery = new MatterReserveRecoveryDTO();
			// getLong returns 0 for a SQL NULL, so a missing id shows up as 0, not as null.
			reserveRecovery.setRecoveryId(rs.getLong("matter_reserve_recovery_id"));
			reserveRecovery.setRecoveryDate(rs.getTimestamp("recovery_dt"));
			reserveRecovery.setRecoveryType(MatterReserveRecoveryType.getMatterReserveRecoveryType(rs.getString("recovery_type")));
			reserveRecovery.setReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
			reserveRecovery.setRecoveryAmount(rs.getBigDecimal("recovery_amount"));
			reserveRecovery.setPayorName(rs.getString("payor_name"));
			reserveRecovery.setRecoveryComment(rs.getString("recovery_comment"));
			reserveRecovery.setCurrencyId(rs.getString("currency_id"));
			// Same JDBC rule: a NULL matter_reserve_id maps to 0.
			reserveRecovery.setMatterReserveId(rs.getLong("matter_reserve_id"));
			reserveRecovery.setReserveGuid(rs.getString("matter_reserve_guid"));
			reserveRecovery.setGuid(rs.getString("matter_reserve_recovery_guid"));

			return reserveRecovery;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object reserveRecoveryMapper_aroundBody81$advice(SharedMatterReserveDAO dao, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numRetries = 0;
		while (true) {
			numRetries++;
			try {
				// A retry here calls the mapper again on the same ResultSet row; it does not run
				// the query again.
				Object result = reserveRecoveryMapper_aroundBody80(dao, rs, joinPoint);
				if (numRetries > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException exception) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(exception.getMessage(), exception);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numRetries > 2) {
					throw exception;
				}
			}
		}
	}

	private static final Long getReservePaymentMatterId_aroundBody82(SharedMatterReserveDAO dao,
			Long matterReservePaymentId, Long clientId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource("matterReservePaymentId", matterReservePaymentId)
					.addValue("clientId", clientId);
			RowMapper rowMapper = (resultSet, i) -> {
				// Every mapped row gets its own join point, built from that row's ResultSet and
				// index. It has no this or target object.
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_126, null, null, resultSet, Conversions.intObject(i));
				return (Long) _lambda$32_aroundBody163$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowJoinPoint);
			};
			// Filtering on client_id means a payment id that belongs to another client finds no
			// row, and the method returns null.
			String query = "SELECT mr.matter_id FROM dbo.matter_reserve AS mr JOIN dbo.matter_reserve_payment AS mrp ON mrp.matter_reserve_id = mr.matter_reserve_id WHERE mrp.matter_reserve_payment_id = :matterReservePaymentId AND mr.client_id = :clientId";
			Object[] args = new Object[3];
			args[0] = query;
			args[1] = params;
			args[2] = rowMapper;
			// The logger join point carries the same three arguments that are passed to
			// queryForObject, so it can report the SQL and its parameters.
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_78, dao, template, args);
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				result = template.queryForObject(query, params, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
			return (Long) result;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	private static final Object getReservePaymentMatterId_aroundBody83$advice(SharedMatterReserveDAO dao,
			Long matterReservePaymentId, Long clientId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numRetries = 0;
		while (true) {
			numRetries++;
			try {
				Object result = getReservePaymentMatterId_aroundBody82(dao, matterReservePaymentId, clientId,
						joinPoint);
				if (numRetries > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException exception) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(exception.getMessage(), exception);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numRetries > 2) {
					throw exception;
				}
			}
		}
	}

	private static final boolean isAmountUpdated_aroundBody84(SharedMatterReserveDAO dao, Long matterId,
			Long clientId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
					.addValue("clientId", clientId);
			RowMapper rowMapper = (resultSet, i) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_127, null, null, resultSet, Conversions.intObject(i));
				return (Boolean) _lambda$33_aroundBody165$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowJoinPoint);
			};
			// TOP 1 returns at most one row, so queryForObject can never get a size error here.
			// Only active reserves and the two listed events count, and only when the old and new
			// amounts differ.
			String query = "SELECT TOP 1 1 AS [is_amount_updated] FROM dbo.matter_reserve AS mr JOIN dbo.matter_reserve_event AS mre ON mr.matter_reserve_id = mre.matter_reserve_id JOIN dbo.matter_reserve_amount_event AS mrae ON mre.matter_reserve_event_id = mrae.matter_reserve_event_id WHERE mr.matter_id = :matterId AND mr.client_id = :clientId AND mr.status_id = 'RESACT' AND mre.event_id IN ('INRUPD', 'EXRUPD') AND mrae.amount_old_value <> mrae.amount_new_value";
			Object[] args = new Object[3];
			args[0] = query;
			args[1] = params;
			args[2] = rowMapper;
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_80, dao, template, args);
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				result = template.queryForObject(query, params, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
			return (Boolean) result;
		} catch (EmptyResultDataAccessException e) {
			return false;
		}
	}

	private static final Object isAmountUpdated_aroundBody85$advice(SharedMatterReserveDAO dao, Long matterId,
			Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numRetries = 0;
		while (true) {
			numRetries++;
			try {
				// The primitive result is boxed so the shared retry loop can return it as an
				// Object.
				Object result = Conversions.booleanObject(isAmountUpdated_aroundBody84(dao, matterId, clientId,
						joinPoint));
				if (numRetries > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException exception) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(exception.getMessage(), exception);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numRetries > 2) {
					throw exception;
				}
			}
		}
	}

	private static final String getMatterReserveRecoveryGuidById_aroundBody86(SharedMatterReserveDAO dao,
			long matterReserveRecoveryId, long clientId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
				.addValue("matterReserveRecoveryId", Long.valueOf(matterReserveRecoveryId));
		RowMapper rowMapper = (resultSet, i) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_128, null, null, resultSet, Conversions.intObject(i));
			return (String) _lambda$34_aroundBody167$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// This lookup does not filter on status, so it finds recoveries in any state.
		String query = "SELECT matter_reserve_recovery_guid FROM dbo.matter_reserve_recovery WHERE client_id = :clientId AND matter_reserve_recovery_id = :matterReserveRecoveryId";
		Object[] args = new Object[3];
		args[0] = query;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_82, dao, template, args);
		Object result;
		// This method has no EmptyResultDataAccessException handler. An unknown id or a client
		// mismatch propagates to the caller instead of returning null.
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			result = template.queryForObject(query, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (String) result;
	}

	private static final Object getMatterReserveRecoveryGuidById_aroundBody87$advice(SharedMatterReserveDAO dao,
			long matterReserveRecoveryId, long clientId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numRetries = 0;
		while (true) {
			numRetries++;
			try {
				Object result = getMatterReserveRecoveryGuidById_aroundBody86(dao, matterReserveRecoveryId,
						clientId, joinPoint);
				if (numRetries > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException exception) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(exception.getMessage(), exception);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numRetries > 2) {
					throw exception;
				}
			}
		}
	}

	private static final Long getMatterReserveRecoveryIdByGuid_aroundBody88(SharedMatterReserveDAO dao,
			String matterReserveRecoveryGuid, long clientId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
					.addValue("matterReserveRecoveryGuid", matterReserveRecoveryGuid);
			RowMapper rowMapper = (resultSet, i) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_129, null, null, resultSet, Conversions.intObject(i));
				return (Long) _lambda$35_aroundBody169$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowJoinPoint);
			};
			// Only recoveries with status RECACT match. A known GUID in any other status returns
			// null, just like an unknown GUID.
			String query = "SELECT matter_reserve_recovery_id FROM dbo.matter_reserve_recovery WHERE client_id = :clientId AND matter_reserve_recovery_guid = :matterReserveRecoveryGuid AND status_id = 'RECACT'";
			Object[] args = new Object[3];
			args[0] = query;
			args[1] = params;
			args[2] = rowMapper;
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_84, dao, template, args);
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				result = template.queryForObject(query, params, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
			return (Long) result;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	private static final Object getMatterReserveRecoveryIdByGuid_aroundBody89$advice(SharedMatterReserveDAO dao,
			String matterReserveRecoveryGuid, long clientId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numRetries = 0;
		while (true) {
			numRetries++;
			try {
				Object result = getMatterReserveRecoveryIdByGuid_aroundBody88(dao, matterReserveRecoveryGuid,
						clientId, joinPoint);
				if (numRetries > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException exception) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(exception.getMessage(), exception);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numRetries > 2) {
					throw exception;
				}
			}
		}
	}

	private static final BigDecimal getReserveRecoveryTotalForValidation_aroundBody90(SharedMatterReserveDAO dao,
			Long matterReserveId, Long recoveryId, SecurityContext securityContext, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource("matterReserveId", matterReserveId)
					.addValue("recoveryId", recoveryId).addValue("clientId", securityContext.getCurrentClientId());
			RowMapper rowMapper = (resultSet, i) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_130, null, null, resultSet, Conversions.intObject(i));
				return (BigDecimal) _lambda$36_aroundBody171$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowJoinPoint);
			};
			// This sums the other active recoveries on the reserve, leaving out the one being
			// validated. Example: active rows of 100.00 and 50.00, with recoveryId set to the
			// 50.00 row, give 100.00. With a null recoveryId, COALESCE compares against 0, no real
			// row is excluded, and the result is 150.00. ISNULL turns an empty sum into 0.
			String query = "SELECT ISNULL(SUM(recovery_amount), 0) AS [recovery_amount] FROM dbo.matter_reserve_recovery WHERE status_id = 'RECACT' AND matter_reserve_id = :matterReserveId AND matter_reserve_recovery_id <> COALESCE(:recoveryId, 0) AND client_id = :clientId";
			Object[] args = new Object[3];
			args[0] = query;
			args[1] = params;
			args[2] = rowMapper;
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_86, dao, template, args);
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				result = template.queryForObject(query, params, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
			return (BigDecimal) result;
		} catch (EmptyResultDataAccessException e) {
			return BigDecimal.ZERO;
		}
	}
}
