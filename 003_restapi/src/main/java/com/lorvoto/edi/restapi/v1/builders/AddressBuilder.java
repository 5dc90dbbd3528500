/*
 * Gathers Address fields through chained with-methods, each storing one value and returning the
 * same builder, and build passes all eleven to the Address constructor. Unset fields stay null.
 * The builder remains mutable after build, so further with-calls affect only Address objects built
 * later.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.Address;

public class AddressBuilder
{
    /**
     * id is the only non-String field, and it stays null when withId is not called.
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

    public Address build()
    {
        // The argument order must match the Address constructor. Ten of the eleven arguments are
        // Strings, so swapping two would still compile.
        return new Address(this.id, this.addressLine1, this.addressLine2, this.addressLine3, this.city, this.state, this.country,
                this.zipCode, this.faxNum, this.phoneNumber, this.phoneExt);
    }
    
    public AddressBuilder withId(final Long id)
    {
        this.id = id;
        return this;
    }
    
    public AddressBuilder withAddressLine1(final String addressLine1)
    {
        this.addressLine1 = addressLine1;
        return this;
    }
    
    public AddressBuilder withAddressLine2(final String addressLine2)
    {
        this.addressLine2 = addressLine2;
        return this;
    }
    
    public AddressBuilder withAddressLine3(final String addressLine3)
    {
        this.addressLine3 = addressLine3;
        return this;
    }
    
    public AddressBuilder withCity(final String city)
    {
        this.city = city;
        return this;
    }
    
    public AddressBuilder withState(final String state)
    {
        this.state = state;
        return this;
    }
    
    public AddressBuilder withCountry(final String country)
    {
        this.country = country;
        return this;
    }
    
    /**
     * Some with-method names differ from their fields: withZip fills zipCode, withFaxNumber fills
     * faxNum and withPhoneExtension fills phoneExt.
     */
    public AddressBuilder withZip(final String zip)
    {
        this.zipCode = zip;
        return this;
    }
    
    public AddressBuilder withFaxNumber(final String faxNum)
    {
        this.faxNum = faxNum;
        return this;
    }
    
    public AddressBuilder withPhoneNumber(final String phoneNum)
    {
        this.phoneNumber = phoneNum;
        return this;
    }
    
    public AddressBuilder withPhoneExtension(final String phoneExt)
    {
        this.phoneExt = phoneExt;
        return this;
    }
}
