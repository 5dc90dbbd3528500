package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The APVictim - Part of the AP Business Object. It represents ineffective AP's during the merge process.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "APVictim")
public class APVictim implements Serializable {
	
	/**
	 * This is a fixed serialization id. Changing it breaks deserialization of existing APVictim
	 * data.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * APVictim has the same attributes as AP but no child element, which is why its XmlType has no
	 * propOrder. JAXB writes and reads these fields directly.
	 */
	@XmlAttribute(name = "APPGUID", required = true)
    protected String appguid;
    /**
     * required=true is enforced only under schema validation. Otherwise a missing attribute simply
     * stays null.
     */
    @XmlAttribute(name = "TLCPGUID", required = true)
    protected String tlcpguid;
    @XmlAttribute(name = "PersonPGUID", required = true)
    protected String personPGUID;
    /**
     * UserPermID is optional, so null here is expected and means the attribute is omitted.
     */
    @XmlAttribute(name = "UserPermID")
    protected String userPermID;
    @XmlAttribute(name = "ChangeStatus")
    protected String changeStatus;
    /**
     * APPOBPGUID is required like the other GUID attributes, but the setter still accepts null.
     */
    @XmlAttribute(name = "APPOBPGUID", required = true)
    protected String appobpguid;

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
        // The value is stored as given. It is not trimmed, and its format is not checked.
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
        // This is a null test only. An empty string counts as set and is marshalled as an empty
        // attribute.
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
        // ChangeStatus is a plain string, so any value is accepted and written unchanged.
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
     * Return true if appobpguid is not null
     * as specified in the schema.
     * 
     * @return
     *     true if appobpguid is not null
     */
    public boolean isSetAPPOBPGUID() {
        // This reports only whether the field is non-null, not whether the value is valid under
        // the schema.
        return (this.appobpguid!= null);
    }

}
