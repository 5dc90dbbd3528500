package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfAPFARelationship complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAPFARelationship", propOrder = {
    "apfaRelationships"
})
public class ListOfAPFARelationship implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "APFARelationship")
    protected List<APFARelationship> apfaRelationships;

    /**
     * Gets the value of the apfaRelationships property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the apfaRelationships property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAPFARelationships().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link APFARelationship }
     * 
     * 
     */
    public List<APFARelationship> getAPFARelationships() {
        // Lazy creation means the getter never returns null, and there is no setter, so callers
        // add through the returned list. A call that only reads still allocates an empty list, and
        // isSetAPFARelationships() still reports that list as unset.
        if (apfaRelationships == null) {
            apfaRelationships = new ArrayList<APFARelationship>();
        }
        return this.apfaRelationships;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetAPFARelationships() {
        // Both null and empty count as unset, so this cannot tell a cleared list from one that was
        // never touched.
        return ((this.apfaRelationships!= null)&&(!this.apfaRelationships.isEmpty()));
    }    

    public void unsetAPFARelationships() {
        // This drops the reference. A list obtained earlier from the getter stays usable but is
        // detached, so adds to it no longer reach this object. The next getter call starts a new
        // empty list.
        this.apfaRelationships = null;
    }

}
