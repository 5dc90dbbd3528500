package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfGLBAPermUses complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfGLBAPermUses", propOrder = {
    "glbaPermmisibleUses"
})
public class ListOfGLBAPermUses implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "GLBAPermmisibleUse")
    protected List<String> glbaPermmisibleUses;

    /**
     * Gets the value of the glbaPermmisibleUses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the glbaPermmisibleUses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGLBAPermmisibleUses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getGLBAPermmisibleUses() {
        // The list is created empty on first access and returned live rather than copied. Each
        // String is written as one GLBAPermmisibleUse element, and an empty list writes nothing.
        if (glbaPermmisibleUses == null) {
            glbaPermmisibleUses = new ArrayList<String>();
        }
        return this.glbaPermmisibleUses;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGLBAPermmisibleUses() {
        // Null and empty both count as unset, so a read-only getter call leaves this false.
        return ((this.glbaPermmisibleUses!= null)&&(!this.glbaPermmisibleUses.isEmpty()));
    }    

    public void unsetGLBAPermmisibleUses() {
        // After unsetting, a previously returned list no longer belongs to this object. Call the
        // getter again to get a new one.
        this.glbaPermmisibleUses = null;
    }

}
