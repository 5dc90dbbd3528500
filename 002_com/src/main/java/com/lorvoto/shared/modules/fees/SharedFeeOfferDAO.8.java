package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadlockRetry;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedFeeOfferDAO extends BaseDAO {
	
	/**
	 * Pause in milliseconds between deadlock retries for the methods below.
	 */
	private static final long DEADLOCK_SLEEP_TIME = 250L;
	
	@DeadlockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateOfferTimekeeperRejectEventForTimeKeeper(Long timekeeperId, Long feeOfferId, Long ofsEventId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("feeOfferId", feeOfferId).addValue("ofsEventId", ofsEventId);
		// The procedure takes its arguments by position, so the order in this string matters, not
		// the order of addValue; here the fee offer comes before the timekeeper.
		String sql = "b_ofs_timekeeper_id_reject_event_upd :feeOfferId, :timekeeperId, :ofsEventId";
		jdbcTemplate.update(sql, params);
	}
	
	@DeadlockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void undoTimekeeperRejection(Long timekeeperId, Long feeOfferId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("feeOfferId", feeOfferId);
		// Unlike the reject-event call, this procedure takes the timekeeper first, then the fee
		// offer.
		String sql = "b_undo_timekeeper_rejection :timekeeperId, :feeOfferId";
		jdbcTemplate.update(sql, params);
	}
		
	@DeadlockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void markTimekeepersAsApproved(List<Long> timekeeperIds, Long feeOfferId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("timekeeperIds", createIdList(timekeeperIds));
		String sql = "b_fee_offer_timekeeper_approve :feeOfferId, :timekeeperIds";
		jdbcTemplate.update(sql, params);
	}
			
	@DeadlockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateFeeOfferEventAttribute(Long ofsEventId, Long ecaId, String longAttributeValue, String shortAttributeValue) {
		// This inserts a new row on every call rather than updating an existing one.
		StringBuilder sql = new StringBuilder("INSERT INTO dbo.ofs_event_attrib_val (ofs_event_id, eca_id, attrib_long_value, attrib_short_value) ")
				.append("VALUES (:ofsEventId, :ecaId, :longAttributeValue, :shortAttributeValue)");
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsEventId", ofsEventId)
				.addValue("ecaId", ecaId).addValue("longAttributeValue", longAttributeValue)
				.addValue("shortAttributeValue", shortAttributeValue);
		jdbcTemplate.update(sql.toString(), params);
	}
	
	@DeadlockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateFeeOfferEventAttribute(Long ofsEventId, Long ecaId, String attributeShortValue, Long attributeNumericValue) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsEventId", ofsEventId)
				.addValue("ecaId", ecaId).addValue("attributeShortValue", attributeShortValue)
				.addValue("attributeNumericValue", attributeNumericValue);
		String sql = "b_ofs_event_attrib_val_upd :ofsEventId, :ecaId, :attributeShortValue, :attributeNumericValue";
		jdbcTemplate.update(sql, params);
	}
			
	@DeadlockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateFeeOfferEffectiveDate(Long feeOfferId, Date effectiveDate) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("effectiveDate", effectiveDate);
		StringBuilder sql = new StringBuilder("UPDATE dbo.offered_fee_structure SET effective_dt = :effectiveDate");
		// Matches on the group id, so every row in that group gets the new date.
		sql.append(" WHERE ofs_group_id = :feeOfferId");
		jdbcTemplate.update(sql.toString(), params);		
	}
	
	@DeadlockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateFeeOfferExternalFeeOfferID(Long feeOfferId, String externalFeeOfferId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("externalFeeOfferId", externalFeeOfferId);
		StringBuilder sql = new StringBuilder("UPDATE dbo.offered_fee_structure SET ext_fee_off_id = :externalFeeOfferId");
		sql.append(" WHERE ofs_group_id = :feeOfferId");
		jdbcTemplate.update(sql.toString(), params);	
	}
	
	/**
	 * This write has no deadlock retry, so a deadlock reaches the caller.
	 */
	public void voidFeeOfferStatus(Long feeOfferId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId);
		String sql = "p_ofs_void_upd :feeOfferId";
		jdbcTemplate.update(sql, params);
	}
	
}
