package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The FA is a business object in the HUB.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FA", propOrder = {
    "listOfFAVictims"
})
public class FA implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored FA objects.
	private static final long serialVersionUID = 1L;

	// This element is optional. It stays null when no ListOfFAVictims appears in the input, and
	// field access bypasses the setter.
	@XmlElement(name = "ListOfFAVictims")
    protected ListOfFAVictims listOfFAVictims;
    // required=true takes effect only under schema validation. Otherwise a missing FAPGUID leaves
    // the field null.
    @XmlAttribute(name = "FAPGUID", required = true)
    protected String fapguid;
    @XmlAttribute(name = "TLCPGUID", required = true)
    protected String tlcpguid;
    // ChangeStatus is optional and is a plain string, so null and arbitrary values are both
    // accepted.
    @XmlAttribute(name = "ChangeStatus")
    protected String changeStatus;
   
    /**
     * Gets the value of the listOfFAVictims property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfFAVictims }
     *     
     */
    public ListOfFAVictims getListOfFAVictims() {
        return listOfFAVictims;
    }

    /**
     * Sets the value of the listOfFAVictims property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfFAVictims }
     *     
     */
    public void setListOfFAVictims(ListOfFAVictims value) {
        // Setting null removes the ListOfFAVictims element from the output.
        this.listOfFAVictims = value;
    }

    /**
     * Return true if listOfFAVictims is not null
     * as specified in the schema.
     * 
     * @return
     *     true if listOfFAVictims is not null
     */
    public boolean isSetListOfFAVictims() {
        // An FA with an empty ListOfFAVictims still counts as set here.
        return (this.listOfFAVictims!= null);
    }
    
    /**
     * Gets the value of the FAPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFAPGUID() {
        return fapguid;
    }

    /**
     * Sets the value of the FAPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFAPGUID(String value) {
        this.fapguid = value;
    }

    /**
     * Return true if FAPGUID is not null
     * as specified in the schema.
     * 
     * @return
     *     true if FAPGUID is not null
     */
    public boolean isSetFAPGUID() {
        // This is a null test only. An empty string counts as set and is written as an empty
        // attribute.
        return (this.fapguid!= null);
    }

    /**
     * Gets the value of the TLCPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTLCPGUID() {
        return tlcpguid;
    }

    /**
     * Sets the value of the TLCPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTLCPGUID(String value) {
        this.tlcpguid = value;
    }
    
    /**
     * Return true if TLCPGUID is not null
     * as specified in the schema.
     * 
     * @return
     *     true if TLCPGUID is not null
     */
    public boolean isSetTLCPGUID() {
        return (this.tlcpguid!= null);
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

    /**
     * Return true if changeStatus is not null
     * as specified in the schema.
     * 
     * @return
     *     true if changeStatus is not null
     */
    public boolean isSetChangeStatus() {
        return (this.changeStatus!= null);
    }

}
