package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Has the same four attributes as POB but no victim list. Victims therefore cannot nest further.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POBVictim")
public class POBVictim
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    /**
     * required=true is not enforced by the setter. A null value is silently omitted on marshal.
     */
    @XmlAttribute(name = "POBPGUID", required = true)
    protected String pobpguid;
    @XmlAttribute(name = "AddressPGUID", required = true)
    protected String addressPGUID;
    /**
     * Optional; absent when null.
     */
    @XmlAttribute(name = "ChangeStatus")
    protected String changeStatus;
    /**
     * Optional; absent when null. The value is a plain string, with no link to a POB object.
     */
    @XmlAttribute(name = "ClonedFromPOB")
    protected String clonedFromPOB;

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
     * Only null means unset; an empty string counts as set.
     */
    public boolean isSetPOBPGUID() {
        return (this.pobpguid!= null);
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

    public boolean isSetAddressPGUID() {
        return (this.addressPGUID!= null);
    }

    /**
     * Gets the value of the changeStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangeStatus() {
        return changeStatus;
    }

    /**
     * Sets the value of the changeStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangeStatus(String value) {
        this.changeStatus = value;
    }

    public boolean isSetChangeStatus() {
        return (this.changeStatus!= null);
    }

    /**
     * Gets the value of the clonedFromPOB property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClonedFromPOB() {
        return clonedFromPOB;
    }

    /**
     * Sets the value of the clonedFromPOB property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClonedFromPOB(String value) {
        this.clonedFromPOB = value;
    }

    public boolean isSetClonedFromPOB() {
        return (this.clonedFromPOB!= null);
    }

}
