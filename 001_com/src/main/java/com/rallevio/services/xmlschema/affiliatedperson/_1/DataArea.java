package com.rallevio.services.xmlschema.affiliatedperson._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AffiliatedPerson AM Object Structure
 * <p>Java class for DataArea complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataArea"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/affiliatedperson/1}SearchAffiliatedPersonBO" minOccurs="0"/&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/affiliatedperson/1}AffiliatedPersonBO" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataArea", propOrder = { "searchAffiliatedPersonBO", "affiliatedPersonBO" })
public class DataArea
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Both properties are optional, and nothing here stops both, or neither, from being set. When
    // both are present, the search element is written first, per propOrder.
    @XmlElement(name = "SearchAffiliatedPersonBO")
    protected SearchAffiliatedPersonBO searchAffiliatedPersonBO;
    // A null value writes no AffiliatedPersonBO element. Field access means the setter is not
    // involved when JAXB reads or writes this field.
    @XmlElement(name = "AffiliatedPersonBO")
    protected AffiliatedPersonBO affiliatedPersonBO;

    /**
     * Get the searchAffiliatedPersonBO property.
     * 
     * @return
     *         possible object is {@link SearchAffiliatedPersonBO }
     */
    public SearchAffiliatedPersonBO getSearchAffiliatedPersonBO() {
        return searchAffiliatedPersonBO;
    }

    /**
     * Set the searchAffiliatedPersonBO property.
     * 
     * @param value
     *            allowed object is {@link SearchAffiliatedPersonBO }
     */
    public void setSearchAffiliatedPersonBO(SearchAffiliatedPersonBO value) {
        this.searchAffiliatedPersonBO = value;
    }

    /**
     * Check if searchAffiliatedPersonBO is set.
     * 
     * @return
     *         returns true if searchAffiliatedPersonBO is not null
     */
    public boolean isSetSearchAffiliatedPersonBO() {
        // Null-only check, so a search wrapper holding no search entries still counts as set.
        return (this.searchAffiliatedPersonBO!= null);
    }

    /**
     * Get the affiliatedPersonBO property.
     * 
     * @return
     *         possible object is {@link AffiliatedPersonBO }
     */
    public AffiliatedPersonBO getAffiliatedPersonBO() {
        return affiliatedPersonBO;
    }

    /**
     * Set the affiliatedPersonBO property.
     * 
     * @param value
     *            allowed object is {@link AffiliatedPersonBO }
     */
    public void setAffiliatedPersonBO(AffiliatedPersonBO value) {
        this.affiliatedPersonBO = value;
    }

    /**
     * Check if affiliatedPersonBO is set.
     * 
     * @return
     *         returns true if affiliatedPersonBO is not null
     */
    public boolean isSetAffiliatedPersonBO() {
        // Null-only check, so an AffiliatedPersonBO missing its required lists still reads true.
        return (this.affiliatedPersonBO!= null);
    }

}
