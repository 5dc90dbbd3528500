/*
 * Lists the contact group fields that validation can report, pairing each field's lookup id with
 * the label shown to users; the ValidationField getters expose both, and fromString maps an id
 * back to its constant.
 */
package com.lorvoto.shared.modules.contacts.contactgroups.enums;

import com.lorvoto.shared.validation.ValidationField;

public enum ContactGroupField implements ValidationField {

    CONTACT_GROUP_NAME("contactGroupName", "Contact Group Name"),
    BUSINESS_NAME("businessName", "Business Name"),
    EMAIL("email", "Email Address"),
    DESCRIPTION("description", "Description"),
    CITY("city", "City"),
    ADDRESS("address", "Address"),
    POSTAL_CODE("postalCode", "ZIP/Postal Code"),
    /**
     * The phone-type ids are upper case while the others are camel case; lookups compare exactly,
     * so "mobile" would not find this constant.
     */
    MOBILE("MOBILE", "Mobile"),
    FAX("FAX", "Fax"),
    BUSINESS("BUSINESS", "Business Phone"),
    EXTERNAL_ID("externalId", "Record ID"),
    BUSINESS_UNIT("organization", "Business Unit");


    public final String id, description;

    ContactGroupField(String id, String description) {
        this.id = id;
        this.description = description;
    }

    @Override
    public String getFieldId() {
        return id;
    }

    @Override
    public String getFieldDescription() {
        return description;
    }

    /**
     * Scans values() in declaration order using case-sensitive equals. An unknown id, or null,
     * returns null rather than throwing, so callers must check the result.
     */
    public static ContactGroupField fromString(String id) {

        for (ContactGroupField contactGroupField : ContactGroupField.values()) {
            if (contactGroupField.getFieldId().equals(id)) {
                return contactGroupField;
            }
        }
        return null;
    }

}
