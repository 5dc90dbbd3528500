/*
 * Columns of the contact import/export sheet, pairing header text with a zero-based column
 * position; positions run 0 to 24 in declaration order, so each equals the constant's ordinal.
 */
package com.lorvoto.shared.modules.contacts.enums;

public enum ContactImportExportField {
    CONTACT_TYPE("Contact Type", 0),
    PREFIX("Prefix", 1),
    FIRST_NAME("First Name", 2),
    MIDDLE_NAME("Middle Name", 3),
    LAST_NAME("Last Name", 4),
    SUFFIX("Suffix", 5),
    TITLE("Title", 6),
    BUSINESS_NAME("Business Name", 7),
    EMAIL("Email", 8),
    ADDRESS("Address", 9),
    CITY("City", 10),
    STATE_PROVINCE("State/Province", 11),
    POSTAL_CODE("Zip/Postal Code", 12),
    COUNTRY_CODE("Country/Region", 13),
    BUSINESS_NUMBER("Business Number", 14),
    MOBILE_NUMBER("Mobile Number", 15),
    FAX_NUMBER("Fax Number", 16),
    EMPLOYMENT_STATUS("Employment Status", 17),
    MANAGER("Manager", 18),
    BUSINESS_UNIT("Business Unit", 19),
    ALTERNATE("Alternate/Backup", 20),
    PAYMENT_CURRENCY("Payment Currency", 21),
    /**
     * Headers marked (Required) are the edit-restricted flag and contact status columns at
     * positions 22 and 23.
     */
    GLOBAL_CONTACT("Edit Restricted (Required)", 22),
    CONTACT_STATUS("Contact Status (Required)", 23),
    EXTERNAL_ID("Record ID", 24);

    private final String fieldDescription;
    /**
     * Column position, e.g. EMAIL at 8 because contact type, five name parts, title and business
     * name occupy 0 to 7.
     */
    private final int exportIndex;

    ContactImportExportField(String fieldDescription, int exportIndex) {
        this.fieldDescription = fieldDescription;
        this.exportIndex = exportIndex;
    }
    public String getFieldDescription() {
        return fieldDescription;
    }
    public int getExportIndex() { return exportIndex; }
}
