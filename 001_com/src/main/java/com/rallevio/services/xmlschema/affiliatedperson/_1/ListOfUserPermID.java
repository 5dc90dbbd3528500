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
 * <p>Java class for ListOfUserPermID complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfUserPermID"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="UserPermID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfUserPermID", propOrder = { "userPermIDs" })
public class ListOfUserPermID
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserializing previously stored instances.
    private static final long serialVersionUID = 1L;

    // Each ID is written as its own UserPermID element. Zero IDs are allowed by the schema and
    // produce no elements.
    @XmlElement(name = "UserPermID")
    protected List<String> userPermIDs;

    /**
     * Gets the value of the userPermIDs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userPermIDs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserPermIDs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     * @return
     *      The value of the userPermIDs property.
     */
    public List<String> getUserPermIDs() {
        // Never returns null; the empty list created here remains after the call.
        if (userPermIDs == null) {
            userPermIDs = new ArrayList<String>();
        }
        return this.userPermIDs;
    }

    /**
     * Checks to if userPermIDs is set.
     * 
     * @return
     *          returns true if userPermIDs property is 
     *          not null and not empty
     */
    public boolean isSetUserPermIDs() {
        // Empty counts as unset, so an object with no IDs reads false here.
        return ((this.userPermIDs!= null)&&(!this.userPermIDs.isEmpty()));
    }

    /**
     * unset userPermIDs
     * 
     */
    public void unsetUserPermIDs() {
        // References from earlier getter calls are detached, so later adds to them are not
        // marshalled.
        this.userPermIDs = null;
    }

}
