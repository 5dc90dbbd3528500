/*
 * Builds an InvoiceLawFirmOffice holding an office's id, name, guid and taxpayer id, plus two
 * parallel sets of contact details. The first is a main address with phone, extension and fax, and
 * the second is a remit-to address with the same parts. Every with-method stores one value and
 * returns the builder, and build hands all twenty-four fields to a single constructor. Nothing is
 * validated or defaulted, and the remit-to fields are never filled from the main address, so they
 * stay null unless the caller sets them.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.InvoiceLawFirmOffice;

public class InvoiceLawFirmOfficeBuilder
{
    /**
     * The only non-String field; the numeric id sits beside a separate String guid, and both are
     * passed through unchanged.
     */
    protected Long id;
    protected String name;
    protected String guid;
    protected String taxPayerId;
    /**
     * Address lines, city, state, zip and country are free strings; no format is enforced for zip
     * or country values.
     */
    protected String address1;
    protected String address2;
    protected String address3;
    protected String city;
    protected String state;
    protected String zip;
    protected String country;
    /**
     * Phone number and extension are stored separately and never joined here.
     */
    protected String phoneNumber;
    protected String phoneExtension;
    protected String faxNumber;
    /**
     * The remit-to block mirrors the main address field by field, from the three address lines
     * down to fax.
     */
    protected String remitToAddress1;
    protected String remitToAddress2;
    protected String remitToAddress3;
    protected String remitToCity;
    protected String remitToState;
    protected String remitToZip;
    protected String remitToCountry;
    protected String remitToPhoneNumber;
    protected String remitToPhoneExtension;
    protected String remitToFaxNumber;

    /**
     * Each with-method may be called again to replace its value; the last call before build wins.
     */
    public InvoiceLawFirmOfficeBuilder withId(final Long id) {
        this.id = id;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withName(final String name) {
        this.name = name;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withGuid(final String guid) {
        this.guid = guid;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withTaxPayerId(final String taxPayerId) {
        this.taxPayerId = taxPayerId;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withAddress1(final String address1)
    {
        this.address1 = address1;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withAddress2(final String address2)
    {
        this.address2 = address2;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withAddress3(final String address3)
    {
        this.address3 = address3;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withCity(final String city)
    {
        this.city = city;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withState(final String state)
    {
        this.state = state;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withZip(final String zip)
    {
        this.zip = zip;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withCountry(final String country)
    {
        this.country = country;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withPhoneNumber(final String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withPhoneExtension(final String phoneExtension)
    {
        this.phoneExtension = phoneExtension;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withFaxNumber(final String faxNumber)
    {
        this.faxNumber = faxNumber;
        return this;
    }

    /**
     * Setting a remit-to value does not affect the main address field of the same name, and
     * setting a main address field does not affect its remit-to counterpart.
     */
    public InvoiceLawFirmOfficeBuilder withRemitToAddress1(final String remitToAddress1)
    {
        this.remitToAddress1 = remitToAddress1;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToAddress2(final String remitToAddress2)
    {
        this.remitToAddress2 = remitToAddress2;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToAddress3(final String remitToAddress3)
    {
        this.remitToAddress3 = remitToAddress3;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToCity(final String remitToCity)
    {
        this.remitToCity = remitToCity;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToState(final String remitToState)
    {
        this.remitToState = remitToState;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToZip(final String remitToZip)
    {
        this.remitToZip = remitToZip;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToCountry(final String remitToCountry)
    {
        this.remitToCountry = remitToCountry;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToPhoneNumber(final String remitToPhoneNumber)
    {
        this.remitToPhoneNumber = remitToPhoneNumber;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToPhoneExtension(final String remitToPhoneExtension)
    {
        this.remitToPhoneExtension = remitToPhoneExtension;
        return this;
    }

    public InvoiceLawFirmOfficeBuilder withRemitToFaxNumber(final String remitToFaxNumber)
    {
        this.remitToFaxNumber = remitToFaxNumber;
        return this;
    }

    /**
     * Twenty-three of the twenty-four arguments are Strings passed by position, so the compiler
     * cannot catch two of them being swapped. The order must match the InvoiceLawFirmOffice
     * constructor exactly, with the main address before remit-to.
     */
    public InvoiceLawFirmOffice build() {
        return new InvoiceLawFirmOffice(id, name, guid, taxPayerId, address1,
                                        address2, address3, city, state, zip, country, phoneNumber, phoneExtension,
                                        faxNumber, remitToAddress1, remitToAddress2, remitToAddress3, remitToCity,
                                        remitToState, remitToZip, remitToCountry, remitToPhoneNumber,
                                        remitToPhoneExtension, remitToFaxNumber);
    }
}
