/*
 * Describes one field of an integration: its id, description, name, an optional value format, and
 * an optional link to a parent field. Every constructor except the four-argument boolean one
 * chains into the two-argument (id, description) constructor and then sets its extra fields.
 * Whether a field counts as nested comes only from its parent field id, not from the separate
 * parent flag. Only setters can fill the name, parent name, parent description and declaring
 * class.
 */
package com.lorvoto.shared.modules.integration.fields;

import com.lorvoto.shared.security.SanitizeHtml;

import java.io.Serializable;

public class FieldDefinition implements Serializable {

    private String fieldId;
    private String description;
    private String fieldName;
    private FieldFormat format;
    /**
     * Defaults to true, so only the (id, description, format, removable) constructor or
     * setRemovable can make a field non-removable.
     */
    private boolean removable = true;
    private String parentFieldId;
    private String parentFieldDescription;
    private String parentFieldName;
    private Class<?> declaringClass;
    /**
     * Kept apart from parentFieldId, so an object can be marked as a parent and also have a parent
     * id of its own.
     */
    private boolean parent;
    /**
     * There is no setter for this flag, so it stays false unless the four-argument boolean
     * constructor set it.
     */
    private boolean useEmptyValueMarkerForMissingColumnValue = false;

    public FieldDefinition() {
    }

    public FieldDefinition(String fieldId, String description) {
        this.fieldId = fieldId;
        this.description = description;
    }

    /**
     * This constructor sets its fields directly instead of chaining, and it leaves parentFieldId
     * null, so isNested returns false.
     */
    public FieldDefinition(String fieldId, String description, boolean parent,
                           boolean useEmptyValueMarkerForMissingColumnValue) {
        this.fieldId = fieldId;
        this.description = description;
        this.parent = parent;
        this.useEmptyValueMarkerForMissingColumnValue = useEmptyValueMarkerForMissingColumnValue;
    }

    public FieldDefinition(String fieldId, String description, String parentFieldId) {
        this(fieldId, description);
        this.parentFieldId = parentFieldId;
    }

    public FieldDefinition(String fieldId, String description, boolean parent) {
        this(fieldId, description);
        this.parent = parent;
    }

    /**
     * Builds through the three-argument and then the two-argument constructor, and only then sets
     * the parent id. For example, ("b", "B", TEXT, "a") gives format TEXT and makes isNested true.
     */
    public FieldDefinition(String fieldId, String description, FieldFormat format, String parentFieldId) {
        this(fieldId, description, format);
        this.parentFieldId = parentFieldId;
    }

    public FieldDefinition(String fieldId, String description, FieldFormat format) {
        this(fieldId, description);
        this.format = format;
    }

    public FieldDefinition(String fieldId, String description, FieldFormat format, boolean removable) {
        this(fieldId, description, format);
        this.removable = removable;
    }

    /**
     * Any non-null parent id, even an empty one, makes the field nested.
     */
    public boolean isNested() {
        if (parentFieldId != null) {
            return true;
        } else {
            return false;
        }
    }

    public String getFieldId() {
        return fieldId;
    }

    @SanitizeHtml
    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getDescription() {
        return description;
    }

    @SanitizeHtml
    public void setDescription(String description) {
        this.description = description;
    }

    public String getFieldName() {
        return fieldName;
    }

    @SanitizeHtml
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getParentFieldId() {
        return parentFieldId;
    }

    @SanitizeHtml
    public void setParentFieldId(String parentFieldId) {
        this.parentFieldId = parentFieldId;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    @SanitizeHtml
    public void setParentFieldName(String parentFieldName) {
        this.parentFieldName = parentFieldName;
    }

    public Class<?> getDeclaringClass() {
        return declaringClass;
    }

    public void setDeclaringClass(Class<?> declaringClass) {
        this.declaringClass = declaringClass;
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public FieldFormat getFormat() {
        return format;
    }

    public void setFormat(FieldFormat format) {
        this.format = format;
    }

    public String getParentFieldDescription() {
        return parentFieldDescription;
    }

    @SanitizeHtml
    public void setParentFieldDescription(String parentFieldDescription) {
        this.parentFieldDescription = parentFieldDescription;
    }

    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public boolean isUseEmptyValueMarkerForMissingColumnValue() {
        return useEmptyValueMarkerForMissingColumnValue;
    }

    /**
     * Prints only the id, description and name; the format, removable flag and parent data are
     * left out.
     */
    @Override
    public String toString() {
        return "FieldDefinition{" +
                "fieldId='" + fieldId + '\'' +
                ", description='" + description + '\'' +
                ", fieldName='" + fieldName + '\'' +
                '}';
    }

}
