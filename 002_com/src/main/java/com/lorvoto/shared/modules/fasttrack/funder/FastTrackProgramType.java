/*
 * Program kinds, buyer-led or supplier-led, each with a display description. fromDescription turns
 * a description back into a kind.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import java.util.Arrays;

public enum FastTrackProgramType {
    BUYER("Buyer Led"),
    SUPPLIER("Supplier Led");

    private String description;

    FastTrackProgramType(String description) {
        this.description = description;
    }

    public String getDescription() { return description; }

    /**
     * Matches regardless of case, so "buyer led" gives BUYER. Null or unmatched text returns null.
     */
    public static FastTrackProgramType fromDescription(String description) {
        return Arrays.stream(FastTrackProgramType.values())
                .filter(matchingType -> matchingType.getDescription().equalsIgnoreCase(description))
                .findFirst().orElse(null);
    }
}
