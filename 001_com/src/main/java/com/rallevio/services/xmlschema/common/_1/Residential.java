package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The same FIELD access and propOrder rules apply here. This class does not extend Address, so its
 * XML content is exactly these nine elements in this order. An address appears only as the
 * AddressPGUID text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Residential", propOrder = {
    "residentialPGUID",
    "residentialLanguageCodePGUID",
    "residentialLanguageCodeDesc",
    "residentialLangCodeShortDesc",
    "personPGUID",
    "addressPGUID",
    "primaryAddressIndicator",
    "startDate",
    "endDate"
})
public class Residential implements Serializable {

    // A fixed value keeps earlier serialized instances readable after a field is added. Changing a
    // field's type makes them fail to deserialize.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "ResidentialPGUID")
    protected String residentialPGUID;
    @XmlElement(name = "ResidentialLanguageCodePGUID")
    protected String residentialLanguageCodePGUID;
    @XmlElement(name = "ResidentialLanguageCodeDesc")
    protected String residentialLanguageCodeDesc;
    // This element shortens Language to Lang while its neighbours spell it out. The field,
    // accessors and propOrder entry must keep this exact spelling.
    @XmlElement(name = "ResidentialLangCodeShortDesc")
    protected String residentialLangCodeShortDesc;
    @XmlElement(name = "PersonPGUID")
    protected String personPGUID;
    // Only the identifier text is held. Nothing here loads the record it names or checks that it
    // exists.
    @XmlElement(name = "AddressPGUID")
    protected String addressPGUID;
    @XmlElement(name = "PrimaryAddressIndicator")
    protected String primaryAddressIndicator;
    // Stored as unparsed text. Nothing requires EndDate to be later than StartDate. String
    // comparison gives date order only within one fixed-width format with the largest unit first.
    @XmlElement(name = "StartDate")
    protected String startDate;
    @XmlElement(name = "EndDate")
    protected String endDate;

    /**
     * Gets the value of the residentialPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResidentialPGUID() {
        // Null when the element was absent or never set. An empty element gives "" instead.
        return residentialPGUID;
    }

    /**
     * Sets the value of the residentialPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResidentialPGUID(String value) {
        // Setting null removes the element from marshalled output instead of writing an empty one.
        this.residentialPGUID = value;
    }

    /**
     * Returns true if residentialPGUID is not null
     * else returns false
     * 
     * @return
     *     true if residentialPGUID is not null
     */
    public boolean isSetResidentialPGUID() {
        return (this.residentialPGUID!= null);
    }

    /**
     * Gets the value of the residentialLanguageCodePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResidentialLanguageCodePGUID() {
        return residentialLanguageCodePGUID;
    }

    /**
     * Sets the value of the residentialLanguageCodePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResidentialLanguageCodePGUID(String value) {
        this.residentialLanguageCodePGUID = value;
    }

    /**
     * Returns true if residentialLanguageCodePGUID is not null
     * else returns false
     * 
     * @return
     *     true if residentialLanguageCodePGUID is not null
     */
    public boolean isSetResidentialLanguageCodePGUID() {
        return (this.residentialLanguageCodePGUID!= null);
    }

    /**
     * Gets the value of the residentialLanguageCodeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResidentialLanguageCodeDesc() {
        return residentialLanguageCodeDesc;
    }

    /**
     * Sets the value of the residentialLanguageCodeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResidentialLanguageCodeDesc(String value) {
        this.residentialLanguageCodeDesc = value;
    }

    /**
     * Returns true if residentialLanguageCodeDesc is not null
     * else returns false
     * 
     * @return
     *     true if residentialLanguageCodeDesc is not null
     */
    public boolean isSetResidentialLanguageCodeDesc() {
        return (this.residentialLanguageCodeDesc!= null);
    }

    /**
     * Gets the value of the residentialLangCodeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResidentialLangCodeShortDesc() {
        return residentialLangCodeShortDesc;
    }

    /**
     * Sets the value of the residentialLangCodeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResidentialLangCodeShortDesc(String value) {
        this.residentialLangCodeShortDesc = value;
    }

    /**
     * Returns true if residentialLangCodeShortDesc is not null
     * else returns false
     * 
     * @return
     *     true if residentialLangCodeShortDesc is not null
     */
    public boolean isSetResidentialLangCodeShortDesc() {
        return (this.residentialLangCodeShortDesc!= null);
    }

    /**
     * Gets the value of the personPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonPGUID() {
        return personPGUID;
    }

    /**
     * Sets the value of the personPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonPGUID(String value) {
        this.personPGUID = value;
    }

    /**
     * Returns true if personPGUID is not null
     * else returns false
     * 
     * @return
     *     true if personPGUID is not null
     */
    public boolean isSetPersonPGUID() {
        return (this.personPGUID!= null);
    }

    /**
     * Gets the value of the addressPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressPGUID() {
        return addressPGUID;
    }

    /**
     * Sets the value of the addressPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressPGUID(String value) {
        this.addressPGUID = value;
    }

    /**
     * Returns true if addressPGUID is not null
     * else returns false
     * 
     * @return
     *     true if addressPGUID is not null
     */
    public boolean isSetAddressPGUID() {
        return (this.addressPGUID!= null);
    }

    /**
     * Gets the value of the primaryAddressIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryAddressIndicator() {
        return primaryAddressIndicator;
    }

    /**
     * Sets the value of the primaryAddressIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryAddressIndicator(String value) {
        this.primaryAddressIndicator = value;
    }

    /**
     * Returns true if primaryAddressIndicator is not null
     * else returns false
     * 
     * @return
     *     true if primaryAddressIndicator is not null
     */
    public boolean isSetPrimaryAddressIndicator() {
        // Reports presence only. A value such as "N" or "" still returns true.
        return (this.primaryAddressIndicator!= null);
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

    /**
     * Returns true if startDate is not null
     * else returns false
     * 
     * @return
     *     true if startDate is not null
     */
    public boolean isSetStartDate() {
        return (this.startDate!= null);
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndDate(String value) {
        this.endDate = value;
    }

    /**
     * Returns true if endDate is not null
     * else returns false
     * 
     * @return
     *     true if endDate is not null
     */
    public boolean isSetEndDate() {
        // Also false after setEndDate(null), which cannot be told apart from an end date that was
        // never read.
        return (this.endDate!= null);
    }

}
