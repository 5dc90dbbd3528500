/*
 * Catalog of contact fields used by field handling, each pairing an id, a display description and
 * a MappedObjectHandler that reads or writes the matching ContactDTO property. Callers resolve a
 * field from its id with fromString and then read or write the DTO through handler(). Fields
 * declared without a getter and setter receive a no-op handler, so reading them through handler()
 * yields null and writing through it changes nothing on the DTO.
 */
package com.lorvoto.shared.modules.contacts.enums;

import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.edi.HandledField;
import com.lorvoto.shared.modules.edi.MappedObjectHandler;

import java.util.Arrays;

public enum ContactField implements HandledField<ContactDTO, Object> {
    /**
     * Contact types, like the phone entries and date of birth below, use the two-argument
     * constructor and so get the no-op handler.
     */
    CONTACT_TYPE("contactTypes", "Contact Types"),

    COUNTRY("country", "Country", new MappedObjectHandler<>(ContactDTO::getCountryCode, ContactDTO::setCountryCode)),
    STATE("state", "State/Province", new MappedObjectHandler<>(ContactDTO::getStateCode, ContactDTO::setStateCode)),
    CITY("city", "City", new MappedObjectHandler<>(ContactDTO::getCity, ContactDTO::setCity)),
    ADDRESS("address", "Address", new MappedObjectHandler<>(ContactDTO::getAddress, ContactDTO::setAddress)),
    POSTAL_CODE("postalCode", "ZIP/Postal Code", new MappedObjectHandler<>(ContactDTO::getPostalCode, ContactDTO::setPostalCode)),
    TITLE("title", "Title", new MappedObjectHandler<>(ContactDTO::getTitle, ContactDTO::setTitle)),
    BUSINESS_NAME("businessName", "Business Name", new MappedObjectHandler<>(ContactDTO::getBusinessName, ContactDTO::setBusinessName)),
    PREFIX("prefix", "Prefix", new MappedObjectHandler<>(ContactDTO::getPrefix, ContactDTO::setPrefix)),
    SUFFIX("suffix", "Suffix", new MappedObjectHandler<>(ContactDTO::getSuffix, ContactDTO::setSuffix)),
    FIRST_NAME("firstName", "First Name", new MappedObjectHandler<>(ContactDTO::getFirstName, ContactDTO::setFirstName)),
    MIDDLE_NAME("middleName", "Middle Name", new MappedObjectHandler<>(ContactDTO::getMiddleName, ContactDTO::setMiddleName)),
    LAST_NAME("lastName", "Last Name", new MappedObjectHandler<>(ContactDTO::getLastName, ContactDTO::setLastName)),
    EMAIL("emailAddress", "Email Address", new MappedObjectHandler<>(ContactDTO::getEmailAddress, ContactDTO::setEmailAddress)),
    /**
     * Phone fields use upper-case ids, unlike the camel-case property ids of the other fields;
     * fromString matches ids exactly, so "mobile" finds nothing.
     */
    MOBILE("MOBILE", "Mobile"),
    FAX("FAX", "Fax"),
    BUSINESS("BUSINESS", "Business Phone"),

    BUSINESS_UNIT("organization", "Business Unit", new MappedObjectHandler<>(ContactDTO::getOrganization, ContactDTO::setOrganization)),
    DATE_OF_BIRTH("dateOfBirth", "Date of Birth"),
    DESCRIPTION("description", "Description", new MappedObjectHandler<>(ContactDTO::getDescription, ContactDTO::setDescription)),
    PAYMENT_CURRENCY("paymentCurrency", "Payment Currency", new MappedObjectHandler<>(ContactDTO::getPaymentCurrency, ContactDTO::setPaymentCurrency)),
    /**
     * The id is "terminated" while the handler works on the DTO's employment status property.
     */
    EMPLOYMENT_STATUS("terminated", "Employment Status", new MappedObjectHandler<>(ContactDTO::getEmploymentStatus, ContactDTO::setEmploymentStatus)),
    ALTERNATE("alternate", "Alternate/Back-up", new MappedObjectHandler<>(ContactDTO::getAlternate, ContactDTO::setAlternate)),
    MANAGER("manager", "Manager", new MappedObjectHandler<>(ContactDTO::getManager, ContactDTO::setManager)),
    /**
     * Shown as Edit Restricted, but its id and handler address the DTO's globalContact flag.
     */
    EDIT_RESTRICTED("globalContact", "Edit Restricted", new MappedObjectHandler<>(ContactDTO::isGlobalContact, ContactDTO::setGlobalContact)),
    EXTERNAL_ID("externalId", "Record ID", new MappedObjectHandler<>(ContactDTO::getExternalId, ContactDTO::setExternalId));

    public final String id;
    public final String description;
    /**
     * Held as a raw MappedObjectHandler, so values pass through as Object.
     */
    private final MappedObjectHandler handler;

    ContactField(String id, String description, MappedObjectHandler handler) {
        this.id = id;
        this.description = description;
        this.handler = handler;
    }

    ContactField(String id, String description) {
        this.id = id;
        this.description = description;
        // No-op handler: reading yields null and writing discards the value.
        this.handler = new MappedObjectHandler<ContactDTO, Object>(s -> null, (s, i) -> {});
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
     * Linear, exact, case-sensitive match on id; unknown or null ids return null, e.g.
     * "postalCode" → POSTAL_CODE but "ZIP/Postal Code" → null.
     */
    public static ContactField fromString(String id) {
        return Arrays.stream(ContactField.values())
                .filter(field -> field.getFieldId().equals(id))
                .findFirst()
                .orElse(null);
    }

    @Override
    public MappedObjectHandler handler() {
        return handler;
    }
}
