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
 * Java class for ListOfLegacyUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfLegacyUser", propOrder = {"legacyUsers"})
public class ListOfLegacyUser implements Serializable {
    // Keep serialVersionUID at 1L so older serialized LegacyUser lists still load.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "LegacyUser")
    protected List<LegacyUser> legacyUsers;

    /**
     * Gets the value of the legacyUsers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the legacyUsers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLegacyUsers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LegacyUser }
     * 
     * 
     */
    public List<LegacyUser> getLegacyUsers() {
        // The first call creates the list, so callers can add items without a null check.
        if (legacyUsers == null) {
            legacyUsers = new ArrayList<LegacyUser>();
        }
        return this.legacyUsers;
    }

    public boolean isSetLegacyUsers() {
        // This is false for an empty list as well as for null, so adding and then removing every
        // user reads as unset.
        return ((this.legacyUsers != null) && (!this.legacyUsers.isEmpty()));
    }

    public void unsetLegacyUsers() {
        // A list reference held from an earlier get is cut off from this object.
        this.legacyUsers = null;
    }

}
