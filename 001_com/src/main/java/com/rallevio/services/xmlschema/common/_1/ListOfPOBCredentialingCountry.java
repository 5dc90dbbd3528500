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
 * Java class for ListOfPOBCredentialingCountry complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfPOBCredentialingCountry", propOrder = {"pobCredentialingCountries"})
public class ListOfPOBCredentialingCountry implements Serializable {
    // serialVersionUID is fixed at 1L. Changing it breaks deserialization of instances written
    // before.
    private static final long serialVersionUID = 1L;
    // Each item is written as a POBCredentialingCountry element, in list order. Renaming the field
    // requires the same change in propOrder.
    @XmlElement(name = "POBCredentialingCountry")
    protected List<POBCredentialingCountry> pobCredentialingCountries;

    /**
     * Gets the value of the pobCredentialingCountries property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the pobCredentialingCountries property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPOBCredentialingCountries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link POBCredentialingCountry }
     * 
     * 
     */
    public List<POBCredentialingCountry> getPOBCredentialingCountries() {
        // Lazy creation means the getter is also the only way to add items, since there is no
        // setter.
        if (pobCredentialingCountries == null) {
            pobCredentialingCountries = new ArrayList<POBCredentialingCountry>();
        }
        return this.pobCredentialingCountries;
    }

    public boolean isSetPOBCredentialingCountries() {
        // An empty list reports false here, just like a null one.
        return ((this.pobCredentialingCountries != null) && (!this.pobCredentialingCountries.isEmpty()));
    }

    public void unsetPOBCredentialingCountries() {
        // A list reference taken from the getter earlier is detached by this, and the next get
        // returns a fresh empty list.
        this.pobCredentialingCountries = null;
    }

}
