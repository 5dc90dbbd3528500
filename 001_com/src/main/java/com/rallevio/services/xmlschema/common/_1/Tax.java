package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Tax Data group
 *
 * <p>Java class for Tax complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * &lt;complexType name="Tax"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TaxPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LanguageCodePGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LanguageCodeDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LanguageCodeShortDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="TaxNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="TaxExemptCertiNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="TaxCountry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="TaxExemptFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="EndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 *
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Tax", propOrder = {
    "taxPGUID",
    "languageCodePGUID",
    "languageCodeDesc",
    "languageCodeShortDesc",
    "taxNumber",
    "taxExemptCertiNumber",
    "taxCountry",
    "taxExemptFlag",
    "startDate",
    "endDate"
})
public class Tax
    implements Serializable
{

    // Kept at 1 so previously serialized Tax objects still deserialize. A change breaks them with
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    // FIELD access binds this field directly. The capitalized element name has to be given because
    // the default would be the field name, "taxPGUID".
    @XmlElement(name = "TaxPGUID")
    protected String taxPGUID;
    @XmlElement(name = "LanguageCodePGUID")
    protected String languageCodePGUID;
    @XmlElement(name = "LanguageCodeDesc")
    protected String languageCodeDesc;
    @XmlElement(name = "LanguageCodeShortDesc")
    protected String languageCodeShortDesc;
    // Stored as text, so leading zeros and separators survive marshalling unchanged.
    @XmlElement(name = "TaxNumber")
    protected String taxNumber;
    // The element name uses the abbreviation "Certi" as it stands. The field name must match its
    // propOrder entry exactly.
    @XmlElement(name = "TaxExemptCertiNumber")
    protected String taxExemptCertiNumber;
    @XmlElement(name = "TaxCountry")
    protected String taxCountry;
    // Kept as a string, not a boolean. Whatever text arrives is stored and re-marshalled without
    // conversion.
    @XmlElement(name = "TaxExemptFlag")
    protected String taxExemptFlag;
    // StartDate and EndDate are unparsed strings. Neither their format nor their order is checked
    // here.
    @XmlElement(name = "StartDate")
    protected String startDate;
    @XmlElement(name = "EndDate")
    protected String endDate;

    /**
     * Get the taxPGUID attribute.
     *
     * @return The taxPGUID value.
     */
    public String getTaxPGUID() {
        // Returns null when TaxPGUID was missing from the input.
        return taxPGUID;
    }

    /**
     * Set the taxPGUID attribute.
     *
     * @param value The new taxPGUID value.
     */
    public void setTaxPGUID(String value) {
        // Accepts null, which leaves the element out when marshalling.
        this.taxPGUID = value;
    }

    /**
     * Test if the taxPGUID is set.
     *
     * @return true if taxPGUID is not null
     */
    public boolean isSetTaxPGUID() {
        // Only null counts as unset. An empty string counts as set.
        return (this.taxPGUID!= null);
    }

    /**
     * Get the languageCodePGUID attribute.
     *
     * @return The languageCodePGUID value.
     */
    public String getLanguageCodePGUID() {
        return languageCodePGUID;
    }

    /**
     * Set the languageCodePGUID attribute.
     *
     * @param value The new languageCodePGUID value.
     */
    public void setLanguageCodePGUID(String value) {
        this.languageCodePGUID = value;
    }

    /**
     * Test if the languageCodePGUID is set.
     *
     * @return true if languageCodePGUID is not null
     */
    public boolean isSetLanguageCodePGUID() {
        return (this.languageCodePGUID!= null);
    }

    /**
     * Get the languageCodeDesc attribute.
     *
     * @return The languageCodeDesc value.
     */
    public String getLanguageCodeDesc() {
        return languageCodeDesc;
    }

    /**
     * Set the languageCodeDesc attribute.
     *
     * @param value The new languageCodeDesc value.
     */
    public void setLanguageCodeDesc(String value) {
        this.languageCodeDesc = value;
    }

    /**
     * Test if the languageCodeDesc is set.
     *
     * @return true if languageCodeDesc is not null
     */
    public boolean isSetLanguageCodeDesc() {
        return (this.languageCodeDesc!= null);
    }

    /**
     * Get the languageCodeShortDesc attribute.
     *
     * @return The languageCodeShortDesc value.
     */
    public String getLanguageCodeShortDesc() {
        return languageCodeShortDesc;
    }

    /**
     * Set the languageCodeShortDesc attribute.
     *
     * @param value The new languageCodeShortDesc value.
     */
    public void setLanguageCodeShortDesc(String value) {
        this.languageCodeShortDesc = value;
    }

    /**
     * Test if the languageCodeShortDesc is set.
     *
     * @return true if languageCodeShortDesc is not null
     */
    public boolean isSetLanguageCodeShortDesc() {
        return (this.languageCodeShortDesc!= null);
    }

    /**
     * Get the taxNumber attribute.
     *
     * @return The taxNumber value.
     */
    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * Set the taxNumber attribute.
     *
     * @param value The new taxNumber value.
     */
    public void setTaxNumber(String value) {
        this.taxNumber = value;
    }

    /**
     * Test if the taxNumber is set.
     *
     * @return true if taxNumber is not null
     */
    public boolean isSetTaxNumber() {
        return (this.taxNumber!= null);
    }

    /**
     * Get the taxExemptCertiNumber attribute.
     *
     * @return The taxExemptCertiNumber value.
     */
    public String getTaxExemptCertiNumber() {
        return taxExemptCertiNumber;
    }

    /**
     * Set the taxExemptCertiNumber attribute.
     *
     * @param value The new taxExemptCertiNumber value.
     */
    public void setTaxExemptCertiNumber(String value) {
        this.taxExemptCertiNumber = value;
    }

    /**
     * Test if the taxExemptCertiNumber is set.
     *
     * @return true if taxExemptCertiNumber is not null
     */
    public boolean isSetTaxExemptCertiNumber() {
        return (this.taxExemptCertiNumber!= null);
    }

    /**
     * Get the taxCountry attribute.
     *
     * @return The taxCountry value.
     */
    public String getTaxCountry() {
        return taxCountry;
    }

    /**
     * Set the taxCountry attribute.
     *
     * @param value The new taxCountry value.
     */
    public void setTaxCountry(String value) {
        this.taxCountry = value;
    }

    /**
     * Test if the taxCountry is set.
     *
     * @return true if taxCountry is not null
     */
    public boolean isSetTaxCountry() {
        return (this.taxCountry!= null);
    }

    /**
     * Get the taxExemptFlag attribute.
     *
     * @return The taxExemptFlag value.
     */
    public String getTaxExemptFlag() {
        return taxExemptFlag;
    }

    /**
     * Set the taxExemptFlag attribute.
     *
     * @param value The new taxExemptFlag value.
     */
    public void setTaxExemptFlag(String value) {
        // Any string is accepted. Nothing limits the flag to particular values.
        this.taxExemptFlag = value;
    }

    /**
     * Test if the taxExemptFlag is set.
     *
     * @return true if taxExemptFlag is not null
     */
    public boolean isSetTaxExemptFlag() {
        return (this.taxExemptFlag!= null);
    }

    /**
     * Get the startDate attribute.
     *
     * @return The startDate value.
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Set the startDate attribute.
     *
     * @param value The new startDate value.
     */
    public void setStartDate(String value) {
        // Stored as given with no date check.
        this.startDate = value;
    }

    /**
     * Test if the startDate is set.
     *
     * @return true if startDate is not null
     */
    public boolean isSetStartDate() {
        return (this.startDate!= null);
    }

    /**
     * Get the endDate attribute.
     *
     * @return The endDate value.
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Set the endDate attribute.
     *
     * @param value The new endDate value.
     */
    public void setEndDate(String value) {
        this.endDate = value;
    }

    /**
     * Test if the endDate is set.
     *
     * @return true if endDate is not null
     */
    public boolean isSetEndDate() {
        return (this.endDate!= null);
    }

}
