/*
 * Field identifiers used in validation of saved views, each pairing an id with a readable
 * description.
 */
package com.lorvoto.shared.search.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.validation.ValidationField;

/**
 * Shape OBJECT makes Jackson write each constant as an object of its getter values, such as
 * fieldId and fieldDescription, instead of its name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum SavedViewFields implements ValidationField {

    SAVED_VIEW_TITLE("title", "Saved View Title"),
    COMBINED_INVOICE_SEARCH_SAVE_LIMIT("invoiceLimit", "Invoice Limit");

    private String fieldId;

    private String description;

    private SavedViewFields(String fieldId, String description) {
        this.fieldId = fieldId;
        this.description = description;
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldDescription() {
        return description;
    }

}
