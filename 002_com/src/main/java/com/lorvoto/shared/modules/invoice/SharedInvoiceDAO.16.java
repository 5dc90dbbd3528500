package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedInvoiceDAO extends BaseDAO {

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    /**
     * Runs the b_lb_ref_by_type_list procedure for one matter, office, invoice type and currency.
     * invoicetype must not be null because its code is read to build the parameters.
     */
    public List getInvoiceReferenceByType(Long matterId, Long lawFirmOfficeId, InvoiceType invoicetype, String currencyId) {
        MapSqlParameterSource lbParams = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("invoiceType", invoicetype.getCode())
                .addValue("currencyId", currencyId);
        // The mapper captures matterId and currencyId so each row is mapped with the request's own
        // values.
        RowMapper invoiceRMapper = (rs, rn) -> _lambda$56(matterId, currencyId, rs, rn);
        // The named placeholders must match the keys added above. Their order here is the order in
        // which the procedure receives its arguments.
        String sql = "b_lb_ref_by_type_list :matterId, :lawFirmOfficeId, :invoiceType, :currencyId";
        return jdbcTemplate.query(
                sql,
                lbParams,
                invoiceRMapper);
    }

    /**
     * Appends one mapped row, so events must be a modifiable list.
     */
    private void addInvoiceEvent(List<InvoiceEventDTO> events, ResultSet resultSet) throws SQLException {
        InvoiceEventDTO eventModel = mapInvoiceEventResult(resultSet);
        events.add(eventModel);
    }

    /**
     * Uses the history mapping rather than the invoice event mapping, and otherwise behaves like
     * addInvoiceEvent.
     */
    private void addHistoryEvent(List<InvoiceEventDTO> events, ResultSet resultSet) throws SQLException {
        InvoiceEventDTO eventModel = mapHistoryResult(resultSet);
        events.add(eventModel);
    }

    /**
     * The id comes from the caller, not the row. Columns read with rs.getLong or rs.getInt come
     * back as 0 for SQL NULL, and rs.getBoolean gives false. Only the fields read through
     * getLong(rs, ...) go through the BaseDAO helper.
     */
    private InvoiceDTO mapInvoiceDetail(Long invoiceId, ResultSet rs, int i) throws SQLException {
        InvoiceDTO model = new InvoiceDTO();
        model.setId(invoiceId);
        model.setMatterId(rs.getLong("matter_id"));
        model.setLawfirmLegalBillId(rs.getString("lf_legal_bill_id"));
        model.setLawfirmId(rs.getLong("law_firm_id"));
        model.setLawfirmName(rs.getString("lf_entity_name"));
        model.setStatusId(rs.getString("status_id"));
        model.setCreatedByClient(getBooleanFromCharFlag(rs.getString("created_by_client_ind")));
        model.setLawfirmBillDate(rs.getTimestamp("lf_bill_date"));
        model.setLawfirmOfficeId(rs.getLong("law_firm_office_id"));
        model.setFeeStructureId(rs.getLong("fee_structure_id"));
        model.setFeeStructureDesc(rs.getString("fee_structure_desc"));
        model.setStatusDate(rs.getTimestamp("status_dt"));
        model.setPaymentNumber(rs.getInt("payment_number"));
        model.setRevenueEventId(rs.getString("revenue_event_id"));
        model.setFinalEditDate(rs.getTimestamp("final_edit_date"));
        model.setFinalInvoice(getBooleanFromCharFlag(rs.getString("final_ind")));
        model.setCaseId(rs.getString("mp_case_id"));
        model.setBatchId(rs.getLong("batch_id"));
        model.setUploadDate(rs.getTimestamp("upload_dt"));
        model.setStatusDesc(rs.getString("status_desc"));
        model.setMaxExpAppeals(rs.getInt("max_exp_appeals"));
        model.setMaxFeeAppeals(rs.getInt("max_fee_appeals"));
        model.setFeeLocked(getBooleanFromCharFlag(rs.getString("fees_locked_ind")));
        model.setExpLocked(getBooleanFromCharFlag(rs.getString("exp_locked_ind")));
        model.setBatchCurrencyId(rs.getString("batch_currency_id"));
        model.setBatchExchangeRate(rs.getLong("batch_exchange_rate"));
        model.setPreferredExchRate(rs.getLong("preferred_exch_rate"));
        model.setLawfirmExchangeRate(rs.getBigDecimal("lf_exchange_rate"));
        model.setDueDate(rs.getTimestamp("due_date"));
        model.setUserDueDate(getBooleanFromCharFlag(rs.getString("user_due_date_ind")));
        model.setInvoiceStartDate(rs.getTimestamp("invoice_start_dt"));
        model.setInvoiceEndDate(rs.getTimestamp("invoice_end_dt"));
        model.setCurrencyId(rs.getString("currency_id"));
        // This must stay after setCurrencyId, since the description is looked up from that id once
        // per mapped row.
        model.setCurrencyDescription(sharedCurrencyService.getExamenCurrency(model.getCurrencyId()).getDescription());
        model.setInvoiceDesc(rs.getString("invoice_desc"));
        model.setInvoiceType(InvoiceType.fromCode(rs.getString("legal_bill_type_code")));
        model.setParentLegalBillId(getLong(rs, "parent_legal_bill_id"));
        model.setMatterTitle(rs.getString("matter_title"));
        model.setMatterGuid(rs.getString("matter_guid"));
        model.setMatterTypeId(getLong(rs, "matter_type_id"));
        model.setMatterCurrencyId(rs.getString("mt_currency_id"));
        model.setMatterStatusId(rs.getString("matter_status_id"));
        model.setInvoiceToMatterExchangeRate(rs.getLong("lb_to_mt_exch_rate"));
        model.setScanKey(rs.getLong("scan_key"));
        model.setThresholdWarning(getBooleanFromCharFlag(rs.getString("threshold_warning_ind")));
        model.setInvoiceWorkflowId(rs.getLong("lb_work_flow_id"));
        model.setInvoiceRuleSetId(rs.getLong("lb_rule_set_id"));
        model.setRequireReview(getBooleanFromCharFlag(rs.getString("requires_review_ind")));
        model.setInvoiceGuid(rs.getString("legal_bill_guid"));
        model.setLawfirmGuid(rs.getString("lawfirm_guid"));
        model.setLawfirmOfficeGuid(rs.getString("lfo_guid"));
        model.setRoundTaxItemTotals(rs.getBoolean("round_tax_item_totals"));
        model.setGeneralLedgerFiscalDate(rs.getTimestamp("gl_fiscal_date"));
        model.setTaskOwnerId(rs.getLong("task_owner_id"));
        model.setWorkflowTaskName(rs.getString("workflow_task_name"));
        model.setWorkflowTaskTypeCode(rs.getString("workflow_task_type_code"));
        model.setWorkflowTaskId(rs.getString("workflow_status_id"));
        model.setClientId(getLong(rs, "client_id"));
        model.setWorkflowExpirationDate(rs.getTimestamp("wf_task_expiry_date"));
        return model;
    }

    /**
     * Maps only the keys, GUIDs and currency of a row. Every other InvoiceDTO field stays at its
     * default.
     */
    private InvoiceDTO mapInvoiceSummary(ResultSet rs, int i) throws SQLException {
        InvoiceDTO model = new InvoiceDTO();
        model.setId(rs.getLong("legal_bill_id"));
        model.setCurrencyId(rs.getString("currency_id"));
        model.setMatterGuid(rs.getString("matter_guid"));
        model.setMatterTypeId(getLong(rs, "matter_type_id"));
        model.setMatterStatusId(rs.getString("matter_status_id"));
        model.setInvoiceGuid(rs.getString("legal_bill_guid"));
        model.setLawfirmGuid(rs.getString("lawfirm_guid"));
        model.setLawfirmOfficeGuid(rs.getString("lfo_guid"));
        model.setClientId(getLong(rs, "client_id"));
        return model;
    }

    /**
     * JDBC getLong yields 0 for a NULL legal_bill_id, so this never returns null.
     */
    private static Long mapLegalBillId(ResultSet rs, int rowNum) throws SQLException {
        return rs.getLong("legal_bill_id");
    }

    /**
     * A NULL matter_event_id maps to 0, not null.
     */
    private static Long mapMatterEventId(ResultSet rs, int rowNum) throws SQLException {
        return rs.getLong("matter_event_id");
    }

    /**
     * The key must match the :invoiceId placeholder in the SQL it is bound to.
     */
    private static MapSqlParameterSource buildInvoiceIdParams(Long invoiceId) {
        return new MapSqlParameterSource().addValue("invoiceId", invoiceId);
    }
}
