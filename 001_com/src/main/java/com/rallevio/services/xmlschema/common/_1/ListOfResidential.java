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
 * Java class for ListOfResidential complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfResidential", propOrder = {"residentials"})
public class ListOfResidential implements Serializable {
    // Keeping serialVersionUID at 1L lets earlier serialized ListOfResidential instances
    // deserialize.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Residential")
    protected List<Residential> residentials;

    /**
     * Gets the value of the residentials property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the residentials property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getResidentials().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Residential }
     * 
     * 
     */
    public List<Residential> getResidentials() {
        // The getter creates the list lazily and never returns null, so callers add to it
        // directly.
        if (residentials == null) {
            residentials = new ArrayList<Residential>();
        }
        return this.residentials;
    }

    public boolean isSetResidentials() {
        // An empty list reads as unset, so calling the getter alone does not make this true.
        return ((this.residentials != null) && (!this.residentials.isEmpty()));
    }

    public void unsetResidentials() {
        // After this, the next get returns a fresh list, and any list obtained before no longer
        // belongs to this object.
        this.residentials = null;
    }

}
