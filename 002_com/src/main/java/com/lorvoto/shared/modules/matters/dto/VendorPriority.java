/*
 * Maps vendor priorities to one-letter codes and back.
 */
package com.lorvoto.shared.modules.matters.dto;

public enum VendorPriority {
    PRIMARY("P"), BACKUP("B"), BOTH("X");
    
    private String priority;
    
    private VendorPriority(String priority) {
        this.priority = priority;
    }

    public String getPriority() {
        return priority;
    }   
    
    /**
     * Scans the constants for an exact, case-sensitive code match. For example, "B" gives BACKUP,
     * while "b", null or any unknown code gives null.
     */
    public static VendorPriority toVendorPriority(String status) {
        for (VendorPriority vendorPriority: values()) {
            if(vendorPriority.getPriority().equals(status)){
                return vendorPriority;
            }
        }
        return null;
    }
}
