package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The FAVictim - Part of the FA Business Object. It represents ineffective FA's during the merge process.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FAVictim")
public class FAVictim implements Serializable {
	
	/**
	 * This is a fixed serialization id. Changing it breaks deserialization of stored FAVictim
	 * objects.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * FAVictim has FA's attributes but no child element, so its XmlType has no propOrder.
	 */
	@XmlAttribute(name = "FAPGUID", required = true)
    protected String fapguid;
    @XmlAttribute(name = "TLCPGUID", required = true)
    protected String tlcpguid;
    /**
     * This is optional. Null means the ChangeStatus attribute is left out.
     */
    @XmlAttribute(name = "ChangeStatus")
    protected String changeStatus;
    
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
        // This is a null test only. No schema rule is checked.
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
