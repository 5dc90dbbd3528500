package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ListOfLegacySubAccount complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfLegacySubAccount", propOrder = {"legacySubAccounts"})
public class ListOfLegacySubAccount implements Serializable {
    // The fixed serialVersionUID keeps earlier serialized instances readable. Field changes alone
    // do not break them, but changing this number does.
    private static final long serialVersionUID = 1L;
    // The XML carries the element name LegacySubAccount, not the field name. propOrder must still
    // name the field, legacySubAccounts, or JAXB rejects the class.
    @XmlElement(name = "LegacySubAccount")
    protected List<LegacySubAccount> legacySubAccounts;

    /**
     * Gets the value of the legacySubAccounts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the legacySubAccounts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLegacySubAccounts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LegacySubAccount }
     * 
     * 
     */
    public List<LegacySubAccount> getLegacySubAccounts() {
        // Lazy creation: the getter never returns null.
        if (legacySubAccounts == null) {
            legacySubAccounts = new ArrayList<LegacySubAccount>();
        }
        return this.legacySubAccounts;
    }

    public boolean isSetLegacySubAccounts() {
        // Null and empty both read as not set, so an absent list and an empty one look the same
        // here.
        return ((this.legacySubAccounts != null) && (!this.legacySubAccounts.isEmpty()));
    }

    public void unsetLegacySubAccounts() {
        // The next getLegacySubAccounts() starts a fresh empty list.
        this.legacySubAccounts = null;
    }

}
