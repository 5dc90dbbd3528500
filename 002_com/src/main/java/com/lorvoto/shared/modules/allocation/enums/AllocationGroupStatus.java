/*
 * Enumerates allocation group statuses, each pairing a short status id with a readable
 * description. JSON input goes through AllocationGroupStatusDeserializer, which relies on
 * fromString. Output uses the object shape, so a status is written as its getter values rather
 * than its name.
 */
package com.lorvoto.shared.modules.allocation.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using=AllocationGroupStatusDeserializer.class)
public enum AllocationGroupStatus {
    
    ACTIVE("AGACT", "Active"),
    INACTIVE("AGINAC", "Inactive"),
    NO_CONTACTS("AGNOMS", "Inactive - New Group (Needs Contacts)"),
    NONE("NONE", "None");
    
    private String statusId;
    private String description;
    
    private AllocationGroupStatus(String statusId, String description) {
        this.statusId = statusId;
        this.description = description;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getDescription() {
        return description;
    }
    
    public String getName() {
        return name();
    }
    
    /**
     * Matches either the status id or the constant name, never the description: "AGACT" and
     * "ACTIVE" both give ACTIVE, but "Active" or null gives null, and the first match in
     * declaration order wins.
     */
    public static AllocationGroupStatus fromString(String value) {
        
        AllocationGroupStatus ret = null;
        
        for (AllocationGroupStatus allocationGroupStatus : AllocationGroupStatus.values()) {
            if (allocationGroupStatus.getStatusId().equals(value) || allocationGroupStatus.getName().equals(value)) {
                ret = allocationGroupStatus;
                break;
            }
        }
        
        return ret;
    }
}
