package com.rallevio.services.xmlschema.affiliatedperson._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Search Affiliated Person AM Object Structure
 * <p>Java class for SearchAffiliatedPersonBO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchAffiliatedPersonBO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/affiliatedperson/1}SearchAffiliatedPerson" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchAffiliatedPersonBO", propOrder = { "searchAffiliatedPersons" })
public class SearchAffiliatedPersonBO
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // The schema asks for at least one SearchAffiliatedPerson. Each entry is written as its own
    // element, in list order.
    @XmlElement(name = "SearchAffiliatedPerson", required = true)
    protected List<SearchAffiliatedPerson> searchAffiliatedPersons;

    /**
     * Gets the value of the searchAffiliatedPersons property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the searchAffiliatedPersons property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchAffiliatedPersons().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SearchAffiliatedPerson }
     * 
     * 
     * @return
     *      The value of the searchAffiliatedPersons property.
     */
    public List<SearchAffiliatedPerson> getSearchAffiliatedPersons() {
        // Never returns null, and calling it on an unset property leaves an empty list in place.
        if (searchAffiliatedPersons == null) {
            searchAffiliatedPersons = new ArrayList<SearchAffiliatedPerson>();
        }
        return this.searchAffiliatedPersons;
    }

    /**
     * checks to if searchAffiliatedPersons is set.
     * 
     * @return
     *          returns true if searchAffiliatedPersons is
     *          not null and not empty
     */
    public boolean isSetSearchAffiliatedPersons() {
        // Empty counts as unset, so a list only created by the getter reads false.
        return ((this.searchAffiliatedPersons!= null)&&(!this.searchAffiliatedPersons.isEmpty()));
    }

    /**
     *unset searchAffiliatedPersons.
     * 
     */
    public void unsetSearchAffiliatedPersons() {
        // Earlier references from the getter are detached, so items added to them afterwards are
        // not marshalled.
        this.searchAffiliatedPersons = null;
    }

}
