/*
 * Status codes for reserves, indemnity payments and recoveries, each with a display description;
 * fromString maps a stored code back to its constant.
 */
package com.lorvoto.shared.modules.matters.reserve.enums;

public enum MatterReserveStatus {

    ACTIVE("RESACT", "Active"),

    DELETED("RESDEL", "Deleted"),

    /**
     * Descriptions repeat across constants, so only the status id identifies a constant.
     */
    INDEMNITY_PAYMENT_ACTIVE("IDPACT", "Active"),

    RESERVE_RECOVERY_ACTIVE("RECACT", "Active"),

    RESERVE_RECOVERY_DELETED("RECDEL", "Deleted");

    private String statusId;

    private String statusDescription;

    private MatterReserveStatus(String statusId, String statusDescription) {
        this.statusId = statusId;
        this.statusDescription = statusDescription;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Matches the status id only, e.g. "RECDEL" gives RESERVE_RECOVERY_DELETED; an unknown or null
     * value gives null.
     */
    public static MatterReserveStatus fromString(String value) {
        for (MatterReserveStatus reserveStatus: MatterReserveStatus.values()) {
            if (reserveStatus.getStatusId().equals(value)) {
                return reserveStatus;
            }
        }
        return null;
    }

}
