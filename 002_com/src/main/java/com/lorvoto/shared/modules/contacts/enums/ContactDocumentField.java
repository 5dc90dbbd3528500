/*
 * Validation field keys for a contact document's name, description and file, where each constant's
 * label is returned as both its field id and its field description.
 */
package com.lorvoto.shared.modules.contacts.enums;

import com.lorvoto.shared.validation.ValidationField;

public enum ContactDocumentField implements ValidationField {

    DOCUMENT_NAME("Document Name"),
    DOCUMENT_DESCRIPTION("Document Description"),
    DOCUMENT("Document");

    public final String id;

    ContactDocumentField(String id) {
        this.id = id;
    }

    @Override
    public String getFieldId() {
        return id;
    }

    @Override
    public String getFieldDescription() {
        return id;
    }
}
