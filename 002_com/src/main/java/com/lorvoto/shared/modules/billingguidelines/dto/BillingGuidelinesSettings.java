/*
 * Holds three billing guideline settings in a serializable bean with plain getters and setters: a
 * flag to prevent matter acceptance, a flag to prevent invoice submission, and an acceptance
 * period.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import java.io.Serializable;

public class BillingGuidelinesSettings implements Serializable {
    /**
     * Whether matter acceptance should be prevented.
     */
    private boolean preventMatterAcceptance;


    /**
     * Whether invoice submission should be prevented.
     */
    private boolean preventInvoiceSubmission;

    /**
     * Acceptance period.
     */
    private Long acceptancePeriod;

    public boolean isPreventMatterAcceptance() {
        return preventMatterAcceptance;
    }

    public void setPreventMatterAcceptance(boolean preventMatterAcceptance) {
        this.preventMatterAcceptance = preventMatterAcceptance;
    }

    public boolean isPreventInvoiceSubmission() {
        return preventInvoiceSubmission;
    }

    public void setPreventInvoiceSubmission(boolean preventInvoiceSubmission) {
        this.preventInvoiceSubmission = preventInvoiceSubmission;
    }

    /**
     * acceptancePeriod is a Long, so it stays null until set, while the two boolean flags start as
     * false. The code gives no unit or range for it.
     */
    public Long getAcceptancePeriod() {
        return acceptancePeriod;
    }

    public void setAcceptancePeriod(Long acceptancePeriod) {
        this.acceptancePeriod = acceptancePeriod;
    }
}
