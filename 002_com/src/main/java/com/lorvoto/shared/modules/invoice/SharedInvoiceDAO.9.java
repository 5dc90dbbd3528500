package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.jdbc.tvp.InvoiceTotalsTVP;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.lorvoto.shared.modules.invoice.enums.ThresholdWarning;
import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for invoice totals and invoice tax items. Each stored-procedure call is paired with a
 * deadlock-retry wrapper and bracketed by SqlLogger calls.
 */
@Repository()
public class SharedInvoiceDAO extends BaseDAO {

    /**
     * One static join-point descriptor per SQL call site. It is passed to Factory.makeJP so
     * SqlLogger can tell the statements apart.
     */
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_76;

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getInvoiceEventTotals_aroundBody73$advice(SharedInvoiceDAO ajc$this, Long invoiceId,
            Long matterWorkflowInvoiceEventId, Long invoiceEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. On attempts 1 and 2 a deadlock is logged and the body is run
        // again; a deadlock on attempt 3 is rethrown. The 250 ms sleep comes before the limit
        // check, so a call that deadlocks three times spends 750 ms sleeping before failing.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object result = getInvoiceEventTotals_aroundBody72(ajc$this, invoiceId, matterWorkflowInvoiceEventId,
                        invoiceEventId, joinPoint);
                // The success message is logged only when an earlier attempt deadlocked.
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * Sends the whole list to the procedure as one table-valued parameter, so all rows go in a
     * single call. A retry resends the full list.
     */
    private static final void updateInvoiceTotals_aroundBody74(SharedInvoiceDAO ajc$this, List invoiceTotals,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The parameter name must match the :invoiceTotals placeholder in the SQL text, or the
        // value is not bound.
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("invoiceTotals", InvoiceTotalsTVP.createTableValueParameter(invoiceTotals));
        String sql = "b_lb_totals_upd_list :invoiceTotals";

        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_68, ajc$this, template, sql, mapSqlParameterSource);
        try {
            // initializeSqlInfo must run before the update, and logAfter sits in finally. This
            // ensures logging is closed even when the update throws, including a deadlock that the
            // retry wrapper then catches.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, mapSqlParameterSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateInvoiceTotals_aroundBody75$advice(SharedInvoiceDAO ajc$this, List invoiceTotals,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt rule as above. The body returns nothing, so a successful attempt
        // yields null.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                updateInvoiceTotals_aroundBody74(ajc$this, invoiceTotals, joinPoint);
                Object result = null;
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * Same call shape as updateInvoiceTotals, but it writes through the event-level procedure with
     * the same table-valued parameter.
     */
    private static final void updateInvoiceWorkflowEventTotals_aroundBody76(SharedInvoiceDAO ajc$this,
            List invoiceTotals, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("invoiceTotals", InvoiceTotalsTVP.createTableValueParameter(invoiceTotals));
        String sql = "b_lb_totals_event_upd_list :invoiceTotals";

        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_70, ajc$this, template, sql, mapSqlParameterSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, mapSqlParameterSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateInvoiceWorkflowEventTotals_aroundBody77$advice(SharedInvoiceDAO ajc$this,
            List invoiceTotals, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Three attempts with a 250 ms pause after each deadlock. The final deadlock is rethrown
        // after its pause, and success yields null.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                updateInvoiceWorkflowEventTotals_aroundBody76(ajc$this, invoiceTotals, joinPoint);
                Object result = null;
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * Amounts are passed as double, so a value that has no exact binary form reaches the procedure
     * already rounded, for example 0.1.
     */
    private static final void updateInvoiceTaxItemAmounts_aroundBody78(SharedInvoiceDAO ajc$this, Long taxItemId,
            double netFeeAmount, double netExpenseAmount, double billedFeeAmount, double billedExpenseAmount,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("taxItemId", taxItemId)
                .addValue("netFeeAmount", netFeeAmount)
                .addValue("netExpenseAmount", netExpenseAmount)
                .addValue("billedFeeAmount", billedFeeAmount)
                .addValue("billedExpenseAmount", billedExpenseAmount);

        // The named placeholders are expanded to positional parameters. Their order in this string
        // must match the procedure's parameter order, whatever order addValue used.
        String sql = "b_tax_item_lb_amts_upd :taxItemId, :netFeeAmount, :netExpenseAmount, :billedFeeAmount, :billedExpenseAmount";

        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_72, ajc$this, template, sql, mapSqlParameterSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, mapSqlParameterSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateInvoiceTaxItemAmounts_aroundBody79$advice(SharedInvoiceDAO ajc$this,
            Long taxItemId, double netFeeAmount, double netExpenseAmount, double billedFeeAmount,
            double billedExpenseAmount, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Three attempts with a 250 ms pause after each deadlock. Every attempt rebuilds the
        // parameters and reruns the procedure.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                updateInvoiceTaxItemAmounts_aroundBody78(ajc$this, taxItemId, netFeeAmount, netExpenseAmount,
                        billedFeeAmount, billedExpenseAmount, joinPoint);
                Object result = null;
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * Maps one row of an invoice-totals result set. Every column name here must exist in the
     * procedure's result, or rs throws.
     */
    private static final InvoiceTotalsDTO mapResultSetToInvoiceTotals_aroundBody80(SharedInvoiceDAO ajc$this,
            ResultSet rs, JoinPoint point) {
        try {
            // The currency is read first because every money column is converted with it.
            String currencyId = rs.getString("currency_id");
            InvoiceTotalsDTO invoiceTotalsDTO = new InvoiceTotalsDTO();

            // ResultSet.getLong and getInt return 0 for SQL NULL, so a missing id or count cannot
            // be told apart from zero.
            invoiceTotalsDTO.setInvoiceId(rs.getLong("legal_bill_id"));
            invoiceTotalsDTO.setCurrencyId(currencyId);
            invoiceTotalsDTO.setThresholdWarning(ThresholdWarning.fromString(rs.getString("threshold_ind")));
            invoiceTotalsDTO.setBilledFeesAmount(ajc$this.getMoney(rs, "billed_fees", currencyId));
            invoiceTotalsDTO.setBilledExpensesAmount(ajc$this.getMoney(rs, "billed_expenses", currencyId));
            invoiceTotalsDTO.setTaxesFeesAmount(ajc$this.getMoney(rs, "taxes_fees", currencyId));
            invoiceTotalsDTO.setTaxesExpensesAmount(ajc$this.getMoney(rs, "taxes_expenses", currencyId));
            invoiceTotalsDTO.setCostShareFeesAmount(ajc$this.getMoney(rs, "cost_share_fees", currencyId));
            invoiceTotalsDTO.setCostShareExpensesAmount(ajc$this.getMoney(rs, "cost_share_expenses", currencyId));
            invoiceTotalsDTO.setAdjustmentClientFeesAmount(ajc$this.getMoney(rs, "adj_client_fees", currencyId));
            invoiceTotalsDTO.setAdjustmentClientExpensesAmount(ajc$this.getMoney(rs, "adj_client_expenses", currencyId));
            invoiceTotalsDTO.setAdjustmentInvoiceFeesAmount(ajc$this.getMoney(rs, "adj_invoice_fees", currencyId));
            invoiceTotalsDTO.setAdjustmentInvoiceExpensesAmount(ajc$this.getMoney(rs, "adj_invoice_expenses", currencyId));
            invoiceTotalsDTO.setWastingOverageFeesAmount(ajc$this.getMoney(rs, "wasting_ovr_fees", currencyId));
            invoiceTotalsDTO.setWastingOverageExpensesAmount(ajc$this.getMoney(rs, "wasting_ovr_expenses", currencyId));
            invoiceTotalsDTO.setPromptPayFeesAmount(ajc$this.getMoney(rs, "prompt_pay_fees", currencyId));
            invoiceTotalsDTO.setPromptPayExpensesAmount(ajc$this.getMoney(rs, "prompt_pay_expenses", currencyId));
            invoiceTotalsDTO.setApprovedToDateFeesAmount(ajc$this.getMoney(rs, "aprv_to_date_fees", currencyId));
            invoiceTotalsDTO.setApprovedToDateExpensesAmount(ajc$this.getMoney(rs, "aprv_to_date_expenses", currencyId));
            invoiceTotalsDTO.setAdjustmentInvoiceFeesAllAmount(ajc$this.getMoney(rs, "adj_invoice_fees_all", currencyId));
            invoiceTotalsDTO.setAdjustmentInvoiceExpensesAllAmount(ajc$this.getMoney(rs, "adj_invoice_exps_all", currencyId));
            invoiceTotalsDTO.setTaxesFeesAllAmount(ajc$this.getMoney(rs, "taxes_fees_all", currencyId));
            invoiceTotalsDTO.setTaxesExpensesAllAmount(ajc$this.getMoney(rs, "taxes_exps_all", currencyId));
            invoiceTotalsDTO.setCostShareFeesAllAmount(ajc$this.getMoney(rs, "cost_share_fees_all", currencyId));
            invoiceTotalsDTO.setCostShareExpensesAllAmount(ajc$this.getMoney(rs, "cost_share_exps_all", currencyId));
            invoiceTotalsDTO.setInstallmentAdjustmentFeesAmount(ajc$this.getMoney(rs, "installment_adj_fees", currencyId));
            invoiceTotalsDTO.setInstallmentAdjustmentFeesAllAmount(ajc$this.getMoney(rs, "installment_adj_fees_all", currencyId));
            invoiceTotalsDTO.setInstallmentAdjustmentExpensesAmount(ajc$this.getMoney(rs, "installment_adj_exps", currencyId));
            invoiceTotalsDTO.setInstallmentAdjustmentExpensesAllAmount(ajc$this.getMoney(rs, "installment_adj_exps_all", currencyId));
            invoiceTotalsDTO.setAdjustmentFlatInvoiceFeesAmount(ajc$this.getMoney(rs, "adj_flat_invoice_fees", currencyId));
            invoiceTotalsDTO.setAdjustmentFlatInvoiceExpensesAmount(ajc$this.getMoney(rs, "adj_flat_invoice_exps", currencyId));
            invoiceTotalsDTO.setTaxesAdjustmentFlatInvoiceFeesAmount(ajc$this.getMoney(rs, "taxes_adj_flat_invoice_fees", currencyId));
            invoiceTotalsDTO.setTaxesAdjustmentFlatInvoiceExpensesAmount(ajc$this.getMoney(rs, "taxes_adj_flat_invoice_exps", currencyId));
            invoiceTotalsDTO.setLawfirmNetFeesAmount(ajc$this.getMoney(rs, "lf_net_fees", currencyId));
            invoiceTotalsDTO.setLawfirmNetExpensesAmount(ajc$this.getMoney(rs, "lf_net_expenses", currencyId));
            // The version is copied into the DTO so that a later update can carry it back.
            invoiceTotalsDTO.setVersion(rs.getInt("version"));
            invoiceTotalsDTO.setAdjustedCount(rs.getInt("adjusted_count"));
            invoiceTotalsDTO.setErrorCount(rs.getInt("error_count"));
            invoiceTotalsDTO.setFlagCount(rs.getInt("flag_count"));
            invoiceTotalsDTO.setAdjustableCount(rs.getInt("adjustable_count"));
            invoiceTotalsDTO.setInformationalCount(rs.getInt("informational_count"));
            invoiceTotalsDTO.setAdjustableAfterApprovalCount(rs.getInt("adjustable_after_appr_count"));
            invoiceTotalsDTO.setClientId(rs.getLong("client_id"));

            return invoiceTotalsDTO;
        } catch (Throwable thrown) {
            // Rethrows checked SQL exceptions without declaring them
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object mapResultSetToInvoiceTotals_aroundBody81$advice(SharedInvoiceDAO ajc$this, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Three attempts with a 250 ms pause after each deadlock. Each attempt maps the same
        // current row of the result set again.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object result = mapResultSetToInvoiceTotals_aroundBody80(ajc$this, rs, joinPoint);
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    /**
     * The single-argument form always asks the procedure to refresh invoice totals after the tax
     * item change.
     */
    private static final Long updateInvoiceTaxItem_aroundBody82(SharedInvoiceDAO ajc$this,
            InvoiceTaxItemDTO invoiceTaxItemDTO, JoinPoint point) {
        return ajc$this.updateInvoiceTaxItem(invoiceTaxItemDTO, true);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateInvoiceTaxItem_aroundBody83$advice(SharedInvoiceDAO ajc$this,
            InvoiceTaxItemDTO invoiceTaxItemDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Three attempts with a 250 ms pause after each deadlock. The result is the Long produced
        // by the two-argument updateInvoiceTaxItem.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object result = updateInvoiceTaxItem_aroundBody82(ajc$this, invoiceTaxItemDTO, joinPoint);
                if (attempt > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return result;
            }
            catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempt > 2)
                    throw ex;
            }
        }
    }

    private static final Long updateInvoiceTaxItem_aroundBody84(SharedInvoiceDAO ajc$this,
            InvoiceTaxItemDTO invoiceTaxItemDTO, boolean updateInvoiceTotals, JoinPoint point) {
        // A new tax item is sent with id 0 rather than its own id, so the procedure receives 0 for
        // every new item.
        Long taxItemId = invoiceTaxItemDTO.isNewTaxItem() ? 0L : invoiceTaxItemDTO.getTaxItemId();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // getChargeType() is dereferenced, so a DTO without a charge type fails here with a
        // NullPointerException before any SQL runs.
        MapSqlParameterSource mapSqlParameterSource =
                new MapSqlParameterSource().addValue("invoiceTaxItemId", taxItemId)
                        .addValue("taxItemName", invoiceTaxItemDTO.getName())
                        .addValue("invoiceId", invoiceTaxItemDTO.getInvoiceId())
                        .addValue("taxType", invoiceTaxItemDTO.getTaxType())
                        .addValue("chargeType", invoiceTaxItemDTO.getChargeType().getChargeType())
                        .addValue("countryCode", invoiceTaxItemDTO.getCountryCode())
                        .addValue("stateCode", invoiceTaxItemDTO.getStateCode())
                        .addValue("taxRate", invoiceTaxItemDTO.getTaxRate())
                        .addValue("taxPayerId", invoiceTaxItemDTO.getLawFirmTaxPayerId())
                        .addValue("taxOnTaxItemId", invoiceTaxItemDTO.getTaxOnTaxItemId())
                        .addValue("isWithholdingTax", BooleanUtil.toString(invoiceTaxItemDTO.isWithholding()))
                        .addValue("isDefaultTaxItem", BooleanUtil.toString(invoiceTaxItemDTO.isDefault()))
                        .addValue("taxItemDescription", invoiceTaxItemDTO.getDescription())
                        .addValue("clientId", null)
                        .addValue("updateTotals", updateInvoiceTotals)
                        .addValue("lfoTaxpayerId", invoiceTaxItemDTO.getLawFirmOfficeTaxPayerId())
                        .addValue("taxAlias", invoiceTaxItemDTO.getTaxAlias());
        // The single result column is turned into a Long by _lambda$21.
        RowMapper<Long> mapper = (rs, rowNum) -> ajc$this._lambda$21(rs, rowNum);
        // The placeholder order must follow the procedure's parameter list. Adding or moving a
        // parameter means changing this string, not just the addValue chain.
        String sql = "b_tax_item_lb_upd :invoiceTaxItemId, :taxItemName, :invoiceId, :taxType, :chargeType, :countryCode, :stateCode, :taxRate, :taxPayerId, :taxOnTaxItemId, :isWithholdingTax, :isDefaultTaxItem, :taxItemDescription, :clientId, :updateTotals, :lfoTaxpayerId, :taxAlias";

        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_76, ajc$this, template,
                new Object[] { sql, mapSqlParameterSource, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // queryForObject requires exactly one row back. Zero or several rows throw Spring's
            // IncorrectResultSizeDataAccessException instead of returning null.
            return template.queryForObject(sql, mapSqlParameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }
}
