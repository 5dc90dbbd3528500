package com.rallevio.services.xmlschema.affiliatedperson._1;

import com.rallevio.services.xmlschema.common._1.ListOfCommunication;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Search Affiliated Person AM Object Structure
 * <p>Java class for SearchAffiliatedPerson complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchAffiliatedPerson"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AffiliatedPerson" type="{http://services.rallevio.com/xmlschema/common/1}AffiliatedPerson"/&gt;
 *         &lt;element name="OrgCustomerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ListOfOrgCustomerCommunication" type="{http://services.rallevio.com/xmlschema/common/1}ListOfCommunication" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchAffiliatedPerson", propOrder = { "affiliatedPerson", "orgCustomerName", "listOfOrgCustomerCommunication" })
public class SearchAffiliatedPerson
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Fully qualified because the simple name AffiliatedPerson refers to this package's root
    // class; this field holds the common type instead. Required by the schema, but a null value
    // writes no element.
    @XmlElement(name = "AffiliatedPerson", required = true)
    protected com.rallevio.services.xmlschema.common._1.AffiliatedPerson affiliatedPerson;
    // Optional. This and the communication list are written after AffiliatedPerson, following
    // propOrder.
    @XmlElement(name = "OrgCustomerName")
    protected String orgCustomerName;
    // The common ListOfCommunication type under a local element name, qualified with this
    // package's namespace rather than the common one.
    @XmlElement(name = "ListOfOrgCustomerCommunication")
    protected ListOfCommunication listOfOrgCustomerCommunication;

    /**
     * Get the affiliatedPerson property.
     * 
     * @return
     *         possible object is {@link com.rallevio.services.xmlschema.common._1.AffiliatedPerson }
     */
    public com.rallevio.services.xmlschema.common._1.AffiliatedPerson getAffiliatedPerson() {
        return affiliatedPerson;
    }

    /**
     * Set the affiliatedPerson property.
     * 
     * @param value
     *            allowed object is {@link com.rallevio.services.xmlschema.common._1.AffiliatedPerson }
     */
    public void setAffiliatedPerson(com.rallevio.services.xmlschema.common._1.AffiliatedPerson value) {
        // Stores the reference as given, so later changes to that object show up here.
        this.affiliatedPerson = value;
    }

    /**
     * Check if affiliatedPerson is set.
     * 
     * @return
     *         returns true if affiliatedPerson is not null
     */
    public boolean isSetAffiliatedPerson() {
        // Null-only check, so an AffiliatedPerson with no content still counts as set.
        return (this.affiliatedPerson!= null);
    }

    /**
     * Get the orgCustomerName property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getOrgCustomerName() {
        return orgCustomerName;
    }

    /**
     * Set the orgCustomerName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setOrgCustomerName(String value) {
        this.orgCustomerName = value;
    }

    /**
     * Check if orgCustomerName is set.
     * 
     * @return
     *         returns true if orgCustomerName is not null
     */
    public boolean isSetOrgCustomerName() {
        // An empty name still counts as set; only null reads false.
        return (this.orgCustomerName!= null);
    }

    /**
     * Get the listOfOrgCustomerCommunication property.
     * 
     * @return
     *         possible object is {@link ListOfCommunication }
     */
    public ListOfCommunication getListOfOrgCustomerCommunication() {
        return listOfOrgCustomerCommunication;
    }

    /**
     * Set the listOfOrgCustomerCommunication property.
     * 
     * @param value
     *            allowed object is {@link ListOfCommunication }
     */
    public void setListOfOrgCustomerCommunication(ListOfCommunication value) {
        this.listOfOrgCustomerCommunication = value;
    }

    /**
     * Check if listOfOrgCustomerCommunication is set.
     * 
     * @return
     *         returns true if listOfOrgCustomerCommunication is not null
     */
    public boolean isSetListOfOrgCustomerCommunication() {
        // Null-only check, so a communication list holding no entries still reads true.
        return (this.listOfOrgCustomerCommunication!= null);
    }

}
