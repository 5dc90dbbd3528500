/*
 * Describes one change to a custom field: the field, its old and new values as text, the kind of
 * revision, the property key, the acting user and the DataClass of the changed object. Entries are
 * grouped by ChangeLogQueue, and nothing here checks for required fields, so any of them may be
 * left null.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;

// The String setters are woven with SanitizeHtmlAdvice, which sanitizes the value before it is stored.
public class ChangeLogDTO {
    /**
     * This is set per entry, and nothing ties it to the DataClass of the queue that holds the
     * entry.
     */
    private DataClass dataClass;

    private Long userId;

    /**
     * This holds the CustomFieldDTO object itself, not an id, so the entry refers to whatever
     * state that object is in when it is read.
     */
    private CustomFieldDTO field;
    /**
     * Old and new values are kept as strings whatever the field's type; either may be null.
     */
    private String oldValue;
    private String newValue;

    private RevisionType revisionType;
    private String propertyKey;


    public DataClass getDataClass() {
        return this.dataClass;
    }

    public void setDataClass(DataClass dataClass) {
        this.dataClass = dataClass;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setField(CustomFieldDTO field) {
        this.field = field;
    }

    public CustomFieldDTO getField() {
        return this.field;
    }

    public String getOldValue() {
        return this.oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return this.newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public RevisionType getRevisionType() {
        return this.revisionType;
    }

    public void setRevisionType(RevisionType revisionType) {
        this.revisionType = revisionType;
    }

    public String getPropertyKey() {
        return this.propertyKey;
    }

    public void setPropertyKey(String propertyKey) {
        this.propertyKey = propertyKey;
    }
}
