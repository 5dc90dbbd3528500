/*
 * Program states, enabled or disabled, each tied to a display description. fromDescription turns a
 * description back into a state.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import java.util.Arrays;

public enum FastTrackProgramStatus {
    ENABLED("Enabled"),
    DISABLED("Disabled");

    private String description;

    FastTrackProgramStatus(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Matches regardless of case, so "disabled" gives DISABLED. Null or unmatched text returns
     * null.
     */
    public static FastTrackProgramStatus fromDescription(String description) {
        return Arrays.stream(FastTrackProgramStatus.values())
                .filter(matchingType -> matchingType.getDescription().equalsIgnoreCase(description))
                .findFirst().orElse(null);
    }
}
