package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Address complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Address">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AddressPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AddressLanguageCodePGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AddressLanguageCodeDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AddressLanguageCodeShortDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Address1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Address2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Address3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Address4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Address5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Address6" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="City" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AddressStartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AddressEndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountrySubdivisionDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountrySubdivisionShortDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Country" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountryPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountryShortDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountrySubdivisionPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountrySubdivisionCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="InvalidReason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DeliverableAddressFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="POBAddressFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountryShortCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="County" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TaxGeocode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PostalCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawAddress1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawAddress2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawAddress3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawAddress4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawAddress5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawAddress6" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawCity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawCountry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawCounty" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawPostalCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ResidentialAddressType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PostalCodeMatch" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ValidAddressFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CASSCheckDigit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CASSDPBC" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CASSReturnCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AddressProcessingDatePGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountrySubdivisionOverride" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GeographicLocationFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DeliveryService" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RelatedAddressPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RelatedAddressTypePGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RelatedAddressTypeDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RelatedAddressTypeShortDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RelatedAddressStartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RelatedAddressEndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Latitude" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Longitude" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ListOfResidential" type="ListOfResidential" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Address",
        propOrder = {
                "addressPGUID",
                "addressLanguageCodePGUID",
                "addressLanguageCodeDesc",
                "addressLanguageCodeShortDesc",
                "address1",
                "address2",
                "address3",
                "address4",
                "address5",
                "address6",
                "city",
                "addressStartDate",
                "addressEndDate",
                "countrySubdivisionDescription",
                "countrySubdivisionShortDesc",
                "country",
                "countryPGUID",
                "countryShortDescription",
                "countrySubdivisionPGUID",
                "countrySubdivisionCode",
                "invalidReason",
                "deliverableAddressFlag",
                "pobAddressFlag",
                "countryShortCode",
                "county",
                "taxGeocode",
                "postalCode",
                "rawAddress1",
                "rawAddress2",
                "rawAddress3",
                "rawAddress4",
                "rawAddress5",
                "rawAddress6",
                "rawCity",
                "rawState",
                "rawCountry",
                "rawCounty",
                "rawPostalCode",
                "residentialAddressType",
                "postalCodeMatch",
                "validAddressFlag",
                "cassCheckDigit",
                "cassdpbc",
                "cassReturnCode",
                "addressProcessingDatePGUID",
                "countrySubdivisionOverride",
                "geographicLocationFlag",
                "deliveryService",
                "relatedAddressPGUID",
                "relatedAddressTypePGUID",
                "relatedAddressTypeDescription",
                "relatedAddressTypeShortDescription",
                "relatedAddressStartDate",
                "relatedAddressEndDate",
                "latitude",
                "longitude",
                "listOfResidential"
        })
@XmlSeeAlso({PlaceOfBusiness.class})
public class Address
        implements Serializable {

    // Kept at 1 so that Java-serialized Address objects written earlier still deserialize after
    // compatible changes, such as an added field, which then reads back as null. Changing this
    // value makes older streams fail with InvalidClassException. Java serialization also writes
    // the referenced ListOfResidential, so that type must be serializable as well.
    private final static long serialVersionUID = 1L;
    // The class uses field access, so JAXB reads and writes these fields directly and never calls
    // the setters or getters. Logic added to an accessor does not run during marshalling or
    // unmarshalling. Each field's Java name must match its propOrder entry exactly; a rename
    // without updating propOrder fails when the JAXBContext is created.
    @XmlElement(name = "AddressPGUID")
    protected String addressPGUID;
    // The PGUID fields are plain strings with no format check. An empty string is stored and
    // counted as set.
    @XmlElement(name = "AddressLanguageCodePGUID")
    protected String addressLanguageCodePGUID;
    @XmlElement(name = "AddressLanguageCodeDesc")
    protected String addressLanguageCodeDesc;
    @XmlElement(name = "AddressLanguageCodeShortDesc")
    protected String addressLanguageCodeShortDesc;
    // Address1 to Address6 are separate optional lines. Any of them may be null, so a later line
    // may be set while an earlier one is absent.
    @XmlElement(name = "Address1")
    protected String address1;
    @XmlElement(name = "Address2")
    protected String address2;
    @XmlElement(name = "Address3")
    protected String address3;
    @XmlElement(name = "Address4")
    protected String address4;
    @XmlElement(name = "Address5")
    protected String address5;
    @XmlElement(name = "Address6")
    protected String address6;
    @XmlElement(name = "City")
    protected String city;
    // Dates are held as plain strings, as the schema declares them xsd:string. No parsing, time
    // zone or range check happens here, and the text comes through exactly as received.
    @XmlElement(name = "AddressStartDate")
    protected String addressStartDate;
    // Nothing here checks that the end date follows AddressStartDate. Both are free text, and
    // either may be present without the other.
    @XmlElement(name = "AddressEndDate")
    protected String addressEndDate;
    @XmlElement(name = "CountrySubdivisionDescription")
    protected String countrySubdivisionDescription;
    @XmlElement(name = "CountrySubdivisionShortDesc")
    protected String countrySubdivisionShortDesc;
    // Country, CountryPGUID, CountryShortDescription and CountryShortCode are separate strings.
    // Nothing keeps them consistent with each other.
    @XmlElement(name = "Country")
    protected String country;
    @XmlElement(name = "CountryPGUID")
    protected String countryPGUID;
    @XmlElement(name = "CountryShortDescription")
    protected String countryShortDescription;
    @XmlElement(name = "CountrySubdivisionPGUID")
    protected String countrySubdivisionPGUID;
    // Independent of CountrySubdivisionPGUID and the description fields. Any one of them may be
    // set alone.
    @XmlElement(name = "CountrySubdivisionCode")
    protected String countrySubdivisionCode;
    // Free text. It is stored independently of ValidAddressFlag and is not cleared when that flag
    // changes.
    @XmlElement(name = "InvalidReason")
    protected String invalidReason;
    // The flags in this class are strings, not booleans. Any text is accepted and stored, so
    // compare values explicitly rather than treating the field as true or false.
    @XmlElement(name = "DeliverableAddressFlag")
    protected String deliverableAddressFlag;
    // The XML name is POBAddressFlag, but the field and the propOrder entry are pobAddressFlag.
    // The accessors use the POBAddressFlag spelling. Keep all three in step when renaming.
    @XmlElement(name = "POBAddressFlag")
    protected String pobAddressFlag;
    @XmlElement(name = "CountryShortCode")
    protected String countryShortCode;
    @XmlElement(name = "County")
    protected String county;
    @XmlElement(name = "TaxGeocode")
    protected String taxGeocode;
    @XmlElement(name = "PostalCode")
    protected String postalCode;
    // The raw fields sit alongside the normalized ones (Address1, City, PostalCode and so on).
    // Nothing in this class copies or reconciles values between the two sets.
    @XmlElement(name = "RawAddress1")
    protected String rawAddress1;
    @XmlElement(name = "RawAddress2")
    protected String rawAddress2;
    @XmlElement(name = "RawAddress3")
    protected String rawAddress3;
    @XmlElement(name = "RawAddress4")
    protected String rawAddress4;
    @XmlElement(name = "RawAddress5")
    protected String rawAddress5;
    @XmlElement(name = "RawAddress6")
    protected String rawAddress6;
    @XmlElement(name = "RawCity")
    protected String rawCity;
    // RawState has no normalized twin named State here. The subdivision data is spread over the
    // CountrySubdivision fields instead.
    @XmlElement(name = "RawState")
    protected String rawState;
    @XmlElement(name = "RawCountry")
    protected String rawCountry;
    @XmlElement(name = "RawCounty")
    protected String rawCounty;
    // Kept apart from PostalCode. Setting one never changes the other.
    @XmlElement(name = "RawPostalCode")
    protected String rawPostalCode;
    @XmlElement(name = "ResidentialAddressType")
    protected String residentialAddressType;
    // A plain string. It is not computed from PostalCode and RawPostalCode.
    @XmlElement(name = "PostalCodeMatch")
    protected String postalCodeMatch;
    // A string flag with no validation. It is not derived from InvalidReason or any other field
    // here.
    @XmlElement(name = "ValidAddressFlag")
    protected String validAddressFlag;
    // The element name is all capitals (CASSCheckDigit), while the field is camel case. The
    // explicit name keeps the XML spelling independent of the Java one.
    @XmlElement(name = "CASSCheckDigit")
    protected String cassCheckDigit;
    // The element is CASSDPBC, while the field and the propOrder entry are all lower case
    // (cassdpbc). Only this annotation links the two spellings.
    @XmlElement(name = "CASSDPBC")
    protected String cassdpbc;
    @XmlElement(name = "CASSReturnCode")
    protected String cassReturnCode;
    @XmlElement(name = "AddressProcessingDatePGUID")
    protected String addressProcessingDatePGUID;
    // Stored like any other string. Nothing here makes it override the CountrySubdivision fields;
    // callers must apply that themselves.
    @XmlElement(name = "CountrySubdivisionOverride")
    protected String countrySubdivisionOverride;
    // A string flag, set only by the caller or by unmarshalling.
    @XmlElement(name = "GeographicLocationFlag")
    protected String geographicLocationFlag;
    @XmlElement(name = "DeliveryService")
    protected String deliveryService;
    // The related address is referenced only by this identifier string. No Address object is
    // linked or resolved here.
    @XmlElement(name = "RelatedAddressPGUID")
    protected String relatedAddressPGUID;
    @XmlElement(name = "RelatedAddressTypePGUID")
    protected String relatedAddressTypePGUID;
    @XmlElement(name = "RelatedAddressTypeDescription")
    protected String relatedAddressTypeDescription;
    @XmlElement(name = "RelatedAddressTypeShortDescription")
    protected String relatedAddressTypeShortDescription;
    // Free text like AddressStartDate. It is independent of that field and is not compared with
    // it.
    @XmlElement(name = "RelatedAddressStartDate")
    protected String relatedAddressStartDate;
    // Free text. Nothing ties it to RelatedAddressStartDate, so an end date may appear alone.
    @XmlElement(name = "RelatedAddressEndDate")
    protected String relatedAddressEndDate;
    // Latitude is a string, not a number, so values stay exactly as sent and are not
    // range-checked. Parse them explicitly before doing any arithmetic.
    @XmlElement(name = "Latitude")
    protected String latitude;
    // Longitude is text like latitude. Nothing here requires the two to be set together.
    @XmlElement(name = "Longitude")
    protected String longitude;
    // This is one nested object, not a Java collection. Null means the element is absent and is
    // left out on marshal. A non-null ListOfResidential with nothing inside still counts as set
    // and is written as an element.
    @XmlElement(name = "ListOfResidential")
    protected ListOfResidential listOfResidential;

    /**
     * Gets the value of the addressPGUID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddressPGUID() {
        // Returns null when the element was absent from the XML or was never set.
        return addressPGUID;
    }

    /**
     * Sets the value of the addressPGUID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressPGUID(String value) {
        // Stores the value unchecked: no trimming, length limit or format test. Null clears the
        // property, so the element is left out on the next marshal. Every setter here behaves the
        // same way.
        this.addressPGUID = value;
    }

    /**
     * Return true if the value of the addressPGUID property was set, otherwise returns false.
     */
    public boolean isSetAddressPGUID() {
        // Only null counts as unset. An empty string counts as set and marshals as an empty
        // AddressPGUID element. The same rule holds for every isSet method in this class.
        return this.addressPGUID != null;
    }

    /**
     * Gets the value of the addressLanguageCodePGUID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddressLanguageCodePGUID() {
        return addressLanguageCodePGUID;
    }

    /**
     * Sets the value of the addressLanguageCodePGUID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressLanguageCodePGUID(String value) {
        this.addressLanguageCodePGUID = value;
    }

    /**
     * Return true if the value of the addressLanguageCodePGUID property was set, otherwise returns false.
     */
    public boolean isSetAddressLanguageCodePGUID() {
        return this.addressLanguageCodePGUID != null;
    }

    /**
     * Gets the value of the addressLanguageCodeDesc property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddressLanguageCodeDesc() {
        return addressLanguageCodeDesc;
    }

    /**
     * Sets the value of the addressLanguageCodeDesc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressLanguageCodeDesc(String value) {
        this.addressLanguageCodeDesc = value;
    }

    /**
     * Return true if the value of the addressLanguageCodeDesc property was set, otherwise returns false.
     */
    public boolean isSetAddressLanguageCodeDesc() {
        return this.addressLanguageCodeDesc != null;
    }

    /**
     * Gets the value of the addressLanguageCodeShortDesc property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddressLanguageCodeShortDesc() {
        return addressLanguageCodeShortDesc;
    }

    /**
     * Sets the value of the addressLanguageCodeShortDesc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressLanguageCodeShortDesc(String value) {
        this.addressLanguageCodeShortDesc = value;
    }

    /**
     * Return true if the value of the addressLanguageCodeShortDesc property was set, otherwise returns false.
     */
    public boolean isSetAddressLanguageCodeShortDesc() {
        return this.addressLanguageCodeShortDesc != null;
    }

    /**
     * Gets the value of the address1 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddress1() {
        return address1;
    }

    /**
     * Sets the value of the address1 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddress1(String value) {
        this.address1 = value;
    }

    /**
     * Return true if the value of the address1 property was set, otherwise returns false.
     */
    public boolean isSetAddress1() {
        return this.address1 != null;
    }

    /**
     * Gets the value of the address2 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddress2() {
        return address2;
    }

    /**
     * Sets the value of the address2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddress2(String value) {
        this.address2 = value;
    }

    /**
     * Return true if the value of the address2 property was set, otherwise returns false.
     */
    public boolean isSetAddress2() {
        return this.address2 != null;
    }

    /**
     * Gets the value of the address3 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddress3() {
        return address3;
    }

    /**
     * Sets the value of the address3 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddress3(String value) {
        this.address3 = value;
    }

    /**
     * Return true if the value of the address3 property was set, otherwise returns false.
     */
    public boolean isSetAddress3() {
        return this.address3 != null;
    }

    /**
     * Gets the value of the address4 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddress4() {
        return address4;
    }

    /**
     * Sets the value of the address4 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddress4(String value) {
        this.address4 = value;
    }

    /**
     * Return true if the value of the address4 property was set, otherwise returns false.
     */
    public boolean isSetAddress4() {
        return this.address4 != null;
    }

    /**
     * Gets the value of the address5 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddress5() {
        return address5;
    }

    /**
     * Sets the value of the address5 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddress5(String value) {
        this.address5 = value;
    }

    /**
     * Return true if the value of the address5 property was set, otherwise returns false.
     */
    public boolean isSetAddress5() {
        return this.address5 != null;
    }

    /**
     * Gets the value of the address6 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddress6() {
        return address6;
    }

    /**
     * Sets the value of the address6 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddress6(String value) {
        this.address6 = value;
    }

    /**
     * Return true if the value of the address6 property was set, otherwise returns false.
     */
    public boolean isSetAddress6() {
        return this.address6 != null;
    }

    /**
     * Gets the value of the city property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Return true if the value of the city property was set, otherwise returns false.
     */
    public boolean isSetCity() {
        return this.city != null;
    }

    /**
     * Gets the value of the addressStartDate property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddressStartDate() {
        return addressStartDate;
    }

    /**
     * Sets the value of the addressStartDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressStartDate(String value) {
        this.addressStartDate = value;
    }

    /**
     * Return true if the value of the addressStartDate property was set, otherwise returns false.
     */
    public boolean isSetAddressStartDate() {
        return this.addressStartDate != null;
    }

    /**
     * Gets the value of the addressEndDate property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddressEndDate() {
        return addressEndDate;
    }

    /**
     * Sets the value of the addressEndDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressEndDate(String value) {
        this.addressEndDate = value;
    }

    /**
     * Return true if the value of the addressEndDate property was set, otherwise returns false.
     */
    public boolean isSetAddressEndDate() {
        return this.addressEndDate != null;
    }

    /**
     * Gets the value of the countrySubdivisionDescription property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountrySubdivisionDescription() {
        return countrySubdivisionDescription;
    }

    /**
     * Sets the value of the countrySubdivisionDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountrySubdivisionDescription(String value) {
        this.countrySubdivisionDescription = value;
    }

    /**
     * Return true if the value of the countrySubdivisionDescription property was set, otherwise returns false.
     */
    public boolean isSetCountrySubdivisionDescription() {
        return this.countrySubdivisionDescription != null;
    }

    /**
     * Gets the value of the countrySubdivisionShortDesc property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountrySubdivisionShortDesc() {
        return countrySubdivisionShortDesc;
    }

    /**
     * Sets the value of the countrySubdivisionShortDesc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountrySubdivisionShortDesc(String value) {
        this.countrySubdivisionShortDesc = value;
    }

    /**
     * Return true if the value of the countrySubdivisionShortDesc property was set, otherwise returns false.
     */
    public boolean isSetCountrySubdivisionShortDesc() {
        return this.countrySubdivisionShortDesc != null;
    }

    /**
     * Gets the value of the country property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * Return true if the value of the country property was set, otherwise returns false.
     */
    public boolean isSetCountry() {
        return this.country != null;
    }

    /**
     * Gets the value of the countryPGUID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountryPGUID() {
        return countryPGUID;
    }

    /**
     * Sets the value of the countryPGUID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountryPGUID(String value) {
        this.countryPGUID = value;
    }

    /**
     * Return true if the value of the countryPGUID property was set, otherwise returns false.
     */
    public boolean isSetCountryPGUID() {
        return this.countryPGUID != null;
    }

    /**
     * Gets the value of the countryShortDescription property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountryShortDescription() {
        return countryShortDescription;
    }

    /**
     * Sets the value of the countryShortDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountryShortDescription(String value) {
        this.countryShortDescription = value;
    }

    /**
     * Return true if the value of the countryShortDescription property was set, otherwise returns false.
     */
    public boolean isSetCountryShortDescription() {
        return this.countryShortDescription != null;
    }

    /**
     * Gets the value of the countrySubdivisionPGUID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountrySubdivisionPGUID() {
        return countrySubdivisionPGUID;
    }

    /**
     * Sets the value of the countrySubdivisionPGUID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountrySubdivisionPGUID(String value) {
        this.countrySubdivisionPGUID = value;
    }

    /**
     * Return true if the value of the countrySubdivisionPGUID property was set, otherwise returns false.
     */
    public boolean isSetCountrySubdivisionPGUID() {
        return this.countrySubdivisionPGUID != null;
    }

    /**
     * Gets the value of the countrySubdivisionCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountrySubdivisionCode() {
        return countrySubdivisionCode;
    }

    /**
     * Sets the value of the countrySubdivisionCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountrySubdivisionCode(String value) {
        this.countrySubdivisionCode = value;
    }

    /**
     * Return true if the value of the countrySubdivisionCode property was set, otherwise returns false.
     */
    public boolean isSetCountrySubdivisionCode() {
        return this.countrySubdivisionCode != null;
    }

    /**
     * Gets the value of the invalidReason property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getInvalidReason() {
        return invalidReason;
    }

    /**
     * Sets the value of the invalidReason property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInvalidReason(String value) {
        this.invalidReason = value;
    }

    /**
     * Return true if the value of the invalidReason property was set, otherwise returns false.
     */
    public boolean isSetInvalidReason() {
        return this.invalidReason != null;
    }

    /**
     * Gets the value of the deliverableAddressFlag property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDeliverableAddressFlag() {
        return deliverableAddressFlag;
    }

    /**
     * Sets the value of the deliverableAddressFlag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeliverableAddressFlag(String value) {
        this.deliverableAddressFlag = value;
    }

    /**
     * Return true if the value of the deliverableAddressFlag property was set, otherwise returns false.
     */
    public boolean isSetDeliverableAddressFlag() {
        return this.deliverableAddressFlag != null;
    }

    /**
     * Gets the value of the pobAddressFlag property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPOBAddressFlag() {
        // Accessor names use the POBAddressFlag casing, not the field name. Bean tools that derive
        // property names from getters will therefore see a different name than the field.
        return pobAddressFlag;
    }

    /**
     * Sets the value of the pobAddressFlag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPOBAddressFlag(String value) {
        this.pobAddressFlag = value;
    }

    /**
     * Return true if the value of the pobAddressFlag property was set, otherwise returns false.
     */
    public boolean isSetPOBAddressFlag() {
        return this.pobAddressFlag != null;
    }

    /**
     * Gets the value of the countryShortCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountryShortCode() {
        return countryShortCode;
    }

    /**
     * Sets the value of the countryShortCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountryShortCode(String value) {
        this.countryShortCode = value;
    }

    /**
     * Return true if the value of the countryShortCode property was set, otherwise returns false.
     */
    public boolean isSetCountryShortCode() {
        return this.countryShortCode != null;
    }

    /**
     * Gets the value of the county property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCounty() {
        return county;
    }

    /**
     * Sets the value of the county property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCounty(String value) {
        this.county = value;
    }

    /**
     * Return true if the value of the county property was set, otherwise returns false.
     */
    public boolean isSetCounty() {
        return this.county != null;
    }

    /**
     * Gets the value of the taxGeocode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTaxGeocode() {
        return taxGeocode;
    }

    /**
     * Sets the value of the taxGeocode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTaxGeocode(String value) {
        this.taxGeocode = value;
    }

    /**
     * Return true if the value of the taxGeocode property was set, otherwise returns false.
     */
    public boolean isSetTaxGeocode() {
        return this.taxGeocode != null;
    }

    /**
     * Gets the value of the postalCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Return true if the value of the postalCode property was set, otherwise returns false.
     */
    public boolean isSetPostalCode() {
        return this.postalCode != null;
    }

    /**
     * Gets the value of the rawAddress1 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawAddress1() {
        return rawAddress1;
    }

    /**
     * Sets the value of the rawAddress1 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawAddress1(String value) {
        // Stores raw input as given. Nothing here normalizes the value or copies it into address1.
        this.rawAddress1 = value;
    }

    /**
     * Return true if the value of the rawAddress1 property was set, otherwise returns false.
     */
    public boolean isSetRawAddress1() {
        return this.rawAddress1 != null;
    }

    /**
     * Gets the value of the rawAddress2 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawAddress2() {
        return rawAddress2;
    }

    /**
     * Sets the value of the rawAddress2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawAddress2(String value) {
        this.rawAddress2 = value;
    }

    /**
     * Return true if the value of the rawAddress2 property was set, otherwise returns false.
     */
    public boolean isSetRawAddress2() {
        return this.rawAddress2 != null;
    }

    /**
     * Gets the value of the rawAddress3 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawAddress3() {
        return rawAddress3;
    }

    /**
     * Sets the value of the rawAddress3 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawAddress3(String value) {
        this.rawAddress3 = value;
    }

    /**
     * Return true if the value of the rawAddress3 property was set, otherwise returns false.
     */
    public boolean isSetRawAddress3() {
        return this.rawAddress3 != null;
    }

    /**
     * Gets the value of the rawAddress4 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawAddress4() {
        return rawAddress4;
    }

    /**
     * Sets the value of the rawAddress4 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawAddress4(String value) {
        this.rawAddress4 = value;
    }

    /**
     * Return true if the value of the rawAddress4 property was set, otherwise returns false.
     */
    public boolean isSetRawAddress4() {
        return this.rawAddress4 != null;
    }

    /**
     * Gets the value of the rawAddress5 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawAddress5() {
        return rawAddress5;
    }

    /**
     * Sets the value of the rawAddress5 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawAddress5(String value) {
        this.rawAddress5 = value;
    }

    /**
     * Return true if the value of the rawAddress5 property was set, otherwise returns false.
     */
    public boolean isSetRawAddress5() {
        return this.rawAddress5 != null;
    }

    /**
     * Gets the value of the rawAddress6 property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawAddress6() {
        return rawAddress6;
    }

    /**
     * Sets the value of the rawAddress6 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawAddress6(String value) {
        this.rawAddress6 = value;
    }

    /**
     * Return true if the value of the rawAddress6 property was set, otherwise returns false.
     */
    public boolean isSetRawAddress6() {
        return this.rawAddress6 != null;
    }

    /**
     * Gets the value of the rawCity property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawCity() {
        return rawCity;
    }

    /**
     * Sets the value of the rawCity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawCity(String value) {
        this.rawCity = value;
    }

    /**
     * Return true if the value of the rawCity property was set, otherwise returns false.
     */
    public boolean isSetRawCity() {
        return this.rawCity != null;
    }

    /**
     * Gets the value of the rawState property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawState() {
        return rawState;
    }

    /**
     * Sets the value of the rawState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawState(String value) {
        this.rawState = value;
    }

    /**
     * Return true if the value of the rawState property was set, otherwise returns false.
     */
    public boolean isSetRawState() {
        return this.rawState != null;
    }

    /**
     * Gets the value of the rawCountry property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawCountry() {
        return rawCountry;
    }

    /**
     * Sets the value of the rawCountry property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawCountry(String value) {
        this.rawCountry = value;
    }

    /**
     * Return true if the value of the rawCountry property was set, otherwise returns false.
     */
    public boolean isSetRawCountry() {
        return this.rawCountry != null;
    }

    /**
     * Gets the value of the rawCounty property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawCounty() {
        return rawCounty;
    }

    /**
     * Sets the value of the rawCounty property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawCounty(String value) {
        this.rawCounty = value;
    }

    /**
     * Return true if the value of the rawCounty property was set, otherwise returns false.
     */
    public boolean isSetRawCounty() {
        return this.rawCounty != null;
    }

    /**
     * Gets the value of the rawPostalCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRawPostalCode() {
        return rawPostalCode;
    }

    /**
     * Sets the value of the rawPostalCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRawPostalCode(String value) {
        this.rawPostalCode = value;
    }

    /**
     * Return true if the value of the rawPostalCode property was set, otherwise returns false.
     */
    public boolean isSetRawPostalCode() {
        return this.rawPostalCode != null;
    }

    /**
     * Gets the value of the residentialAddressType property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getResidentialAddressType() {
        return residentialAddressType;
    }

    /**
     * Sets the value of the residentialAddressType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResidentialAddressType(String value) {
        this.residentialAddressType = value;
    }

    /**
     * Return true if the value of the residentialAddressType property was set, otherwise returns false.
     */
    public boolean isSetResidentialAddressType() {
        return this.residentialAddressType != null;
    }

    /**
     * Gets the value of the postalCodeMatch property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPostalCodeMatch() {
        return postalCodeMatch;
    }

    /**
     * Sets the value of the postalCodeMatch property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPostalCodeMatch(String value) {
        this.postalCodeMatch = value;
    }

    /**
     * Return true if the value of the postalCodeMatch property was set, otherwise returns false.
     */
    public boolean isSetPostalCodeMatch() {
        return this.postalCodeMatch != null;
    }

    /**
     * Gets the value of the validAddressFlag property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getValidAddressFlag() {
        return validAddressFlag;
    }

    /**
     * Sets the value of the validAddressFlag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValidAddressFlag(String value) {
        this.validAddressFlag = value;
    }

    /**
     * Return true if the value of the validAddressFlag property was set, otherwise returns false.
     */
    public boolean isSetValidAddressFlag() {
        return this.validAddressFlag != null;
    }

    /**
     * Gets the value of the cassCheckDigit property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCASSCheckDigit() {
        return cassCheckDigit;
    }

    /**
     * Sets the value of the cassCheckDigit property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCASSCheckDigit(String value) {
        this.cassCheckDigit = value;
    }

    /**
     * Return true if the value of the cassCheckDigit property was set, otherwise returns false.
     */
    public boolean isSetCASSCheckDigit() {
        return this.cassCheckDigit != null;
    }

    /**
     * Gets the value of the cassdpbc property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCASSDPBC() {
        // Accessor name follows the XML element spelling, CASSDPBC, not the field name cassdpbc.
        return cassdpbc;
    }

    /**
     * Sets the value of the cassdpbc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCASSDPBC(String value) {
        this.cassdpbc = value;
    }

    /**
     * Return true if the value of the cassdpbc property was set, otherwise returns false.
     */
    public boolean isSetCASSDPBC() {
        // True for any non-null value, including an empty string.
        return this.cassdpbc != null;
    }

    /**
     * Gets the value of the cassReturnCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCASSReturnCode() {
        return cassReturnCode;
    }

    /**
     * Sets the value of the cassReturnCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCASSReturnCode(String value) {
        this.cassReturnCode = value;
    }

    /**
     * Return true if the value of the cassReturnCode property was set, otherwise returns false.
     */
    public boolean isSetCASSReturnCode() {
        return this.cassReturnCode != null;
    }

    /**
     * Gets the value of the addressProcessingDatePGUID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAddressProcessingDatePGUID() {
        return addressProcessingDatePGUID;
    }

    /**
     * Sets the value of the addressProcessingDatePGUID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressProcessingDatePGUID(String value) {
        // Stored as text like the other PGUID fields, with no lookup or validation.
        this.addressProcessingDatePGUID = value;
    }

    /**
     * Return true if the value of the addressProcessingDatePGUID property was set, otherwise returns false.
     */
    public boolean isSetAddressProcessingDatePGUID() {
        return this.addressProcessingDatePGUID != null;
    }

    /**
     * Gets the value of the countrySubdivisionOverride property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCountrySubdivisionOverride() {
        return countrySubdivisionOverride;
    }

    /**
     * Sets the value of the countrySubdivisionOverride property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountrySubdivisionOverride(String value) {
        this.countrySubdivisionOverride = value;
    }

    /**
     * Return true if the value of the countrySubdivisionOverride property was set, otherwise returns false.
     */
    public boolean isSetCountrySubdivisionOverride() {
        return this.countrySubdivisionOverride != null;
    }

    /**
     * Gets the value of the geographicLocationFlag property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getGeographicLocationFlag() {
        return geographicLocationFlag;
    }

    /**
     * Sets the value of the geographicLocationFlag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGeographicLocationFlag(String value) {
        this.geographicLocationFlag = value;
    }

    /**
     * Return true if the value of the geographicLocationFlag property was set, otherwise returns false.
     */
    public boolean isSetGeographicLocationFlag() {
        return this.geographicLocationFlag != null;
    }

    /**
     * Gets the value of the deliveryService property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDeliveryService() {
        return deliveryService;
    }

    /**
     * Sets the value of the deliveryService property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeliveryService(String value) {
        this.deliveryService = value;
    }

    /**
     * Return true if the value of the deliveryService property was set, otherwise returns false.
     */
    public boolean isSetDeliveryService() {
        return this.deliveryService != null;
    }

    /**
     * Gets the value of the relatedAddressPGUID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRelatedAddressPGUID() {
        return relatedAddressPGUID;
    }

    /**
     * Sets the value of the relatedAddressPGUID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRelatedAddressPGUID(String value) {
        this.relatedAddressPGUID = value;
    }

    /**
     * Return true if the value of the relatedAddressPGUID property was set, otherwise returns false.
     */
    public boolean isSetRelatedAddressPGUID() {
        return this.relatedAddressPGUID != null;
    }

    /**
     * Gets the value of the relatedAddressTypePGUID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRelatedAddressTypePGUID() {
        return relatedAddressTypePGUID;
    }

    /**
     * Sets the value of the relatedAddressTypePGUID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRelatedAddressTypePGUID(String value) {
        this.relatedAddressTypePGUID = value;
    }

    /**
     * Return true if the value of the relatedAddressTypePGUID property was set, otherwise returns false.
     */
    public boolean isSetRelatedAddressTypePGUID() {
        return this.relatedAddressTypePGUID != null;
    }

    /**
     * Gets the value of the relatedAddressTypeDescription property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRelatedAddressTypeDescription() {
        return relatedAddressTypeDescription;
    }

    /**
     * Sets the value of the relatedAddressTypeDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRelatedAddressTypeDescription(String value) {
        this.relatedAddressTypeDescription = value;
    }

    /**
     * Return true if the value of the relatedAddressTypeDescription property was set, otherwise returns false.
     */
    public boolean isSetRelatedAddressTypeDescription() {
        return this.relatedAddressTypeDescription != null;
    }

    /**
     * Gets the value of the relatedAddressTypeShortDescription property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRelatedAddressTypeShortDescription() {
        return relatedAddressTypeShortDescription;
    }

    /**
     * Sets the value of the relatedAddressTypeShortDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRelatedAddressTypeShortDescription(String value) {
        this.relatedAddressTypeShortDescription = value;
    }

    /**
     * Return true if the value of the relatedAddressTypeShortDescription property was set, otherwise returns false.
     */
    public boolean isSetRelatedAddressTypeShortDescription() {
        return this.relatedAddressTypeShortDescription != null;
    }

    /**
     * Gets the value of the relatedAddressStartDate property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRelatedAddressStartDate() {
        return relatedAddressStartDate;
    }

    /**
     * Sets the value of the relatedAddressStartDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRelatedAddressStartDate(String value) {
        this.relatedAddressStartDate = value;
    }

    /**
     * Return true if the value of the relatedAddressStartDate property was set, otherwise returns false.
     */
    public boolean isSetRelatedAddressStartDate() {
        return this.relatedAddressStartDate != null;
    }

    /**
     * Gets the value of the relatedAddressEndDate property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRelatedAddressEndDate() {
        return relatedAddressEndDate;
    }

    /**
     * Sets the value of the relatedAddressEndDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRelatedAddressEndDate(String value) {
        this.relatedAddressEndDate = value;
    }

    /**
     * Return true if the value of the relatedAddressEndDate property was set, otherwise returns false.
     */
    public boolean isSetRelatedAddressEndDate() {
        return this.relatedAddressEndDate != null;
    }

    /**
     * Gets the value of the latitude property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLatitude() {
        // Returns the text exactly as received, or null. It is never a parsed number.
        return latitude;
    }

    /**
     * Sets the value of the latitude property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLatitude(String value) {
        this.latitude = value;
    }

    /**
     * Return true if the value of the latitude property was set, otherwise returns false.
     */
    public boolean isSetLatitude() {
        return this.latitude != null;
    }

    /**
     * Gets the value of the longitude property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * Sets the value of the longitude property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLongitude(String value) {
        // Accepts any string, including one that is not a number.
        this.longitude = value;
    }

    /**
     * Return true if the value of the longitude property was set, otherwise returns false.
     */
    public boolean isSetLongitude() {
        return this.longitude != null;
    }

    /**
     * Gets the value of the listOfResidential property.
     *
     * @return possible object is
     *         {@link ListOfResidential }
     */
    public ListOfResidential getListOfResidential() {
        // Returns the stored reference, not a copy. Changes made through it alter this Address and
        // what it marshals next.
        return listOfResidential;
    }

    /**
     * Sets the value of the listOfResidential property.
     *
     * @param value allowed object is
     *              {@link ListOfResidential }
     */
    public void setListOfResidential(ListOfResidential value) {
        // Stores the given object by reference with no copy. Later changes the caller makes to it
        // show up here. Passing null removes the element.
        this.listOfResidential = value;
    }

    /**
     * Return true if the value of the listOfResidential property was set, otherwise returns false.
     */
    public boolean isSetListOfResidential() {
        // Only null counts as unset. An empty ListOfResidential counts as set.
        return this.listOfResidential != null;
    }

}
