package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LegacySubAccount complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacySubAccount", propOrder = {
    "legacySubAccountId",
    "legacySubAccountPGUID",
    "startDate",
    "endDate"
})
public class LegacySubAccount implements Serializable
{
    // Fields are bound directly, so setters are skipped on unmarshal, and each field must stay
    // listed in propOrder under its exact name. Keep serialVersionUID unchanged so earlier
    // serialized instances still load.
    private static final long serialVersionUID = 1L;
    // The element is "LegacySubAccountId" with a lowercase "d", whereas LegacyUser maps
    // "LegacySubAccountID". XML names are case-sensitive, so the two are different elements and
    // cannot be swapped.
    @XmlElement(name = "LegacySubAccountId")
    protected String legacySubAccountId;
    @XmlElement(name = "LegacySubAccountPGUID")
    protected String legacySubAccountPGUID;
    // StartDate and EndDate are unparsed strings. Nothing checks their format or that the end
    // follows the start.
    @XmlElement(name = "StartDate")
    protected String startDate;
    @XmlElement(name = "EndDate")
    protected String endDate;

    /**
     * Gets the value of the legacySubAccountId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacySubAccountId() {
        return legacySubAccountId;
    }

    /**
     * Sets the value of the legacySubAccountId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacySubAccountId(String value) {
        this.legacySubAccountId = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetLegacySubAccountId() {
        // This is true for any non-null value, including "". A missing element leaves it null.
        return (this.legacySubAccountId!= null);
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
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetLegacySubAccountPGUID() {
        return (this.legacySubAccountPGUID!= null);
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
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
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
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEndDate() {
        return (this.endDate!= null);
    }    

}
