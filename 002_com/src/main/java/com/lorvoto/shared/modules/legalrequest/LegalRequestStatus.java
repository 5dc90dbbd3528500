/*
 * Pairs each legal request status with a short database code and a display label, and maps a
 * stored code back to its constant.
 */
package com.lorvoto.shared.modules.legalrequest;

public enum LegalRequestStatus {

    DRAFT("LRDRFT", "Draft"),IN_PROGRESS("LRINP", "In Progress"), CLOSED("LRCLOS", "Closed"),
    COMPLETED("LRCMPL", "Completed"), REJECTED("LRREJE", "Rejected");

    private String dbCode;
    private String displayValue;

    private LegalRequestStatus(String myDbCode, String displayValue) {
        this.dbCode = myDbCode;
        this.displayValue = displayValue;
    }

    public String getDbCode() {
        return dbCode;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, so "LRCLOS" yields CLOSED; an unknown or null code yields null.
     */
    public static LegalRequestStatus toLegalRequestStatus(String aDbCode) {
        for (LegalRequestStatus status : LegalRequestStatus.values()) {
            if (status.getDbCode().equals(aDbCode)) {
                return status;
            }
        }
        return null;
    }

}
