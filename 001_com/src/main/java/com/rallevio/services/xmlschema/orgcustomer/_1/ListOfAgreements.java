package com.rallevio.services.xmlschema.orgcustomer._1;

import com.rallevio.services.xmlschema.common._1.Agreement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains list of Agreements.
 * 
 * <p>Java class for ListOfAgreements complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfAgreements">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/common/1}Agreement" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAgreements", propOrder = {
    "agreements"
})
public class ListOfAgreements implements Serializable {

    // Keep this value fixed so stored instances stay readable.
    private final static long serialVersionUID = 1L;
    // The schema requires at least one Agreement, yet a null or empty list is accepted here and
    // marshals with no Agreement elements.
    @XmlElement(name = "Agreement", required = true)
    protected List<Agreement> agreements;

    /**
     * Gets the value of the agreements property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the agreements property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAgreements().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link Agreement }
     * 
     * 
     */
    public List<Agreement> getAgreements() {
        // The list is created on first access so callers can add to it directly. With no setter,
        // this returned list is the only way to change the contents.
        if (agreements == null) {
            agreements = new ArrayList<Agreement>();
        }
        return this.agreements;
    }

    /**
     * Returns true if the agreements property is defined. 
     */
    public boolean isSetAgreements() {
        // An empty list reports false, the same as null, so this cannot tell an untouched property
        // from a cleared one.
        return ((this.agreements!= null)&&(!this.agreements.isEmpty()));
    }

    /**
     * Unsets all the values of the agreements property. 
     * 
     * @see #isSetAgreements()
     */
    public void unsetAgreements() {
        // This drops the list. A reference obtained earlier from the getter is detached, so items
        // added to it afterwards no longer appear here.
        this.agreements = null;
    }

}
