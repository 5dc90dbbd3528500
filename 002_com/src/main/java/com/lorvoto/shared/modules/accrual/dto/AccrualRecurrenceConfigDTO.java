/*
 * Plain mutable holder of four on/off options for a recurring accrual, keyed by accrualId and
 * accrualRecurrenceConfigId and tagged with clientId. Every accessor reads or writes its field
 * directly, with no checks or derived values. The three ids are Long and stay null until set.
 */
package com.lorvoto.shared.modules.accrual.dto;

public class AccrualRecurrenceConfigDTO {

    private Long accrualId;
    private Long accrualRecurrenceConfigId;
    /**
     * The four flags are primitives, so a new instance has them all false and an unset option
     * reads as off, never as missing.
     */
    private boolean copyLawfirmsToNewPeriod;
    private boolean copyMattersToNewPeriod;
    private boolean sendEmailAfterPeriodCreation;
    private boolean autoRequestNewPeriod;
    private Long clientId;

    public Long getAccrualId() {
        return accrualId;
    }

    public void setAccrualId(Long accrualId) {
        this.accrualId = accrualId;
    }

    public Long getAccrualRecurrenceConfigId() {
        return accrualRecurrenceConfigId;
    }

    public void setAccrualRecurrenceConfigId(Long accrualRecurrenceConfigId) {
        this.accrualRecurrenceConfigId = accrualRecurrenceConfigId;
    }

    public boolean isCopyLawfirmsToNewPeriod() {
        return copyLawfirmsToNewPeriod;
    }

    public void setCopyLawfirmsToNewPeriod(boolean copyLawfirmsToNewPeriod) {
        this.copyLawfirmsToNewPeriod = copyLawfirmsToNewPeriod;
    }

    public boolean isCopyMattersToNewPeriod() {
        return copyMattersToNewPeriod;
    }

    public void setCopyMattersToNewPeriod(boolean copyMattersToNewPeriod) {
        this.copyMattersToNewPeriod = copyMattersToNewPeriod;
    }

    public boolean isSendEmailAfterPeriodCreation() {
        return sendEmailAfterPeriodCreation;
    }

    public void setSendEmailAfterPeriodCreation(boolean sendEmailAfterPeriodCreation) {
        this.sendEmailAfterPeriodCreation = sendEmailAfterPeriodCreation;
    }

    public boolean isAutoRequestNewPeriod() {
        return autoRequestNewPeriod;
    }

    public void setAutoRequestNewPeriod(boolean autoRequestNewPeriod) {
        this.autoRequestNewPeriod = autoRequestNewPeriod;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }
}
