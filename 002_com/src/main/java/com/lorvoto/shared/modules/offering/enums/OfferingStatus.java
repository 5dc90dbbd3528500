/*
 * Models whether an offering is active, pairing a short status code with a description. JSON
 * output is an object, and input is resolved by status code through OfferingStatusDeserializer
 * rather than by constant name.
 */
package com.lorvoto.shared.modules.offering.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(
        shape = JsonFormat.Shape.OBJECT
)
@JsonDeserialize(using = OfferingStatusDeserializer.class)
public enum OfferingStatus {
    ACTIVE("OFRACT", "Active"),
    INACTIVE("OFRINA", "Inactive");

    private String statusId;
    private String statusDescription;

    OfferingStatus(String statusId, String statusDescription) {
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
     * Looks up by code, so "OFRACT" gives ACTIVE while "ACTIVE" gives null. Calling equals on the
     * stored code makes a null argument return null rather than throw.
     */
    public static OfferingStatus fromStatusId(String statusId) {
        for (OfferingStatus offeringStatus : OfferingStatus.values()) {
            if (offeringStatus.getStatusId().equals(statusId)) {
                return offeringStatus;
            }
        }
        return null;
    }
}
