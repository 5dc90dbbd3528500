package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfDMFPermUses complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfDMFPermUses", propOrder = {
    "dmfPermmisibleUses"
})
public class ListOfDMFPermUses implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "DMFPermmisibleUse")
    protected List<String> dmfPermmisibleUses;

    /**
     * Gets the value of the dmfPermmisibleUses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dmfPermmisibleUses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDMFPermmisibleUses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDMFPermmisibleUses() {
        // The getter creates the list when absent and hands back the live list, so entries are
        // added through it. Each String becomes one repeated DMFPermmisibleUse element, and an
        // empty list writes none.
        if (dmfPermmisibleUses == null) {
            dmfPermmisibleUses = new ArrayList<String>();
        }
        return this.dmfPermmisibleUses;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetDMFPermmisibleUses() {
        // An allocated but empty list still reports false here. Only a list with at least one
        // entry counts as set.
        return ((this.dmfPermmisibleUses!= null)&&(!this.dmfPermmisibleUses.isEmpty()));
    }    

    public void unsetDMFPermmisibleUses() {
        // A list fetched before this call is detached. The next getter call allocates a new empty
        // one.
        this.dmfPermmisibleUses = null;
    }

}
