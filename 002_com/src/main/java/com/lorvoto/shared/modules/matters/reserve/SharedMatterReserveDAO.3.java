package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;

import lombok.SneakyThrows;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads and writes matter reserves and their email settings through stored procedures and one
 * direct query, always scoped by a client id.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

    /**
     * Adds a new or updates an existing matter reserve record.
     * @param matterReserve Information of the matter reserve to add or update.
     * @param securityContext Current user security context.
     * @return The value returned by the update procedure.
     */
    public Long updateMatterReserve(MatterReserveDTO matterReserve, SecurityContext securityContext) {
        // The placeholders are positional procedure arguments. Their order in this string, not the
        // order of the addValue calls, decides which argument each value fills.
        String sql = "b_matter_reserve_upd :reserveId, :clientId, :matterId, :reserveContactId, :reserveAmount, :reserveComment, :changeReason, :statusId, :reserveType, :userId, :matterReserveChangeReasonId, :includeHistoricalSpend, :event_date";
        MapSqlParameterSource parameters = new MapSqlParameterSource("reserveId", matterReserve.getMatterReserveId())
                .addValue("clientId", securityContext.getAnchorId())
                .addValue("matterId", matterReserve.getMatterId())
                .addValue("reserveContactId", matterReserve.getReserveContactId())
                .addValue("reserveAmount", matterReserve.getReserveAmount())
                .addValue("changeReason", matterReserve.getChangeReason())
                .addValue("reserveComment", matterReserve.getComments())
                .addValue("statusId", MatterReserveStatus.ACTIVE.getStatusId())
                .addValue("reserveType", matterReserve.getReserveType().getType())
                .addValue("userId", securityContext.getEntityId())
                .addValue("matterReserveChangeReasonId", matterReserve.getMatterReserveChangeReasonId())
                .addValue("includeHistoricalSpend", matterReserve.isIncludeHistoricalSpend())
                .addValue("event_date", matterReserve.getEventDate());
        RowMapper<Long> mapper = (rs, rowNum) -> {
            // getLong returns 0 for SQL NULL, so wasNull is checked to tell a real 0 from no
            // value.
            Long reserveValue = rs.getLong(1);
            return rs.wasNull() ? null : reserveValue;
        };
        // queryForObject expects exactly one row. No row or several rows throw, and neither case
        // is caught here.
        return jdbcTemplate.queryForObject(sql, parameters, mapper);
    }

    /**
     * Adds or updates the email settings of a matter reserve.
     * @param matterReserveId Id of the matter reserve the the email setting will be updated to.
     * @param matterReserveEmailSettings Information of the matter reserve email settings to add or update.
     * @param clientId clientId of the current loggedInUser
     * @return The value returned by the update procedure.
     */
    public Long updateMatterReserveEmailSettings(Long matterReserveId, MatterReserveEmailSettingDTO matterReserveEmailSettings, long clientId) {
        String sql = "b_matter_reserve_email_setting_upd :reserveEmailSettingId, :clientId, :matterReserveId, :thresholdExceeded, :reserveExceeded, :thresholdPercentage1, :thresholdPercentage2, :thresholdPercentage3";
        MapSqlParameterSource matterReserveEmailParams = new MapSqlParameterSource("reserveEmailSettingId", matterReserveEmailSettings.getMatterReserveEmailSettingId())
                .addValue("clientId", clientId)
                .addValue("matterReserveId", matterReserveId)
                .addValue("thresholdExceeded", matterReserveEmailSettings.isSendEmailWhenThresholdExceeded())
                .addValue("reserveExceeded", matterReserveEmailSettings.isSendEmailWhenReserveExceeded())
                .addValue("thresholdPercentage1", matterReserveEmailSettings.getThresholdPercentage1())
                .addValue("thresholdPercentage2", matterReserveEmailSettings.getThresholdPercentage2())
                .addValue("thresholdPercentage3", matterReserveEmailSettings.getThresholdPercentage3());
        RowMapper<Long> mapper = (rs, rowNum) -> {
            Long reserveValue = rs.getLong(1);
            if (rs.wasNull()) {
                return null;
            }
            // The procedure's -1 result is also turned into null, so callers get null for both
            // NULL and -1.
            if (reserveValue == -1) {
                return null;
            }
            return reserveValue;
        };
        return jdbcTemplate.queryForObject(sql, matterReserveEmailParams, mapper);
    }

    /**
     * Return information about the matter reserve associated to the matterId based on the reserveType.
     * @param matterId identifies matter.
     * @param matterReserveType reserve type.
     * @param clientId Client ID of the current loggedInUser
     * @return A matter reserve DTO record, or null if none is found.
     */
    public MatterReserveDTO getMatterReserveInformation(Long matterId, MatterReserveType matterReserveType, Long clientId) {
        try {
            String procedureSql = "b_matter_reserve_get :matterId, :reserveType, :clientId";
            RowMapper<MatterReserveDTO> matterReserveInformationRowMapper = (rs, currentRow) ->
                    _lambda$6(rs, currentRow);
            MapSqlParameterSource parameters = new MapSqlParameterSource("matterId", matterId)
                    .addValue("reserveType", matterReserveType.getType())
                    .addValue("clientId", clientId);
            // Only the no-row case is turned into null below. More than one row still throws.
            return jdbcTemplate.queryForObject(procedureSql, parameters, matterReserveInformationRowMapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Returns the full matter reserve information for a given reserveId from the matter_reserve table
     * @param matterReserveId  MatterReserveDTO
     * @param clientId Client ID of the currently logged in user
     * @return MatterReserveDTO with the reserve information, or null if none is found.
     */
    public MatterReserveDTO getMatterReserveInformation(Long matterReserveId, Long clientId) {
       try {
            String procedureSql = "b_matter_reserve_by_id_get :matterReserveId, :clientId";
            RowMapper<MatterReserveDTO> matterReserveRowMapper = (rs, currentRow) ->  {
                return _lambda$7(rs, currentRow);
            };
            MapSqlParameterSource parameters = new MapSqlParameterSource("matterReserveId", matterReserveId)
                    .addValue("clientId", clientId);
            // As with the lookup by matter, only an empty result becomes null.
            return jdbcTemplate.queryForObject(procedureSql, parameters, matterReserveRowMapper);
       } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Builds a matter reserve from the current row of the result set
     * @return the mapped matter reserve
     */
    @SneakyThrows
    private MatterReserveDTO buildMatterReserveDTO(ResultSet rs) {
        MatterReserveDTO matterReserve = new MatterReserveDTO();
        // rs.getLong yields 0 for a NULL id, unlike the getLong helper used for the contact id.
        matterReserve.setMatterReserveId(rs.getLong("matter_reserve_id"));
        matterReserve.setMatterId(rs.getLong("matter_id"));
        matterReserve.setReserveContactId(getLong(rs, "reserve_contact_id"));
        matterReserve.setReserveAmount(rs.getBigDecimal("reserve_amount"));
        matterReserve.setComments(rs.getString("reserve_comment"));
        matterReserve.setReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
        matterReserve.setCurrencyId(rs.getString("currency_id"));
        matterReserve.setGuid(rs.getString("matter_reserve_guid"));
        // getBoolean maps a NULL flag to false.
        matterReserve.setIncludeHistoricalSpend(rs.getBoolean("historical_amount_ind"));

        return matterReserve;
    }

    /**
     * Returns the email setting for a reserve
     * @param matterReserveId  MatterReserveDTO
     * @param clientId Client ID of the currently logged in user
     * @return the current matter reserve email setting
     */
    public MatterReserveEmailSettingDTO getMatterReserveEmailSetting(Long matterReserveId,Long clientId) {
        // Unlike the reserve lookups, this read has no empty-result handling. A reserve with no
        // setting row makes queryForObject throw EmptyResultDataAccessException, and a duplicate
        // row throws as well.
        String procedureSql = "SELECT * FROM dbo.matter_reserve_email_setting WHERE matter_reserve_id = :matterReserveId AND client_id = :clientId";
        RowMapper<MatterReserveEmailSettingDTO> matterReserveEmailSettingRowMapper = (rs, rowNum) -> {
            MatterReserveEmailSettingDTO reserveEmailSetting = new MatterReserveEmailSettingDTO();
            reserveEmailSetting.setMatterReserveEmailSettingId(getLong(rs, "matter_reserve_email_setting_id"));
            // A NULL indicator reads as false, so no email is sent for that condition.
            reserveEmailSetting.setSendEmailWhenThresholdExceeded(rs.getBoolean("threshold_exceeded_ind"));
            reserveEmailSetting.setSendEmailWhenReserveExceeded(rs.getBoolean("reserve_exceeded_ind"));
            reserveEmailSetting.setThresholdPercentage1(rs.getBigDecimal("threshold_percentage_1"));
            reserveEmailSetting.setThresholdPercentage2(rs.getBigDecimal("threshold_percentage_2"));
            reserveEmailSetting.setThresholdPercentage3(rs.getBigDecimal("threshold_percentage_3"));
            reserveEmailSetting.setMatterReserveId(rs.getLong("matter_reserve_id"));
            return reserveEmailSetting;
        };
        MapSqlParameterSource parameters = new MapSqlParameterSource("matterReserveId", matterReserveId)
                .addValue("clientId", clientId);
        return jdbcTemplate.queryForObject(procedureSql, parameters, matterReserveEmailSettingRowMapper);
    }

    /**
     * Returns the current matter reserve list for the given matter and currently logged in user
     * @param matterId  MatterId
     * @param securityContext SecurityContext
     * @return List of MatterReserveDTOs for the passed in matter
     */
    public List<MatterReserveDTO> getMatterReserveList(Long matterId, SecurityContext securityContext) {
        // The preferred currency code is passed so the procedure can return its rows for the
        // user's currency. The client id here comes from getCurrentClientId, not from getAnchorId
        // as in updateMatterReserve.
        String sql = "b_matter_reserve_list :matterId, :clientId, :preferredCurrencyId";
        MapSqlParameterSource parameters = new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("preferredCurrencyId", securityContext.getPreferredCurrencyCode());
        // Returns an empty list, not null, when the matter has no reserves.
        List<MatterReserveDTO> matterReserveList = jdbcTemplate.query(sql, parameters, matterReserveRowMapper);
        return matterReserveList;
    }
}
