package com.rallevio.services.xmlschema.orgcustomer._1;

import com.rallevio.services.xmlschema.common._1.Domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains list of Domains
 * 
 * <p>Java class for ListOfDomains complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfDomains">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://services.rallevio.com/xmlschema/common/1}Domain" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfDomains", propOrder = {
    "domains"
})
public class ListOfDomains implements Serializable {

    // Keep this value fixed so serialized instances remain compatible.
    private final static long serialVersionUID = 1L;
    // Domains are optional in the schema, so an empty list is valid and produces no Domain
    // elements.
    @XmlElement(name = "Domain")
    protected List<Domain> domains;

    /**
     * Gets the value of the domains property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the domains property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDomains().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link Domain }
     * 
     * 
     */
    public List<Domain> getDomains() {
        // The first call creates the list, so the getter never returns null. Edits to the result
        // change this object directly.
        if (domains == null) {
            domains = new ArrayList<Domain>();
        }
        return this.domains;
    }

    /**
     * Returns true if the domains property is defined. 
     */
    public boolean isSetDomains() {
        // Returns true only when at least one Domain is present. A list emptied through the getter
        // reads as unset.
        return ((this.domains!= null)&&(!this.domains.isEmpty()));
    }

    /**
     * Unsets all the values of the domains property. 
     * 
     * @see #isSetDomains()
     */
    public void unsetDomains() {
        // After unsetting, the next getter call returns a new empty list rather than the one
        // handed out before.
        this.domains = null;
    }

}
