package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ListOfOCVictims contains a collection of OCVictim Business Objects
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfOCVictims", propOrder = {
    "ocVictims"
})
public class ListOfOCVictims implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored
	// ListOfOCVictims objects.
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "OCVictim")
    protected List<OCVictim> ocVictims;

    /**
     * Gets the value of the ocVictims property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot.
     */
    public List<OCVictim> getOCVictims() {
        // The list is created lazily, so the getter never returns null. Callers modify the
        // returned live list, since there is no setter.
        if (ocVictims == null) {
            ocVictims = new ArrayList<OCVictim>();
        }
        return this.ocVictims;
    }

    /**
     * Return true if ocVictims is not null and not empty.
     * 
     * @return
     *     true if ocVictims is not null and not empty
     */
    public boolean isSetOCVictims() {
        // An empty list counts as not set, the same as a null one.
        return ((this.ocVictims!= null)&&(!this.ocVictims.isEmpty()));
    }

    // The next getOCVictims call recreates an empty list.
    public void unsetOCVictims() {
        this.ocVictims = null;
    }

}
