/*
 * Program-side invoice statuses, each with a display description. fromDescription turns a
 * description back into a status.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import java.util.Arrays;

public enum FastTrackInvoiceStatus {

    SUBMITTED("Submitted"),
    APPROVED("Approved"),
    REJECTED("Rejected"),
    APPROVAL_REMOVED("Approval Removed"),
    DELETED("Deleted"),
    UNKNOWN("Unknown");

    private final String description;

    FastTrackInvoiceStatus(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Matches regardless of case, so "approval removed" gives APPROVAL_REMOVED. Null or unmatched
     * text returns null rather than UNKNOWN.
     */
    public static FastTrackInvoiceStatus fromDescription(String description) {
        return Arrays.stream(values()).
                filter(matchingType -> matchingType.getDescription().equalsIgnoreCase(description))
                .findFirst()
                .orElse(null);
    }
}
