/*
 * Names the option-list fields that validation can report, each with a field id and a
 * human-readable description, both exposed through the ValidationField getters.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.validation.ValidationField;

public enum OptionListFields implements ValidationField {
    NAME("name", "Name"),
    DESCRIPTION("description", "Description"),
    LABEL("label", "Label"),
    LIST_TYPE("listType", "List Type"),
    DEFAULT("default", "Set as Default"),
    DISPLAY_LABEL("displayLabel", "Display Label");

    private String fieldId;
    private String fieldDescription;

    /**
     * Both values are fixed per constant, and no setters exist, so each constant always returns
     * the pair it was declared with.
     */
    OptionListFields(String fieldId, String fieldDescription) {
        this.fieldId = fieldId;
        this.fieldDescription = fieldDescription;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }
}
