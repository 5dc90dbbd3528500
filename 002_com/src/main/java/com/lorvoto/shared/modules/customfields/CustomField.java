/*
 * Defines the operations shared by custom field objects: identifiers, view-only, required and
 * visible flags, an option list that can be cleared and refilled, and selected values.
 */
package com.lorvoto.shared.modules.customfields;

public interface CustomField {
    
    Long getAttrId();
    
    String getName();
    
    String getGuid();
    
    void setViewOnly(boolean viewOnly);
    
    void setRequired(boolean required);
    
    void setVisible(boolean visible);
    
    void addOption(String code, String value, boolean isInactive, boolean isActive, String treePath, int level);
    
    void setSelectedValues(Object values);
    
    void addSelectedValue(String value);
    
    void clearOptions();
}
