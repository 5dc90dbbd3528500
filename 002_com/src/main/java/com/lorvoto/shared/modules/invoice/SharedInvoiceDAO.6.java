package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.Types;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SharedInvoiceDAO extends BaseDAO {

    /**
     * Creates or updates an invoice through a stored procedure and returns the long from the first
     * column of its single result row. A null id is replaced with NEW_ROW on the caller's DTO, and
     * that change stays after the call. entityId and surrogateEntityId come from the security
     * context, not the invoice.
     */
    public Long updateInvoice(InvoiceDTO invoice, SecurityContext user) {
        if (invoice.getId() == null) {
            invoice.setId(NEW_ROW);
        }

        // The description fills four procedure parameters, so the array must hold at least four
        // entries. Fewer entries throw ArrayIndexOutOfBoundsException.
        String[] descriptions = splitDescription(invoice.getInvoiceDesc());

        // Setup query components
        final String queryString = "b_lb_upd :legalBillId, :matterId, :feeStructureId, :lfLegalBillId, :statusId, :statusDt, :finalInd, :paymentNumber, :revenueEventId, :lfBillDate, :maxExpAppeals, :maxFeeAppeals, :expLockedInd, :feesLockedInd, :invoiceDesc1, :invoiceDesc2, :invoiceDesc3, :invoiceDesc4, :legalBillTypeCode, :parentLegalBillId, :currencyId, :exchangeRate, :fileFormat, :entityId, :surrogateEntityId, :createdByClientInd, :requiresReviewInd";

        // Setup the placeholders
        var parameters = new MapSqlParameterSource()
                .addValue("legalBillId", invoice.getId())
                .addValue("matterId", invoice.getMatterId())
                .addValue("feeStructureId", invoice.getFeeStructureId())
                .addValue("lfLegalBillId", invoice.getLawfirmLegalBillId())
                .addValue("statusId", invoice.getStatusId())
                .addValue("statusDt", invoice.getStatusDate())
                .addValue("finalInd", getTrueFalseIndicator(invoice.getFinalInvoice()))
                .addValue("paymentNumber", invoice.getPaymentNumber())
                .addValue("revenueEventId", invoice.getRevenueEventId())
                .addValue("lfBillDate", invoice.getLawfirmBillDate())
                .addValue("maxExpAppeals", invoice.getMaxExpAppeals())
                .addValue("maxFeeAppeals", invoice.getMaxFeeAppeals())
                .addValue("expLockedInd", getTrueFalseIndicator(invoice.getExpLocked()))
                .addValue("feesLockedInd", getTrueFalseIndicator(invoice.getFeeLocked()))
                .addValue("invoiceDesc1", descriptions[0])
                .addValue("invoiceDesc2", descriptions[1])
                .addValue("invoiceDesc3", descriptions[2])
                .addValue("invoiceDesc4", descriptions[3])
                .addValue("legalBillTypeCode", invoice.getLegalBillTypeCode())
                .addValue("parentLegalBillId", invoice.getParentLegalBillId())
                .addValue("currencyId", invoice.getCurrencyId())
                .addValue("exchangeRate", invoice.getExchangeRate())
                .addValue("fileFormat", invoice.getFileFormat())
                .addValue("entityId", user.getEntityId())
                .addValue("surrogateEntityId", user.getTrueUserId())
                .addValue("createdByClientInd", getTrueFalseIndicator(invoice.getCreatedByClient()))
                .addValue("requiresReviewInd", getTrueFalseIndicator(invoice.getRequireReview()));

        // Setup the row mapper
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong(1);

        // Execute the query
        return jdbcTemplate.queryForObject(queryString, parameters, rowMapper);
    }

    /**
     * Deletes an invoice.
     *
     * @param invoiceId    Unique identifier of the invoice that will be deleted
     * @param userId       Unique identifier of user requesting the delete
     * @param daysToDelete Number of days passed to the delete procedure
     * @param forceDelete  Indicates whether or not this is a forced delete
     * @return Value returned by the delete procedure
     */
    @Transactional
    public Long deleteInvoice(Long invoiceId, long userId, int daysToDelete, boolean forceDelete) {

        // Setup the placeholders
        final MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("invoiceId", invoiceId, Types.NUMERIC)
                .addValue("userId", userId, Types.NUMERIC)
                .addValue("daysToDelete", daysToDelete, Types.NUMERIC)
                .addValue("forceDelete", getTrueFalseIndicator(forceDelete));

        // Setup the row mapper
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong(1);

        // The procedure's third argument is always passed as a literal null. Every :name must have
        // a matching key in the parameters, or Spring fails before the call runs.
        final String queryString = "p_lb_delete :invoiceId, :userId, null, :daysToDelete, :forceDelete";
        // queryForObject needs exactly one row back. No row throws EmptyResultDataAccessException,
        // and several rows throw IncorrectResultSizeDataAccessException. A SQL NULL in the first
        // column comes back as 0 from getLong.
        return jdbcTemplate.queryForObject(queryString, parameters, rowMapper);
    }

    /**
     * Creates a single invoice charge.
     *
     * @param charge DTO containing all proposed charge attributes
     */
    public void createCharge(ChargeCreationDTO charge) {

        // mapInvoiceCharges must supply every :name in this string, or the call fails before the
        // procedure runs.
        final String queryString = "b_lb_charge_with_cat_bat :invoiceId, :fsnId, :chargeDate, :chargeDescription, :chargeText1, :chargeText2, :chargeText3, :chargeText4, :chargeType, :chargeProcCode, :taskId, :activityId, :timekeeperId, :units, :unitPrice, :lawFirmAdjustmentAmount, :statusId, :statusDate, :taxItemId, :exceptionId, :regexpId, :catValue, :redTaskString, :originalTaskString, :currentUnits";

        var params = mapInvoiceCharges(charge);

        // update is used, so the procedure's result or return value is never read.
        jdbcTemplate.update(queryString, params);
    }

    /**
     * Passes all charges of an invoice to the stored procedure as a single
     * table valued parameter.
     *
     * @param invoiceId Unique identifier of invoice
     * @param charges   Collection containing all proposed charges for an invoice
     * @param clientId  Unique client identifier
     */
    public void createCharges(Long invoiceId, List charges, Long clientId) {

        final String queryString = """
                b_lb_charges_upd :invoiceId, :charges, :clientId""";
        
        // charges is a raw List, so its element type is not checked at compile time.
        var params = new MapSqlParameterSource(
            "charges", createUpdateChargeList(charges))
            .addValue("invoiceId", invoiceId)
            .addValue("clientId", clientId);

        // All charges go in one procedure call rather than one call per charge.
        jdbcTemplate.update(queryString, params);
    }

}
