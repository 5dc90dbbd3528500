package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ListOfPermissibleUses complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfPermissibleUses", propOrder = {"listOfDPPAPermUses", "listOfGLBAPermUses", "listOfDMFPermUses"})
public class ListOfPermissibleUses implements Serializable {
    // The three nested lists are written in propOrder order: DPPA, then GLBA, then DMF. Every
    // field must appear in propOrder, or JAXB refuses the class when the context is built.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "ListOfDPPAPermUses")
    protected ListOfDPPAPermUses listOfDPPAPermUses;
    @XmlElement(name = "ListOfGLBAPermUses")
    protected ListOfGLBAPermUses listOfGLBAPermUses;
    @XmlElement(name = "ListOfDMFPermUses")
    protected ListOfDMFPermUses listOfDMFPermUses;

    /**
     * Gets the value of the listOfDPPAPermUses property.
     * 
     * @return possible object is {@link ListOfDPPAPermUses }
     * 
     */
    public ListOfDPPAPermUses getListOfDPPAPermUses() {
        return listOfDPPAPermUses;
    }

    /**
     * Sets the value of the listOfDPPAPermUses property.
     * 
     * @param value allowed object is {@link ListOfDPPAPermUses }
     * 
     */
    public void setListOfDPPAPermUses(ListOfDPPAPermUses value) {
        // Passing null clears the property, and there is no separate unset method. A null property
        // is left out when marshalling.
        this.listOfDPPAPermUses = value;
    }

    public boolean isSetListOfDPPAPermUses() {
        // Only null is checked, so a nested list object holding no items still counts as set and
        // its element is still written.
        return (this.listOfDPPAPermUses != null);
    }

    /**
     * Gets the value of the listOfGLBAPermUses property.
     * 
     * @return possible object is {@link ListOfGLBAPermUses }
     * 
     */
    public ListOfGLBAPermUses getListOfGLBAPermUses() {
        return listOfGLBAPermUses;
    }

    /**
     * Sets the value of the listOfGLBAPermUses property.
     * 
     * @param value allowed object is {@link ListOfGLBAPermUses }
     * 
     */
    public void setListOfGLBAPermUses(ListOfGLBAPermUses value) {
        // Setting null is the way to drop the GLBA element from the output.
        this.listOfGLBAPermUses = value;
    }

    public boolean isSetListOfGLBAPermUses() {
        // This is true for any non-null object, even an empty one.
        return (this.listOfGLBAPermUses != null);
    }

    /**
     * Gets the value of the listOfDMFPermUses property.
     * 
     * @return possible object is {@link ListOfDMFPermUses }
     * 
     */
    public ListOfDMFPermUses getListOfDMFPermUses() {
        return listOfDMFPermUses;
    }

    /**
     * Sets the value of the listOfDMFPermUses property.
     * 
     * @param value allowed object is {@link ListOfDMFPermUses }
     * 
     */
    public void setListOfDMFPermUses(ListOfDMFPermUses value) {
        // The object is stored by reference, so later changes to it show up here.
        this.listOfDMFPermUses = value;
    }

    public boolean isSetListOfDMFPermUses() {
        return (this.listOfDMFPermUses != null);
    }

}
