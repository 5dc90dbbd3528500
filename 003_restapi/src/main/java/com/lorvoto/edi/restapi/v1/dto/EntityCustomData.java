/*
 * An immutable record of one custom attribute value: its id, field name, field value and group
 * name.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class EntityCustomData {
    private String customAttributeId;
    private String fieldValue;
    private String fieldName;
    private String groupName;

    /**
     * Parameter order is id, name, value, group, while the fields are declared with value before
     * name.
     */
    public EntityCustomData(String customAttributeId, String fieldName, String fieldValue, String groupName) {
        this.customAttributeId = customAttributeId;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.groupName = groupName;
    }

    public String getCustomAttributeId() { return customAttributeId; }

    public String getFieldName() { return fieldName; }

    public String getFieldValue() { return fieldValue; }

    public String getGroupName() { return groupName; }
}
