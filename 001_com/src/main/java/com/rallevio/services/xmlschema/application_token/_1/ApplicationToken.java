package com.rallevio.services.xmlschema.application_token._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes the fields directly. The empty propOrder lets the three
 * child elements appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "applicationToken")
public class ApplicationToken implements java.io.Serializable {

    // This stays at 1, so Java serialization will not notice when fields are added or removed.
    private final static long serialVersionUID = 1L;
    // The required flag shapes the schema only. If the unmarshaller has no schema set, a missing
    // element simply leaves the field null.
    @XmlElement(required = true)
    protected String applicationPermID;
    @XmlElement(required = true)
    protected String issued;
    @XmlElement(required = true)
    protected String signature;

    /**
     * Gets the value of the applicationPermID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationPermID() {
        return applicationPermID;
    }

    /**
     * Sets the value of the applicationPermID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationPermID(String value) {
        this.applicationPermID = value;
    }

    /**
     * Returns true if the applicationPermID property was set.
     * 
     */
    public boolean isSetApplicationPermID() {
        // An empty string counts as set; only null means unset.
        return (this.applicationPermID!= null);
    }

    /**
     * Gets the value of the issued property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssued() {
        return issued;
    }

    /**
     * Sets the value of the issued property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssued(String value) {
        this.issued = value;
    }

    /**
     * Returns true if the issued property was set.
     * 
     */
    public boolean isSetIssued() {
        return (this.issued!= null);
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignature(String value) {
        this.signature = value;
    }

    /**
     * Returns true if the signature property was set.
     * 
     */
    public boolean isSetSignature() {
        return (this.signature!= null);
    }

}
