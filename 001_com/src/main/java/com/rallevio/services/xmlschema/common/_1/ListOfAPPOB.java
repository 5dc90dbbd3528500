package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfAPPOB complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAPPOB", propOrder = {
    "appobs"
})
public class ListOfAPPOB implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "APPOB")
    protected List<APPOB> appobs;

    /**
     * Gets the value of the appobs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the appobs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAPPOBS().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link APPOB }
     * 
     * 
     */
    public List<APPOB> getAPPOBS() {
        // The list is created on first access and returned live, never copied. Each entry is
        // marshalled as a repeated APPOB element, and an empty list writes none.
        if (appobs == null) {
            appobs = new ArrayList<APPOB>();
        }
        return this.appobs;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetAPPOBS() {
        // This is false for null and for an empty list alike. Calling getAPPOBS() alone does not
        // make it true.
        return ((this.appobs!= null)&&(!this.appobs.isEmpty()));
    }    

    public void unsetAPPOBS() {
        // After this, a list held from an earlier getAPPOBS() call is no longer attached. Later
        // reads start a fresh list.
        this.appobs = null;
    }

}
