package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ListOfFA contains a collection of FA Business Objects
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfFA", propOrder = {
    "fas"
})
public class ListOfFA implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored ListOfFA
	// objects.
	private static final long serialVersionUID = 1L;
			
	@XmlElement(name = "FA")
    protected List<FA> fas;

    /**
     * Gets the value of the fas property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot.
     */
    public List<FA> getFAS() {
        // The list is created lazily, so the getter never returns null. Callers edit the returned
        // live list directly.
        if (fas == null) {
            fas = new ArrayList<FA>();
        }
        return this.fas;
    }

    /**
     * Return true if fas is not null and not empty.
     * 
     * @return
     *     true if fas is not null and not empty
     */
    public boolean isSetFAS() {
        // This is false for both a null list and an empty one.
        return ((this.fas!= null)&&(!this.fas.isEmpty()));
    }

    // The next getFAS call replaces the null with a new empty list.
    public void unsetFAS() {
        this.fas = null;
    }

}
