/*
 * Holds eleven independent boolean flags that describe how an invoice may be edited: whether a
 * final invoice is required, currency and exchange-rate options, sent and approval state, workflow
 * membership and fast-track settings. Each flag is a primitive that defaults to false on
 * construction, so any flag the producer never sets reads as false. No accessor checks one flag
 * against another. For example, isFastTrackStatusFinal can be true while isFastTrackEnabled is
 * false unless the code that fills the bean prevents it.
 */
package com.lorvoto.shared.modules.invoice.dto;

public class InvoiceEditConfigDTO {

    /**
     * The "is" in the field name is not part of the bean property. The pair
     * isFinalInvoiceRequired/setFinalInvoiceRequired defines the property finalInvoiceRequired.
     */
    private boolean isFinalInvoiceRequired;
    private boolean showSubmittedCurrency;
    private boolean allowExchangeRateChange;
    private boolean hasAddedCharges;
    private boolean isSent;
    private boolean isApproved;
    private boolean hasRemovedApproval;
    private boolean isInActiveWorkflow;
    private boolean isFastTrackEnabled;
    private boolean isFastTrackStatusFinal;
    private boolean userHasFastTrackAccess;

    public boolean isFinalInvoiceRequired() {
        return isFinalInvoiceRequired;
    }

    public void setFinalInvoiceRequired(boolean finalInvoiceRequired) {
        isFinalInvoiceRequired = finalInvoiceRequired;
    }

    public boolean isShowSubmittedCurrency() {
        return showSubmittedCurrency;
    }

    public void setShowSubmittedCurrency(boolean showSubmittedCurrency) {
        this.showSubmittedCurrency = showSubmittedCurrency;
    }

    public boolean isAllowExchangeRateChange() {
        return allowExchangeRateChange;
    }

    public void setAllowExchangeRateChange(boolean allowExchangeRateChange) {
        this.allowExchangeRateChange = allowExchangeRateChange;
    }

    /**
     * The boolean getter convention adds "is" to the property name hasAddedCharges, which gives
     * the doubled prefix. The property stays hasAddedCharges.
     */
    public boolean isHasAddedCharges() {
        return hasAddedCharges;
    }

    public void setHasAddedCharges(boolean hasAddedCharges) {
        this.hasAddedCharges = hasAddedCharges;
    }

    /**
     * The field isSent is exposed through isSent/setSent as the bean property sent. isApproved,
     * isInActiveWorkflow and the fast-track flags follow the same pattern.
     */
    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public boolean isHasRemovedApproval() {
        return hasRemovedApproval;
    }

    public void setHasRemovedApproval(boolean hasRemovedApproval) {
        this.hasRemovedApproval = hasRemovedApproval;
    }

    public boolean isInActiveWorkflow() {
        return isInActiveWorkflow;
    }

    public void setInActiveWorkflow(boolean inActiveWorkflow) {
        isInActiveWorkflow = inActiveWorkflow;
    }

    public boolean isFastTrackEnabled() {
        return isFastTrackEnabled;
    }

    public void setFastTrackEnabled(boolean fastTrackEnabled) {
        isFastTrackEnabled = fastTrackEnabled;
    }

    public boolean isFastTrackStatusFinal() {
        return isFastTrackStatusFinal;
    }

    public void setFastTrackStatusFinal(boolean fastTrackStatusFinal) {
        isFastTrackStatusFinal = fastTrackStatusFinal;
    }

    /**
     * As with hasAddedCharges, the property here is userHasFastTrackAccess and "is" only marks the
     * boolean getter.
     */
    public boolean isUserHasFastTrackAccess() {
        return userHasFastTrackAccess;
    }

    public void setUserHasFastTrackAccess(boolean userHasFastTrackAccess) {
        this.userHasFastTrackAccess = userHasFastTrackAccess;
    }
}
