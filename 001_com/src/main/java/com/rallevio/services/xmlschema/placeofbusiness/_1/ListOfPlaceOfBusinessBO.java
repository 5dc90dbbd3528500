package com.rallevio.services.xmlschema.placeofbusiness._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element name PlaceOfBusiness repeats once for each list item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfPlaceOfBusinessBO", propOrder = {
    "placeOfBusinesses"
})
public class ListOfPlaceOfBusinessBO
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The fully qualified type avoids a clash with this package's own PlaceOfBusiness class.
    // Required means at least one item in the schema, but nothing here enforces that.
    @XmlElement(name = "PlaceOfBusiness", required = true)
    protected List<com.rallevio.services.xmlschema.common._1.PlaceOfBusiness> placeOfBusinesses;

    /**
     * Gets the value of the placeOfBusinesses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placeOfBusinesses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlaceOfBusinesses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.rallevio.services.xmlschema.common._1.PlaceOfBusiness }
     * 
     * 
     */
    public List<com.rallevio.services.xmlschema.common._1.PlaceOfBusiness> getPlaceOfBusinesses() {
        // The list is created on first access, so callers always receive a non-null live list.
        // Merely calling the getter therefore creates an empty list.
        if (placeOfBusinesses == null) {
            placeOfBusinesses = new ArrayList<com.rallevio.services.xmlschema.common._1.PlaceOfBusiness>();
        }
        return this.placeOfBusinesses;
    }

    public boolean isSetPlaceOfBusinesses() {
        // Unlike the single-value fields, a present but empty list counts as unset.
        return ((this.placeOfBusinesses!= null)&&(!this.placeOfBusinesses.isEmpty()));
    }

    public void unsetPlaceOfBusinesses() {
        // After this, the next get returns a fresh empty list. Any list reference obtained earlier
        // no longer affects this object.
        this.placeOfBusinesses = null;
    }

}
