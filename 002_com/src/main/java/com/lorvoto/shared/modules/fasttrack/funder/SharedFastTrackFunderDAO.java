/*
 * Reads and writes FastTrack funder relationships, invoice event feeds, invoice details and a
 * client's law firm list by calling named database procedures through the inherited
 * named-parameter jdbcTemplate. It also writes an approval cycle number and a deleted-invoice
 * matter event. Each method builds a parameter map whose keys must match the :name placeholders in
 * its call string, then turns result rows into DTOs with a lambda. The relationship update treats
 * any returned row as a validation error. createDeletedInvoiceMatterEvent returns the matter event
 * id that createMatterEventAttribVal takes as its first argument, so the event must be written
 * before its attribute.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.integration.InvoiceEvent;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedFastTrackFunderDAO extends BaseDAO {

    /* Private const field names */
    private static final String FUNDER_ID = "funderId";
    /**
     * These names are reused across several methods; each must equal the placeholder text after
     * the colon in every call string that uses it, or Spring finds no value for that placeholder.
     */
    private static final String CLIENT_ID = "clientId";
    private static final String LAW_FIRM_OFFICE_ID = "lawFirmOfficeId";

    /* Constant for cycle number ECA id */
    private static final int APPROVAL_CYCLE_NUMBER_ECA_ID = 24000;
    /* Constant for deleted invoice ECA id */
    private static final int DELETED_INVOICE_ECA_ID = 24001;

    /**
     * Saves one relationship through b_ft_funder_relationship_upd, which answers with rows
     * describing rejected columns instead of a status code, so this method either returns normally
     * or throws ValidationException carrying every reported error.
     */
    protected void updateFastTrackFunderRelationship(final FastTrackFunderRelationshipDTO funderRelationship) {
        final SqlParameterSource inParameters = new MapSqlParameterSource(FUNDER_ID, funderRelationship.getFunderId())
                .addValue(CLIENT_ID, funderRelationship.getClientId())
                .addValue(LAW_FIRM_OFFICE_ID, funderRelationship.getLawFirmOfficeId())
                .addValue("funderBuyerId", funderRelationship.getFunderBuyerId())
                .addValue("funderBuyerName", funderRelationship.getFunderBuyerName())
                .addValue("funderSupplierId", funderRelationship.getFunderSupplierId())
                .addValue("funderSupplierName", funderRelationship.getFunderSupplierName())
                .addValue("programType", funderRelationship.getProgramType().name())
                .addValue("paymentType", funderRelationship.getPaymentType().name())
                .addValue("programStatus", funderRelationship.getProgramStatus().name())
                .addValue("enabledDate", funderRelationship.getEnabledDate())
                .addValue("disabledDate", funderRelationship.getDisabledDate())
                .addValue("modifiedBy", funderRelationship.getModifiedBy());

        // Each error row becomes one ValidationErrorDTO keyed by the column name, with the
        // offending value quoted after the message; for example, message "Invalid date" with
        // column_value "2x" gives "Invalid date '2x'".
        final RowMapper<ValidationErrorDTO> errorMapper =
                (rs, rowNum) -> new ValidationErrorDTO(rs.getString("column_name"),
                        rs.getString("message") + " '" + rs.getString("column_value") + "'",
                        ErrorCode.VALIDATION_ERROR);

        final List<ValidationErrorDTO> errors = jdbcTemplate.query(
                "b_ft_funder_relationship_upd :funderId, :clientId, :lawFirmOfficeId, :funderBuyerId, "
                        + ":funderBuyerName, :funderSupplierId, :funderSupplierName, :programType, "
                        + ":paymentType, :programStatus, :enabledDate, :disabledDate, :modifiedBy",
                inParameters, errorMapper);

        // An empty result means the procedure accepted the update; one or more rows abort with all
        // collected errors at once.
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
    }

    /**
     * Returns the relationships matching the given funder, client and office ids, or an empty list
     * when no row matches.
     */
    protected List<FastTrackFunderRelationshipDTO> getFastTrackFunderRelationship(final Long funderId, final Long clientId,
                                                                                  final Long lawFirmOfficeId) {

        // Types.NUMERIC is declared so that a null id still binds with a known SQL type.
        final SqlParameterSource inParameters = new MapSqlParameterSource()
                .addValue(FUNDER_ID, funderId, Types.NUMERIC)
                .addValue(CLIENT_ID, clientId, Types.NUMERIC)
                .addValue(LAW_FIRM_OFFICE_ID, lawFirmOfficeId, Types.NUMERIC);

        // rs.getLong returns 0 for SQL NULL, so missing ids arrive as 0 rather than null, and
        // valueOf throws IllegalArgumentException when a stored program, payment or status text
        // has no matching enum constant.
        final RowMapper<FastTrackFunderRelationshipDTO> lbBatchRecordRowMapper = (resultSet, rowNum) -> {
            FastTrackFunderRelationshipDTO result = new FastTrackFunderRelationshipDTO();

            result.setFunderRelationshipId(resultSet.getLong("ft_funder_relationship_id"));
            result.setFunderId(resultSet.getLong("funder_id"));
            result.setFunderName(resultSet.getString("funder_name"));
            result.setClientId(resultSet.getLong("client_id"));
            result.setClientName(resultSet.getString("client_name"));
            result.setLawFirmOfficeId(resultSet.getLong("law_firm_office_id"));
            result.setLawFirmOfficeName(resultSet.getString("law_firm_office_name"));

            result.setFunderBuyerId(resultSet.getLong("funder_buyer_id"));
            result.setFunderBuyerName(resultSet.getString("funder_buyer_name"));

            result.setFunderSupplierId(resultSet.getLong("funder_supplier_id"));
            result.setFunderSupplierName(resultSet.getString("funder_supplier_name"));

            result.setProgramType(FastTrackProgramType.valueOf(resultSet.getString("program_type")));
            result.setPaymentType(FastTrackPaymentType.valueOf(resultSet.getString("payment_type")));
            result.setProgramStatus(FastTrackProgramStatus.valueOf(resultSet.getString("program_status")));

            result.setEnabledDate(resultSet.getTimestamp("enabled_dt"));
            result.setDisabledDate(resultSet.getTimestamp("disabled_dt"));

            result.setModifiedBy(resultSet.getLong("modified_by"));
            result.setModifiedDate(resultSet.getTimestamp("modified_dt"));

            return result;
        };

        return jdbcTemplate.query("b_ft_funder_relationship_get :funderId, :clientId, :lawFirmOfficeId",
                inParameters, lbBatchRecordRowMapper);
    }

    /**
     * Lists the funder's relationships returned by b_ft_funder_active_relationships_list for the
     * startDate to endDate window; the date bounds are bound without an explicit SQL type.
     */
    protected List<FastTrackFunderRelationshipDTO> getFastTrackActiveFunderRelationshipList(Long funderId, Date startDate,
                                                                                            Date endDate) {
        final SqlParameterSource inParameters = new MapSqlParameterSource()
                .addValue(FUNDER_ID, funderId, Types.NUMERIC)
                .addValue("startDate", startDate)
                .addValue("endDate", endDate);

        // This mapper reads the same columns in the same way as the one in
        // getFastTrackFunderRelationship, so a column change must be made in both.
        final RowMapper<FastTrackFunderRelationshipDTO> lbBatchRecordRowMapper = (resultSet, rowNum) -> {
            FastTrackFunderRelationshipDTO result = new FastTrackFunderRelationshipDTO();

            result.setFunderRelationshipId(resultSet.getLong("ft_funder_relationship_id"));
            result.setFunderId(resultSet.getLong("funder_id"));
            result.setFunderName(resultSet.getString("funder_name"));
            result.setClientId(resultSet.getLong("client_id"));
            result.setClientName(resultSet.getString("client_name"));
            result.setLawFirmOfficeId(resultSet.getLong("law_firm_office_id"));
            result.setLawFirmOfficeName(resultSet.getString("law_firm_office_name"));

            result.setFunderBuyerId(resultSet.getLong("funder_buyer_id"));
            result.setFunderBuyerName(resultSet.getString("funder_buyer_name"));

            result.setFunderSupplierId(resultSet.getLong("funder_supplier_id"));
            result.setFunderSupplierName(resultSet.getString("funder_supplier_name"));

            result.setProgramType(FastTrackProgramType.valueOf(resultSet.getString("program_type")));
            result.setPaymentType(FastTrackPaymentType.valueOf(resultSet.getString("payment_type")));
            result.setProgramStatus(FastTrackProgramStatus.valueOf(resultSet.getString("program_status")));

            result.setEnabledDate(resultSet.getTimestamp("enabled_dt"));
            result.setDisabledDate(resultSet.getTimestamp("disabled_dt"));

            result.setModifiedBy(resultSet.getLong("modified_by"));
            result.setModifiedDate(resultSet.getTimestamp("modified_dt"));

            return result;
        };

        return jdbcTemplate.query("b_ft_funder_active_relationships_list :funderId, :startDate, :endDate",
                inParameters, lbBatchRecordRowMapper);
    }

    /**
     * Feeds invoice events for one client and law firm office over a date range, one InvoiceEvent
     * per row returned by b_int_fasttrack_invoice_feed_list.
     */
    protected List<InvoiceEvent> getFastTrackInvoiceEvents(Long clientId, Long lawFirmOfficeId, Date startDate, Date endDate) {
        final SqlParameterSource inParameters = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue(LAW_FIRM_OFFICE_ID, lawFirmOfficeId)
                .addValue("startDate", startDate)
                .addValue("endDate", endDate);

        final RowMapper<InvoiceEvent> lbBatchRecordRowMapper =
                (rs, rowNum) -> {
                    InvoiceEvent result = new InvoiceEvent();
                    result.setEventId(rs.getLong("legal_bill_event_id"));
                    result.setInvoiceId(rs.getLong("legal_bill_id"));
                    // The related event id goes through the inherited getLong helper, while the
                    // other ids use rs.getLong, which turns SQL NULL into 0.
                    result.setRelatedEventId(getLong(rs, "related_legal_bill_event_id"));
                    // The status is not a single column; it is derived from the event status,
                    // event id and event comment together.
                    result.setInvoiceStatus(InvoiceStatus
                            .fromStatusEventAndComment(rs.getString("event_status"), rs.getString("event_id"),
                                    rs.getString("event_comment")));
                    result.setEventDate(rs.getTimestamp("event_dt"));
                    result.setEventBy(rs.getString("entity_name"));
                    result.setMatterId(rs.getLong("matter_id"));
                    result.setDeleted(rs.getInt("deleted"));
                    result.setCurrencyId(rs.getString("currency_id"));
                    // created_by_client_ind is a character flag converted to a boolean by the
                    // inherited helper.
                    result.setCreatedByClient(getBooleanFromCharFlag(rs.getString("created_by_client_ind")));

                    return result;
                };

        return jdbcTemplate.query("b_int_fasttrack_invoice_feed_list :clientId, :lawFirmOfficeId, :startDate, :endDate",
                inParameters, lbBatchRecordRowMapper);
    }

    /**
     * Loads one invoice event; queryForObject throws EmptyResultDataAccessException when no row
     * comes back and IncorrectResultSizeDataAccessException when several do, and neither is caught
     * here.
     */
    protected FastTrackInvoiceDTO getFastTrackInvoiceEvent(Long clientId, Long legalBillId, Long legalBillEventId) {
        final SqlParameterSource inParameters = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("legalBillId", legalBillId)
                .addValue("legalBillEventId", legalBillEventId);

        final RowMapper<FastTrackInvoiceDTO> lbBatchRecordRowMapper =
                (rs, rowNum) -> {
                    FastTrackInvoiceDTO result = new FastTrackInvoiceDTO();

                    // get invoice detail
                    result.setInvoiceEventId(rs.getLong("legal_bill_event_id"));
                    result.setInvoiceId(rs.getLong("legal_bill_id"));
                    result.setLawFirmInvoiceId(rs.getString("lf_legal_bill_id"));
                    result.setInvoiceDate(rs.getDate("lf_bill_date"));
                    result.setSubmittedDate(rs.getDate("submitted_dt"));
                    result.setCurrencyId(rs.getString("currency_id"));

                    // get amounts
                    result.setApprovedAmount(
                            checkIfNull(rs.getBigDecimal("approved_fee_amount"))
                            .add(checkIfNull(rs.getBigDecimal("approved_expense_amount"))));
                    // Net to pay is copied without checkIfNull, so it stays null when the column
                    // is NULL.
                    result.setNetToPayAmount(rs.getBigDecimal("net_to_pay_amount"));

                    return result;
                };

        return jdbcTemplate.queryForObject("b_int_fasttrack_invoice_get :clientId, :legalBillId, :legalBillEventId",
                inParameters, lbBatchRecordRowMapper);
    }

    /* Returns 0 if null value is passed, amt otherwise */
    private BigDecimal checkIfNull(BigDecimal amt) {
        BigDecimal result;

        // Returning BigDecimal.ZERO lets callers chain add without a null check.
        if (amt == null) {
            result = BigDecimal.ZERO;
        } else {
            result = amt;
        }

        return result;
    }

    /* Retrieve invoice detail */
    protected FastTrackInvoiceDTO getFastTrackInvoice(Long clientId, Long legalBillId) {
        // Calls the same procedure as getFastTrackInvoiceEvent but without an event id. The mapper
        // fills only the invoice fields, so the event id and both amounts keep whatever defaults
        // FastTrackInvoiceDTO gives them.
        final SqlParameterSource inParameters = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("legalBillId", legalBillId);

        final RowMapper<FastTrackInvoiceDTO> lbBatchRecordRowMapper =
                (rs, rowNum) -> {
                    FastTrackInvoiceDTO result = new FastTrackInvoiceDTO();

                    // get invoice detail
                    result.setInvoiceId(rs.getLong("legal_bill_id"));
                    result.setLawFirmInvoiceId(rs.getString("lf_legal_bill_id"));
                    result.setInvoiceDate(rs.getDate("lf_bill_date"));
                    result.setSubmittedDate(rs.getDate("submitted_dt"));
                    result.setCurrencyId(rs.getString("currency_id"));

                    return result;
                };

        // The same single-row rule applies: zero or several rows make queryForObject throw.
        return jdbcTemplate.queryForObject("b_int_fasttrack_invoice_get :clientId, :legalBillId",
                inParameters, lbBatchRecordRowMapper);
    }

    /* Retrieve law firms for the client avaiable in the system */
    protected Map<Long, String> getLawFirms(Long clientId) {
        final SqlParameterSource inParameters = new MapSqlParameterSource(CLIENT_ID, clientId);

        // mapper
        final ResultSetExtractor<Map<Long, String>> map = rs -> {
            Map<Long, String> lawFirms = new HashMap<>();

            // A repeated entity_id keeps the name from its last row, and a client with no rows
            // yields an empty map rather than null.
            while (rs.next()) {
                lawFirms.put(getLong(rs, "entity_id"), rs.getString("entity_name"));
            }

            return lawFirms;
        };

        return jdbcTemplate.query("b_ft_law_firms_list :clientId", inParameters, map);
    }

    /* Updates approval cycle number for the approval request */
    void updateApprovalCycleNumber(Long approvalEventId, int cycleNumber) {
        // The cycle number is written as the short attribute value under the
        // APPROVAL_CYCLE_NUMBER_ECA_ID attribute, while the numeric value is always 0.
        final SqlParameterSource params = new MapSqlParameterSource()
                .addValue("legal_bill_event_id", approvalEventId, Types.NUMERIC)
                .addValue("eca_id", APPROVAL_CYCLE_NUMBER_ECA_ID, Types.NUMERIC)
                .addValue("attrib_short_value", cycleNumber, Types.NUMERIC)
                .addValue("attrib_numeric_value", 0, Types.NUMERIC);

        // The affected-row count from update is discarded, so an event id that matches nothing
        // passes silently.
        jdbcTemplate.update("b_lb_event_attrib_val_upd :legal_bill_event_id, :eca_id, :attrib_short_value, "
                + ":attrib_numeric_value", params);
    }

    /* Create deleted invoice matter event */
    Long createDeletedInvoiceMatterEvent(InvoiceEventDTO invoiceEvent,
                                                 Long matterId) {
        // The procedure is expected to answer with one row whose matter_event_id is the id of the
        // written event.
        final RowMapper<Long> mapper = (rs, rowNum) -> getLong(rs, "matter_event_id");

        try {
            SqlParameterSource inputParams = new MapSqlParameterSource()
                    .addValue("matterEventId", 0)
                    .addValue("matterId", matterId)
                    .addValue("eventDate", invoiceEvent.getEventDate())
                    .addValue("eventId", invoiceEvent.getEventId())
                    .addValue("statusId", invoiceEvent.getStatusId())
                    .addValue("eventComment", invoiceEvent.getEventComment())
                    .addValue("userId", invoiceEvent.getEntityId());

            // The returned id is what createMatterEventAttribVal needs to attach the deleted
            // invoice id to this event.
            return jdbcTemplate.queryForObject(
                    "b_mt_event_upd :matterEventId, :matterId, :eventDate, :eventId,"
                            + " :statusId, :eventComment, :userId", inputParams, mapper);
        } catch (EmptyResultDataAccessException e) {
            // Only an empty result is mapped to null; callers must check for null before using the
            // id, and other data access failures still propagate.
            return null;
        }
    }

    /* Create matter event attribute record */
    void createMatterEventAttribVal(Long matterEventId, Long invoiceId) {
        // The invoice id goes into the numeric attribute value under DELETED_INVOICE_ECA_ID, and
        // unlike the other two ids it is bound without an explicit SQL type.
        final SqlParameterSource params = new MapSqlParameterSource()
                .addValue("matter_event_id", matterEventId, Types.NUMERIC)
                .addValue("eca_id", DELETED_INVOICE_ECA_ID, Types.NUMERIC)
                .addValue("attrib_short", "")
                .addValue("attrib_numeric_value", invoiceId);

        // As with the approval cycle update, the row count is ignored, so a matter event id that
        // does not exist raises no error here.
        jdbcTemplate.update("b_mt_event_attrib_val_upd :matter_event_id, :eca_id, :attrib_short, "
                + ":attrib_numeric_value", params);
    }
}
