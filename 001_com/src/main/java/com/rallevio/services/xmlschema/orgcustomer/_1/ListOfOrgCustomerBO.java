package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfOrgCustomerBO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfOrgCustomerBO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrgCustomerBO" type="{http://services.rallevio.com/xmlschema/orgcustomer/1}OrgCustomerBO" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfOrgCustomerBO", propOrder = {
    "orgCustomerBOs"
})
public class ListOfOrgCustomerBO implements Serializable {

    // Keep this value fixed so stored instances can still be read.
    private final static long serialVersionUID = 1L;
    // At least one OrgCustomerBO is required by the schema. This field does not enforce it, and an
    // empty list writes a wrapper with no children.
    @XmlElement(name = "OrgCustomerBO", required = true)
    protected List<OrgCustomerBO> orgCustomerBOs;

    /**
     * Gets the value of the orgCustomerBOs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the orgCustomerBOs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getOrgCustomerBOs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link OrgCustomerBO }
     * 
     * 
     */
    public List<OrgCustomerBO> getOrgCustomerBOs() {
        // Created on demand so items can be appended directly. Replacing the whole list requires
        // unset followed by get.
        if (orgCustomerBOs == null) {
            orgCustomerBOs = new ArrayList<OrgCustomerBO>();
        }
        return this.orgCustomerBOs;
    }

    /**
     * Returns true if the orgCustomerBOs property is defined. 
     */
    public boolean isSetOrgCustomerBOs() {
        // Only a non-empty list counts as set. Null and empty give the same false result.
        return ((this.orgCustomerBOs!= null)&&(!this.orgCustomerBOs.isEmpty()));
    }

    /**
     * Unsets all the values of the orgCustomerBOs property. 
     * 
     * @see #isSetOrgCustomerBOs()
     */
    public void unsetOrgCustomerBOs() {
        // The list is dropped, not cleared. References obtained earlier still hold their items but
        // are no longer part of this object.
        this.orgCustomerBOs = null;
    }

}
