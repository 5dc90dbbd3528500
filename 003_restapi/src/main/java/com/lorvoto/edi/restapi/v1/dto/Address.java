/*
 * Holds the lines, place, postal code and phone details of one address. Only the constructor sets
 * the fields and no method changes them afterwards, so an Address does not change once built.
 * cloneOf gives a separate instance with equal values.
 */
package com.lorvoto.edi.restapi.v1.dto;

/**
 * A postal address with its phone and fax numbers, built by AddressBuilder.
 */
public class Address {

    /**
     * Boxed, so an address can carry no id at all.
     */
    private Long id;
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String city;
    private String state;
    private String country;
    private String zipCode;
    private String faxNum;
    private String phoneNumber;
    private String phoneExt;

    /**
     * All the arguments except id are Strings taken by position, so two swapped arguments compile
     * without warning and land in the wrong fields.
     */
    public Address(final Long id, final String addressLine1, final String addressLine2, final String addressLine3,
            final String city, final String state, final String country, final String zipCode, final String faxNum,
            final String phoneNumber, final String phoneExt) {
        this.id = id;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.city = city;
        this.state = state;
        this.country = country;
        this.zipCode = zipCode;
        this.faxNum = faxNum;
        this.phoneNumber = phoneNumber;
        this.phoneExt = phoneExt;
    }

    /**
     * A new address holding the same values as the given one.
     */
    public static Address cloneOf(final Address address) {
        // Copies each field reference into a new instance; since the values are a Long and
        // Strings, which cannot change, the copy shares no changeable state. A null argument
        // throws NullPointerException at the first field read.
        return new Address(address.id, address.addressLine1, address.addressLine2, address.addressLine3, address.city,
                address.state, address.country, address.zipCode, address.faxNum, address.phoneNumber, address.phoneExt);
    }

    public Long getId() {
        return id;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getFaxNum() {
        return faxNum;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneExt() {
        return phoneExt;
    }
}
