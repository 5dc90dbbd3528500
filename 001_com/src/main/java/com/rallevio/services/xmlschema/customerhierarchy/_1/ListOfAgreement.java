package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ListOfAgreement contains a collection of Agreements Business Objects
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAgreement", propOrder = {
    "agreements"
})
public class ListOfAgreement implements Serializable {
	
	// This is a fixed serialization id. Changing it breaks deserialization of stored
	// ListOfAgreement objects.
	private static final long serialVersionUID = 1L;
		
	@XmlElement(name = "Agreement")
    protected List<Agreement> agreements;

    /**
     * Gets the value of the agreements property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot.
     */
    public List<Agreement> getAgreements() {
        // The list is created on first access, so the getter never returns null. With no setter,
        // the returned live list is the only way to add Agreements.
        if (agreements == null) {
            agreements = new ArrayList<Agreement>();
        }
        return this.agreements;
    }

    /**
     * Return true if agreements is not null and not empty.
     * 
     * @return
     *     true if agreements is not null and not empty
     */
    public boolean isSetAgreements() {
        // An empty list counts as not set, even though the wrapper itself may be present.
        return ((this.agreements!= null)&&(!this.agreements.isEmpty()));
    }

    // The next getAgreements call recreates an empty list.
    public void unsetAgreements() {
        this.agreements = null;
    }

}
