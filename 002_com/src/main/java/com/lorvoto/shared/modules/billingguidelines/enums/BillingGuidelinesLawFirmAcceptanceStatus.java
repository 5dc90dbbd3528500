package com.lorvoto.shared.modules.billingguidelines.enums;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Represents the status of a billing guidelines products acceptance
 *
 */
public enum BillingGuidelinesLawFirmAcceptanceStatus {

    /**
     * Jackson writes each constant as this label, so ACCEPTED is serialized as "Accepted".
     */
    ACCEPTED("Accepted"), 
    OVERDUE("Overdue"), 
    PENDING("Pending"), 
    DISABLED("Disabled");
    
    private String status;
    
    /**
     * Constructor
     * 
     * @param status String description
     */
    private BillingGuidelinesLawFirmAcceptanceStatus(String status) {
        this.status = status;
    }
    
    @JsonValue
    public String getStatus() {
        return status;
    }
    
    /**
     * @return Status corresponding to the provided string, or null if
     * no matching status is found.
     */
    static public BillingGuidelinesLawFirmAcceptanceStatus fromStatus(String status) {
        // Matching is exact and case-sensitive against toString(). A null or unmatched argument
        // falls through to return null.
        for(BillingGuidelinesLawFirmAcceptanceStatus billingGuidelinesAcceptanceStatus: BillingGuidelinesLawFirmAcceptanceStatus.values()) {
            if (billingGuidelinesAcceptanceStatus.toString().equals(status)) {
                return billingGuidelinesAcceptanceStatus;
            }
        }
        return null;
    }
}
