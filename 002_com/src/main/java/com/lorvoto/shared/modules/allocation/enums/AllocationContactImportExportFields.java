/*
 * Lists the columns of the allocation contact spreadsheet, each constant carrying its header text,
 * whether the column is required, and an optional note for the header cell. Callers read these
 * three values through the AllocationImportExportField getters. getAllFields hands back every
 * constant in declaration order, which is the column order a caller sees. Constants built with the
 * two-argument constructor leave the note null.
 */
package com.lorvoto.shared.modules.allocation.enums;

import java.util.Arrays;
import java.util.List;

public enum AllocationContactImportExportFields implements AllocationImportExportField {
    CONTACT_NAME("Contact Name", true, "Contact Name is a required field."),
    CONTACT_ID("Contact ID", true, "Contact ID is a required field and it must be unique.\n\n"
            + "Contact ID format must match the format configured in the Allocation \n"
            + "Contact ID Attributes Configuration.\n\n"
            + "Attribute 1: Database Testing\n"
            + "Value: Minimum Size: 3, Maximum Size: 10\n"
            + "Attribute 2: Database testing 2\n"
            + "Value: Minimum Size: 3, Maximum Size: 10\n\n"
            + "Separator: - (Dash)\n"),
    CURRENCY("Allocation Contact Currency Code", false),
    ADDRESS_1("Address 1", false),
    ADDRESS_2("Address 2", false),
    ADDRESS_3("Address 3", false),
    CITY("City", false),
    STATE("State", false, "The State must be a valid U.S. state or territory. "
            + "The state must be spelled out, not abbreviated (i.e. Virginia). "
            + "This field is required if any of the following fields are entered: "
            + "Address 1, Address 2, Address 3, City, Zip Code."),
    ZIP("Zip", false, "Must be in zip code or zip code+4 format.\n" + "Examples:\n" + "12345\n" + "12345-1234"),
    RESPONSIBLE_PARTY("Responsible Party", false),
    PHONE_NUMBER("Phone Number", false, "Phone number must be 10 digits only.\nExample: 1234567890"),
    PHONE_EXTENSION("Phone Extension", false, "Extension is optional. Maximum of six (6) characters allowed"),
    EMAIL_ADDRESS("Email Address", false),
    STATUS("Status (Active or Inactive)", false, "Acceptable values:\n\n"
            + "Active\n"
            + "Inactive\n\n"
            + "Will default to 'Active' if left blank");

    private String columnHeaderDescription;
    private boolean isRequired;
    private String cellComment;

    /**
     * Chains to the two-argument constructor first and then stores the note, so header text and
     * required flag are set in one place for both forms.
     */
    private AllocationContactImportExportFields(String columnHeaderDescription, boolean isRequired, String cellComment) {
        this(columnHeaderDescription, isRequired);
        this.cellComment = cellComment;
    }

    private AllocationContactImportExportFields(String columnHeaderDescription, boolean isRequired) {
        this.columnHeaderDescription = columnHeaderDescription;
        this.isRequired = isRequired;
    }

    @Override
    public String getColumnHeaderDescription() {
        return columnHeaderDescription;
    }

    @Override
    public boolean isRequired() {
        return isRequired;
    }

    /**
     * Returns null for the seven constants built without a note (CURRENCY, the three address
     * lines, CITY, RESPONSIBLE_PARTY, EMAIL_ADDRESS), so callers must handle a missing comment.
     */
    @Override
    public String getCellComment() {
        return cellComment;
    }

    /**
     * Wraps a fresh values() array in a fixed-size list typed as the interface, so the result can
     * be handled like the group column list; adding or removing entries throws
     * UnsupportedOperationException.
     */
    public static List<AllocationImportExportField> getAllFields() {
        return Arrays.asList(values());
    }
}
