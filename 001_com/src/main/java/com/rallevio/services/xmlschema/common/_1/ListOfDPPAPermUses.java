package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfDPPAPermUses complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfDPPAPermUses", propOrder = {
    "dppaPermmisibleUses"
})
public class ListOfDPPAPermUses implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "DPPAPermmisibleUse")
    protected List<String> dppaPermmisibleUses;

    /**
     * Gets the value of the dppaPermmisibleUses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dppaPermmisibleUses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDPPAPermmisibleUses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDPPAPermmisibleUses() {
        // The getter never returns null, because the list is allocated empty when missing. The
        // returned list is live, so adds through it appear in marshalled output as repeated
        // DPPAPermmisibleUse elements.
        if (dppaPermmisibleUses == null) {
            dppaPermmisibleUses = new ArrayList<String>();
        }
        return this.dppaPermmisibleUses;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetDPPAPermmisibleUses() {
        // This is false for null or empty. Merely calling the getter does not make the property
        // set.
        return ((this.dppaPermmisibleUses!= null)&&(!this.dppaPermmisibleUses.isEmpty()));
    }    

    public void unsetDPPAPermmisibleUses() {
        // Earlier references from getDPPAPermmisibleUses() stop affecting this object. Fetch the
        // list again after unsetting.
        this.dppaPermmisibleUses = null;
    }

}
