package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ListOfAP contains a collection of AP Business Objects
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAP", propOrder = {
    "aps"
})
public class ListOfAP implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored ListOfAP
	// objects.
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "AP")
    protected List<AP> aps;

    /**
     * Gets the value of the aps property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot.
     */
    public List<AP> getAPS() {
        // Because of lazy creation, the getter never returns null. Callers add to the returned
        // live list, since there is no setter.
        if (aps == null) {
            aps = new ArrayList<AP>();
        }
        return this.aps;
    }
    
    /**
     * Return true if aps is not null and not empty.
     * 
     * @return
     *     true if aps is not null and not empty
     */
    public boolean isSetAPS() {
        // An empty list counts as not set, unlike the single-field isSet checks.
        return ((this.aps!= null)&&(!this.aps.isEmpty()));
    }

    // After unset, the next getAPS call creates a fresh empty list.
    public void unsetAPS() {
        this.aps = null;
    }

}
