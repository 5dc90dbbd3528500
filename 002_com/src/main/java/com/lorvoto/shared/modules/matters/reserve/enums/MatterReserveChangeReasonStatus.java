/*
 * Pairs each reserve change reason status with a short stored status id and a display description,
 * and fromStatusId maps a stored id back to its constant. The OBJECT shape makes Jackson write
 * each constant as an object built from its getters rather than as its name.
 */
package com.lorvoto.shared.modules.matters.reserve.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum MatterReserveChangeReasonStatus {

    ACTIVE("RESCRA", "Active"),

    INACTIVE("RESCRI", "Inactive");

    private String statusId;

    private String description;

    MatterReserveChangeReasonStatus(String statusId, String description) {
        this.statusId = statusId;
        this.description = description;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Linear scan over the constants; an unknown or null id returns null rather than throwing.
     */
    public static MatterReserveChangeReasonStatus fromStatusId(String statusId) {
        for (MatterReserveChangeReasonStatus changeReasonStatus: MatterReserveChangeReasonStatus.values()) {
            if (changeReasonStatus.getStatusId().equals(statusId)) {
                return changeReasonStatus;
            }
        }
        return null;
    }

}
