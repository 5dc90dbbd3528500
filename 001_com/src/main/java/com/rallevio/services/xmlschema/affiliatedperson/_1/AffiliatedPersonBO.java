package com.rallevio.services.xmlschema.affiliatedperson._1;

import com.rallevio.services.xmlschema.common._1.ListOfOCSourceSystemName;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AffiliatedPerson AM Object Structure
 * <p>Java class for AffiliatedPersonBO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AffiliatedPersonBO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/affiliatedperson/1}ListOfAffiliatedPerson"/&gt;
 *         &lt;element name="ListOfOCSourceSystemName" type="{http://services.rallevio.com/xmlschema/common/1}ListOfOCSourceSystemName"/&gt;
 *         &lt;element name="CreatedSystemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LastUpdatedSystemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LastUpdatedTimestamp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/affiliatedperson/1}ListOfUserPermID" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffiliatedPersonBO", propOrder = { "listOfAffiliatedPerson", "listOfOCSourceSystemName", "createdSystemName", "lastUpdatedSystemName", "lastUpdatedTimestamp", "listOfUserPermID" })
public class AffiliatedPersonBO
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Required by the schema and first in propOrder, so it is written before the source system
    // names. The order of the propOrder entries is the element order in the XML.
    @XmlElement(name = "ListOfAffiliatedPerson", required = true)
    protected ListOfAffiliatedPerson listOfAffiliatedPerson;
    // The type comes from the common package, but the element itself is a local one qualified with
    // this package's namespace.
    @XmlElement(name = "ListOfOCSourceSystemName", required = true)
    protected ListOfOCSourceSystemName listOfOCSourceSystemName;
    // Optional plain strings; when null, no element is written for them.
    @XmlElement(name = "CreatedSystemName")
    protected String createdSystemName;
    @XmlElement(name = "LastUpdatedSystemName")
    protected String lastUpdatedSystemName;
    // Kept as a String, so no date or time format is checked or converted when binding. Any text
    // passes through unchanged.
    @XmlElement(name = "LastUpdatedTimestamp")
    protected String lastUpdatedTimestamp;
    // Optional and last in propOrder. The field names here must match the propOrder entries
    // exactly, or building the JAXB context fails.
    @XmlElement(name = "ListOfUserPermID")
    protected ListOfUserPermID listOfUserPermID;

    /**
     * Get the listOfAffiliatedPerson property.
     * 
     * @return
     *         possible object is {@link ListOfAffiliatedPerson }
     */
    public ListOfAffiliatedPerson getListOfAffiliatedPerson() {
        return listOfAffiliatedPerson;
    }

    /**
     * Set the listOfAffiliatedPerson property.
     * 
     * @param value
     *            allowed object is {@link ListOfAffiliatedPerson }
     */
    public void setListOfAffiliatedPerson(ListOfAffiliatedPerson value) {
        // Replaces the whole list object; entries held by the previous one are not carried over.
        this.listOfAffiliatedPerson = value;
    }

    /**
     * Check if listOfAffiliatedPerson is set.
     * 
     * @return
     *         returns true if listOfAffiliatedPerson is not null
     */
    public boolean isSetListOfAffiliatedPerson() {
        // Null-only check, so an AffiliatedPerson list with no entries still counts as set here.
        return (this.listOfAffiliatedPerson!= null);
    }

    /**
     * Get the listOfOCSourceSystemName property.
     * 
     * @return
     *         possible object is {@link ListOfOCSourceSystemName }
     */
    public ListOfOCSourceSystemName getListOfOCSourceSystemName() {
        return listOfOCSourceSystemName;
    }

    /**
     * Set the listOfOCSourceSystemName property.
     * 
     * @param value
     *            allowed object is {@link ListOfOCSourceSystemName }
     */
    public void setListOfOCSourceSystemName(ListOfOCSourceSystemName value) {
        this.listOfOCSourceSystemName = value;
    }

    /**
     * Check if listOfOCSourceSystemName is set.
     * 
     * @return
     *         returns true if listOfOCSourceSystemName is not null
     */
    public boolean isSetListOfOCSourceSystemName() {
        // Null-only check, matching the other single-valued properties.
        return (this.listOfOCSourceSystemName!= null);
    }

    /**
     * Get the createdSystemName property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getCreatedSystemName() {
        return createdSystemName;
    }

    /**
     * Set the createdSystemName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setCreatedSystemName(String value) {
        this.createdSystemName = value;
    }

    /**
     * Check if createdSystemName is set.
     * 
     * @return
     *         returns true if createdSystemName is not null
     */
    public boolean isSetCreatedSystemName() {
        // An empty string still counts as set; only null reads false.
        return (this.createdSystemName!= null);
    }

    /**
     * Get the lastUpdatedSystemName property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getLastUpdatedSystemName() {
        return lastUpdatedSystemName;
    }

    /**
     * Set the lastUpdatedSystemName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLastUpdatedSystemName(String value) {
        this.lastUpdatedSystemName = value;
    }

    /**
     * Check if lastUpdatedSystemName is set.
     * 
     * @return
     *         returns true if lastUpdatedSystemName is not null
     */
    public boolean isSetLastUpdatedSystemName() {
        return (this.lastUpdatedSystemName!= null);
    }

    /**
     * Get the lastUpdatedTimestamp property.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    /**
     * Set the lastUpdatedTimestamp property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLastUpdatedTimestamp(String value) {
        this.lastUpdatedTimestamp = value;
    }

    /**
     * Check if lastUpdatedTimestamp is set.
     * 
     * @return
     *         returns true if lastUpdatedTimestamp is not null
     */
    public boolean isSetLastUpdatedTimestamp() {
        // Same null-only check, so a blank timestamp reads as set.
        return (this.lastUpdatedTimestamp!= null);
    }

    /**
     * Get the listOfUserPermID property.
     * 
     * @return
     *         possible object is {@link ListOfUserPermID }
     */
    public ListOfUserPermID getListOfUserPermID() {
        return listOfUserPermID;
    }

    /**
     * Set the listOfUserPermID property.
     * 
     * @param value
     *            allowed object is {@link ListOfUserPermID }
     */
    public void setListOfUserPermID(ListOfUserPermID value) {
        this.listOfUserPermID = value;
    }

    /**
     * Check if listOfUserPermID is set.
     * 
     * @return
     *         returns true if listOfUserPermID is not null
     */
    public boolean isSetListOfUserPermID() {
        // A present ListOfUserPermID with no IDs still reads true here. Its own isSetUserPermIDs
        // also checks for entries.
        return (this.listOfUserPermID!= null);
    }

}
