package com.rallevio.services.xmlschema.order._1;

import com.rallevio.services.xmlschema.common._1.AffiliatedPerson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfAffiliatedPerson complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAffiliatedPerson", propOrder = {
    "affiliatedPersons"
})
public class ListOfAffiliatedPerson
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each entry marshals as a repeated AffiliatedPerson element directly inside this type, with
    // no wrapper element around the group.
    @XmlElement(name = "AffiliatedPerson")
    protected List<AffiliatedPerson> affiliatedPersons;

    /**
     * Gets the value of the affiliatedPersons property.
     */
    public List<AffiliatedPerson> getAffiliatedPersons() {
    	// The list is created lazily and returned live, and callers add entries through it. This
    	// getter never returns null.
    	if (affiliatedPersons == null)
    		affiliatedPersons = new ArrayList<>();
        return affiliatedPersons;
    }

    /**
     * Returns true if AffiliatedPersons is set.
     *
     */
    public boolean isSetAffiliatedPersons() {
        return ((this.affiliatedPersons!= null)&&(!this.affiliatedPersons.isEmpty()));
    }

    /**
     * Set the value of the AffiliatedPersons property to null.
     *
     */
    public void unsetAffiliatedPersons() {
        // Lists obtained before this call stay detached. The next get starts a fresh empty list.
        this.affiliatedPersons = null;
    }

}
