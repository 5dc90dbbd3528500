/*
 * Describes a law firm office returned with an invoice: identifiers, a taxpayer id, a postal
 * address with phone and fax, and a separate remit-to address with its own phone and fax. The
 * constructor fills every field except lawFirmGuid, which has the only setter and so can be added
 * after construction. All other fields are read-only through getters. The @Schema annotations only
 * describe each field for the OpenAPI document; the class itself checks no length, format or null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Has no no-argument constructor, so every instance is created through the 24-argument constructor
 * below.
 */
public class InvoiceLawFirmOffice {
    @Schema(description = "The law firm office unique identifier", example = "519343", minLength = 1, maxLength = 11)
    private Long id;
    @Schema(description = "Name of the law firm office", example = "SAMPLE_TEST_LFO", maxLength = 255)
    private String name;
    @Schema(description = "The law firm office unique identifier", example = "3C9F7092-AABC-4C35-9F20-CC759A38BE4E", minLength = 36, maxLength = 36, format = "uuid")
    private String guid;

    /**
     * Absent from the constructor, so it stays null unless setLawFirmGuid is called after
     * construction.
     */
    @Schema(description = "The law firm unique identifier", example = "c0d4d6b5-9b24-41d9-8c15-9b6d9eb945aa", minLength = 36, maxLength = 36, format = "uuid")
    private String lawFirmGuid;
    @Schema(description = "The taxpayer ID associated with the law firm", example = "123456", maxLength = 15)
    private String taxPayerId;
    @Schema(description = "The first line of the law firm office address", example = "Address 1", maxLength = 255)
    private String address1;
    @Schema(description = "The second line of the law firm office address", example = "Address 2", maxLength = 255)
    private String address2;
    @Schema(description = "The third line of the law firm office address", example = "Address 3", maxLength = 255)
    private String address3;
    @Schema(description = "The city of the law firm office address", example = "Raleigh", maxLength = 255)
    private String city;
    /**
     * The two-character limit is only documented; a longer or shorter value passed to the
     * constructor is kept unchanged.
     */
    @Schema(description = "The ISO 2 character state code for the law firm office address", example = "NC", minLength = 2, maxLength = 2)
    private String state;
    @Schema(description = "The zip code of the law firm office address", example = "27606", maxLength = 20)
    private String zip;
    @Schema(description = "The country of the law firm office address", example = "UNITED STATES", maxLength = 100)
    private String country;
    @Schema(description = "The law firm office phone number", example = "916-777-7777", maxLength = 30)
    private String phoneNumber;
    @Schema(description = "The law firm office phone number extension", example = "123", maxLength = 6)
    private String phoneExtension;
    @Schema(description = "The law firm office fax number", example = "999-999-9999", maxLength = 30)
    private String faxNumber;
    /**
     * The remitTo fields mirror the office address fields one for one and are filled
     * independently, so they may differ from or repeat the main address.
     */
    @Schema(description = "The first line of the 'remit to' law firm office address", example = "Address 1", maxLength = 255)
    private String remitToAddress1;
    @Schema(description = "The second line of the 'remit to' law firm office address", example = "Address 2", maxLength = 255)
    private String remitToAddress2;
    @Schema(description = "The third line of the 'remit to' law firm office address", example = "Address 3", maxLength = 255)
    private String remitToAddress3;
    @Schema(description = "The city of the 'remit to' law firm office address", example = "Raleigh", maxLength = 255)
    private String remitToCity;
    @Schema(description = "The ISO 2 character state code for the 'remit to' law firm office address", example = "NC", minLength = 2, maxLength = 2)
    private String remitToState;
    @Schema(description = "The zip code of the 'remit to' law firm office address", example = "27606", maxLength = 20)
    private String remitToZip;
    @Schema(description = "The country of the 'remit to' law firm office address", example = "UNITED STATES", maxLength = 100)
    private String remitToCountry;
    @Schema(description = "The 'remit to' phone number", example = "916-777-7777", maxLength = 30)
    private String remitToPhoneNumber;
    @Schema(description = "The 'remit to phone number extension", example = "123", maxLength = 6)
    private String remitToPhoneExtension;
    @Schema(description = "The 'remit to' fax number", example = "999-999-9999", maxLength = 30)
    private String remitToFaxNumber;

    /**
     * Parameters are positional and, apart from id, all Strings, so swapping two of them, for
     * example city and state, compiles and silently stores values in the wrong fields. The order
     * matches the field order except that lawFirmGuid is skipped.
     */
    public InvoiceLawFirmOffice(Long id, String name, String guid, String taxPayerId, String address1, String address2, String address3, String city, String state, String zip, String country, String phoneNumber, String phoneExtension, String faxNumber, String remitToAddress1, String remitToAddress2, String remitToAddress3, String remitToCity, String remitToState, String remitToZip, String remitToCountry, String remitToPhoneNumber, String remitToPhoneExtension, String remitToFaxNumber) {
        // Each argument is stored exactly as passed, with no trimming, defaulting or null check.
        this.id = id;
        this.name = name;
        this.guid = guid;
        this.taxPayerId = taxPayerId;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
        this.phoneNumber = phoneNumber;
        this.phoneExtension = phoneExtension;
        this.faxNumber = faxNumber;
        this.remitToAddress1 = remitToAddress1;
        this.remitToAddress2 = remitToAddress2;
        this.remitToAddress3 = remitToAddress3;
        this.remitToCity = remitToCity;
        this.remitToState = remitToState;
        this.remitToZip = remitToZip;
        this.remitToCountry = remitToCountry;
        this.remitToPhoneNumber = remitToPhoneNumber;
        this.remitToPhoneExtension = remitToPhoneExtension;
        this.remitToFaxNumber = remitToFaxNumber;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGuid() {
        return guid;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The remit-to getters return the stored values unchanged; a null remit-to field is not filled
     * from the main address.
     */
    public String getRemitToAddress1() {
        return remitToAddress1;
    }

    public String getRemitToAddress2() {
        return remitToAddress2;
    }

    public String getRemitToAddress3() {
        return remitToAddress3;
    }

    public String getRemitToCity() {
        return remitToCity;
    }

    public String getRemitToState() {
        return remitToState;
    }

    public String getRemitToZip() {
        return remitToZip;
    }

    public String getRemitToCountry() {
        return remitToCountry;
    }

    /**
     * Returned as the String passed in; nothing formats it or checks the 15-character limit its
     * schema documents.
     */
    public String getTaxPayerId() {
        return taxPayerId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getRemitToPhoneNumber() {
        return remitToPhoneNumber;
    }

    public String getRemitToPhoneExtension() {
        return remitToPhoneExtension;
    }

    public String getRemitToFaxNumber() {
        return remitToFaxNumber;
    }

    /**
     * Returns null for any instance whose setLawFirmGuid was never called.
     */
    public String getLawFirmGuid() {
        return lawFirmGuid;
    }

    /**
     * Can be called at any time and replaces any earlier value.
     */
    public void setLawFirmGuid(String lawFirmGuid) {
        this.lawFirmGuid = lawFirmGuid;
    }
}
