package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the pobs field directly rather than the getter. Each list item is written as one
 * repeated POB element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfPOB", propOrder = {
    "pobs"
})
public class ListOfPOB
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "POB")
    protected List<POB> pobs;

    /**
     * Gets the value of the pobs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pobs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPOBS().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link POB }
     * 
     * 
     */
    public List<POB> getPOBS() {
        // Unmarshalling a document with no POB elements leaves the field null. Creating the list
        // lazily means callers always get a non-null, live list.
        if (pobs == null) {
            pobs = new ArrayList<POB>();
        }
        return this.pobs;
    }

    // An empty list counts as unset, so calling getPOBS() alone never makes this return true.
    public boolean isSetPOBS() {
        return ((this.pobs!= null)&&(!this.pobs.isEmpty()));
    }

    // The next getPOBS() call starts a new empty list.
    public void unsetPOBS() {
        this.pobs = null;
    }

}
