/*
 * Payment timing options, each tied to a display description. fromDescription turns a description
 * back into an option.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import java.util.Arrays;

public enum FastTrackPaymentType {
    APPROVAL("On Approval"),
    SUBMISSION("On Submission");

    private String description;

    FastTrackPaymentType(String description) {
        this.description = description;
    }

    public String getDescription() { return description; }

    /**
     * Matches regardless of case, so "on submission" gives SUBMISSION. Null or unmatched text
     * returns null.
     */
    public static FastTrackPaymentType fromDescription(String description) {
        return Arrays.stream(FastTrackPaymentType.values())
                .filter(matchingType -> matchingType.getDescription().equalsIgnoreCase(description))
                .findFirst().orElse(null);
    }
}
