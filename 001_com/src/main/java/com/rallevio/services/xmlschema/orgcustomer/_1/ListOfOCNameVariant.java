package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains list of OCNameVariant
 * 
 * <p>Java class for ListOfOCNameVariant complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfOCNameVariant">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OCNameVariant" type="{http://services.rallevio.com/xmlschema/orgcustomer/1}OCNameVariant" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfOCNameVariant", propOrder = {
    "ocNameVariants"
})
public class ListOfOCNameVariant implements Serializable {

    // Keep this value fixed so serialized instances remain compatible.
    private final static long serialVersionUID = 1L;
    // The schema demands at least one OCNameVariant, but an empty list still marshals, with no
    // child elements, unless validation is enabled.
    @XmlElement(name = "OCNameVariant", required = true)
    protected List<OCNameVariant> ocNameVariants;

    /**
     * Gets the value of the ocNameVariants property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ocNameVariants property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getOCNameVariants().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link OCNameVariant }
     * 
     * 
     */
    public List<OCNameVariant> getOCNameVariants() {
        // Returns the stored list itself, not a copy. Sorting or removing through it alters what
        // is marshalled.
        if (ocNameVariants == null) {
            ocNameVariants = new ArrayList<OCNameVariant>();
        }
        return this.ocNameVariants;
    }

    /**
     * Returns true if the ocNameVariants property is defined. 
     */
    public boolean isSetOCNameVariants() {
        // False for both null and empty, so it cannot be used to detect a list deliberately
        // emptied.
        return ((this.ocNameVariants!= null)&&(!this.ocNameVariants.isEmpty()));
    }

    /**
     * Unsets all the values of the ocNameVariants property. 
     * 
     * @see #isSetOCNameVariants()
     */
    public void unsetOCNameVariants() {
        // Resets to null. The next getter call allocates a new list, and any list handed out
        // earlier is detached.
        this.ocNameVariants = null;
    }

}
