/*
 * Carries three invoice-search flags on top of the shared SearchConfig. Each flag is a plain
 * boolean that stays false until its setter is called.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class InvoiceSearchConfig extends SearchConfig {
    private boolean isCombinedInvoiceReviewEnabled;
    private boolean canUserDeleteInvoices;
    private boolean isNewImportInvoiceEnabled;

    public boolean isCombinedInvoiceReviewEnabled() {
        return isCombinedInvoiceReviewEnabled;
    }

    public void setCombinedInvoiceReviewEnabled(boolean combinedInvoiceReviewEnabled) {
        isCombinedInvoiceReviewEnabled = combinedInvoiceReviewEnabled;
    }

    /**
     * This getter uses a get prefix, unlike the two is getters, so JavaBeans introspection sees
     * the property canUserDeleteInvoices, while the others appear without their is prefix.
     */
    public boolean getCanUserDeleteInvoices() {
        return canUserDeleteInvoices;
    }

    public void setCanUserDeleteInvoices(boolean canUserDeleteInvoices) {
        this.canUserDeleteInvoices = canUserDeleteInvoices;
    }

    public boolean isNewImportInvoiceEnabled() {
        return isNewImportInvoiceEnabled;
    }

    public void setNewImportInvoiceEnabled(boolean newImportInvoiceEnabled) {
        isNewImportInvoiceEnabled = newImportInvoiceEnabled;
    }
}
