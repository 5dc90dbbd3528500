package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveChangeReasonStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterReserveDAO extends BaseDAO {

	/**
	 * Client and user come from the caller here, not from a SecurityContext.
	 */
	public void deleteIndemnityPayment(final Long indemnityPaymentId, final Long clientId, final Long userId) {
		jdbcTemplate.update(
			"b_matter_reserve_indemnity_payment_del :indemnityPaymentId, :clientId, :userId",
			new MapSqlParameterSource("indemnityPaymentId", indemnityPaymentId)
				.addValue("clientId", clientId)
				.addValue("userId", userId)
		);
	}

	public List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasonList(final SecurityContext securityContext) {
		// Returns the current client's reasons together with those stored under client 100. The
		// sort is by standard_ind first, then status, then description.
		return jdbcTemplate.query(
			"SELECT matter_reserve_change_reason_id, reserve_type, description, status_id, standard_ind, matter_reserve_change_reason_guid FROM dbo.matter_reserve_change_reason WHERE client_id IN (:clientId, :examenAnchorId) ORDER BY standard_ind ASC, status_id ASC, description ASC",
			new MapSqlParameterSource("clientId", securityContext.getCurrentClientId())
				.addValue("examenAnchorId", 100L),
			matterReserveChangeReasonMapper
		);
	}

	public Long updateMatterReserveChangeReason(MatterReserveChangeReasonDTO matterReserveChangeReasonDTO, SecurityContext securityContext) {
		// The procedure must return exactly one row. Its first column is read as the returned id,
		// and queryForObject throws on zero or several rows.
		return jdbcTemplate.queryForObject(
			"b_matter_reserve_change_reason_upd :reserveType, :description, :clientId, :userId",
			new MapSqlParameterSource("reserveType", matterReserveChangeReasonDTO.getMatterReserveType().getType())
				.addValue("description", matterReserveChangeReasonDTO.getDescription())
				.addValue("clientId", securityContext.getCurrentClientId())
				.addValue("userId", securityContext.getEntityId()),
			(rs, rowNum) -> rs.getLong(1)
		);
	}

	public void updateMatterReserveChangeReasonStatus(final List<Long> matterReserveChangeReasonIds, final MatterReserveChangeReasonStatus status, final SecurityContext securityContext) {
		// Every id in the list gets the same status in one call, under the current client and
		// user.
		jdbcTemplate.update(
			"b_matter_reserve_change_reason_status_upd :statusId, :clientId, :userId, :matterReserveChangeReasonIds",
			new MapSqlParameterSource("statusId", status.getStatusId())
				.addValue("clientId", securityContext.getCurrentClientId())
				.addValue("userId", securityContext.getEntityId())
				.addValue("matterReserveChangeReasonIds", createIdList(matterReserveChangeReasonIds))
		);
	}

	public boolean isMatterReserveChangeReasonExists(MatterReserveChangeReasonDTO matterReserveChangeReasonDTO, SecurityContext securityContext) {
		// COUNT always returns exactly one row, so queryForObject never throws for an empty result
		// here. Rows of client 100 count too, so a description already held there for the same
		// reserve type reports as existing.
		return jdbcTemplate.queryForObject(
			"SELECT COUNT(1) AS 'count' FROM dbo.matter_reserve_change_reason WHERE description = :description AND reserve_type = :reserveType AND client_id IN (:clientId, :examenAnchorId)",
			new MapSqlParameterSource("reserveType", matterReserveChangeReasonDTO.getMatterReserveType().getType())
				.addValue("description", matterReserveChangeReasonDTO.getDescription())
				.addValue("clientId", securityContext.getCurrentClientId())
				.addValue("examenAnchorId", 100L),
			(rs, rowNum) -> rs.getInt(1) == 0 ? false : true);
	}

	public List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasonsByReserveType(final MatterReserveType reserveType, final SecurityContext securityContext) {
		// Only ACTIVE reasons of the given reserve type are returned, from the current client and
		// client 100.
		return jdbcTemplate.query(
			"SELECT matter_reserve_change_reason_id, reserve_type, description, status_id, standard_ind, matter_reserve_change_reason_guid FROM dbo.matter_reserve_change_reason WHERE client_id IN (:clientId, :examenAnchorId) AND reserve_type =:reserveType AND status_id =:statusId ORDER BY standard_ind ASC, description ASC",
			new MapSqlParameterSource("clientId", securityContext.getCurrentClientId())
				.addValue("examenAnchorId", 100L)
				.addValue("reserveType", reserveType.getType())
				.addValue("statusId", MatterReserveChangeReasonStatus.ACTIVE.getStatusId()),
			matterReserveChangeReasonMapper
		);
	}

	public String getMatterReserveGuid(final long clientId, final long matterReserveId) {
		// A missing reserve yields null rather than an exception, so callers must check for null.
		try {
			return jdbcTemplate.queryForObject(
				"select matter_reserve_guid from dbo.matter_reserve where client_id = :clientId and matter_reserve_id = :matterReserveId",
				new MapSqlParameterSource("clientId", clientId)
					.addValue("matterReserveId", matterReserveId),
				(rs, rowNum) -> rs.getString(1));
		} catch (EmptyResultDataAccessException e) {
			// no reserve row for this client and id
			return null;
		}
	}

}
