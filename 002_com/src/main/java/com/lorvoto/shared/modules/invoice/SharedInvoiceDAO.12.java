package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Each method calls a stored procedure by name. Arguments reach it in the order written in the SQL
 * text, so that order must match the procedure; the map keys only bind the placeholders.
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO  {

    public int getInvoiceCountOfStatus(Long matterId, Long lawfirmOfficeId, String status)
    {
        String sql = "b_lb_count_of_status :matter_id, :lfo_id, :status";

        // queryForObject needs exactly one result row; zero or several rows throw instead of
        // returning a count.
        return jdbcTemplate.queryForObject(sql,
                new MapSqlParameterSource()
                        .addValue("matter_id", matterId)
                        .addValue("lfo_id", lawfirmOfficeId)
                        .addValue("status", status),
                (rs, rowNum) -> rs.getInt("count_of_status"));
    }

    public void updateInvoiceUploadCurrencyAndExchangeRate(
            Long invoiceId, String currencyId,
            BigDecimal exchangeRate,
            Long clientId) {

        String sql = "b_legal_bill_upload_currency_upd "
                + ":invoiceId, :currencyId, :exchangeRate, :clientId";

        jdbcTemplate.update(sql, new MapSqlParameterSource("invoiceId", invoiceId)
                .addValue("currencyId", currencyId)
                .addValue("exchangeRate", exchangeRate)
                .addValue("clientId", clientId));
    }

    public void deleteInvoiceTaxItems(Long invoiceId,
                                      boolean deleteExpenseTaxes, boolean deleteFeeTaxes,
                                      Long clientId)
    {

        String sql = "b_lb_tax_items_del :invoiceId, :deleteExpenseTaxes, :deleteFeeTaxes, :clientId";

        jdbcTemplate.update(sql, new MapSqlParameterSource("invoiceId", invoiceId)
                .addValue("deleteExpenseTaxes", deleteExpenseTaxes, Types.BIT)
                .addValue("deleteFeeTaxes", deleteFeeTaxes, Types.BIT)
                .addValue("clientId", clientId));
    }

    public void reseedInvoiceChargeTaxes(Long invoiceId, Long clientId)
    {
        String sql = "b_lb_charge_tax_batch_upd :invoiceId, :clientId";

        jdbcTemplate.update(sql, new MapSqlParameterSource("invoiceId", invoiceId)
                .addValue("clientId", clientId));
    }

    public List<BillingCodeDTO> getInvoiceBillingCodeFullList(Long ownerEntityId) {
        String sql = "b_billing_code_inc_phase_list :ownerEntityId";

        return jdbcTemplate.query(sql, new MapSqlParameterSource()
                .addValue("ownerEntityId", ownerEntityId),
                (rs, rowNum) -> {
                    BillingCodeDTO billingCode = new BillingCodeDTO();
                    // The id is read from display_id, not from a column named id.
                    billingCode.setId(rs.getLong("display_id"));
                    billingCode.setOwnerEntityId(rs.getLong("owner_entity_id"));
                    billingCode.setCodeTypeId(rs.getLong("code_type"));
                    billingCode.setName(rs.getString("name"));
                    // Biller codes are labelled as code and description joined by one space; other
                    // codes use the name alone.
                    if (rs.getBoolean("biller_code"))
                        billingCode.setLabel(rs.getString("code") + " " + rs.getString("description"));
                    else
                        billingCode.setLabel(rs.getString("name"));
                    return billingCode;
                });
    }

    public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId, Long billingCodeId, BudgetCodeType codeType) {
        String sql = "b_fsn_billing_code_list :feeStructureNodeId, :billingCodeId, :codeType";

        return jdbcTemplate.query(sql, new MapSqlParameterSource("feeStructureNodeId", feeStructureNodeId)
                .addValue("billingCodeId", billingCodeId)
                .addValue("codeType", codeType.getBudgetCodeTypeId()),
                (rs, rowNum) -> {
                    BillingCodeDTO billingCode = new BillingCodeDTO();
                    billingCode.setId(rs.getLong("phase_id"));
                    // Every row gets the requested type rather than a value read from the result.
                    billingCode.setCodeTypeId(codeType.getBudgetCodeTypeId());
                    billingCode.setName(rs.getString("phase_name"));
                    // Phase codes show only the phase name; other types append " - " and the type
                    // name.
                    if(codeType==BudgetCodeType.CODE_TYPE_PHASE)
                        billingCode.setLabel(rs.getString("phase_name"));
                    else
                        billingCode.setLabel(rs.getString("phase_name") + " - " + codeType.getName());
                    return billingCode;
                });
    }

    public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId, Long billingCodeId) {
        // empty code type lists the billing codes of every type
        String sql = "b_fsn_billing_code_list :feeStructureNodeId, :billingCodeId, ''";

        return jdbcTemplate.query(sql, new MapSqlParameterSource("feeStructureNodeId", feeStructureNodeId)
                        .addValue("billingCodeId", billingCodeId),
                (rs, rowNum) -> {
                    BillingCodeDTO billingCode = new BillingCodeDTO();
                    billingCode.setId(rs.getLong("phase_id"));
                    // The type is read from each row because rows of every type come back.
                    billingCode.setCodeTypeId(rs.getInt("budget_code_type_id"));
                    billingCode.setName(rs.getString("phase_name"));
                    // The type name comes first here, unlike in the typed overload, so a label
                    // reads as type name, " - ", phase name.
                    billingCode.setLabel(BudgetCodeType.getById(rs.getInt("budget_code_type_id")).getName() + " - " + rs.getString("phase_name"));
                    return billingCode;
                });
    }

}
