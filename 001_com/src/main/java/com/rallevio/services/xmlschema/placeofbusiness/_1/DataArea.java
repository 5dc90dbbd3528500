package com.rallevio.services.xmlschema.placeofbusiness._1;

import com.rallevio.services.xmlschema.common._1.ListOfOCSourceSystemName;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, and the XML element order follows propOrder. Both list containers come
 * before the three system and timestamp strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataArea", propOrder = {
    "listOfPlaceOfBusinessBO",
    "listOfOCSourceSystemName",
    "createdSystemName",
    "lastUpdatedSystemName",
    "lastUpdatedTimestamp"
})
public class DataArea
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // This container holds the common package's PlaceOfBusiness items, not this package's
    // PlaceOfBusiness root type.
    @XmlElement(name = "ListOfPlaceOfBusinessBO", required = true)
    protected ListOfPlaceOfBusinessBO listOfPlaceOfBusinessBO;
    // The type comes from the common package, so its elements follow that package's namespace
    // rules.
    @XmlElement(name = "ListOfOCSourceSystemName", required = true)
    protected ListOfOCSourceSystemName listOfOCSourceSystemName;
    // Created and last-updated system names are optional and are stored as given.
    @XmlElement(name = "CreatedSystemName")
    protected String createdSystemName;
    @XmlElement(name = "LastUpdatedSystemName")
    protected String lastUpdatedSystemName;
    // The timestamp is a plain string. No parsing or format check happens here, so any text passes
    // through unchanged.
    @XmlElement(name = "LastUpdatedTimestamp")
    protected String lastUpdatedTimestamp;

    /**
     * Gets the value of the listOfPlaceOfBusinessBO property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfPlaceOfBusinessBO }
     *     
     */
    public ListOfPlaceOfBusinessBO getListOfPlaceOfBusinessBO() {
        return listOfPlaceOfBusinessBO;
    }

    /**
     * Sets the value of the listOfPlaceOfBusinessBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfPlaceOfBusinessBO }
     *     
     */
    public void setListOfPlaceOfBusinessBO(ListOfPlaceOfBusinessBO value) {
        this.listOfPlaceOfBusinessBO = value;
    }

    // This only checks that the container exists; a container holding an empty list still counts
    // as set.
    public boolean isSetListOfPlaceOfBusinessBO() {
        return (this.listOfPlaceOfBusinessBO!= null);
    }

    /**
     * Gets the value of the listOfOCSourceSystemName property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfOCSourceSystemName }
     *     
     */
    public ListOfOCSourceSystemName getListOfOCSourceSystemName() {
        return listOfOCSourceSystemName;
    }

    /**
     * Sets the value of the listOfOCSourceSystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfOCSourceSystemName }
     *     
     */
    public void setListOfOCSourceSystemName(ListOfOCSourceSystemName value) {
        this.listOfOCSourceSystemName = value;
    }

    public boolean isSetListOfOCSourceSystemName() {
        return (this.listOfOCSourceSystemName!= null);
    }

    /**
     * Gets the value of the createdSystemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedSystemName() {
        return createdSystemName;
    }

    /**
     * Sets the value of the createdSystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedSystemName(String value) {
        this.createdSystemName = value;
    }

    public boolean isSetCreatedSystemName() {
        return (this.createdSystemName!= null);
    }

    /**
     * Gets the value of the lastUpdatedSystemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastUpdatedSystemName() {
        return lastUpdatedSystemName;
    }

    /**
     * Sets the value of the lastUpdatedSystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastUpdatedSystemName(String value) {
        this.lastUpdatedSystemName = value;
    }

    public boolean isSetLastUpdatedSystemName() {
        return (this.lastUpdatedSystemName!= null);
    }

    /**
     * Gets the value of the lastUpdatedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    /**
     * Sets the value of the lastUpdatedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastUpdatedTimestamp(String value) {
        this.lastUpdatedTimestamp = value;
    }

    public boolean isSetLastUpdatedTimestamp() {
        return (this.lastUpdatedTimestamp!= null);
    }

}
