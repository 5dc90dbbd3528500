/*
 * Columns of the contact group import/export sheet, each with its header text and a zero-based
 * column position; positions run 0 to 16 in declaration order, so each equals the constant's
 * ordinal.
 */
package com.lorvoto.shared.modules.contacts.enums;

public enum ContactGroupImportExportField {
    CONTACT_TYPE("Contact Type", 0),
    CONTACT_GROUP_NAME("Contact Group name", 1),
    BUSINESS_NAME("Business Name", 2),
    EMAIL("Email", 3),
    ADDRESS("Address", 4),
    CITY("City", 5),
    STATE_PROVINCE("State/Province", 6),
    POSTAL_CODE("Zip/Postal Code", 7),
    COUNTRY_CODE("Country/Region", 8),
    BUSINESS_NUMBER("Business Number", 9),
    FAX_NUMBER("Fax Number", 10),
    BUSINESS_UNIT("Business Unit", 11),
    PAYMENT_CURRENCY("Payment Currency", 12),
    GLOBAL_CONTACT("Edit Restricted (Required)", 13),
    CONTACT_GROUP_STATUS("Contact Group Status", 14),
    EXTERNAL_ID("Record ID", 15),
    DESCRIPTION("Description", 16);

    private final String fieldDescription;
    /**
     * Column position used for export, e.g. EMAIL sits at 3, after contact type, group name and
     * business name.
     */
    private final int exportIndex;

    ContactGroupImportExportField(String fieldDescription, int exportIndex) {
        this.fieldDescription = fieldDescription;
        this.exportIndex = exportIndex;
    }
    public String getFieldDescription() {
        return fieldDescription;
    }
    public int getExportIndex() { return exportIndex; }

}
