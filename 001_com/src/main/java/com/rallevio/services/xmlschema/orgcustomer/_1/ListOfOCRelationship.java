package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains details about the relationships.
 * 
 * <p>Java class for ListOfOCRelationship complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfOCRelationship">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OCRelationship" type="{http://services.rallevio.com/xmlschema/orgcustomer/1}OCRelationship" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfOCRelationship", propOrder = {
    "ocRelationships"
})
public class ListOfOCRelationship implements Serializable {

    // Keep this value fixed to stay compatible with previously serialized data.
    private final static long serialVersionUID = 1L;
    // Relationships are optional and repeatable. Each list entry becomes one OCRelationship
    // element, in list order.
    @XmlElement(name = "OCRelationship")
    protected List<OCRelationship> ocRelationships;

    /**
     * Gets the value of the ocRelationships property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ocRelationships property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getOCRelationships().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link OCRelationship }
     * 
     * 
     */
    public List<OCRelationship> getOCRelationships() {
        // Never returns null. The first call installs an empty list that later calls share, so
        // edits made by any caller are visible to all.
        if (ocRelationships == null) {
            ocRelationships = new ArrayList<OCRelationship>();
        }
        return this.ocRelationships;
    }

    /**
     * Returns true if the ocRelationships property is defined. 
     */
    public boolean isSetOCRelationships() {
        // Checks content, not existence: a list that exists but is empty reports false.
        return ((this.ocRelationships!= null)&&(!this.ocRelationships.isEmpty()));
    }

    /**
     * Unsets all the values of the ocRelationships property. 
     * 
     * @see #isSetOCRelationships()
     */
    public void unsetOCRelationships() {
        // Any list obtained before this call stops being connected to the object. Re-fetch it
        // through the getter after unsetting.
        this.ocRelationships = null;
    }

}
