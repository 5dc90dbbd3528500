package com.rallevio.services.xmlschema.orgcustomer._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, so JAXB reads and writes the fields directly and never calls the getters or
 * setters below. Logic added to an accessor will not run during marshalling or unmarshalling.
 * propOrder fixes the element order in the XML and must list every bound field by its Java name. A
 * renamed field that is left out of this list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OCRelationship", propOrder = {
    "orgCustomerPGUID",
    "ocRelationshipPGUID",
    "ocRelationshipDescription",
    "ocRelationshipShortDescription",
    "ocRelationshipTypePGUID",
    "ocRelationshipTypeDescription",
    "ocRelationshipTypeShortDesc",
    "reason",
    "orgCustomerName",
    "actionType",
    "ocRelationshipStartDate",
    "ocRelationshipEndDate"
})
public class OCRelationship
    implements Serializable
{

    // A serialized instance is rejected on deserialization if its stream carries a different
    // version number.
    private final static long serialVersionUID = 1L;
    // The XML element name comes from the name attribute, not from the field name. No element here
    // is marked required, so a missing element simply leaves its field null.
    @XmlElement(name = "OrgCustomerPGUID")
    protected String orgCustomerPGUID;
    // Accessor names spell this as OCRelationship... while the field is ocRelationship.... This
    // does no harm because binding goes by field.
    @XmlElement(name = "OCRelationshipPGUID")
    protected String ocRelationshipPGUID;
    @XmlElement(name = "OCRelationshipDescription")
    protected String ocRelationshipDescription;
    @XmlElement(name = "OCRelationshipShortDescription")
    protected String ocRelationshipShortDescription;
    @XmlElement(name = "OCRelationshipTypePGUID")
    protected String ocRelationshipTypePGUID;
    @XmlElement(name = "OCRelationshipTypeDescription")
    protected String ocRelationshipTypeDescription;
    @XmlElement(name = "OCRelationshipTypeShortDesc")
    protected String ocRelationshipTypeShortDesc;
    @XmlElement(name = "Reason")
    protected String reason;
    @XmlElement(name = "OrgCustomerName")
    protected String orgCustomerName;
    // This is a free string and this class enforces no fixed set of values.
    @XmlElement(name = "ActionType")
    protected String actionType;
    // Start and end dates are plain strings. No format or ordering between them is checked here;
    // text is kept and written back exactly as it arrived.
    @XmlElement(name = "OCRelationshipStartDate")
    protected String ocRelationshipStartDate;
    @XmlElement(name = "OCRelationshipEndDate")
    protected String ocRelationshipEndDate;

    /**
     * Gets the value of the orgCustomerPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerPGUID() {
        return orgCustomerPGUID;
    }

    /**
     * Sets the value of the orgCustomerPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerPGUID(String value) {
        this.orgCustomerPGUID = value;
    }

    // Set means non-null only, so an empty string counts as set. The same rule holds for every
    // isSet method in this class.
    public boolean isSetOrgCustomerPGUID() {
        return (this.orgCustomerPGUID!= null);
    }

    /**
     * Gets the value of the ocRelationshipPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCRelationshipPGUID() {
        return ocRelationshipPGUID;
    }

    /**
     * Sets the value of the ocRelationshipPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCRelationshipPGUID(String value) {
        this.ocRelationshipPGUID = value;
    }

    public boolean isSetOCRelationshipPGUID() {
        return (this.ocRelationshipPGUID!= null);
    }

    /**
     * Gets the value of the ocRelationshipDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCRelationshipDescription() {
        return ocRelationshipDescription;
    }

    /**
     * Sets the value of the ocRelationshipDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCRelationshipDescription(String value) {
        this.ocRelationshipDescription = value;
    }

    public boolean isSetOCRelationshipDescription() {
        return (this.ocRelationshipDescription!= null);
    }

    /**
     * Gets the value of the ocRelationshipShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCRelationshipShortDescription() {
        return ocRelationshipShortDescription;
    }

    /**
     * Sets the value of the ocRelationshipShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCRelationshipShortDescription(String value) {
        this.ocRelationshipShortDescription = value;
    }

    public boolean isSetOCRelationshipShortDescription() {
        return (this.ocRelationshipShortDescription!= null);
    }

    /**
     * Gets the value of the ocRelationshipTypePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCRelationshipTypePGUID() {
        return ocRelationshipTypePGUID;
    }

    /**
     * Sets the value of the ocRelationshipTypePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCRelationshipTypePGUID(String value) {
        this.ocRelationshipTypePGUID = value;
    }

    public boolean isSetOCRelationshipTypePGUID() {
        return (this.ocRelationshipTypePGUID!= null);
    }

    /**
     * Gets the value of the ocRelationshipTypeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCRelationshipTypeDescription() {
        return ocRelationshipTypeDescription;
    }

    /**
     * Sets the value of the ocRelationshipTypeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCRelationshipTypeDescription(String value) {
        this.ocRelationshipTypeDescription = value;
    }

    public boolean isSetOCRelationshipTypeDescription() {
        return (this.ocRelationshipTypeDescription!= null);
    }

    /**
     * Gets the value of the ocRelationshipTypeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCRelationshipTypeShortDesc() {
        return ocRelationshipTypeShortDesc;
    }

    /**
     * Sets the value of the ocRelationshipTypeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCRelationshipTypeShortDesc(String value) {
        this.ocRelationshipTypeShortDesc = value;
    }

    public boolean isSetOCRelationshipTypeShortDesc() {
        return (this.ocRelationshipTypeShortDesc!= null);
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

    public boolean isSetReason() {
        return (this.reason!= null);
    }

    /**
     * Gets the value of the orgCustomerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerName() {
        return orgCustomerName;
    }

    /**
     * Sets the value of the orgCustomerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerName(String value) {
        this.orgCustomerName = value;
    }

    public boolean isSetOrgCustomerName() {
        return (this.orgCustomerName!= null);
    }

    /**
     * Gets the value of the actionType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionType() {
        return actionType;
    }

    /**
     * Sets the value of the actionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionType(String value) {
        this.actionType = value;
    }

    public boolean isSetActionType() {
        return (this.actionType!= null);
    }

    /**
     * Gets the value of the ocRelationshipStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCRelationshipStartDate() {
        return ocRelationshipStartDate;
    }

    /**
     * Sets the value of the ocRelationshipStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCRelationshipStartDate(String value) {
        this.ocRelationshipStartDate = value;
    }

    public boolean isSetOCRelationshipStartDate() {
        return (this.ocRelationshipStartDate!= null);
    }

    /**
     * Gets the value of the ocRelationshipEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCRelationshipEndDate() {
        return ocRelationshipEndDate;
    }

    /**
     * Sets the value of the ocRelationshipEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCRelationshipEndDate(String value) {
        this.ocRelationshipEndDate = value;
    }

    public boolean isSetOCRelationshipEndDate() {
        return (this.ocRelationshipEndDate!= null);
    }

}
