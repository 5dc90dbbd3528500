/*
 * Lists the custom-field properties and actions that validation can refer to, each pairing a
 * camelCase field id with a human-readable label.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.validation.ValidationField;

public enum CustomFieldValidationFields implements ValidationField {

    DATA_CLASS("dataClass", "Data Class"),
    DECIMAL_PLACES("decimalPlaces", "Decimal Places"),
    DISPLAY_HEIGHT("displayHeight", "Display Height"),
    DISPLAY_WIDTH("displayWidth", "Display Width"),
    FIELD_TYPE("fieldType", "Field Type"),
    HELP("help", "Help"),
    MAX_INPUT_LENGTH("maxInputLength", "Maximum Input Length"),
    MAX_ROWS("maxRows", "Max Rows"),
    /**
     * The label differs from the id here: NAME reports as Default Title.
     */
    NAME("name", "Default Title"),
    NOTES("notes", "Notes"),
    PUBLISH_STATE("publishState", "Publish State"),
    DELETE("delete", "Delete Field"),
    INACTIVATE("inactivate", "Inactivate Field"),
    DIVISION_OFFICE("divisionOffice", "Division/Office"),
    CONTACT_TYPE("contactType", "Contact Type"),
    PARTICIPANT_ROLE("participantRole", "Participant Role"),
    SECTION("section", "Section"),
    LOCATION("location", "Location"),
    OBJECT_ID("objectId", "Object Id"),
    EMAIL_ADDRESS("emailAddress", "Email Address");

    private String fieldId;
    private String description;

    /**
     * Set once per constant; with no setters, the id and label never change after the enum is
     * initialized.
     */
    CustomFieldValidationFields(String fieldId, String description) {
        this.fieldId = fieldId;
        this.description = description;
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldDescription() {
        // Returns the label, for example Maximum Input Length for MAX_INPUT_LENGTH.
        return description;
    }
}
