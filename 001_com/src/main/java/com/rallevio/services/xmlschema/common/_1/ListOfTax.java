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
 * Java class for ListOfTax complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfTax", propOrder = {"taxes"})
public class ListOfTax implements Serializable {
    // serialVersionUID stays at 1L so earlier serialized tax lists still deserialize.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Tax")
    protected List<Tax> taxes;

    /**
     * Gets the value of the taxes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the taxes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTaxes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Tax }
     * 
     * 
     */
    public List<Tax> getTaxes() {
        // Lazy creation: never null from here on, and the getter replaces a setter.
        if (taxes == null) {
            taxes = new ArrayList<Tax>();
        }
        return this.taxes;
    }

    public boolean isSetTaxes() {
        // An empty list reports false, the same as null.
        return ((this.taxes != null) && (!this.taxes.isEmpty()));
    }

    public void unsetTaxes() {
        // A list obtained before this call no longer affects the object, and the next get creates
        // a new one.
        this.taxes = null;
    }

}
