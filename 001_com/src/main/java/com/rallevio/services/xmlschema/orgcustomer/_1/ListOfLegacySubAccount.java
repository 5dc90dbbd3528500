package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains details about the legacy sub accounts related to the business object.
 * 
 * <p>Java class for ListOfLegacySubAccount complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfLegacySubAccount">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LegacySubAccount" type="{http://services.rallevio.com/xmlschema/orgcustomer/1}LegacySubAccount" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfLegacySubAccount", propOrder = {
    "legacySubAccounts"
})
public class ListOfLegacySubAccount implements Serializable {

    // Keep this value fixed to keep older serialized forms readable.
    private final static long serialVersionUID = 1L;
    // Zero or more LegacySubAccount entries are allowed. Order in the list is the order written to
    // XML, and duplicates are not filtered.
    @XmlElement(name = "LegacySubAccount")
    protected List<LegacySubAccount> legacySubAccounts;

    /**
     * Gets the value of the legacySubAccounts property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the legacySubAccounts property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getLegacySubAccounts().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link LegacySubAccount }
     * 
     * 
     */
    public List<LegacySubAccount> getLegacySubAccounts() {
        // Lazy creation means reading the property has a side effect: after this call the field is
        // non-null even if nothing is added.
        if (legacySubAccounts == null) {
            legacySubAccounts = new ArrayList<LegacySubAccount>();
        }
        return this.legacySubAccounts;
    }

    /**
     * Returns true if the legacySubAccounts property is defined. 
     */
    public boolean isSetLegacySubAccounts() {
        // Despite that side effect, this stays false until the list holds an element, because it
        // checks emptiness as well as null.
        return ((this.legacySubAccounts!= null)&&(!this.legacySubAccounts.isEmpty()));
    }

    /**
     * Unsets all the values of the legacySubAccounts property. 
     * 
     * @see #isSetLegacySubAccounts()
     */
    public void unsetLegacySubAccounts() {
        // Callers holding the old list keep a live but detached copy. Further changes to it are
        // not marshalled.
        this.legacySubAccounts = null;
    }

}
