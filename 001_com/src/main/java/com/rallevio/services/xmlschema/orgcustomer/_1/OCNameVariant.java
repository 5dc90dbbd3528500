package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains details about the organization customer name variant.
 * 
 * <p>Java class for OCNameVariant complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OCNameVariant">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OCNameVariantPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RawName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OCNameStatusPguid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OCNameStatusDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OCNameStatusShortDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OCNameVariant", propOrder = {
    "ocNameVariantPGUID",
    "rawName",
    "name",
    "ocNameStatusPguid",
    "ocNameStatusDesc",
    "ocNameStatusShortDesc",
    "startDate",
    "endDate"
})
public class OCNameVariant implements Serializable {

    // Keep this value fixed. Changing it breaks deserialization of instances stored earlier.
    private final static long serialVersionUID = 1L;
    // Field access binds these fields directly, so getter names such as getOCNameVariantPGUID need
    // not match field names for XML mapping. Renaming a field still requires updating propOrder.
    @XmlElement(name = "OCNameVariantPGUID")
    protected String ocNameVariantPGUID;
    // RawName and Name are separate optional elements. Nothing here derives one from the other or
    // keeps them consistent.
    @XmlElement(name = "RawName")
    protected String rawName;
    @XmlElement(name = "Name")
    protected String name;
    // The element name keeps this exact casing, "Pguid" rather than "PGUID". XML names are
    // case-sensitive, so aligning it with sibling elements would stop it binding.
    @XmlElement(name = "OCNameStatusPguid")
    protected String ocNameStatusPguid;
    // The status description and short description are independent strings. Either may be set
    // without the status identifier.
    @XmlElement(name = "OCNameStatusDesc")
    protected String ocNameStatusDesc;
    @XmlElement(name = "OCNameStatusShortDesc")
    protected String ocNameStatusShortDesc;
    // Start and end dates are free text. No format or ordering between them is checked.
    @XmlElement(name = "StartDate")
    protected String startDate;
    @XmlElement(name = "EndDate")
    protected String endDate;

    /**
     * Gets the value of the ocNameVariantPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCNameVariantPGUID() {
        // Returns null when the element was absent or never set.
        return ocNameVariantPGUID;
    }

    /**
     * Sets the value of the ocNameVariantPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCNameVariantPGUID(String value) {
        this.ocNameVariantPGUID = value;
    }

    /**
     * Returns true if the ocNameVariantPGUID property is defined. 
     */
    public boolean isSetOCNameVariantPGUID() {
        return (this.ocNameVariantPGUID != null);
    }

    /**
     * Gets the value of the rawName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRawName() {
        return rawName;
    }

    /**
     * Sets the value of the rawName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRawName(String value) {
        // Stored exactly as given. No cleanup from the raw form is applied on setting.
        this.rawName = value;
    }

    /**
     * Returns true if the rawName property is defined. 
     */
    public boolean isSetRawName() {
        return (this.rawName != null);
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Returns true if the name property is defined. 
     */
    public boolean isSetName() {
        // Only null counts as unset. An empty name is still set and marshals as an empty element.
        return (this.name != null);
    }

    /**
     * Gets the value of the ocNameStatusPguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCNameStatusPguid() {
        return ocNameStatusPguid;
    }

    /**
     * Sets the value of the ocNameStatusPguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCNameStatusPguid(String value) {
        this.ocNameStatusPguid = value;
    }

    /**
     * Returns true if the ocNameStatusPguid property is defined. 
     */
    public boolean isSetOCNameStatusPguid() {
        // Reports presence of this one element only; it does not imply the description fields are
        // set.
        return (this.ocNameStatusPguid != null);
    }

    /**
     * Gets the value of the ocNameStatusDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCNameStatusDesc() {
        return ocNameStatusDesc;
    }

    /**
     * Sets the value of the ocNameStatusDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCNameStatusDesc(String value) {
        this.ocNameStatusDesc = value;
    }

    /**
     * Returns true if the ocNameStatusDesc property is defined. 
     */
    public boolean isSetOCNameStatusDesc() {
        return (this.ocNameStatusDesc != null);
    }

    /**
     * Gets the value of the ocNameStatusShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCNameStatusShortDesc() {
        return ocNameStatusShortDesc;
    }

    /**
     * Sets the value of the ocNameStatusShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCNameStatusShortDesc(String value) {
        this.ocNameStatusShortDesc = value;
    }

    /**
     * Returns true if the ocNameStatusShortDesc property is defined. 
     */
    public boolean isSetOCNameStatusShortDesc() {
        return (this.ocNameStatusShortDesc != null);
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
     * Returns true if the startDate property is defined. 
     */
    public boolean isSetStartDate() {
        return (this.startDate != null);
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
     * Returns true if the endDate property is defined. 
     */
    public boolean isSetEndDate() {
        return (this.endDate != null);
    }

}
