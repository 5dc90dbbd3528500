/*
 * Builds a SQL Server table-valued parameter of type dbo.InvoiceTotalsList from a list of invoice
 * totals, one row per DTO. getTableValueParameter first declares 49 columns in a fixed order:
 * three identifiers, then 34 DECIMAL money amounts, then counts, ids and the currency. It then
 * adds each DTO as an Object array whose positions must line up with those columns. The static
 * createTableValueParameter is a shortcut that makes a new instance per call; instances hold no
 * state of their own, only the shared logger and name constant.
 */
package com.lorvoto.shared.jdbc.tvp;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates Table Value Parameter for the invoice total list for the table type dbo.InvoiceTotalsList
 */
public class InvoiceTotalsTVP implements ITableValueParameter<InvoiceTotalsDTO> {
    private static final Logger log = LoggerFactory.getLogger(InvoiceTotalsTVP.class);

    /**
     * This must match the table type's name on the server exactly, because getTVPName returns it
     * and setTvpName binds the table to it.
     */
    private static final String INVOICE_TOTALS_TVP = "dbo.InvoiceTotalsList";

    /**
     * A new instance each time costs little, because the class has no instance fields, so the
     * result is the same as calling getTableValueParameter on any instance.
     */
    public static SQLServerDataTable createTableValueParameter(List<InvoiceTotalsDTO> totals) {
        return new InvoiceTotalsTVP().getTableValueParameter(totals);
    }

    @Override
    public String getTVPName() {
        return INVOICE_TOTALS_TVP;
    }

    @Override
    public SQLServerDataTable getTableValueParameter(List<InvoiceTotalsDTO> totals) {
        SQLServerDataTable createTotalsListTVP = null;
        // Failures are logged and rethrown as an unchecked exception, so the caller never gets
        // a null or partial table.
        try {
            // A fresh table is made on every call, so rows from separate calls are never mixed.
            createTotalsListTVP = new SQLServerDataTable();
            createTotalsListTVP.setTvpName(getTVPName());
            // Column order here defines the layout that addRow fills by position. Adding, removing
            // or moving a column needs the same change at the same index in the row array below,
            // or values land in the wrong columns or the driver rejects the row.
            createTotalsListTVP.addColumnMetadata("legal_bill_id", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("workflow_action_id", java.sql.Types.VARCHAR);
            createTotalsListTVP.addColumnMetadata("legal_bill_event_id", java.sql.Types.NUMERIC);

            // These 34 amount columns map one to one, in this order, to the 34
            // Money.getNullSafeAmountDouble values in each row, from billed_fees through
            // lf_net_expenses.
            createTotalsListTVP.addColumnMetadata("billed_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("billed_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("taxes_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("taxes_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("taxes_fees_all", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("taxes_expenses_all", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("taxes_adj_flat_invoice_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("taxes_adj_flat_invoice_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("cost_share_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("cost_share_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("cost_share_fees_all", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("cost_share_expenses_all", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("adj_client_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("adj_client_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("adj_flat_invoice_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("adj_flat_invoice_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("adj_invoice_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("adj_invoice_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("adj_invoice_fees_all", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("adj_invoice_expenses_all", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("wasting_overage_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("wasting_overage_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("prompt_pay_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("prompt_pay_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("approved_to_date_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("approved_to_date_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("installment_adj_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("installment_adj_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("installment_adj_fees_all", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("installment_adj_expenses_all", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("appealed_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("appealed_expenses", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("lf_net_fees", java.sql.Types.DECIMAL);
            createTotalsListTVP.addColumnMetadata("lf_net_expenses", java.sql.Types.DECIMAL);

            // These are the last 12 columns. The row array supplies version, the threshold
            // indicator value, seven counts, client_id, matter_wfr_lb_event_id and currency_id in
            // this same order, for 3 + 34 + 12 = 49 values in all.
            createTotalsListTVP.addColumnMetadata("version", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("threshold_ind", java.sql.Types.CHAR);
            createTotalsListTVP.addColumnMetadata("adjusted_count", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("error_count", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("flag_count", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("appeal_count", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("adjustable_count", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("informational_count", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("adjustable_after_approval_count", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("client_id", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("matter_wfr_lb_event_id", java.sql.Types.NUMERIC);
            createTotalsListTVP.addColumnMetadata("currency_id", java.sql.Types.VARCHAR);

            // An empty list yields a table with all columns and no rows. A null list throws here
            // and is rethrown after logging.
            for (InvoiceTotalsDTO total : totals) {
                // Each row holds 49 values matching the metadata order. If getThresholdWarning()
                // returns null, calling getValue() throws a NullPointerException, and the catch
                // below turns it into an IllegalStateException. One bad DTO therefore fails the
                // whole table rather than being skipped.
                createTotalsListTVP.addRow(new Object[]{total.getInvoiceId(),
                        total.getWorkflowActionId(),
                        total.getInvoiceEventId(),

                        Money.getNullSafeAmountDouble(total.getBilledFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getBilledExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getTaxesFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getTaxesExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getTaxesFeesAllAmount()),
                        Money.getNullSafeAmountDouble(total.getTaxesExpensesAllAmount()),
                        Money.getNullSafeAmountDouble(total.getTaxesAdjustmentFlatInvoiceFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getTaxesAdjustmentFlatInvoiceExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getCostShareFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getCostShareExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getCostShareFeesAllAmount()),
                        Money.getNullSafeAmountDouble(total.getCostShareExpensesAllAmount()),
                        Money.getNullSafeAmountDouble(total.getAdjustmentClientFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getAdjustmentClientExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getAdjustmentFlatInvoiceFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getAdjustmentFlatInvoiceExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getAdjustmentInvoiceFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getAdjustmentInvoiceExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getAdjustmentInvoiceFeesAllAmount()),
                        Money.getNullSafeAmountDouble(total.getAdjustmentInvoiceExpensesAllAmount()),
                        Money.getNullSafeAmountDouble(total.getWastingOverageFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getWastingOverageExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getPromptPayFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getPromptPayExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getApprovedToDateFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getApprovedToDateExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getInstallmentAdjustmentFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getInstallmentAdjustmentExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getInstallmentAdjustmentFeesAllAmount()),
                        Money.getNullSafeAmountDouble(total.getInstallmentAdjustmentExpensesAllAmount()),
                        Money.getNullSafeAmountDouble(total.getAppealedFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getAppealedExpensesAmount()),
                        Money.getNullSafeAmountDouble(total.getLawfirmNetFeesAmount()),
                        Money.getNullSafeAmountDouble(total.getLawfirmNetExpensesAmount()),

                        total.getVersion(),
                        total.getThresholdWarning().getValue(),
                        total.getAdjustedCount(),
                        total.getErrorCount(),
                        total.getFlagCount(),
                        total.getAppealCount(),
                        total.getAdjustableCount(),
                        total.getInformationalCount(),
                        total.getAdjustableAfterApprovalCount(),
                        total.getClientId(),
                        total.getMatterWorkflowInvoiceEventId(),
                        total.getCurrencyId()

                });
            }

        } catch (Exception ex) {
            // The stack trace is kept in the log, and the caller receives the failure.
            log.error("An error occurred while creating the TVP", ex);
            // The driver's SQLServerDataTable methods throw the checked SQLServerException, which
            // the interface method does not declare. Wrapping it in this unchecked exception, with
            // the original as cause, lets it reach the caller.
            throw new IllegalStateException("An error occurred while creating the TVP", ex);
        }
        // This line is reached only after every row was added without error, so the returned table
        // is never null.
        return createTotalsListTVP;
    }
}
