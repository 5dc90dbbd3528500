package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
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
public class SharedMatterDAO extends BaseDAO {
	/**
	 * Static descriptors passed to Factory.makeJP; each query or row-mapper call below uses its
	 * own.
	 */
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_212;
	private static JoinPoint.StaticPart ajc$tjp_213;
	private static JoinPoint.StaticPart ajc$tjp_215;

	// Deadlock retry: a deadlocked call is logged, followed by a pause, and retried; the third failure is rethrown.
	private static final Object getMatterVendorParticipant_aroundBody35$advice(SharedMatterDAO dao,
			SecurityContext securityContext, Long matterParticipantId, Long matterId, Long vendorEntityId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// numAttempts counts calls to the body, starting at 1 for the first try. The limit check
		// below reads it only after the pause.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each attempt re-runs the whole body, so the parameters, row mapper and SQL
				// logging are rebuilt on every try.
				Object result = getMatterVendorParticipant_aroundBody34(dao, securityContext, matterParticipantId,
						matterId, vendorEntityId, joinPoint);
				// This line logs only when a deadlocked attempt was followed by a success, which
				// is attempt 2 or 3.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The pause comes before the limit check, so even the last failure waits. Three
				// failures cost 3 × 250 = 750 ms of sleep before the exception reaches the caller.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				// Attempts 1 and 2 loop again. The third deadlock is rethrown unchanged.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Lists the vendors for a matter and user. activeOnly is always passed as "F" here.
	 */
	private static final List getVendorsForLawfirmUser_aroundBody36(SharedMatterDAO dao, Long matterId,
			Long userId, JoinPoint joinPoint) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource lawfirmOfficeSQLParams = new MapSqlParameterSource()
					.addValue("matterId", matterId)
					.addValue("userId", userId)
					.addValue("activeOnly", "F");
			RowMapper vendorRowMapper = (rs, rowNum) -> dao._lambda$12(rs, rowNum);
			String vendorSql = "b_mt_lfo_get :matterId, :userId, :activeOnly";
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_32, dao, template,
					new Object[]{vendorSql, lawfirmOfficeSQLParams, vendorRowMapper});
			try {
				// The logger gets the SQL, parameters and mapper just before the query. logAfter
				// sits in finally, so it runs whether the query returns or throws.
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				return template.query(vendorSql, lawfirmOfficeSQLParams, vendorRowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
		} catch (EmptyResultDataAccessException e) {
			// An EmptyResultDataAccessException becomes an empty list. The catch is inside the
			// retried body, so this case is never retried.
			dao.log.info("No LawFirm office found for the user {} associated with the matter {}", userId, matterId);
			return new ArrayList<>();
		}
	}

	/**
	 * Uses the same retry policy as getMatterVendorParticipant, wrapped around the vendor-list
	 * body.
	 */
	private static final Object getVendorsForLawfirmUser_aroundBody37$advice(SharedMatterDAO dao, Long matterId,
			Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getVendorsForLawfirmUser_aroundBody36(dao, matterId, userId, joinPoint);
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
	 * Runs the vendor-list body through the retry loop, using the shared DeadLockRetryHandler
	 * instance. The result is cast back to List.
	 */
	static final List getVendorsForLawfirmUser_aroundBody38(SharedMatterDAO dao, Long matterId, Long userId,
			JoinPoint joinPoint) {
		return (List) getVendorsForLawfirmUser_aroundBody37$advice(dao, matterId, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Lists the vendors assigned to a matter. Unlike the vendor list above, an
	 * EmptyResultDataAccessException is not caught here and goes to the caller.
	 */
	private static final List getAssignedVendors_aroundBody40(SharedMatterDAO dao, SecurityContext securityContext,
			Long matterId, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource assignedVendorSQLParams = new MapSqlParameterSource().addValue("matterId", matterId);
		RowMapper vendorRowMapper = (rs, rowNum) -> dao._lambda$13(rs, rowNum);
		String assignedVendorSql = "p_mt_assigned_list :matterId";
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_34, dao, template,
				new Object[]{assignedVendorSql, assignedVendorSQLParams, vendorRowMapper});
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			return template.query(assignedVendorSql, assignedVendorSQLParams, vendorRowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	/**
	 * Uses the same three-attempt retry policy, wrapped around the assigned-vendor query.
	 */
	private static final Object getAssignedVendors_aroundBody41$advice(SharedMatterDAO dao,
			SecurityContext securityContext, Long matterId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getAssignedVendors_aroundBody40(dao, securityContext, matterId, joinPoint);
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
	 * Returns one String per row of the assigned law-firm list for the matter.
	 */
	private static final List getAssignedVendorNames_aroundBody42(SharedMatterDAO dao,
			SecurityContext securityContext, Long matterId, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource lawfirmOfficeNamesSQLParams = new MapSqlParameterSource("matterId", matterId);
		RowMapper lawfirmOfficeNamesRowMapper = (rs, rowNum) -> {
			// Each row is mapped through the DeadLockRetryHandler advice, with its own join point
			// built from the result set and the boxed row number.
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_212, null, null, rs, Conversions.intObject(rowNum));
			return (String) _lambda$14_aroundBody243$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String vendorNameSql = "b_mt_assigned_lf_list :matterId";
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_36, dao, template,
				new Object[]{vendorNameSql, lawfirmOfficeNamesSQLParams, lawfirmOfficeNamesRowMapper});
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			return template.query(vendorNameSql, lawfirmOfficeNamesSQLParams, lawfirmOfficeNamesRowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	/**
	 * Uses the same three-attempt retry policy, wrapped around the assigned-name query.
	 */
	private static final Object getAssignedVendorNames_aroundBody43$advice(SharedMatterDAO dao,
			SecurityContext securityContext, Long matterId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getAssignedVendorNames_aroundBody42(dao, securityContext, matterId, joinPoint);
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
	 * Returns the matter's vendor status for one law-firm office as an Optional.
	 */
	private static final Optional getSimplifiedMatterVendorForInvoiceImport_aroundBody44(SharedMatterDAO dao,
			Long matterId, Long lawfirmOfficeId, JoinPoint joinPoint) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSRC = new MapSqlParameterSource("matterId", matterId)
					.addValue("lawfirmOfficeId", lawfirmOfficeId);
			// The mapper captures lawfirmOfficeId and passes it, with the row, to the mapping
			// advice.
			RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_213, null, null,
						new Object[]{lawfirmOfficeId, rs, Conversions.intObject(rowNum)});
				return (Optional) _lambda$15_aroundBody245$advice(lawfirmOfficeId, rs, rowNum, rowJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
			};
			String vendorStatusSql = "b_mt_vendor_status_get :matterId, :lawfirmOfficeId";
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_38, dao, template,
					new Object[]{vendorStatusSql, paramSRC, rowMapper});
			Object options;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				// queryForObject needs exactly one row. Zero rows throws
				// EmptyResultDataAccessException, which is handled below. More than one row throws
				// IncorrectResultSizeDataAccessException, which is not caught.
				options = template.queryForObject(vendorStatusSql, paramSRC, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
			return (Optional) options;
		} catch (EmptyResultDataAccessException e) {
			// Zero rows means the office is not assigned to the matter. The caller gets
			// Optional.empty rather than an exception.
			dao.log.info("Vendor %d is not assigned to matter %d.".formatted(lawfirmOfficeId, matterId));
			return Optional.empty();
		}
	}

	/**
	 * Uses the same three-attempt retry policy. An empty result has already become Optional.empty
	 * inside the body, so it is never retried.
	 */
	private static final Object getSimplifiedMatterVendorForInvoiceImport_aroundBody45$advice(SharedMatterDAO dao,
			Long matterId, Long lawfirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getSimplifiedMatterVendorForInvoiceImport_aroundBody44(dao, matterId,
						lawfirmOfficeId, joinPoint);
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
	 * Lists staffing for a matter, narrowed by law-firm entity and office.
	 */
	private static final List getStaffingList_aroundBody46(SharedMatterDAO dao, Long matterId,
			Long lawfirmEntityId, Long lawfirmOfficeId, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// Each id is bound as NUMERIC, so a null id still goes through with a declared SQL type.
		MapSqlParameterSource staffingListSQLParams = new MapSqlParameterSource()
				.addValue("matterId", matterId, Types.NUMERIC)
				.addValue("lawfirmEntityId", lawfirmEntityId, Types.NUMERIC)
				.addValue("lawfirmOfficeId", lawfirmOfficeId, Types.NUMERIC);
		RowMapper staffingListRowMapper = (rs, rowNum) -> dao._lambda$16(rs, rowNum);
		String staffingListSql = "b_staffinglist_list :matterId, :lawfirmEntityId, :lawfirmOfficeId";
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_40, dao, template,
				new Object[]{staffingListSql, staffingListSQLParams, staffingListRowMapper});
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			return template.query(staffingListSql, staffingListSQLParams, staffingListRowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	/**
	 * Uses the same three-attempt retry policy, wrapped around the staffing-list query.
	 */
	private static final Object getStaffingList_aroundBody47$advice(SharedMatterDAO dao, Long matterId,
			Long lawfirmEntityId, Long lawfirmOfficeId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getStaffingList_aroundBody46(dao, matterId, lawfirmEntityId, lawfirmOfficeId,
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

	/**
	 * Loads one volume discount and then attaches its discount periods.
	 */
	private static final VolumeDiscountDTO getVolumeDiscount_aroundBody48(SharedMatterDAO dao,
			Long volumeDiscountId, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource volumeDiscountSQLParams = new MapSqlParameterSource("volumeDiscountId", volumeDiscountId);
		RowMapper volumeDiscountRowMapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_215, null, null,
					new Object[]{volumeDiscountId, rs, Conversions.intObject(rowNum)});
			return (VolumeDiscountDTO) _lambda$17_aroundBody249$advice(volumeDiscountId, rs, rowNum, rowJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
		};
		String volumeDiscountSql = "b_volume_discount_detail_get :volumeDiscountId";
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_42, dao, template,
				new Object[]{volumeDiscountSql, volumeDiscountSQLParams, volumeDiscountRowMapper});
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			// There is no catch here. A missing discount throws EmptyResultDataAccessException to
			// the caller, and more than one row throws as well.
			result = template.queryForObject(volumeDiscountSql, volumeDiscountSQLParams, volumeDiscountRowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		VolumeDiscountDTO volumeDiscount = (VolumeDiscountDTO) result;
		// The periods are read by a second query inside the same retried body. A deadlock in
		// either query re-runs both.
		volumeDiscount.setDiscountPeriods(dao.getVolumeDiscountPeriods(volumeDiscountId));
		return volumeDiscount;
	}

	/**
	 * Uses the same three-attempt retry policy, covering both the discount query and the period
	 * query.
	 */
	private static final Object getVolumeDiscount_aroundBody49$advice(SharedMatterDAO dao, Long volumeDiscountId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getVolumeDiscount_aroundBody48(dao, volumeDiscountId, joinPoint);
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
}
