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
 * Java class for ListOfOCSourceSystemName complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfOCSourceSystemName", propOrder = {"ocSourceSystemNames"})
public class ListOfOCSourceSystemName implements Serializable {
    // required = true marks the element as mandatory in the XML schema only. The Java list can
    // still be empty, and nothing here stops an empty list being marshalled.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "OCSourceSystemName", required = true)
    protected List<String> ocSourceSystemNames;

    /**
     * Gets the value of the ocSourceSystemNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the ocSourceSystemNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getOCSourceSystemNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getOCSourceSystemNames() {
        // The getter creates the list on first use and never returns null. Items are plain
        // strings, and duplicates are kept.
        if (ocSourceSystemNames == null) {
            ocSourceSystemNames = new ArrayList<String>();
        }
        return this.ocSourceSystemNames;
    }

    public boolean isSetOCSourceSystemNames() {
        // Only a list holding at least one name counts as set.
        return ((this.ocSourceSystemNames != null) && (!this.ocSourceSystemNames.isEmpty()));
    }

    public void unsetOCSourceSystemNames() {
        // The next get yields a new empty list.
        this.ocSourceSystemNames = null;
    }

}
