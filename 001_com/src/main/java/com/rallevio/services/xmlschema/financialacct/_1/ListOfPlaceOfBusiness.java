/*
 * Wraps a list of PlaceOfBusiness elements for XML binding. The getter creates the list lazily,
 * and the list reports as set only when it holds at least one entry.
 */
package com.rallevio.services.xmlschema.financialacct._1;

import com.rallevio.services.xmlschema.common._1.PlaceOfBusiness;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfPlaceOfBusiness", propOrder = {
    "placeOfBusinesses"
})
public class ListOfPlaceOfBusiness implements Serializable {

    private static final long serialVersionUID = 1L;
    // Unlike the other three list wrappers in this package, this element is not marked required,
    // so the mapping allows the list to have no entries.
    @XmlElement(name = "PlaceOfBusiness")
    protected List<PlaceOfBusiness> placeOfBusinesses;

    public List<PlaceOfBusiness> getPlaceOfBusinesses() {
        if (placeOfBusinesses == null) {
            placeOfBusinesses = new ArrayList<PlaceOfBusiness>();
        }
        return this.placeOfBusinesses;
    }

    public boolean isSetPlaceOfBusinesses() {
        return ((this.placeOfBusinesses!= null)&&(!this.placeOfBusinesses.isEmpty()));
    }

    // Clearing to null rather than emptying means later getter calls see a new list, not the one a
    // caller may still hold.
    public void unsetPlaceOfBusinesses() {
        this.placeOfBusinesses = null;
    }

}
