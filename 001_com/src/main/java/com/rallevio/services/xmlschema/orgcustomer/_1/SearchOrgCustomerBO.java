package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is totalResults first, then the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchOrgCustomerBO", propOrder = {
    "totalResults",
    "listOfOrgCustomerBO"
})
public class SearchOrgCustomerBO
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Without @XmlElement, the element name defaults to the field name totalResults, which is
    // lower-case unlike its sibling. The Long wrapper lets a missing count stay null instead of
    // reading as 0.
    protected Long totalResults;
    // Marked required, but an unmarshalled object can still hold null here.
    @XmlElement(name = "ListOfOrgCustomerBO", required = true)
    protected ListOfOrgCustomerBO listOfOrgCustomerBO;

    /**
     * Gets the value of the totalResults property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalResults() {
        return totalResults;
    }

    /**
     * Sets the value of the totalResults property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalResults(Long value) {
        this.totalResults = value;
    }

    public boolean isSetTotalResults() {
        return (this.totalResults!= null);
    }

    /**
     * Gets the value of the listOfOrgCustomerBO property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfOrgCustomerBO }
     *     
     */
    public ListOfOrgCustomerBO getListOfOrgCustomerBO() {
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
        this.listOfOrgCustomerBO = value;
    }

    public boolean isSetListOfOrgCustomerBO() {
        return (this.listOfOrgCustomerBO!= null);
    }

}
