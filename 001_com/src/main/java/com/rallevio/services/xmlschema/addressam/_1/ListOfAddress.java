package com.rallevio.services.xmlschema.addressam._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AddressAM ListOfAddress Object Structure
 * <p>Java class for ListOfAddress complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfAddress"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Address" type="{http://services.rallevio.com/xmlschema/common/1}Address" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAddress", propOrder = { "addresses" })
public class ListOfAddress
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Fully qualified because the simple name Address here would resolve to this package's root
    // element class. Each entry is written as its own Address element.
    @XmlElement(name = "Address")
    protected List<com.rallevio.services.xmlschema.common._1.Address> addresses;

    /**
     * Gets the value of the addresses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addresses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddresses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link com.rallevio.services.xmlschema.common._1.Address }
     * 
     * 
     * @return
     *         The value of the addresses property.
     */
    public List<com.rallevio.services.xmlschema.common._1.Address> getAddresses() {
        // Lazy creation means this getter never returns null, but calling it leaves an empty list
        // behind.
        if (addresses == null) {
            addresses = new ArrayList<com.rallevio.services.xmlschema.common._1.Address>();
        }
        return this.addresses;
    }

    /**
     * checks to if addresses is set.
     * 
     * @return
     *          returns true if addresses is not null and not empty
     */
    public boolean isSetAddresses() {
        // Empty counts as unset, so a list created by the getter and never filled still reads
        // false.
        return ((this.addresses!= null)&&(!this.addresses.isEmpty()));
    }

    /**
     *unset addresses.
     * 
     */
    public void unsetAddresses() {
        // Lists obtained earlier from the getter are detached from this object. The next getter
        // call starts a new empty list.
        this.addresses = null;
    }

}
