package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryer;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import java.time.LocalDate;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Invoice data access through named-parameter calls on the jdbcTemplate inherited from BaseDAO,
 * mostly by calling stored procedures.
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO {

    @DeadLockRetryer
    public InvoiceDTO getInvoiceBasicInfo(Long invoiceId) {
        try{
        return jdbcTemplate.queryForObject("p_lb_get :invoiceId",
                new MapSqlParameterSource().addValue("invoiceId", invoiceId),
                (rs, rowNum) -> {
                    InvoiceDTO invoiceInfo = new InvoiceDTO();
                    invoiceInfo.setWarningError(rs.getString("warning_msg"));
                    // getBoolean turns a SQL NULL into false, so an unset indicator reads the same
                    // as a false one in every flag below.
                    invoiceInfo.setBlocked(rs.getBoolean("blocked_ind"));
                    invoiceInfo.setActivationMessage(rs.getString("activation_msg"));
                    invoiceInfo.setSystemMessage(rs.getString("system_msg"));
                    invoiceInfo.setAcGenerated(rs.getBoolean("ac_generated_ind"));
                    invoiceInfo.setEcLeMatched(rs.getBoolean("ec_le_matched_ind"));
                    invoiceInfo.setHardError(rs.getBoolean("hard_error_ind"));
                    invoiceInfo.setInvoice2007ConversionRequired(rs.getBoolean("invoice_2007_conversion_required_ind"));
                    invoiceInfo.setInvoiceHasSubLikeCharges(rs.getBoolean("invoice_has_sublike_charges_ind"));
                    invoiceInfo.setInvoiceNotInFirmCurrency(rs.getBoolean("invoice_not_in_firm_currency_ind"));
                    invoiceInfo.setInvoiceRequiresConversionTo2007(rs.getBoolean("invoice_requires_conversion_to_2007_ind"));
                    // getLong turns a NULL currency id into 0, which cannot be told apart from a
                    // stored 0.
                    invoiceInfo.setLfInvoiceCurrencyId(rs.getLong("lf_currency_id"));
                    invoiceInfo.setMissingRequiredFields(rs.getBoolean("missing_required_fields_ind"));
                    invoiceInfo.setTimeMustHaveNarrative(rs.getBoolean("time_must_have_narrative_ind"));
                    invoiceInfo.setVendorInvoiceNumber(rs.getString("vendor_inv_nbr"));
                    invoiceInfo.setIe2009ChargesExists(rs.getBoolean("xml_2009_charges_exists_ind"));
                    return invoiceInfo;
                });
            }catch (EmptyResultDataAccessException e){
                return new InvoiceDTO();
            }
    }

    @DeadLockRetryer
    public List<InvoiceWorkflowActionDTO> getSearchInvoiceActions(String searchId, Long userId){
        String sql = "b_search_invoice_action_v2_list :searchId, :userId, 1, 99999";
        MapSqlParameterSource source = new MapSqlParameterSource("searchId", searchId).addValue("userId", userId);

        return jdbcTemplate.query(sql, source, (rs, rowNum) ->{
            InvoiceWorkflowActionDTO workflowAction = new InvoiceWorkflowActionDTO();
            workflowAction.setInvoiceId(rs.getLong("legal_bill_id"));
            workflowAction.setSequenceId(rs.getInt("seq_id"));
            WorkflowStepDTO step = new WorkflowStepDTO();
            step.setStepId(rs.getInt("work_step_id"));
            step.setWorkflowId(rs.getInt("work_flow_id"));
            step.setStepName(rs.getString("work_step_name"));
            step.setStageName(rs.getString("work_stage_name"));
            workflowAction.setWorkflowStep(step);
            workflowAction.setAction(WorkflowAction.fromId(rs.getInt("work_action_id")));
            workflowAction.setStatus(WorkStatus.fromId(rs.getInt("work_status_id")));
            workflowAction.setStatusChangedUserId(rs.getLong("status_changed_user_id"));
            workflowAction.setStatusChangedByName(rs.getString("status_changed_by_name"));
            // A NULL timestamp stays null here, unlike the numeric and boolean columns.
            workflowAction.setStatusChangedDate(rs.getTimestamp("status_change_ts"));
            return workflowAction;
        });
    }

    @DeadLockRetryer
    public List<InvoiceWorkflowActionDTO> getInvoiceActionsByInvoiceIds(List<Long> invoiceIds, Long userId){
        // All ids go to the procedure as the single legalBillIds value built by createIdList.
        MapSqlParameterSource source = new MapSqlParameterSource("legalBillIds", createIdList(invoiceIds)).addValue("userId", userId);
        String sql = "b_invoice_action_list :legalBillIds, :userId";

        return jdbcTemplate.query(sql, source , (rs,rowNumber) ->{
            InvoiceWorkflowActionDTO workflowAction = new InvoiceWorkflowActionDTO();

            workflowAction.setAction((WorkflowAction.fromId(rs.getInt("work_action_id"))));
            workflowAction.setAllowedActions(rs.getBoolean("allowed_ind"));
            workflowAction.setStatus(WorkStatus.fromId(rs.getInt("work_status_id")));
            workflowAction.setActionDate(rs.getTimestamp("status_change_ts"));
            workflowAction.setElectronicallyBilled(rs.getBoolean("electronically_billed_ind"));
            workflowAction.setImage(rs.getBoolean("image_ind"));
            workflowAction.setImageOnly(rs.getBoolean("image_only_ind"));
            // Each row maps to one workflow type, even though the setter is named in the plural.
            workflowAction.setWorkflowTypes(InvoiceWorkflowType.fromId(rs.getInt("work_type_id")));
            workflowAction.setInvoiceId(rs.getLong("legal_bill_id"));
            return workflowAction;
        });
    }

    @DeadLockRetryer
    public void deleteCombinedInvoice(String searchId) {
        final String sql = "b_search_invoice_work_del :searchId";
        MapSqlParameterSource source = new MapSqlParameterSource("searchId", searchId);

        // The affected-row count is ignored, so deleting a searchId with no rows is not an error.
        jdbcTemplate.update(sql, source);
    }

    @DeadLockRetryer
    public void updateCombinedInvoice(String searchId, List<Long> invoiceIds, boolean addToSearch) {
        final String sql = "p_comb_invoice_v2_upd :searchId, :invoiceIds, :addToSearch";
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("searchId", searchId)
                .addValue("invoiceIds", createIdList(invoiceIds))
                .addValue("addToSearch", getTrueFalseIndicator(addToSearch));

        jdbcTemplate.update(sql, source);
    }

    @DeadLockRetryer
    public List<Long> getMatterInvoiceIdsWithNullChargeNetAmountsAfterNewInvoiceImport(Long matterId) {
        // This is a fixed cutoff. Only bills whose lf_bill_date is on or after it (inclusive) are
        // returned.
        LocalDate newInvoiceImportDate = LocalDate.of(2022, 5, 13);

        // DISTINCT returns each bill once, however many of its charges have a NULL charge_net_amt.
        String sql = "SELECT DISTINCT lb.legal_bill_id FROM dbo.legal_bill_charge lbc " +
                " JOIN dbo.legal_bill lb ON lbc.legal_bill_id = lb.legal_bill_id " +
                " WHERE lb.matter_id = :matterId AND lb.lf_bill_date >= :asOfDate AND lbc.charge_net_amt IS NULL";

       return jdbcTemplate.query(sql,
                new MapSqlParameterSource("matterId", matterId).addValue("asOfDate", newInvoiceImportDate),
                (rs, ignored) -> rs.getLong("legal_bill_id"));
    }

    @DeadLockRetryer
    public Long getInvoiceIdByChargeId(final Long chargeId) {

        try {
            String sql = "b_lb_charge_get :chargeId";
            return jdbcTemplate.queryForObject(sql,
                    new MapSqlParameterSource("chargeId", chargeId),
                    (rs, row) -> {
                        return rs.getLong("legal_bill_id");
                    });
        }catch(EmptyResultDataAccessException e){
            throw new NotFoundException("Charge Not Found");
        }
    }
}
