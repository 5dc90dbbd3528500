package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries the same three required attributes as OC but no child element. It is a leaf, so there is
 * no propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OCVictim")
public class OCVictim
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    /**
     * required=true does not stop a null value. A null attribute is omitted on marshal instead of
     * being rejected.
     */
    @XmlAttribute(name = "OCPGUID", required = true)
    protected String ocpguid;
    @XmlAttribute(name = "TLCPGUID", required = true)
    protected String tlcpguid;
    @XmlAttribute(name = "BUPGUID", required = true)
    protected String bupguid;

    /**
     * Gets the value of the ocpguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCPGUID() {
        return ocpguid;
    }

    /**
     * Sets the value of the ocpguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCPGUID(String value) {
        this.ocpguid = value;
    }

    /**
     * True for any non-null value, including an empty string.
     */
    public boolean isSetOCPGUID() {
        return (this.ocpguid!= null);
    }

    /**
     * Gets the value of the tlcpguid property.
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
     * Sets the value of the tlcpguid property.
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
     * True for any non-null value, including an empty string.
     */
    public boolean isSetTLCPGUID() {
        return (this.tlcpguid!= null);
    }

    /**
     * Gets the value of the bupguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBUPGUID() {
        return bupguid;
    }

    /**
     * Sets the value of the bupguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBUPGUID(String value) {
        this.bupguid = value;
    }

    /**
     * True for any non-null value, including an empty string.
     */
    public boolean isSetBUPGUID() {
        return (this.bupguid!= null);
    }

}
