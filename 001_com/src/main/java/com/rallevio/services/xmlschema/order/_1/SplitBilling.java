package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains details about individual split payers.
 * 
 * <p>Java class for SplitBilling complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SplitBilling">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FinancialAccountPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AffiliatedPersonPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitPONumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitPOExpirationDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitPOAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitPOStartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitPOEndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitPOAgencyNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitPOOfficeNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitFedLinkPayType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitFederalNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SplitPOTransCapAmt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitBilling", propOrder = {
    "financialAccountPGUID",
    "splitAmount",
    "affiliatedPersonPGUID",
    "splitPONumber",
    "splitPOExpirationDate",
    "splitPOAmount",
    "splitPOStartDate",
    "splitPOEndDate",
    "splitPOAgencyNumber",
    "splitPOOfficeNumber",
    "splitFedLinkPayType",
    "splitFederalNumber",
    "splitPOTransCapAmt"
})
public class SplitBilling implements Serializable {

    // Keep this value fixed. Changing it makes instances serialized earlier fail to deserialize
    // with an InvalidClassException.
    private final static long serialVersionUID = 1L;
    // With field access, JAXB reads and writes these fields directly, so a check added to a setter
    // is skipped during unmarshalling. Each field name must also appear in propOrder, or building
    // the JAXB context fails.
    @XmlElement(name = "FinancialAccountPGUID")
    protected String financialAccountPGUID;
    // Amounts are kept as raw text. A value such as "12.50" is stored and written back exactly,
    // with no parsing, rounding or range check.
    @XmlElement(name = "SplitAmount")
    protected String splitAmount;
    @XmlElement(name = "AffiliatedPersonPGUID")
    protected String affiliatedPersonPGUID;
    @XmlElement(name = "SplitPONumber")
    protected String splitPONumber;
    // Date elements are plain strings, so any text passes through unchanged. Comparing two of
    // these compares characters, not dates.
    @XmlElement(name = "SplitPOExpirationDate")
    protected String splitPOExpirationDate;
    // No relation between this amount, SplitAmount and SplitPOTransCapAmt is checked here. Each is
    // an independent optional string.
    @XmlElement(name = "SplitPOAmount")
    protected String splitPOAmount;
    @XmlElement(name = "SplitPOStartDate")
    protected String splitPOStartDate;
    @XmlElement(name = "SplitPOEndDate")
    protected String splitPOEndDate;
    // Agency, office and federal numbers are text, so leading zeros such as "007" survive a round
    // trip.
    @XmlElement(name = "SplitPOAgencyNumber")
    protected String splitPOAgencyNumber;
    @XmlElement(name = "SplitPOOfficeNumber")
    protected String splitPOOfficeNumber;
    @XmlElement(name = "SplitFedLinkPayType")
    protected String splitFedLinkPayType;
    @XmlElement(name = "SplitFederalNumber")
    protected String splitFederalNumber;
    // This is the last entry in propOrder, so it is always written after SplitFederalNumber.
    // Reordering propOrder reorders the XML output away from the schema sequence.
    @XmlElement(name = "SplitPOTransCapAmt")
    protected String splitPOTransCapAmt;

    /**
     * Gets the value of the financialAccountPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinancialAccountPGUID() {
        // Returns null when the element was missing from the input or has never been set.
        return financialAccountPGUID;
    }

    /**
     * Sets the value of the financialAccountPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinancialAccountPGUID(String value) {
        // Passing null removes the element from the next marshalled output, because every element
        // here is optional and not nillable.
        this.financialAccountPGUID = value;
    }

    /**
     * Returns true if the financialAccountPGUID property is defined. 
     */
    public boolean isSetFinancialAccountPGUID() {
        // Only null counts as unset. An empty string is still set and marshals as an empty
        // element.
        return (this.financialAccountPGUID != null);
    }

    /**
     * Gets the value of the splitAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitAmount() {
        return splitAmount;
    }

    /**
     * Sets the value of the splitAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitAmount(String value) {
        // The string is stored as given, with no trimming or normalisation.
        this.splitAmount = value;
    }

    /**
     * Returns true if the splitAmount property is defined. 
     */
    public boolean isSetSplitAmount() {
        return (this.splitAmount != null);
    }

    /**
     * Gets the value of the affiliatedPersonPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffiliatedPersonPGUID() {
        return affiliatedPersonPGUID;
    }

    /**
     * Sets the value of the affiliatedPersonPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffiliatedPersonPGUID(String value) {
        this.affiliatedPersonPGUID = value;
    }

    /**
     * Returns true if the affiliatedPersonPGUID property is defined. 
     */
    public boolean isSetAffiliatedPersonPGUID() {
        return (this.affiliatedPersonPGUID != null);
    }

    /**
     * Gets the value of the splitPONumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitPONumber() {
        return splitPONumber;
    }

    /**
     * Sets the value of the splitPONumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitPONumber(String value) {
        this.splitPONumber = value;
    }

    /**
     * Returns true if the splitPONumber property is defined. 
     */
    public boolean isSetSplitPONumber() {
        return (this.splitPONumber != null);
    }

    /**
     * Gets the value of the splitPOExpirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitPOExpirationDate() {
        return splitPOExpirationDate;
    }

    /**
     * Sets the value of the splitPOExpirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitPOExpirationDate(String value) {
        // Like the other setters, this accepts any text. Whether it parses as a date is left to
        // the caller.
        this.splitPOExpirationDate = value;
    }

    /**
     * Returns true if the splitPOExpirationDate property is defined. 
     */
    public boolean isSetSplitPOExpirationDate() {
        return (this.splitPOExpirationDate != null);
    }

    /**
     * Gets the value of the splitPOAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitPOAmount() {
        return splitPOAmount;
    }

    /**
     * Sets the value of the splitPOAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitPOAmount(String value) {
        this.splitPOAmount = value;
    }

    /**
     * Returns true if the splitPOAmount property is defined. 
     */
    public boolean isSetSplitPOAmount() {
        return (this.splitPOAmount != null);
    }

    /**
     * Gets the value of the splitPOStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitPOStartDate() {
        return splitPOStartDate;
    }

    /**
     * Sets the value of the splitPOStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitPOStartDate(String value) {
        this.splitPOStartDate = value;
    }

    /**
     * Returns true if the splitPOStartDate property is defined. 
     */
    public boolean isSetSplitPOStartDate() {
        return (this.splitPOStartDate != null);
    }

    /**
     * Gets the value of the splitPOEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitPOEndDate() {
        return splitPOEndDate;
    }

    /**
     * Sets the value of the splitPOEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitPOEndDate(String value) {
        this.splitPOEndDate = value;
    }

    /**
     * Returns true if the splitPOEndDate property is defined. 
     */
    public boolean isSetSplitPOEndDate() {
        return (this.splitPOEndDate != null);
    }

    /**
     * Gets the value of the splitPOAgencyNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitPOAgencyNumber() {
        return splitPOAgencyNumber;
    }

    /**
     * Sets the value of the splitPOAgencyNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitPOAgencyNumber(String value) {
        this.splitPOAgencyNumber = value;
    }

    /**
     * Returns true if the splitPOAgencyNumber property is defined. 
     */
    public boolean isSetSplitPOAgencyNumber() {
        return (this.splitPOAgencyNumber != null);
    }

    /**
     * Gets the value of the splitPOOfficeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitPOOfficeNumber() {
        return splitPOOfficeNumber;
    }

    /**
     * Sets the value of the splitPOOfficeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitPOOfficeNumber(String value) {
        this.splitPOOfficeNumber = value;
    }

    /**
     * Returns true if the splitPOOfficeNumber property is defined. 
     */
    public boolean isSetSplitPOOfficeNumber() {
        return (this.splitPOOfficeNumber != null);
    }

    /**
     * Gets the value of the splitFedLinkPayType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitFedLinkPayType() {
        return splitFedLinkPayType;
    }

    /**
     * Sets the value of the splitFedLinkPayType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitFedLinkPayType(String value) {
        this.splitFedLinkPayType = value;
    }

    /**
     * Returns true if the splitFedLinkPayType property is defined. 
     */
    public boolean isSetSplitFedLinkPayType() {
        return (this.splitFedLinkPayType != null);
    }

    /**
     * Gets the value of the splitFederalNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitFederalNumber() {
        return splitFederalNumber;
    }

    /**
     * Sets the value of the splitFederalNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitFederalNumber(String value) {
        this.splitFederalNumber = value;
    }

    /**
     * Returns true if the splitFederalNumber property is defined. 
     */
    public boolean isSetSplitFederalNumber() {
        return (this.splitFederalNumber != null);
    }

    /**
     * Gets the value of the splitPOTransCapAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSplitPOTransCapAmt() {
        return splitPOTransCapAmt;
    }

    /**
     * Sets the value of the splitPOTransCapAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSplitPOTransCapAmt(String value) {
        this.splitPOTransCapAmt = value;
    }

    /**
     * Returns true if the splitPOTransCapAmt property is defined. 
     */
    public boolean isSetSplitPOTransCapAmt() {
        // This reports presence only, not validity. A value like "abc" still returns true.
        return (this.splitPOTransCapAmt != null);
    }

}
