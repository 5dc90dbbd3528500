/*
 * Plain holder of four independent boolean flags, one per optional column, with getters and
 * setters and no other logic.
 */
package com.lorvoto.shared.modules.accrual.dto;

/**
 * Contains flags denoting whether certain optional attributes are present for any of the entities in an accrual.
 */
public class AccrualOptionalColumnEntriesExistDTO {

    /**
     * Every flag starts false, so any flag never set reports its column as absent.
     */
    private boolean hasLegalBillDate;

    private boolean hasLegalBillNumber;

    private boolean hasStartDate;

    private boolean hasEndDate;

    /**
     * The is prefix on a name that already starts with has gives JavaBean property names such as
     * hasLegalBillDate.
     */
    public boolean isHasLegalBillDate() {
        return hasLegalBillDate;
    }

    public void setHasLegalBillDate(boolean hasLegalBillDate) {
        this.hasLegalBillDate = hasLegalBillDate;
    }

    public boolean isHasLegalBillNumber() {
        return hasLegalBillNumber;
    }

    public void setHasLegalBillNumber(boolean hasLegalBillNumber) {
        this.hasLegalBillNumber = hasLegalBillNumber;
    }

    public boolean isHasStartDate() {
        return hasStartDate;
    }

    public void setHasStartDate(boolean hasStartDate) {
        this.hasStartDate = hasStartDate;
    }

    public boolean isHasEndDate() {
        return hasEndDate;
    }

    public void setHasEndDate(boolean hasEndDate) {
        this.hasEndDate = hasEndDate;
    }
}
