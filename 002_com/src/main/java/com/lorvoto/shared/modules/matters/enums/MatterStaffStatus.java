/*
 * Lists staff statuses with their display strings and maps a string back to a status.
 */
package com.lorvoto.shared.modules.matters.enums;

import java.util.Arrays;
import java.util.Objects;

public enum MatterStaffStatus {
    ACTIVE("Active"),
    INACTIVE("Inactive"),
    DELETED("Deleted"),
    UNKNOWN("Unknown");

    private String statusString;

    MatterStaffStatus(String statusString) {
        this.statusString = statusString;
    }

    public String getStatusString() {
        return statusString;
    }

    /**
     * Objects.equals makes the match null-safe and case-sensitive: "Active" gives ACTIVE, but
     * "active" or null gives UNKNOWN.
     */
    public static MatterStaffStatus fromString(String statusString) {
        return Arrays.stream(MatterStaffStatus.values())
                .filter(status -> Objects.equals(statusString, status.getStatusString()))
                .findFirst().orElse(MatterStaffStatus.UNKNOWN);
    }
}
