package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The AP is a business object in the HUB.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AP", propOrder = {
	    "listOfAPVictims"
	})
public class AP implements Serializable {
	
	// This is a fixed serialization id. Changing it makes previously serialized AP objects fail to
	// deserialize.
	private static final long serialVersionUID = 1L;
	
	// With field access, JAXB reads and writes these fields directly and bypasses the setters.
	// This element is optional, so it stays null when absent from input.
	@XmlElement(name = "ListOfAPVictims")
    protected ListOfAPVictims listOfAPVictims;
	// required=true is only checked when a schema is used for validation. Without one, a missing
	// attribute leaves the field null.
	@XmlAttribute(name = "APPGUID", required = true)
    protected String appguid;
    @XmlAttribute(name = "TLCPGUID", required = true)
    protected String tlcpguid;
    @XmlAttribute(name = "PersonPGUID", required = true)
    protected String personPGUID;
    // UserPermID and ChangeStatus are optional attributes, so null is a normal value for both.
    @XmlAttribute(name = "UserPermID")
    protected String userPermID;
    @XmlAttribute(name = "ChangeStatus")
    protected String changeStatus;
    // Attributes have no order in XML, which is why propOrder lists only the element.
    @XmlAttribute(name = "APPOBPGUID", required = true)
    protected String appobpguid;
    
	/**
     * Gets the value of the listOfAPVictims property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfAPVictims }
     *     
     */
    public ListOfAPVictims getListOfAPVictims() {
        return listOfAPVictims;
    }

    /**
     * Sets the value of the listOfAPVictims property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfAPVictims }
     *     
     */
    public void setListOfAPVictims(ListOfAPVictims value) {
        // Setting null removes the ListOfAPVictims element from marshalled output.
        this.listOfAPVictims = value;
    }
    
    /**
     * Return true if listOfAPVictims is not null
     * as specified in the schema.
     * 
     * @return
     *     true if listOfAPVictims is not null
     */
    public boolean isSetListOfAPVictims() {
        // This only checks for null. An AP whose ListOfAPVictims holds no victims still counts as
        // set here.
        return (this.listOfAPVictims!= null);
    }
    
    /**
     * Gets the value of the APPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPPGUID() {
        return appguid;
    }

    /**
     * Sets the value of the APPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPPGUID(String value) {
        // Any string is accepted, including an empty one. Nothing here checks the GUID format.
        this.appguid = value;
    }
    
    /**
     * Return true if APPGUID is not null
     * as specified in the schema.
     * 
     * @return
     *     true if APPGUID is not null
     */
    public boolean isSetAPPGUID() {
        // An empty string counts as set and is written as an empty attribute.
        return (this.appguid!= null);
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
     * Gets the value of the personPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonPGUID() {
        return personPGUID;
    }

    /**
     * Sets the value of the personPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonPGUID(String value) {
        this.personPGUID = value;
    }
    
    /**
     * Return true if personPGUID is not null
     * as specified in the schema.
     * 
     * @return
     *     true if personPGUID is not null
     */
    public boolean isSetPersonPGUID() {
        return (this.personPGUID!= null);
    }

    /**
     * Gets the value of the userPermID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPermID() {
        return userPermID;
    }

    /**
     * Sets the value of the userPermID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPermID(String value) {
        // Setting null leaves the optional UserPermID attribute out of the output.
        this.userPermID = value;
    }
    
    /**
     * Return true if userPermID is not null
     * as specified in the schema.
     * 
     * @return
     *     true if userPermID is not null
     */
    public boolean isSetUserPermID() {
        return (this.userPermID!= null);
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
        // ChangeStatus is a free string, not an enum, so any value passes through unchecked.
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
        this.appobpguid = value;
    }
    
    /**
     * Return true if APPOBPGUID is not null
     * as specified in the schema.
     * 
     * @return
     *     true if APPOBPGUID is not null
     */
    public boolean isSetAPPOBPGUID() {
        // Like the other isSet methods, this is a plain null test with no schema check.
        return (this.appobpguid!= null);
    }

}
