package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ListOfRelatedAddress complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfRelatedAddress", propOrder = {"addresses"})
public class ListOfRelatedAddress implements Serializable {
    // serialVersionUID stays at 1L for compatibility with earlier serialized instances.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Address")
    protected List<Address> addresses;

    /**
     * Gets the value of the addresses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the addresses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAddresses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Address }
     * 
     * 
     */
    public List<Address> getAddresses() {
        // Created on first call, so the getter never returns null and stands in for a setter.
        if (addresses == null) {
            addresses = new ArrayList<Address>();
        }
        return this.addresses;
    }

    public boolean isSetAddresses() {
        // Null and empty are treated alike, so both read as unset.
        return ((this.addresses != null) && (!this.addresses.isEmpty()));
    }

    public void unsetAddresses() {
        // A list held from an earlier get is detached, and the next get makes a new one.
        this.addresses = null;
    }

}
