/*
 * A plain holder of five access and admin flags for accruals; each flag starts false and changes
 * only through its setter.
 */
package com.lorvoto.shared.modules.accrual.dto;

public class AccrualConfigDTO {

    /**
     * Bean tools derive the property name writeAccess from isWriteAccess and setWriteAccess, not
     * from the field name.
     */
    private boolean isWriteAccess;

    /**
     * Whether the client can edit accrual amounts.
     */
    private boolean clientCanEditAccrualAmounts;

    /**
     * Whether the calling user is an accrual view admin.
     */
    private boolean isUserAccrualViewAdmin;

    private boolean isUserAccrualDeleteAdmin;

    private boolean isUserFinanceAdmin;

// ===================================================================================================
// =============================== GETTERS / SETTERS =================================================
// ===================================================================================================

    public boolean isWriteAccess() {
        return isWriteAccess;
    }

    public void setWriteAccess(boolean writeAccess) {
        isWriteAccess = writeAccess;
    }

    public boolean isClientCanEditAccrualAmounts() {
        return clientCanEditAccrualAmounts;
    }

    public void setClientCanEditAccrualAmounts(boolean clientCanEditAccrualAmounts) {
        this.clientCanEditAccrualAmounts = clientCanEditAccrualAmounts;
    }

    /**
     * The getIs and setIs prefixes keep "is" in the bean property name, isUserAccrualViewAdmin,
     * unlike writeAccess and userFinanceAdmin, whose accessors drop it.
     */
    public boolean getIsUserAccrualViewAdmin() {
        return isUserAccrualViewAdmin;
    }

    public void setIsUserAccrualViewAdmin(boolean isUserAccrualViewAdmin) {
        this.isUserAccrualViewAdmin = isUserAccrualViewAdmin;
    }

    /**
     * Uses the same getIs naming as the view admin flag, which gives the property
     * isUserAccrualDeleteAdmin.
     */
    public boolean getIsUserAccrualDeleteAdmin() {
        return isUserAccrualDeleteAdmin;
    }

    public void setIsUserAccrualDeleteAdmin(boolean isUserAccrualDeleteAdmin) {
        this.isUserAccrualDeleteAdmin = isUserAccrualDeleteAdmin;
    }

    /**
     * The isUserFinanceAdmin and setUserFinanceAdmin pair yields the bean property
     * userFinanceAdmin.
     */
    public boolean isUserFinanceAdmin() {
        return isUserFinanceAdmin;
    }

    public void setUserFinanceAdmin(boolean userFinanceAdmin) {
        isUserFinanceAdmin = userFinanceAdmin;
    }
}
