package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the pobVictims field directly rather than the getter. Each item becomes one repeated
 * POBVictim element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfPOBVictims", propOrder = {
    "pobVictims"
})
public class ListOfPOBVictims
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "POBVictim")
    protected List<POBVictim> pobVictims;

    /**
     * Gets the value of the pobVictims property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pobVictims property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPOBVictims().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link POBVictim }
     * 
     * 
     */
    public List<POBVictim> getPOBVictims() {
        // The field stays null when the source has no POBVictim elements. Creating it here lets
        // callers add items without a null check.
        if (pobVictims == null) {
            pobVictims = new ArrayList<POBVictim>();
        }
        return this.pobVictims;
    }

    // An empty list counts as unset, the same as null.
    public boolean isSetPOBVictims() {
        return ((this.pobVictims!= null)&&(!this.pobVictims.isEmpty()));
    }

    // Dropping the list to null means the next getter call starts a new empty one.
    public void unsetPOBVictims() {
        this.pobVictims = null;
    }

}
