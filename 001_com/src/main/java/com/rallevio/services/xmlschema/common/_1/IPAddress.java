package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IPAddress complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPAddress", propOrder = {
    "ipAddress",
    "status"
})
public class IPAddress implements Serializable
{
    // Fields are bound directly, so JAXB never calls these setters on unmarshal. The
    // serialVersionUID must stay fixed for stored instances to deserialize.
    private static final long serialVersionUID = 1L;
    // The element name IPAddress repeats the complex type name. The accessors are
    // getIPAddress/setIPAddress, while the field and its propOrder entry stay ipAddress.
    @XmlElement(name = "IPAddress")
    protected String ipAddress;
    @XmlElement(name = "Status")
    protected String status;

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIPAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIPAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetIPAddress() {
        return (this.ipAddress!= null);
    }    

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetStatus() {
        return (this.status!= null);
    }    

}
