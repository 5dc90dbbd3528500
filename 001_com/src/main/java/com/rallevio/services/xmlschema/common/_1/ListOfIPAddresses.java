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
 * Java class for ListOfIPAddresses complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfIPAddresses", propOrder = {"ipAddresses"})
public class ListOfIPAddresses implements Serializable {
    // serialVersionUID stays at 1L so instances serialized earlier still deserialize. Changing it
    // makes those streams fail with InvalidClassException.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "IPAddress")
    protected List<IPAddress> ipAddresses;

    /**
     * Gets the value of the ipAddresses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the ipAddresses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIPAddresses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IPAddress }
     * 
     * 
     */
    public List<IPAddress> getIPAddresses() {
        // The list is created lazily, so this getter never returns null, and that is why there is
        // no setter. Calling it leaves an empty list in the field.
        if (ipAddresses == null) {
            ipAddresses = new ArrayList<IPAddress>();
        }
        return this.ipAddresses;
    }

    public boolean isSetIPAddresses() {
        // An empty list counts as unset, so this stays false after a bare getIPAddresses() call.
        return ((this.ipAddresses != null) && (!this.ipAddresses.isEmpty()));
    }

    public void unsetIPAddresses() {
        // A list obtained earlier from the getter is detached by this. Adding to it no longer
        // affects this object, and the next get creates a new list.
        this.ipAddresses = null;
    }

}
