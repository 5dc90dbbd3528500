package com.rallevio.services.xmlschema.addressam._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AddressAM DataArea Object Structure
 * <p>Java class for DataArea complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataArea"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/addressam/1}AddressBO" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataArea", propOrder = { "addressBO" })
public class DataArea
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Optional. With field access JAXB reads this field directly, so a null value means no
    // AddressBO element rather than an empty one.
    @XmlElement(name = "AddressBO")
    protected AddressBO addressBO;

    /**
     * Get the addressBO property.
     * 
     * @return
     *         possible object is {@link AddressBO }
     */
    public AddressBO getAddressBO() {
        return addressBO;
    }

    /**
     * Set the addressBO property.
     * 
     * @param value
     *            allowed object is {@link AddressBO }
     */
    public void setAddressBO(AddressBO value) {
        this.addressBO = value;
    }

    /**
     * Check if addressBO is set.
     * 
     * @return
     *         returns true if addressBO is not null
     */
    public boolean isSetAddressBO() {
        // True for any non-null AddressBO, even one whose address list is missing.
        return (this.addressBO != null);
    }

}
