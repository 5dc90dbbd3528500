package com.rallevio.services.xmlschema.addressam._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AddressAM AddressBO Object Structure
 * <p>Java class for AddressBO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddressBO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/addressam/1}ListOfAddress" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressBO", propOrder = { "listOfAddress" })
public class AddressBO
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Optional in the schema; when null, no ListOfAddress element is written. The field name must
    // stay in step with propOrder above.
    @XmlElement(name = "ListOfAddress")
    protected ListOfAddress listOfAddress;

    /**
     * Get the listOfAddress property.
     * 
     * @return
     *         possible object is {@link ListOfAddress }
     */
    public ListOfAddress getListOfAddress() {
        return listOfAddress;
    }

    /**
     * Set the listOfAddress property.
     * 
     * @param value
     *            allowed object is {@link ListOfAddress }
     */
    public void setListOfAddress(ListOfAddress value) {
        this.listOfAddress = value;
    }

    /**
     * Check if listOfAddress is set.
     * 
     * @return
     *         returns true if listOfAddress is not null
     */
    public boolean isSetListOfAddress() {
        // A non-null but empty ListOfAddress counts as set here. ListOfAddress.isSetAddresses also
        // needs at least one entry.
        return (this.listOfAddress != null);
    }

}
