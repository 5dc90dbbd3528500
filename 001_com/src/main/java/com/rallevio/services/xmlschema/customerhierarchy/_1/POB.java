package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the child element is listed in propOrder; the four attributes are unordered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POB", propOrder = {
    "listOfPOBVictims"
})
public class POB
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // When null, no ListOfPOBVictims element is written.
    @XmlElement(name = "ListOfPOBVictims")
    protected ListOfPOBVictims listOfPOBVictims;
    // POBPGUID and AddressPGUID are declared required, but nothing here enforces that. Leaving
    // either null drops the attribute from the output.
    @XmlAttribute(name = "POBPGUID", required = true)
    protected String pobpguid;
    @XmlAttribute(name = "AddressPGUID", required = true)
    protected String addressPGUID;
    // Optional attribute. Null leaves it out, and isSetChangeStatus reports false.
    @XmlAttribute(name = "ChangeStatus")
    protected String changeStatus;
    // Optional attribute holding free text. Nothing here checks that it names an existing POB.
    @XmlAttribute(name = "ClonedFromPOB")
    protected String clonedFromPOB;

    /**
     * Gets the value of the listOfPOBVictims property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfPOBVictims }
     *     
     */
    public ListOfPOBVictims getListOfPOBVictims() {
        return listOfPOBVictims;
    }

    /**
     * Sets the value of the listOfPOBVictims property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfPOBVictims }
     *     
     */
    public void setListOfPOBVictims(ListOfPOBVictims value) {
        this.listOfPOBVictims = value;
    }

    // Checks the wrapper reference only, so a present but empty ListOfPOBVictims still counts as
    // set.
    public boolean isSetListOfPOBVictims() {
        return (this.listOfPOBVictims != null);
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

    // Only null means unset; an empty string counts as set.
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
