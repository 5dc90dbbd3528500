package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.StaffingListDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountPeriodDTO;
import java.sql.ResultSet;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

// Row mappers that build DTOs from result set rows, each paired with a wrapper
// that retries it up to three times when the database reports a deadlock.
@Repository
public class SharedMatterDAO extends BaseDAO {

	/**
	 * Runs the row mapper below and retries it when the database picks this call as a deadlock
	 * victim. Every other exception passes straight through on the first attempt.
	 */
	private static final Object _lambda$13_aroundBody241$advice(SharedMatterDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Counts attempts from 1, so the third failure is the last one: attempts 1 and 2 loop, and
		// attempt 3 rethrows.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$13_aroundBody240(dao, rs, rowNum, joinPoint);
				// This is logged only when an earlier attempt hit a deadlock, so a first-try
				// success stays silent.
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// The 250 ms pause happens before the limit check, so a call that fails all three
				// times waits 3 × 250 = 750 ms before the exception reaches the caller.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				// This throws the exception from the last attempt only. The earlier ones are only
				// logged above.
				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Returns only the entity_name column of the current row. A SQL NULL gives null.
	 */
	private static final String _lambda$14_aroundBody242(ResultSet rs, int i, JoinPoint point) {
		try {
			return rs.getString("entity_name");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$14_aroundBody243$advice(ResultSet rs, int i, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$14_aroundBody242(rs, i, joinPoint);
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Builds a vendor carrying just the given id and the row's status.
	 */
	private static final Optional _lambda$15_aroundBody244(Long vendorId, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			VendorDTO vendor = new VendorDTO();
			// The id comes from the caller's argument, not from the row. Only status_id is read
			// from the result set.
			vendor.setId(vendorId);
			vendor.setStatusId(rs.getString("status_id"));
			// Optional.of is never empty here, so callers see an empty result only when no row is
			// mapped.
			return Optional.of(vendor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$15_aroundBody245$advice(Long vendorId, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$15_aroundBody244(vendorId, rs, rowNum, joinPoint);
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Maps one staffing row. It takes the DAO instance because getLong is an instance method
	 * inherited from BaseDAO.
	 */
	private static final StaffingListDTO _lambda$16_aroundBody246(SharedMatterDAO dao, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			StaffingListDTO staffingListModel = new StaffingListDTO();
			// userId uses getLong directly, so a NULL becomes 0. contactOfficeId below goes
			// through the DAO helper instead.
			staffingListModel.setUserId(rs.getLong("userId"));
			staffingListModel.setUserName(rs.getString("userName"));
			staffingListModel.setContactOfficeId(dao.getLong(rs, "contactOfficeId"));
			staffingListModel.setContactName(rs.getString("contactName"));
			staffingListModel.setTitle(rs.getString("title"));
			staffingListModel.setStatusId(rs.getString("statusId"));
			staffingListModel.setStatusDescription(rs.getString("statusDesc"));
			staffingListModel.setClientStatusDescription(rs.getString("clientStatusDesc"));
			staffingListModel.setTimekeeperLevelId(rs.getString("timekeeper_level_id"));
			staffingListModel.setTimekeeperLevelDescription(rs.getString("timekeeper_level_desc"));
			return staffingListModel;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$16_aroundBody247$advice(SharedMatterDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$16_aroundBody246(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	private static final VolumeDiscountDTO _lambda$17_aroundBody248(Long volDiscountId, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			VolumeDiscountDTO volDiscount = new VolumeDiscountDTO();
			// The id is the caller's argument. The row supplies only the name, status and status
			// date.
			volDiscount.setId(volDiscountId);
			volDiscount.setName(rs.getString("discount_name"));
			volDiscount.setStatusId(rs.getString("status_id"));
			// getTimestamp returns null for a SQL NULL, so statusDate may be null.
			volDiscount.setStatusDate(rs.getTimestamp("status_dt"));
			return volDiscount;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$17_aroundBody249$advice(Long volDiscountId, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$17_aroundBody248(volDiscountId, rs, rowNum, joinPoint);
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Maps one discount period row.
	 */
	private static final VolumeDiscountPeriodDTO _lambda$18_aroundBody250(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			VolumeDiscountPeriodDTO discountPeriod = new VolumeDiscountPeriodDTO();
			// The period's id is read from volume_discount_id, so it matches the owning discount's
			// id rather than a separate period key.
			discountPeriod.setId(rs.getLong("volume_discount_id"));
			discountPeriod.setStatusId(rs.getString("status_id"));
			// Either date may be null when the column is NULL. No check here keeps start before
			// end.
			discountPeriod.setStartDate(rs.getTimestamp("start_dt"));
			discountPeriod.setEndDate(rs.getTimestamp("end_dt"));
			return discountPeriod;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$18_aroundBody251$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$18_aroundBody250(rs, rowNum, joinPoint);
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Collects entity_id values into the caller's set. It returns nothing, so the set is the only
	 * output.
	 */
	private static final void _lambda$19_aroundBody252(Set validEntityIds, ResultSet rs, JoinPoint point) {
		try {
			// getLong returns 0 for a SQL NULL, so a NULL entity_id lands in the set as 0.
			validEntityIds.add(rs.getLong("entity_id"));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * The retry wraps a mapper that adds to the caller's set instead of returning a value. A retry
	 * after a partial run re-adds the same id, and the set ignores the duplicate, so repeating is
	 * harmless.
	 */
	private static final Object _lambda$19_aroundBody253$advice(Set validEntityIds, ResultSet rs, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$19_aroundBody252(validEntityIds, rs, joinPoint);
				// The wrapped mapper returns nothing, so a successful attempt always yields null
				// here.
				Object result = null;
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Collects child_entity_id values into the caller's set, the same way as the entity_id
	 * collector above.
	 */
	private static final void _lambda$20_aroundBody254(Set validChildEntityIds, ResultSet rs, JoinPoint point) {
		try {
			// getLong returns 0 for a SQL NULL, so a NULL child_entity_id lands in the set as 0.
			validChildEntityIds.add(rs.getLong("child_entity_id"));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$20_aroundBody255$advice(Set validChildEntityIds, ResultSet rs, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$20_aroundBody254(validChildEntityIds, rs, joinPoint);
				Object result = null;
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Maps one row to an entity holding only its id and name. A NULL entity_id becomes 0.
	 */
	private static final EntityDTO _lambda$21_aroundBody256(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			EntityDTO entityModel = new EntityDTO();
			entityModel.setEntityId(rs.getLong("entity_id"));
			entityModel.setEntityName(rs.getString("entity_name"));
			return entityModel;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$21_aroundBody257$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$21_aroundBody256(rs, rowNum, joinPoint);
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Reads entity_id through the DAO helper, not ResultSet.getLong directly.
	 */
	private static final Long _lambda$22_aroundBody258(SharedMatterDAO dao, ResultSet rs, int rowNum,
			JoinPoint point) {
		try {
			return dao.getLong(rs, "entity_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$22_aroundBody259$advice(SharedMatterDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$22_aroundBody258(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * Maps a full matter row. The law-firm matter id comes from vendor_case_id, the law office id
	 * from vendor_id, and the participant status from vendor_status_id.
	 */
	private static final MatterDTO _lambda$23_aroundBody260(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			MatterDTO matter = new MatterDTO();
			// The numeric ids below use getLong, so any NULL id column (matter, vendor, client,
			// contact office, fee structure) becomes 0, not null.
			matter.setId(rs.getLong("matter_id"));
			matter.setClientCustomerId(rs.getString("lf_customer_id"));
			matter.setClientCaseId(rs.getString("client_case_id"));
			matter.setLawFirmMatterId(rs.getString("vendor_case_id"));
			matter.setLawOfficeId(rs.getLong("vendor_id"));
			matter.setMatterTitle(rs.getString("matter_title"));
			// Both status fields are converted from their string ids at mapping time. Any
			// exception from that conversion is rethrown like a column error, not retried.
			matter.setMatterStatus(MatterStatus.fromStatusId(rs.getString("matter_status_id")));
			matter.setClientId(rs.getLong("client_id"));
			matter.setClientName(rs.getString("client_name"));
			matter.setContactOfficeId(rs.getLong("contact_office_id"));
			matter.setFeeStructureId(rs.getLong("fee_structure_id"));
			matter.setMatterParticipantStatus(MatterParticipantStatus.fromStatusId(rs.getString("vendor_status_id")));
			return matter;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object _lambda$23_aroundBody261$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$23_aroundBody260(rs, rowNum, joinPoint);
				if (numAttempts > 1) DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return result;

			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);

				if (numAttempts > 2) throw deadLockException;
			}
		}
	}

	/**
	 * This lighter mapper fills only the id and title. Every other MatterDTO field keeps its
	 * default.
	 */
	private static final MatterDTO _lambda$24_aroundBody262(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			MatterDTO matter = new MatterDTO();
			matter.setId(rs.getLong("matter_id"));
			matter.setMatterTitle(rs.getString("matter_title"));
			return matter;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
