/*
 * Carries one contact between the REST layer and its callers in 30 private fields with getters but
 * no setters. Each field has an OpenAPI @Schema that documents length, examples and allowed values
 * without enforcing them. Values come either from the constructor that copies every field out of a
 * ContactBuilder, or from the no-argument constructor, which leaves every field null. The recordId
 * getter carries @NotBlank, so a Bean Validation pass rejects a null, empty or whitespace-only
 * recordId. The dateOfBirth getter sends JSON conversion through the custom date serializer and
 * deserializer.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.lorvoto.edi.restapi.v1.builders.ContactBuilder;
import com.lorvoto.edi.restapi.v1.datatypes.ContactPhone;
import com.lorvoto.edi.restapi.v1.datatypes.Status;
import com.lorvoto.edi.restapi.v1.util.DateDeserializerUtil;
import com.lorvoto.edi.restapi.v1.util.DateSerializerUtil;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Boxed types such as Long and Boolean are used throughout, so a value that was not supplied stays
 * null instead of becoming 0 or false, and callers can tell it apart from a real value.
 */
public class Contact {

    /**
     * A Long has no length, so maxLength 9 only tells API readers how many digits to expect;
     * nothing in this class checks it.
     */
    @Schema(description = "CounselLink unique identifier for a contact. Required only for PUT and will be omitted for POST",required = true, example = "13251336" , maxLength = 9)
    private Long id;

    @Schema(description = "Unique system generated identifier for the contact. Returned with GET but not required for POST/PUT ",example = "67612a08-a0a1-4096-9b71-11ec22b2be0e" , minLength = 36, maxLength = 36, format = "uuid")
    private String guid;

    @Schema(description = "Contact display name",example = "Mr. Blake, Jordan Quinn Jr.", maxLength = 255)
    private String displayName;

    @Schema(description = "Contact's email address, unique across all contacts. Required for POST",example = "jordan@mail.example", required = true, maxLength = 255)
    private String email;

    /**
     * Typed as the Status enum, so this field holds one of its constants or null; the documented
     * maxLength applies to the constant's name.
     */
    @Schema(description = "Status of the contact",example = "ACTIVE", maxLength = 9)
    private Status status;

    @Schema(description = "Employment status of the contact", example = "true")
    private Boolean terminated;

    @Schema(description = "Profession title and / or label used by the contact", example = "Attorney", maxLength = 255)
    private String title;

    /**
     * The uniqueness described here is not checked by this class; the only check it declares is
     * the non-blank constraint on the getter.
     */
    @Schema(description = "ID or user name in the system external to CounselLink for this contact. This field serves as the key field for contacts and must be unique across all contacts. Required for POST",example = "REC22-0413240115657", maxLength = 120)
    private String recordId;

    @Schema(description = "City of the contact's office address",example = "Raleigh", maxLength = 255)
    private String city;

    @Schema(description = "First name of the contact",example = "Jordan", maxLength = 255)
    private String firstName;

    @Schema(description = "Name of the business that's associated with the contact",example = "JB", maxLength = 255)
    private String businessName;

    @Schema(description = "Last name of the contact",example = "Blake", maxLength = 255)
    private String lastName;

    @Schema(description = "Contact's phone number(s)")
    private List<ContactPhone> phones;

    @Schema(description = "Type(s) of the contact. Must match to a valid Contact Type in CounselLink ",example = "[\"Individual\"]")
    private List<String> contactTypes;

    @Schema(description = "Middle name of the contact",example = "Quinn", maxLength = 255)
    private String middleName;

    /**
     * This class accepts any string for prefix and suffix; allowableValues only documents the
     * expected choices, for example "Mr." or "Jr.".
     */
    @Schema(description = "Preceding lettering to the contact name",example = "Mr.", allowableValues = {"Dr.","Mr.","Mrs.","Ms.","Hon."}, maxLength = 4)
    private String prefix;

    @Schema(description = "Appended lettering to the contact name",example = "Jr.", allowableValues = {"Jr.","Sr.","Esq."}, maxLength = 4)
    private String suffix;

    @Schema(description = "Name of the business unit", example = "US", maxLength = 255)
    private String businessUnit;

    @Schema(description = "Name of the manager of the business unit", example = "ASD", maxLength = 255)
    private String manager;

    @Schema(description = "Contact's office address", example = "111 Quinn Road Rd.", maxLength = 255)
    private String address;

    @Schema(description = "Country of the contact's office address, should map to 2 character ISO code", example = "US", maxLength = 2)
    private String country;

    @Schema(description = "State of the contact's office address, should map to 2 character ISO code", example = "NC", maxLength = 2)
    private String state;

    @Schema(description = "Postal code of the contact's office address", example = "27571", maxLength = 20)
    private String postalCode;

    @Schema(description = "Contact's date of birth")
    private Date dateOfBirth;

    @Schema(description = "Textual Notes on Contact", example = "New Contact for Jordan", maxLength = 255)
    private String description;

    @Schema(description = "Alternative name(s) as used by the contact", example = "Quinn", maxLength = 255)
    private String alternate;

    /**
     * The getter is named getIsEditRestricted, so under JavaBeans naming the property keeps the
     * name isEditRestricted, matching this field.
     */
    @Schema(description = "When true, contact information in CounselLink can be edited only by individuals with the Contact Admin role", example = "true")
    private Boolean isEditRestricted;

    @Schema(description = "List of group identifiers that the contact is a part of", example = "[\"23\"]")
    private List<Long> contactGroupIds;

    @Schema(description = "Law firm office identifier. This field is for clients who sync their contacts with their firms, not commonly used", example = "342545" , maxLength = 11)
    private Long lawFirmOfficeId;

    @Schema(description = "The currency used for the payment", example = "USD", maxLength = 3)
    private String paymentCurrency;

    public Long getId(){
        return id;
    }
    public String getGuid(){
        return guid;
    }
    public String getDisplayName() {
        return displayName;
    }
    public String getEmail() {
        return email;
    }
    public Status getStatus() {
        return status;
    }
    public Boolean getTerminated() {
        return terminated;
    }
    public String getTitle() {
        return title;
    }

    /**
     * The constraint sits on the getter rather than the field, so a validator reads recordId
     * through this method, and a violation reports "required field"; recordId is the only member
     * here with a validation constraint.
     */
    @NotBlank(message = "required field")
    @ApiModelProperty(value = "Record Id", required = true)
    public String getRecordId() {
        return recordId;
    }

    public String getCity() {
        return city;
    }
    public String getFirstName() {
        return firstName;
    }
    public String getBusinessName() {
        return businessName;
    }
    public String getLastName() {
        return lastName;
    }
    public List<ContactPhone> getPhones()
    {
        return phones;
    }
    public List<String> getContactTypes()
    {
        return contactTypes;
    }
    public String getState() {
        return state;
    }
    public String getMiddleName() {
        return middleName;
    }
    public String getPrefix() {
        return prefix;
    }
    public String getSuffix() {
        return suffix;
    }
    public String getBusinessUnit() {
        return businessUnit;
    }
    public String getManager() {
        return manager;
    }
    public String getAddress() {
        return address;
    }
    public String getCountry() {
        return country;
    }
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Jackson treats annotations on a getter as applying to the whole property, so these two
     * govern both writing and reading of dateOfBirth; no other date member in this class has
     * custom handling.
     */
    @JsonSerialize(using = DateSerializerUtil.class)
    @JsonDeserialize(using = DateDeserializerUtil.class)
    public Date getDateOfBirth() {
        return dateOfBirth;
    }
    public String getDescription() {
        return description;
    }
    public String getAlternate() {
        return alternate;
    }
    public Boolean getIsEditRestricted() { return isEditRestricted;}
    public List<Long> getContactGroupIds() {
        return contactGroupIds;
    }
    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }
    public String getPaymentCurrency() {
        return paymentCurrency;
    }
    /**
     * Reads each of the 30 builder fields directly, so ContactBuilder must expose them publicly,
     * and a field added to this class stays null until it is also added to the builder and
     * assigned here. The lists and dateOfBirth are copied by reference: the builder and the
     * Contact share the same List and Date objects, and the getters return those same objects, so
     * a later change made through any of them shows up in all.
     */
    public Contact(ContactBuilder builder){
        this.id = builder.id;
        this.guid = builder.guid;
        this.displayName = builder.displayName;
        this.email = builder.email;
        this.status = builder.status;
        this.terminated = builder.terminated;
        this.title = builder.title;
        this.recordId = builder.recordId;
        this.city = builder.city;
        this.firstName = builder.firstName;
        this.businessName = builder.businessName;
        this.lastName = builder.lastName;
        this.phones = builder.phones;
        this.contactTypes = builder.contactTypes;
        this.middleName = builder.middleName;
        this.prefix = builder.prefix;
        this.suffix = builder.suffix;
        this.businessUnit = builder.businessUnit;
        this.manager =  builder.manager;
        this.address = builder.address;
        this.country = builder.country;
        this.state = builder.state;
        this.postalCode = builder.postalCode;
        this.dateOfBirth = builder.dateOfBirth;
        this.description = builder.description;
        this.alternate = builder.alternate;
        this.paymentCurrency = builder.paymentCurrency;
        this.isEditRestricted = builder.isEditRestricted;
        this.contactGroupIds = builder.contactGroupIds;
        this.lawFirmOfficeId = builder.lawFirmOfficeId;
    }
    /**
     * Creates an empty contact in which every field is null, for code that does not go through the
     * builder.
     */
    public Contact(){}
}
