package com.rallevio.services.xmlschema.common._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly. The propOrder lists field names, must name each mapped
 * field once, and fixes the marshalled element order. None of the elements is required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "APPOB", propOrder = {
    "appobpguid",
    "pobpguid",
    "taxFlag",
    "appobStartDate",
    "appobEndDate"
})
public class APPOB
    implements java.io.Serializable
{

    // This stays at 1, so Java serialization does not detect field changes.
    private final static long serialVersionUID = 1L;
    // Element names are set explicitly in upper case. XML names are case sensitive, so they must
    // match incoming documents exactly.
    @XmlElement(name = "APPOBPGUID")
    protected String appobpguid;
    @XmlElement(name = "POBPGUID")
    protected String pobpguid;
    // TaxFlag is free text; no set of allowed values is checked here.
    @XmlElement(name = "TaxFlag")
    protected String taxFlag;
    // Start and end dates are stored as unparsed text, with no check on format or on their order.
    @XmlElement(name = "APPOBStartDate")
    protected String appobStartDate;
    @XmlElement(name = "APPOBEndDate")
    protected String appobEndDate;

    /**
     * Gets the value of the appobpguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPPOBPGUID() {
        return appobpguid;
    }

    /**
     * Sets the value of the appobpguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPPOBPGUID(String value) {
        // Passing null unsets the property and drops the element from marshalled output.
        this.appobpguid = value;
    }

    /**
     * Returns true if the appobpguid property was set.
     * 
     */
    public boolean isSetAPPOBPGUID() {
        // An empty string counts as set; only null means unset.
        return (this.appobpguid!= null);
    }

    /**
     * Gets the value of the pobpguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOBPGUID() {
        return pobpguid;
    }

    /**
     * Sets the value of the pobpguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOBPGUID(String value) {
        this.pobpguid = value;
    }

    /**
     * Returns true if the pobpguid property was set.
     * 
     */
    public boolean isSetPOBPGUID() {
        return (this.pobpguid!= null);
    }

    /**
     * Gets the value of the taxFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxFlag() {
        return taxFlag;
    }

    /**
     * Sets the value of the taxFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxFlag(String value) {
        this.taxFlag = value;
    }

    /**
     * Returns true if the taxFlag property was set.
     * 
     */
    public boolean isSetTaxFlag() {
        return (this.taxFlag!= null);
    }

    /**
     * Gets the value of the appobStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPPOBStartDate() {
        return appobStartDate;
    }

    /**
     * Sets the value of the appobStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPPOBStartDate(String value) {
        this.appobStartDate = value;
    }

    /**
     * Returns true if the appobStartDate property was set.
     * 
     */
    public boolean isSetAPPOBStartDate() {
        return (this.appobStartDate!= null);
    }

    /**
     * Gets the value of the appobEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPPOBEndDate() {
        return appobEndDate;
    }

    /**
     * Sets the value of the appobEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPPOBEndDate(String value) {
        this.appobEndDate = value;
    }

    /**
     * Returns true if the appobEndDate property was set.
     * 
     */
    public boolean isSetAPPOBEndDate() {
        return (this.appobEndDate!= null);
    }

}
