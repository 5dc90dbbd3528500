package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for POBCredentialingCountry complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POBCredentialingCountry",
         propOrder = {"countryPGUID", "countryShortDescription", "country", "credentialingCountryPGUID",
              "credentialingCountryStartDate", "credentialingCountryEndDate"})
public class POBCredentialingCountry implements Serializable {
    // Six optional string properties. Each is left out of the XML while null, and elements follow
    // the propOrder sequence above.
    private static final long serialVersionUID = 1L;
    // Both PGUID values are kept as opaque strings. Nothing here checks their form or that the two
    // relate to each other.
    @XmlElement(name = "CountryPGUID")
    protected String countryPGUID;
    @XmlElement(name = "CountryShortDescription")
    protected String countryShortDescription;
    // country and countryShortDescription are independent. Setting one does not fill or clear the
    // other.
    @XmlElement(name = "Country")
    protected String country;
    @XmlElement(name = "CredentialingCountryPGUID")
    protected String credentialingCountryPGUID;
    // The dates are stored as text, not as date types, so no format is enforced. Nothing checks
    // that the start comes before the end, so parse them before comparing.
    @XmlElement(name = "CredentialingCountryStartDate")
    protected String credentialingCountryStartDate;
    @XmlElement(name = "CredentialingCountryEndDate")
    protected String credentialingCountryEndDate;

    /**
     * Gets the value of the countryPGUID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCountryPGUID() {
        return countryPGUID;
    }

    /**
     * Sets the value of the countryPGUID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCountryPGUID(String value) {
        // Setting null clears the property, and it is then omitted when marshalling.
        this.countryPGUID = value;
    }

    public boolean isSetCountryPGUID() {
        // Only null counts as unset. An empty string is set and is written as an empty element.
        return (this.countryPGUID != null);
    }

    /**
     * Gets the value of the countryShortDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCountryShortDescription() {
        return countryShortDescription;
    }

    /**
     * Sets the value of the countryShortDescription property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCountryShortDescription(String value) {
        this.countryShortDescription = value;
    }

    public boolean isSetCountryShortDescription() {
        return (this.countryShortDescription != null);
    }

    /**
     * Gets the value of the country property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCountry(String value) {
        this.country = value;
    }

    public boolean isSetCountry() {
        return (this.country != null);
    }

    /**
     * Gets the value of the credentialingCountryPGUID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCredentialingCountryPGUID() {
        return credentialingCountryPGUID;
    }

    /**
     * Sets the value of the credentialingCountryPGUID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCredentialingCountryPGUID(String value) {
        this.credentialingCountryPGUID = value;
    }

    public boolean isSetCredentialingCountryPGUID() {
        return (this.credentialingCountryPGUID != null);
    }

    /**
     * Gets the value of the credentialingCountryStartDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCredentialingCountryStartDate() {
        return credentialingCountryStartDate;
    }

    /**
     * Sets the value of the credentialingCountryStartDate property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCredentialingCountryStartDate(String value) {
        // The text is stored as given, with no parsing or trimming.
        this.credentialingCountryStartDate = value;
    }

    public boolean isSetCredentialingCountryStartDate() {
        return (this.credentialingCountryStartDate != null);
    }

    /**
     * Gets the value of the credentialingCountryEndDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCredentialingCountryEndDate() {
        return credentialingCountryEndDate;
    }

    /**
     * Sets the value of the credentialingCountryEndDate property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCredentialingCountryEndDate(String value) {
        this.credentialingCountryEndDate = value;
    }

    public boolean isSetCredentialingCountryEndDate() {
        // This is true for any non-null end date, including a blank one.
        return (this.credentialingCountryEndDate != null);
    }

}
