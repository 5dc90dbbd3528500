package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for edit actions done over fee offers.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

	/**
	 * Links a county to a fee offer. feeOfferId is bound to the ofsGroupId parameter. Every method
	 * below uses the same deadlock retry loop.
	 */
	public void insertFeeOfferCounty(Long feeOfferId, Long countyId) {
		// The position of each named parameter in this text decides which procedure argument it
		// fills. The order of values in the map does not matter.
		final String sql = "b_of_county_ins :ofsGroupId, :countyId";
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId).addValue("countyId",
				countyId);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					// Logs success only when an earlier attempt of this call hit a deadlock.
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				// Logged under the DeadLockRetryHandler category, so these messages group with
				// other deadlock retries rather than with this class.
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					// Restoring the flag makes every later sleep in this loop throw at once. Once
					// interrupted, the remaining attempts run back to back, and the interrupt does
					// not end the retries.
					Thread.currentThread().interrupt();
				}
				// Checked after the sleep, so the third failure still waits 250 ms before it is
				// rethrown. A call makes at most three attempts, with up to 750 ms of waiting in
				// all.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	public void deleteFeeOfferCounty(Long feeOfferId, Long countyId) {
		final String sql = "b_of_county_del :ofsGroupId, :countyId";
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId).addValue("countyId",
				countyId);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	public void updateFeeOfferNode(Long feeOfferId, Long feeStructureNodeId, BigDecimal feeAmount,
			Boolean payAllOnClose) {
		final String sql = "b_of_node_upd :ofsGroupId, :fsnId, :feeAmount, :payAllOnClose";
		// A null feeAmount throws NullPointerException here, before any database call. The amount
		// is sent as a double typed NUMERIC.
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId)
				.addValue("fsnId", feeStructureNodeId).addValue("feeAmount", feeAmount.doubleValue(), Types.NUMERIC)
				.addValue("payAllOnClose", getTrueFalseIndicator(payAllOnClose));
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	public void updateFeeOfferRule(Long feeOfferId, Long stageId, Integer ruleId, Date effectiveDate, Date endDate,
			BigDecimal feeAmount) {
		// stageId is bound to the fsnId parameter, as in the other rule and timekeeper calls.
		final String sql = "b_of_rule_upd :ofsGroupId, :fsnId, :ruleId, :effectiveDate, :endDate, :feeAmount";
		// As in updateFeeOfferNode, feeAmount must not be null. Null dates are passed through
		// unchanged.
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId).addValue("fsnId",
				stageId).addValue("ruleId", ruleId).addValue("effectiveDate", effectiveDate).addValue("endDate", endDate)
				.addValue("feeAmount", feeAmount.doubleValue(), Types.NUMERIC);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	public void deleteFeeOfferRule(Long feeOfferId, Long stageId, Integer ruleId) {
		final String sql = "b_of_rule_del :ofsGroupId, :fsnId, :ruleId";
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId).addValue("fsnId",
				stageId).addValue("ruleId", ruleId);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	public void updateFeeOfferTimekeeper(Long feeOfferId, Long stageId, Long timekeeperId, Date effectiveDate, Date endDate, BigDecimal feeAmount, String reasonForRateChange, BigDecimal submittedRate) {
		final String sql = "b_of_timekeeper_upd :ofsGroupId, :fsnId, :timekeeperId, :effectiveDate, :endDate, :feeAmount, :reasonForRateChange, :submittedRate";
		// feeAmount must not be null. A null submittedRate is sent as a NUMERIC-typed SQL NULL
		// instead of failing.
		MapSqlParameterSource args = new MapSqlParameterSource()
				.addValue("ofsGroupId", feeOfferId)
				.addValue("fsnId", stageId)
				.addValue("timekeeperId", timekeeperId)
				.addValue("effectiveDate", effectiveDate)
				.addValue("endDate", endDate)
				.addValue("feeAmount", feeAmount.doubleValue(), Types.NUMERIC)
				.addValue("reasonForRateChange", reasonForRateChange)
				.addValue("submittedRate", submittedRate != null ? submittedRate.doubleValue() : null,  Types.NUMERIC);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	public void deleteFeeOfferTimekeeper(Long feeOfferId, Long stageId, Long timekeeperId) {
		final String sql = "b_of_timekeeper_del :ofsGroupId, :fsnId, :timekeeperId";
		MapSqlParameterSource args = new MapSqlParameterSource()
			.addValue("ofsGroupId", feeOfferId)
			.addValue("fsnId", stageId)
			.addValue("timekeeperId", timekeeperId);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
}
