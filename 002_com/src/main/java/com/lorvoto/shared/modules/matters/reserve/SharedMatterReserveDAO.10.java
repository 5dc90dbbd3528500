package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveChangeReasonStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reserve queries run through the named-parameter jdbcTemplate inherited from BaseDAO. Single-row
 * lookups return null when nothing matches.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

    public String getMatterReserveCurrencyId(Long matterReserveId) {
        String getMatterReserveCurrencyIdSql = "SELECT currency_id FROM dbo.matter AS m " +
        "JOIN dbo.matter_reserve AS mr ON m.matter_id = mr.matter_id " +
        "WHERE mr.matter_reserve_id = :matterReserveId";

        try {
            return jdbcTemplate.queryForObject(getMatterReserveCurrencyIdSql,
                    new MapSqlParameterSource("matterReserveId", matterReserveId),
                    (row, rowNum) -> row.getString("currency_id"));
        } catch (EmptyResultDataAccessException e) {
            // A missing reserve gives null instead of an exception. More than one matching row
            // still throws from queryForObject.
            return null;
        }
    }

    public Long getReserveRecoveryMatterId(Long matterReserveRecoveryId, Long clientId) {
        String getMatterIdSql =
                "SELECT mr.matter_id " +
                "FROM dbo.matter_reserve AS mr " +
                "JOIN dbo.matter_reserve_recovery AS mrr ON mrr.matter_reserve_id = mr.matter_reserve_id " +
                "WHERE mrr.matter_reserve_recovery_id = :matterReserveRecoveryId " +
                "AND mr.client_id = :clientId";

        try {
            return jdbcTemplate.queryForObject(getMatterIdSql,
                    new MapSqlParameterSource("matterReserveRecoveryId", matterReserveRecoveryId)
                            .addValue("clientId", clientId),
                    (row, rowNum) -> row.getLong("matter_id"));

        } catch (EmptyResultDataAccessException e) {
            // A recovery that exists but belongs to another client also ends here. The caller
            // cannot tell that case from a missing id.
            return null;
        }
    }

    public List<MatterReserveEventHistoryDTO> getMatterReserveEventHistoryByClientDivision(Long clientId, Date startDate, Date endDate, Long maxEventId,
                                                                       String pointerInd, int maxSize, String divisionName) {
        // The named values are bound in order as the procedure's positional arguments. Reordering
        // the placeholders changes which argument receives which value.
        return jdbcTemplate.query("b_matter_reserve_events_by_client_list :clientId, :startDate, :endDate, :maxEventId, :pointerInd, :maxSize, :divisionName",
                new MapSqlParameterSource("clientId", clientId)
                        .addValue("startDate", startDate)
                        .addValue("endDate", endDate)
                        .addValue("maxEventId", maxEventId)
                        .addValue("pointerInd", pointerInd)
                        .addValue("maxSize", maxSize)
                        .addValue("divisionName", divisionName), matterReserveEventHistoryMapper);

    }

    // Full reserve details plus the actual amount converted to the preferred currency
    private MatterReserveDetailsDTO mapMatterReserveDetails(ResultSet rs, int rowNum) throws SQLException {
        MatterReserveDetailsDTO matterReserveDetailsDTO = getMatterReserveDetailsDTO(rs);
        // This column must be in the result set, or the mapping fails with SQLException.
        matterReserveDetailsDTO.setActualAmountInPreferredCurrency(rs.getBigDecimal("actual_amount_in_preferred_currency"));
        return matterReserveDetailsDTO;

    }

    // Reserve amounts only; the remaining amount is derived from current minus actual
    private static MatterReserveDetailsDTO mapMatterReserve(ResultSet rs, int rownum) throws SQLException {
        MatterReserveDetailsDTO matterReserve = new MatterReserveDetailsDTO();

        matterReserve.setMatterReserveId(rs.getLong("matter_reserve_id"));
        matterReserve.setCurrencyId(rs.getString("currency_id"));

        matterReserve.setActualAmount(rs.getBigDecimal("actual_amount"));
        matterReserve.setCurrentAmount(rs.getBigDecimal("current_amount"));
        // Both amounts must be non-null, or this subtraction throws. With current 1000.00 and
        // actual 250.00 the remaining amount is 750.00. It goes negative when actual exceeds
        // current.
        matterReserve.setRemainingAmount(matterReserve.getCurrentAmount().subtract(matterReserve.getActualAmount()));

        return matterReserve;
    }

    private MatterReserveChangeReasonDTO mapChangeReason(ResultSet rs, int rowNum) throws SQLException {
        MatterReserveChangeReasonDTO matterReserveChangeReasonDTO = new MatterReserveChangeReasonDTO();
        matterReserveChangeReasonDTO.setMatterReserveChangeReasonId(getLong(rs, "matter_reserve_change_reason_id"));
        matterReserveChangeReasonDTO.setGuid(rs.getString("matter_reserve_change_reason_guid"));
        // getBoolean maps a NULL standard_ind to false.
        matterReserveChangeReasonDTO.setStandard(rs.getBoolean("standard_ind"));
        matterReserveChangeReasonDTO.setStatus(MatterReserveChangeReasonStatus.fromStatusId(rs.getString("status_id")));
        matterReserveChangeReasonDTO.setDescription(rs.getString("description"));
        matterReserveChangeReasonDTO.setMatterReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
        return matterReserveChangeReasonDTO;
    }

    // Row mapping used for the reserve event history results
    private static MatterReserveEventHistoryDTO mapMatterReserveEventHistory(ResultSet rs, int rownum) throws SQLException {
        MatterReserveEventHistoryDTO matterReserveEventHistory = new MatterReserveEventHistoryDTO();
        matterReserveEventHistory.setMatterReserveEventId(rs.getLong("matter_reserve_event_id"));
        matterReserveEventHistory.setEventId(rs.getString("event_id"));
        matterReserveEventHistory.setMatterReserveEventGuid(rs.getString("event_ref"));
        matterReserveEventHistory.setFieldName(rs.getString("column_name"));
        matterReserveEventHistory.setCurrencyId(rs.getString("currency_id"));
        matterReserveEventHistory.setEventDescription(rs.getString("event_desc"));
        matterReserveEventHistory.setMatterReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
        // getTimestamp keeps the time of day, which a plain date column read would drop.
        matterReserveEventHistory.setEventDate(rs.getTimestamp("event_dt"));
        matterReserveEventHistory.setOldValue(rs.getString("old_value"));
        matterReserveEventHistory.setNewValue(rs.getString("new_value"));
        matterReserveEventHistory.setEntityName(rs.getString("initiated_by"));
        matterReserveEventHistory.setEventComment(rs.getString("event_comment"));
        matterReserveEventHistory.setMatterReserveGuid(rs.getString("matter_reserve_guid"));
        // getLong yields 0 when initiated_by_user_id is NULL, so 0 stands for no initiating user.
        matterReserveEventHistory.setEntityId(rs.getLong("initiated_by_user_id"));
        matterReserveEventHistory.setIndemnityPaymentGuid(rs.getString("indemnity_payment_guid"));
        matterReserveEventHistory.setMatterReserveRecoveryGuid(rs.getString("matter_reserve_recovery_guid"));

        // total_count is read on every row. An empty result has no rows and therefore no count.
        matterReserveEventHistory.setTotalCount(rs.getLong("total_count"));

        return matterReserveEventHistory;
    }
}
