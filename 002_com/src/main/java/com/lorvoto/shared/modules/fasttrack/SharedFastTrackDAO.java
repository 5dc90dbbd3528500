package com.lorvoto.shared.modules.fasttrack;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.ActionErrorDTO;

import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * FastTrack state of clients, law firm offices and invoices: whether a client and an office have a
 * FastTrack relationship, and the early payment status and payments of an invoice.
 */
@Repository
public class SharedFastTrackDAO extends BaseDAO {

    private static final RowMapper<ActionErrorDTO> ACTION_ERROR_ROW_MAPPER = (rs, rowNum) -> new ActionErrorDTO(
            rs.getLong("legal_bill_id"), rs.getString("reason"), rs.getString("action"));

    private static final RowMapper<FastTrackInvoicePaymentDTO> PAYMENT_ROW_MAPPER = (rs, rowNum) -> {
        FastTrackInvoicePaymentDTO payment = new FastTrackInvoicePaymentDTO();
        payment.setInvoiceId(rs.getLong("legal_bill_id"));
        payment.setFunderId(rs.getLong("funder_id"));
        payment.setFunderName(rs.getString("funder_name"));
        payment.setPaymentDate(rs.getTimestamp("payment_dt"));
        payment.setPaymentAmount(rs.getBigDecimal("payment_amt"));
        payment.setCurrencyId(rs.getString("currency_id"));
        return payment;
    };

    /**
     * True when the client and the office have a FastTrack relationship, whatever its status.
     */
    public boolean isRelationshipEligible(long clientId, long lawFirmOfficeId) {
        return countRelationships(clientId, lawFirmOfficeId, false) > 0;
    }

    /**
     * True when the client and the office have an active FastTrack relationship.
     */
    public boolean isRelationshipActive(long clientId, long lawFirmOfficeId) {
        return countRelationships(clientId, lawFirmOfficeId, true) > 0;
    }

    private int countRelationships(long clientId, long lawFirmOfficeId, boolean activeOnly) {
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("activeOnly", activeOnly ? "T" : "F");
        Integer count = jdbcTemplate.queryForObject("b_ft_relationship_count :clientId, :lawFirmOfficeId, :activeOnly",
                params, (rs, rowNum) -> rs.getInt("relationship_count"));
        return count == null ? 0 : count;
    }

    /**
     * True when any office of the law firm has an active FastTrack relationship.
     */
    public boolean isFastTrackLawFirmRelationshipActive(long lawFirmId) {
        Integer count = jdbcTemplate.queryForObject("b_ft_law_firm_relationship_count :lawFirmId",
                new MapSqlParameterSource("lawFirmId", lawFirmId), (rs, rowNum) -> rs.getInt("relationship_count"));
        return count != null && count > 0;
    }

    /**
     * The invoice's early payment status; NONE when the invoice has none recorded.
     */
    public EarlyPaymentStatus getEarlyPaymentStatus(long clientId, long invoiceId) {
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("invoiceId", invoiceId);
        try {
            String status = jdbcTemplate.queryForObject("b_ft_early_payment_status_get :clientId, :invoiceId", params,
                    (rs, rowNum) -> rs.getString("early_payment_status"));
            return status == null ? EarlyPaymentStatus.NONE : EarlyPaymentStatus.valueOf(status);
        } catch (EmptyResultDataAccessException ex) {
            return EarlyPaymentStatus.NONE;
        }
    }

    public void updateInvoiceStatus(long invoiceId, EarlyPaymentStatus earlyPaymentStatus) {
        jdbcTemplate.update("b_ft_early_payment_status_upd :invoiceId, :earlyPaymentStatus",
                new MapSqlParameterSource("invoiceId", invoiceId).addValue("earlyPaymentStatus", earlyPaymentStatus.name()));
    }

    /**
     * One error for each invoice whose early payment status may not be changed to the given one by
     * this user.
     */
    public List<ActionErrorDTO> validateFastTrackBatchUpdate(List<Long> invoiceIds, EarlyPaymentStatus fastTrackStatus,
            long anchorId, long entityId) {
        MapSqlParameterSource params = new MapSqlParameterSource("invoiceIds", createIdList(invoiceIds))
                .addValue("earlyPaymentStatus", fastTrackStatus.name())
                .addValue("anchorId", anchorId)
                .addValue("entityId", entityId);
        return jdbcTemplate.query("b_ft_batch_upd_validate :invoiceIds, :earlyPaymentStatus, :anchorId, :entityId",
                params, ACTION_ERROR_ROW_MAPPER);
    }

    /**
     * One error for each invoice that may not be submitted for FastTrack.
     */
    public List<ActionErrorDTO> validateFastTrackBatch(List<Long> invoiceIds) {
        return jdbcTemplate.query("b_ft_batch_validate :invoiceIds",
                new MapSqlParameterSource("invoiceIds", createIdList(invoiceIds)), ACTION_ERROR_ROW_MAPPER);
    }

    public List<FastTrackInvoicePaymentDTO> getFastTrackPayments(Long invoiceId) {
        return jdbcTemplate.query("b_ft_invoice_payment_list :invoiceId", new MapSqlParameterSource("invoiceId", invoiceId),
                PAYMENT_ROW_MAPPER);
    }
}
