package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataArea complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataArea">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ListOfOrgCustomerBO" type="{http://services.rallevio.com/xmlschema/orgcustomer/1}ListOfOrgCustomerBO" minOccurs="0"/>
 *         &lt;element name="SearchOrgCustomerBO" type="{http://services.rallevio.com/xmlschema/orgcustomer/1}SearchOrgCustomerBO" minOccurs="0"/>
 *         &lt;element name="OrgCustomerBO" type="{http://services.rallevio.com/xmlschema/orgcustomer/1}OrgCustomerBO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataArea", propOrder = {
    "listOfOrgCustomerBO",
    "searchOrgCustomerBO",
    "orgCustomerBO"
})
public class DataArea implements Serializable {

    // Keep this value fixed, or previously serialized instances can no longer be deserialized.
    private final static long serialVersionUID = 1L;
    // The schema declares these three as an optional sequence, not a choice. Any combination may
    // be set, including all or none, and they are always written in this order.
    @XmlElement(name = "ListOfOrgCustomerBO")
    protected ListOfOrgCustomerBO listOfOrgCustomerBO;
    @XmlElement(name = "SearchOrgCustomerBO")
    protected SearchOrgCustomerBO searchOrgCustomerBO;
    @XmlElement(name = "OrgCustomerBO")
    protected OrgCustomerBO orgCustomerBO;

    /**
     * Gets the value of the listOfOrgCustomerBO property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfOrgCustomerBO }
     *     
     */
    public ListOfOrgCustomerBO getListOfOrgCustomerBO() {
        // Returns null when absent. No empty wrapper is created on demand, unlike the list
        // getters.
        return listOfOrgCustomerBO;
    }

    /**
     * Sets the value of the listOfOrgCustomerBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfOrgCustomerBO }
     *     
     */
    public void setListOfOrgCustomerBO(ListOfOrgCustomerBO value) {
        // Stores the reference itself, so later changes made through the passed object show
        // through this one.
        this.listOfOrgCustomerBO = value;
    }

    /**
     * Returns true if the listOfOrgCustomerBO property is defined. 
     */
    public boolean isSetListOfOrgCustomerBO() {
        // False only for null. A wrapper holding an empty list still counts as set and marshals as
        // an empty element.
        return (this.listOfOrgCustomerBO != null);
    }

    /**
     * Gets the value of the searchOrgCustomerBO property.
     * 
     * @return
     *     possible object is
     *     {@link SearchOrgCustomerBO }
     *     
     */
    public SearchOrgCustomerBO getSearchOrgCustomerBO() {
        return searchOrgCustomerBO;
    }

    /**
     * Sets the value of the searchOrgCustomerBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchOrgCustomerBO }
     *     
     */
    public void setSearchOrgCustomerBO(SearchOrgCustomerBO value) {
        this.searchOrgCustomerBO = value;
    }

    /**
     * Returns true if the searchOrgCustomerBO property is defined. 
     */
    public boolean isSetSearchOrgCustomerBO() {
        return (this.searchOrgCustomerBO != null);
    }

    /**
     * Gets the value of the orgCustomerBO property.
     * 
     * @return
     *     possible object is
     *     {@link OrgCustomerBO }
     *     
     */
    public OrgCustomerBO getOrgCustomerBO() {
        return orgCustomerBO;
    }

    /**
     * Sets the value of the orgCustomerBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrgCustomerBO }
     *     
     */
    public void setOrgCustomerBO(OrgCustomerBO value) {
        this.orgCustomerBO = value;
    }

    /**
     * Returns true if the orgCustomerBO property is defined. 
     */
    public boolean isSetOrgCustomerBO() {
        // Setting orgCustomerBO does not clear the list or search members. Callers must null them
        // explicitly if only one should be sent.
        return (this.orgCustomerBO != null);
    }

}
