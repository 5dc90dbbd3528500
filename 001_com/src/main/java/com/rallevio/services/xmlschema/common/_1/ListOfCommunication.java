package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfCommunication complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfCommunication", propOrder = {
    "communications"
})
public class ListOfCommunication implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Communication")
    protected List<Communication> communications;

    /**
     * Gets the value of the communications property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the communications property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommunications().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Communication }
     * 
     * 
     */
    public List<Communication> getCommunications() {
        // This never returns null, because a missing list is created empty on first call. Changes
        // to the returned list change this object directly, since no copy is made.
        if (communications == null) {
            communications = new ArrayList<Communication>();
        }
        return this.communications;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetCommunications() {
        // This returns true only when at least one Communication is present. An empty list counts
        // as unset, just like null.
        return ((this.communications!= null)&&(!this.communications.isEmpty()));
    }    

    public void unsetCommunications() {
        // This detaches any list previously returned by getCommunications(), so adds made through
        // that old reference are lost to this object.
        this.communications = null;
    }

}
