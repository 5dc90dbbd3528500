package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterReserveDAO extends BaseDAO {

    /**
     * Builds one payment DTO from the current row. rs.getLong turns an SQL NULL in
     * matter_reserve_payment_id or matter_reserve_id into 0. state_id goes through the BaseDAO
     * getLong helper instead.
     */
    private IndemnityPaymentDTO indemnityPaymentMapper(ResultSet rs) throws SQLException {
        IndemnityPaymentDTO indemnityPayment = new IndemnityPaymentDTO();
        indemnityPayment.setPaymentId(rs.getLong("matter_reserve_payment_id"));
        indemnityPayment.setPaymentGuid(rs.getString("matter_reserve_payment_guid"));
        indemnityPayment.setPaymentDate(rs.getTimestamp("payment_dt"));
        indemnityPayment.setPaymentAmount(rs.getBigDecimal("indemnity_payment_amount"));
        indemnityPayment.setTransactionNumber(rs.getString("transaction_number"));
        indemnityPayment.setPayeeName(rs.getString("payee_name"));
        indemnityPayment.setStreetAddress(rs.getString("payee_street_address"));
        indemnityPayment.setCity(rs.getString("city"));
        indemnityPayment.setStateId(getLong(rs,"state_id"));
        indemnityPayment.setStateCode(rs.getString("state_code"));
        indemnityPayment.setStateName(rs.getString("state_name"));
        indemnityPayment.setPostalCode(rs.getString("payee_postal_code"));
        indemnityPayment.setIndemnityPaymentComment(rs.getString("indemnity_payment_comment"));
        indemnityPayment.setCurrencyId(rs.getString("currency_id"));
        indemnityPayment.setMatterReserveId(rs.getLong("matter_reserve_id"));
        return indemnityPayment;
    }

    public String updateMatterReserveContact(Long matterReserveId, Long matterReserveContactId, SecurityContext securityContext) {

        MapSqlParameterSource params = new MapSqlParameterSource("matterReserveId", matterReserveId)
                .addValue("matterReserveContactId", matterReserveContactId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("userId", securityContext.getEntityId());
        // queryForObject needs exactly one result row: no row throws
        // EmptyResultDataAccessException and more than one throws
        // IncorrectResultSizeDataAccessException. Only the signoff_text column of that row is
        // returned.
        return jdbcTemplate.queryForObject("b_matter_reserve_contact_upd :matterReserveId, :matterReserveContactId, :clientId, :userId", params,
                (ResultSet rs, int rowNum) -> rs.getString("signoff_text"));
    }

    public Long updateReserveRecovery(MatterReserveRecoveryDTO recovery, SecurityContext securityContext) {

        // getReserveType() must not be null, because getType() is called on it directly. A missing
        // recovery type is sent as null. Every save writes the active recovery status, whatever
        // status the DTO holds.
        MapSqlParameterSource params = new MapSqlParameterSource("matterReserveRecoveryId", recovery.getRecoveryId())
                .addValue("matterReserveId", recovery.getMatterReserveId())
                .addValue("recoveryAmount", recovery.getRecoveryAmount())
                .addValue("reserveType", recovery.getReserveType().getType())
                .addValue("recoveryType", recovery.getRecoveryType() != null ? recovery.getRecoveryType().getMatterReserveRecoveryTypeName(): null)
                .addValue("recoveryDate", recovery.getRecoveryDate())
                .addValue("payorName", recovery.getPayorName())
                .addValue("statusId", MatterReserveStatus.RESERVE_RECOVERY_ACTIVE.getStatusId())
                .addValue("recoveryComment", recovery.getRecoveryComment())
                .addValue("clientId", securityContext.getAnchorId())
                .addValue("userId", securityContext.getEntityId());

        // A NULL recovery_id in the result row comes back as 0, not null, because rs.getLong maps
        // NULL to 0.
        return jdbcTemplate.queryForObject("b_matter_reserve_recovery_upd :matterReserveRecoveryId, :matterReserveId, :recoveryAmount, :reserveType, :recoveryType, :recoveryDate, :payorName, :statusId, :recoveryComment, :clientId, :userId", params,
                new RowMapper<Long>() {
                    @Override
                    public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
                        return rs.getLong("recovery_id");
                    }
                });
    }

    public List<MatterReserveRecoveryDTO> getReserveRecoveryList(Long matterId, SecurityContext securityContext) {

        MapSqlParameterSource params = new MapSqlParameterSource();

        params.addValue("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId());

        // An empty result gives an empty list, never null. These rows carry no status or comment,
        // unlike the rows from getReserveRecovery.
        return jdbcTemplate.query("b_matter_reserve_recovery_list :matterId, :clientId",
                params, new RowMapper<MatterReserveRecoveryDTO>() {
                    @Override
                    public MatterReserveRecoveryDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MatterReserveRecoveryDTO reserveRecovery = new MatterReserveRecoveryDTO();
                        reserveRecovery.setRecoveryId(rs.getLong("matter_reserve_recovery_id"));
                        reserveRecovery.setMatterReserveId(rs.getLong("matter_reserve_id"));
                        reserveRecovery.setRecoveryAmount(rs.getBigDecimal("recovery_amount"));
                        reserveRecovery.setReserveType(ReserveType.parseReserveType(rs.getString("reserve_type")));
                        reserveRecovery.setRecoveryType(MatterReserveRecoveryType.parseMatterReserveRecoveryType(rs.getString("recovery_type")));
                        reserveRecovery.setRecoveryDate(rs.getTimestamp("recovery_dt"));
                        reserveRecovery.setPayorName(rs.getString("payor_name"));
                        reserveRecovery.setCurrencyId(rs.getString("currency_id"));

                        return reserveRecovery;
                    }
                });
    }

    /**
     * Unlike getReserveMatterId, no match here is not turned into null: the
     * EmptyResultDataAccessException reaches the caller.
     */
    public MatterReserveRecoveryDTO getReserveRecovery(Long recoveryId, Long clientId) {

        MapSqlParameterSource params = new MapSqlParameterSource();

        params.addValue("recoveryId", recoveryId)
                .addValue("clientId", clientId);

        return jdbcTemplate.queryForObject("b_matter_reserve_recovery_get :recoveryId, :clientId",
                params, new RowMapper<MatterReserveRecoveryDTO>() {
                    @Override
                    public MatterReserveRecoveryDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MatterReserveRecoveryDTO reserveRecovery = new MatterReserveRecoveryDTO();
                        reserveRecovery.setRecoveryId(rs.getLong("matter_reserve_recovery_id"));
                        reserveRecovery.setMatterReserveId(rs.getLong("matter_reserve_id"));
                        reserveRecovery.setRecoveryAmount(rs.getBigDecimal("recovery_amount"));
                        reserveRecovery.setReserveType(ReserveType.parseReserveType(rs.getString("reserve_type")));
                        reserveRecovery.setRecoveryType(MatterReserveRecoveryType.parseMatterReserveRecoveryType(rs.getString("recovery_type")));
                        reserveRecovery.setRecoveryDate(rs.getTimestamp("recovery_dt"));
                        reserveRecovery.setPayorName(rs.getString("payor_name"));
                        reserveRecovery.setCurrencyId(rs.getString("currency_id"));
                        // rs.getInt reads a NULL status id as 0. Any id with no matching
                        // MatterReserveStatus falls back to the active status, so the DTO never
                        // holds a null status.
                        MatterReserveStatus status = MatterReserveStatus.fromStatusId(rs.getInt("reserve_recovery_status_id"));
                        if (status != null) {
                            reserveRecovery.setMatterReserveStatus(status);
                        } else {
                            // default status
                            reserveRecovery.setMatterReserveStatus(MatterReserveStatus.RESERVE_RECOVERY_ACTIVE);
                        }
                        reserveRecovery.setRecoveryComment(rs.getString("recovery_comment"));

                        return reserveRecovery;
                    }
                });
    }

    public void deleteReserveRecovery(Long recoveryId, Long clientId, Long userId) {

        MapSqlParameterSource params = new MapSqlParameterSource();

        params.addValue("recoveryId", recoveryId)
                .addValue("clientId", clientId)
                .addValue("userId", userId);

        // The update count is ignored, so deleting a recovery that does not exist for this client
        // passes silently.
        jdbcTemplate.update("b_matter_reserve_recovery_del :recoveryId, :clientId, :userId", params);
    }

    /**
     * Gives null when no reserve row matches both the id and the client, so callers must check for
     * null. The client_id condition keeps another client's reserve from being found.
     */
    public Long getReserveMatterId(Long reserveId, Long clientId) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource();
            params.addValue("reserveId", reserveId)
                    .addValue("clientId", clientId);
            String sql = "select matter_id from dbo.matter_reserve where matter_reserve_id = :reserveId and client_id = :clientId";
            return jdbcTemplate.queryForObject(sql, params, new RowMapper<Long>() {
                @Override
                public Long mapRow(ResultSet resultSet, int rowNum) throws SQLException {
                    // A NULL matter_id comes back as 0, not null.
                    return resultSet.getLong("matter_id");
                }
            });
        } catch (EmptyResultDataAccessException ee) {
            // no reserve for this id and client
            return null;
        }
    }
}
