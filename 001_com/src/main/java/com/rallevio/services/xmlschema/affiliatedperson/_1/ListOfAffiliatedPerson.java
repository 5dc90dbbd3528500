package com.rallevio.services.xmlschema.affiliatedperson._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AffiliatedPerson AM Object Structure
 * <p>Java class for ListOfAffiliatedPerson complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfAffiliatedPerson"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AffiliatedPerson" type="{http://services.rallevio.com/xmlschema/common/1}AffiliatedPerson" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAffiliatedPerson", propOrder = { "affiliatedPersons" })
public class ListOfAffiliatedPerson
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Fully qualified because the simple name AffiliatedPerson here means this package's root
    // class. The schema asks for at least one entry; an empty list writes no AffiliatedPerson
    // elements.
    @XmlElement(name = "AffiliatedPerson", required = true)
    protected List<com.rallevio.services.xmlschema.common._1.AffiliatedPerson> affiliatedPersons;

    /**
     * Gets the value of the affiliatedPersons property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the affiliatedPersons property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAffiliatedPersons().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link com.rallevio.services.xmlschema.common._1.AffiliatedPerson }
     * 
     * 
     * @return
     *      The value of the affiliatedPersons property.
     */
    public List<com.rallevio.services.xmlschema.common._1.AffiliatedPerson> getAffiliatedPersons() {
        // Lazy creation means this never returns null, and calling it on an unset property leaves
        // an empty list behind.
        if (affiliatedPersons == null) {
            affiliatedPersons = new ArrayList<com.rallevio.services.xmlschema.common._1.AffiliatedPerson>();
        }
        return this.affiliatedPersons;
    }

    /**
     * checks to if affiliatedPersons is set.
     * 
     * @return
     *          returns true if affiliatedPersons is 
     *          not null and not empty
     */
    public boolean isSetAffiliatedPersons() {
        // Empty counts as unset, so a list created by the getter alone still reads false.
        return ((this.affiliatedPersons!= null)&&(!this.affiliatedPersons.isEmpty()));
    }

    /**
     *unset affiliatedPersons.
     * 
     */
    public void unsetAffiliatedPersons() {
        // Lists obtained earlier from the getter no longer belong to this object. The next call
        // creates a new one.
        this.affiliatedPersons = null;
    }

}
