package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains details about the legacy sub accounts related to the business object.
 * 
 * <p>Java class for LegacySubAccount complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LegacySubAccount">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LegacySubAccountID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LegacySubAccountPGUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LegacySubAccountStartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LegacySubAccountEndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LegacySubAccountName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LegacyBillGroupPGUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LegacyBillGroupDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LegacyBillGroupShortDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacySubAccount", propOrder = {
    "legacySubAccountID",
    "legacySubAccountPGUID",
    "legacySubAccountStartDate",
    "legacySubAccountEndDate",
    "legacySubAccountName",
    "legacyBillGroupPGUID",
    "legacyBillGroupDesc",
    "legacyBillGroupShortDesc"
})
public class LegacySubAccount implements Serializable {

    // Keep this value fixed. Changing it breaks deserialization of instances stored earlier.
    private final static long serialVersionUID = 1L;
    // required = true mirrors the schema's mandatory element, but nothing here rejects null. An
    // unset value is simply left out when marshalling, and only schema validation, if enabled,
    // would report it.
    @XmlElement(name = "LegacySubAccountID", required = true)
    protected String legacySubAccountID;
    @XmlElement(name = "LegacySubAccountPGUID", required = true)
    protected String legacySubAccountPGUID;
    // This element is optional, unlike the IDs and name around it. Start and end dates are free
    // text, and no order between them is checked.
    @XmlElement(name = "LegacySubAccountStartDate")
    protected String legacySubAccountStartDate;
    @XmlElement(name = "LegacySubAccountEndDate")
    protected String legacySubAccountEndDate;
    // The name is required in the schema, but this field still accepts null and empty text.
    @XmlElement(name = "LegacySubAccountName", required = true)
    protected String legacySubAccountName;
    // This is the fourth required element. Its position in propOrder must stay after
    // LegacySubAccountName to match the schema sequence.
    @XmlElement(name = "LegacyBillGroupPGUID", required = true)
    protected String legacyBillGroupPGUID;
    // The long and short descriptions are independent optional strings. Neither is derived from
    // the bill group identifier.
    @XmlElement(name = "LegacyBillGroupDesc")
    protected String legacyBillGroupDesc;
    @XmlElement(name = "LegacyBillGroupShortDesc")
    protected String legacyBillGroupShortDesc;

    /**
     * Gets the value of the legacySubAccountID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacySubAccountID() {
        // May return null despite the required flag, for example on a freshly constructed object
        // or after unmarshalling input that lacked the element without validation.
        return legacySubAccountID;
    }

    /**
     * Sets the value of the legacySubAccountID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacySubAccountID(String value) {
        // The value is stored as given. Setting null makes the next marshalled document omit this
        // required element.
        this.legacySubAccountID = value;
    }

    /**
     * Returns true if the legacySubAccountID property is defined. 
     */
    public boolean isSetLegacySubAccountID() {
        return (this.legacySubAccountID != null);
    }

    /**
     * Gets the value of the legacySubAccountPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacySubAccountPGUID() {
        return legacySubAccountPGUID;
    }

    /**
     * Sets the value of the legacySubAccountPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacySubAccountPGUID(String value) {
        this.legacySubAccountPGUID = value;
    }

    /**
     * Returns true if the legacySubAccountPGUID property is defined. 
     */
    public boolean isSetLegacySubAccountPGUID() {
        // Reports only non-null. An empty string counts as set and marshals as an empty required
        // element.
        return (this.legacySubAccountPGUID != null);
    }

    /**
     * Gets the value of the legacySubAccountStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacySubAccountStartDate() {
        return legacySubAccountStartDate;
    }

    /**
     * Sets the value of the legacySubAccountStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacySubAccountStartDate(String value) {
        this.legacySubAccountStartDate = value;
    }

    /**
     * Returns true if the legacySubAccountStartDate property is defined. 
     */
    public boolean isSetLegacySubAccountStartDate() {
        // Presence of a start date says nothing about the end date; either may be set alone.
        return (this.legacySubAccountStartDate != null);
    }

    /**
     * Gets the value of the legacySubAccountEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacySubAccountEndDate() {
        return legacySubAccountEndDate;
    }

    /**
     * Sets the value of the legacySubAccountEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacySubAccountEndDate(String value) {
        this.legacySubAccountEndDate = value;
    }

    /**
     * Returns true if the legacySubAccountEndDate property is defined. 
     */
    public boolean isSetLegacySubAccountEndDate() {
        return (this.legacySubAccountEndDate != null);
    }

    /**
     * Gets the value of the legacySubAccountName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacySubAccountName() {
        return legacySubAccountName;
    }

    /**
     * Sets the value of the legacySubAccountName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacySubAccountName(String value) {
        this.legacySubAccountName = value;
    }

    /**
     * Returns true if the legacySubAccountName property is defined. 
     */
    public boolean isSetLegacySubAccountName() {
        return (this.legacySubAccountName != null);
    }

    /**
     * Gets the value of the legacyBillGroupPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacyBillGroupPGUID() {
        return legacyBillGroupPGUID;
    }

    /**
     * Sets the value of the legacyBillGroupPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacyBillGroupPGUID(String value) {
        this.legacyBillGroupPGUID = value;
    }

    /**
     * Returns true if the legacyBillGroupPGUID property is defined. 
     */
    public boolean isSetLegacyBillGroupPGUID() {
        return (this.legacyBillGroupPGUID != null);
    }

    /**
     * Gets the value of the legacyBillGroupDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacyBillGroupDesc() {
        return legacyBillGroupDesc;
    }

    /**
     * Sets the value of the legacyBillGroupDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacyBillGroupDesc(String value) {
        this.legacyBillGroupDesc = value;
    }

    /**
     * Returns true if the legacyBillGroupDesc property is defined. 
     */
    public boolean isSetLegacyBillGroupDesc() {
        return (this.legacyBillGroupDesc != null);
    }

    /**
     * Gets the value of the legacyBillGroupShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacyBillGroupShortDesc() {
        return legacyBillGroupShortDesc;
    }

    /**
     * Sets the value of the legacyBillGroupShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacyBillGroupShortDesc(String value) {
        this.legacyBillGroupShortDesc = value;
    }

    /**
     * Returns true if the legacyBillGroupShortDesc property is defined. 
     */
    public boolean isSetLegacyBillGroupShortDesc() {
        return (this.legacyBillGroupShortDesc != null);
    }

}
