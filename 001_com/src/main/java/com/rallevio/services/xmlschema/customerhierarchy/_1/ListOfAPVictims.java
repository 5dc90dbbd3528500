package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ListOfAPVictims contains a collection of APVictims.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAPVictims", propOrder = {
    "apVictims"
})
public class ListOfAPVictims implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored
	// ListOfAPVictims objects.
	private static final long serialVersionUID = 1L;
	
	@XmlElement(name = "APVictim")
    protected List<APVictim> apVictims;

    /**
     * Gets the value of the apVictims property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot.
     */
    public List<APVictim> getAPVictims() {
        // The list is created on first access, so the getter never returns null. Changes made
        // through the returned list change this object.
        if (apVictims == null) {
            apVictims = new ArrayList<APVictim>();
        }
        return this.apVictims;
    }

    /**
     * Return true if apVictims is not null and not empty.
     * 
     * @return
     *     true if apVictims is not null and not empty
     */
    public boolean isSetAPVictims() {
        // This is false for both null and empty. Because of this, AP.isSetListOfAPVictims can be
        // true while this is false.
        return ((this.apVictims!= null)&&(!this.apVictims.isEmpty()));
    }

    // This drops the list. A later getAPVictims call starts again from an empty list.
    public void unsetAPVictims() {
        this.apVictims = null;
    }

}
