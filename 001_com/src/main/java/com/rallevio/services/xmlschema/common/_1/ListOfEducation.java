package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfEducation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfEducation", propOrder = {
    "educations"
})
public class ListOfEducation implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Education")
    protected List<Education> educations;

    /**
     * Gets the value of the educations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the educations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEducations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Education }
     * 
     * 
     */
    public List<Education> getEducations() {
        // Lazy allocation means the getter never returns null. Adds go through the returned live
        // list, since there is no setter, and an empty list marshals to no Education elements.
        if (educations == null) {
            educations = new ArrayList<Education>();
        }
        return this.educations;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEducations() {
        // This is true only for a non-empty list. An empty list left behind by a getter call reads
        // as unset.
        return ((this.educations!= null)&&(!this.educations.isEmpty()));
    }    

    public void unsetEducations() {
        // This discards the list. Any reference obtained earlier is detached, and the next getter
        // call starts empty.
        this.educations = null;
    }

}
