/*
 * Mutable, serializable carrier of guideline settings made of six boolean switches and one due
 * date. They are set and read through plain accessors with no checks between them, so, for
 * example, a blacklisted law firm can still carry enabled true.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Billing guideline settings as they apply to one user, client and law firm.
 */
public class BillingGuidelineConfigDTO implements Serializable {

    /**
     * All six flags are primitives and start false, so an object nobody filled reads as everything
     * switched off rather than as unknown.
     */
    private boolean enabled;
    private boolean preventMatterAcceptance;
    private boolean preventInvoiceAcceptance;
    private boolean canApprove;
    private boolean clientVisibilityEnabled;
    private boolean lawFirmBillingGuidelinesBlacklisted;
    /**
     * This is the only nullable field. The Date is kept by reference, so a caller that changes the
     * object it passed in or got back changes this setting too.
     */
    private Date billingGuidelinesDueDate;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isPreventMatterAcceptance() {
        return preventMatterAcceptance;
    }

    public void setPreventMatterAcceptance(boolean preventMatterAcceptance) {
        this.preventMatterAcceptance = preventMatterAcceptance;
    }

    public boolean isPreventInvoiceAcceptance() {
        return preventInvoiceAcceptance;
    }

    public void setPreventInvoiceAcceptance(boolean preventInvoiceAcceptance) {
        this.preventInvoiceAcceptance = preventInvoiceAcceptance;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    public boolean isClientVisibilityEnabled() {
        return clientVisibilityEnabled;
    }

    public void setClientVisibilityEnabled(boolean clientVisibilityEnabled) {
        this.clientVisibilityEnabled = clientVisibilityEnabled;
    }

    public boolean isLawFirmBillingGuidelinesBlacklisted() {
        return lawFirmBillingGuidelinesBlacklisted;
    }

    public void setLawFirmBillingGuidelinesBlacklisted(boolean lawFirmBillingGuidelinesBlacklisted) {
        this.lawFirmBillingGuidelinesBlacklisted = lawFirmBillingGuidelinesBlacklisted;
    }

    public Date getBillingGuidelinesDueDate() {
        return billingGuidelinesDueDate;
    }

    public void setBillingGuidelinesDueDate(Date billingGuidelinesDueDate) {
        this.billingGuidelinesDueDate = billingGuidelinesDueDate;
    }
}
