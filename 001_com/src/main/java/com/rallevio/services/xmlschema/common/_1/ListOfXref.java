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
 * Java class for ListOfXref complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfXref", propOrder = {"xreves"})
public class ListOfXref implements Serializable {
    // serialVersionUID is kept at 1L for compatibility with earlier serialized instances.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Xref")
    protected List<Xref> xreves;

    /**
     * Gets the value of the xreves property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the xreves property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getXreves().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Xref }
     * 
     * 
     */
    public List<Xref> getXreves() {
        // xreves is created on first call, so the getter never returns null.
        if (xreves == null) {
            xreves = new ArrayList<Xref>();
        }
        return this.xreves;
    }

    public boolean isSetXreves() {
        // Null and empty both count as unset.
        return ((this.xreves != null) && (!this.xreves.isEmpty()));
    }

    public void unsetXreves() {
        // A reference from an earlier getXreves() is detached, and the next call makes a fresh
        // list.
        this.xreves = null;
    }

}
