package com.rallevio.services.xmlschema.orgcustomer._1;

import com.rallevio.services.xmlschema.common._1.PlaceOfBusiness;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains list of Place of Business
 * 
 * <p>Java class for ListOfPlaceOfBusiness complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfPlaceOfBusiness">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/common/1}PlaceOfBusiness" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfPlaceOfBusiness", propOrder = {
    "placeOfBusinesses"
})
public class ListOfPlaceOfBusiness implements Serializable {

    // Keep this value fixed to preserve compatibility with serialized instances.
    private final static long serialVersionUID = 1L;
    // Zero or more PlaceOfBusiness elements are allowed. Each list entry is written as one element
    // in list order, and duplicates are kept.
    @XmlElement(name = "PlaceOfBusiness", namespace = "http://services.rallevio.com/xmlschema/common/1")
    protected List<PlaceOfBusiness> placeOfBusinesses;

    /**
     * Gets the value of the placeOfBusinesses property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placeOfBusinesses property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPlaceOfBusinesses().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link PlaceOfBusiness }
     * 
     * 
     */
    public List<PlaceOfBusiness> getPlaceOfBusinesses() {
        // The getter always returns a usable list. Calling it is enough to make the field
        // non-null, though isSet stays false until something is added.
        if (placeOfBusinesses == null) {
            placeOfBusinesses = new ArrayList<PlaceOfBusiness>();
        }
        return this.placeOfBusinesses;
    }

    /**
     * Returns true if the placeOfBusinesses property is defined. 
     */
    public boolean isSetPlaceOfBusinesses() {
        // True only when the list exists and has at least one entry.
        return ((this.placeOfBusinesses!= null)&&(!this.placeOfBusinesses.isEmpty()));
    }

    /**
     * Unsets all the values of the placeOfBusinesses property. 
     * 
     * @see #isSetPlaceOfBusinesses()
     */
    public void unsetPlaceOfBusinesses() {
        // After this call, additions made through a previously returned list are lost from the
        // object. Fetch the list again to continue editing.
        this.placeOfBusinesses = null;
    }

}
