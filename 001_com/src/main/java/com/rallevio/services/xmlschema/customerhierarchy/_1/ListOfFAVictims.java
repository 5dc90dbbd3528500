package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ListOfFAVictims contains a collection of FAVictim objects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfFAVictims", propOrder = {
    "faVictims"
})
public class ListOfFAVictims implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored
	// ListOfFAVictims objects.
	private static final long serialVersionUID = 1L;
	
	@XmlElement(name = "FAVictim")
    protected List<FAVictim> faVictims;

    /**
     * Gets the value of the faVictims property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot.
     */
    public List<FAVictim> getFAVictims() {
        // The list is created on first access, so the getter never returns null. Additions go
        // through the returned live list.
        if (faVictims == null) {
            faVictims = new ArrayList<FAVictim>();
        }
        return this.faVictims;
    }

    /**
     * Return true if faVictims is not null and not empty.
     * 
     * @return
     *     true if faVictims is not null and not empty
     */
    public boolean isSetFAVictims() {
        // This is false when the list is empty. Because of this, FA.isSetListOfFAVictims can be
        // true while this is false.
        return ((this.faVictims!= null)&&(!this.faVictims.isEmpty()));
    }

    // This drops the list. A later getFAVictims call starts again from an empty list.
    public void unsetFAVictims() {
        this.faVictims = null;
    }

}
