package com.rallevio.services.xmlschema.common._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly, so accessor names such as getAPFAPGUID do not affect the
 * XML. The propOrder entries are field names, not element names. Each mapped field must be listed
 * exactly once or creating the JAXBContext fails, and marshalled elements come out in this order.
 * No element here is required, so any of them may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "APFARelationship", propOrder = {
    "financialAccountPGUID",
    "affiliatedPersonPGUID",
    "apfapguid",
    "apfaRelationshipTypePGUID",
    "apfaRelationshipTypeDesc",
    "apfaRelationshipTypeShortDesc",
    "apfaRolePGUID",
    "apfaRoleDesc",
    "apfaRoleShortDesc",
    "apfaRelationshipStartDate",
    "apfaRelationshipEndDate",
    "invoiceContactUserpermId",
    "apfaFirstName",
    "apfaLastName",
    "listOfRelatedAddress"
})
public class APFARelationship
    implements java.io.Serializable
{

    // This stays at 1, so adding, removing or retyping a field is not caught by Java
    // serialization. Serializing an instance also serializes listOfRelatedAddress, so that type
    // must be Serializable too.
    private final static long serialVersionUID = 1L;
    // Element names are set explicitly and start with a capital letter. XML names are case
    // sensitive, so changing a name here breaks existing documents. Renaming the Java field only
    // needs its propOrder entry updated.
    @XmlElement(name = "FinancialAccountPGUID")
    protected String financialAccountPGUID;
    @XmlElement(name = "AffiliatedPersonPGUID")
    protected String affiliatedPersonPGUID;
    // The field is apfapguid, while the element is APFAPGUID and the accessors use the upper-case
    // form. Only the name attribute decides what appears in the XML.
    @XmlElement(name = "APFAPGUID")
    protected String apfapguid;
    @XmlElement(name = "APFARelationshipTypePGUID")
    protected String apfaRelationshipTypePGUID;
    // Desc and ShortDesc values are stored independently. Nothing keeps them consistent with each
    // other or with the matching PGUID field.
    @XmlElement(name = "APFARelationshipTypeDesc")
    protected String apfaRelationshipTypeDesc;
    @XmlElement(name = "APFARelationshipTypeShortDesc")
    protected String apfaRelationshipTypeShortDesc;
    // Like the other PGUID fields, this is a plain string with no format check.
    @XmlElement(name = "APFARolePGUID")
    protected String apfaRolePGUID;
    @XmlElement(name = "APFARoleDesc")
    protected String apfaRoleDesc;
    @XmlElement(name = "APFARoleShortDesc")
    protected String apfaRoleShortDesc;
    // Start and end dates are kept as unparsed text. Any format, and an end date before the start
    // date, pass through unchanged.
    @XmlElement(name = "APFARelationshipStartDate")
    protected String apfaRelationshipStartDate;
    @XmlElement(name = "APFARelationshipEndDate")
    protected String apfaRelationshipEndDate;
    // The element name mixes case as InvoiceContactUserpermId and must match incoming documents
    // exactly.
    @XmlElement(name = "InvoiceContactUserpermId")
    protected String invoiceContactUserpermId;
    @XmlElement(name = "APFAFirstName")
    protected String apfaFirstName;
    @XmlElement(name = "APFALastName")
    protected String apfaLastName;
    // Holds a reference to the nested object. The setter stores and the getter returns that same
    // object, so changes made through either are shared with the caller.
    @XmlElement(name = "ListOfRelatedAddress")
    protected ListOfRelatedAddress listOfRelatedAddress;

    /**
     * Gets the value of the financialAccountPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinancialAccountPGUID() {
        return financialAccountPGUID;
    }

    /**
     * Sets the value of the financialAccountPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinancialAccountPGUID(String value) {
        // Passing null unsets the property, and a null field is left out of marshalled output
        // rather than written as an empty element.
        this.financialAccountPGUID = value;
    }

    /**
     * Returns true if the financialAccountPGUID property was set.
     * 
     */
    public boolean isSetFinancialAccountPGUID() {
        // An empty string counts as set; only null means unset.
        return (this.financialAccountPGUID!= null);
    }

    /**
     * Gets the value of the affiliatedPersonPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffiliatedPersonPGUID() {
        return affiliatedPersonPGUID;
    }

    /**
     * Sets the value of the affiliatedPersonPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffiliatedPersonPGUID(String value) {
        this.affiliatedPersonPGUID = value;
    }

    /**
     * Returns true if the affiliatedPersonPGUID property was set.
     * 
     */
    public boolean isSetAffiliatedPersonPGUID() {
        return (this.affiliatedPersonPGUID!= null);
    }

    /**
     * Gets the value of the apfapguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFAPGUID() {
        return apfapguid;
    }

    /**
     * Sets the value of the apfapguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFAPGUID(String value) {
        this.apfapguid = value;
    }

    /**
     * Returns true if the apfapguid property was set.
     * 
     */
    public boolean isSetAPFAPGUID() {
        return (this.apfapguid!= null);
    }

    /**
     * Gets the value of the apfaRelationshipTypePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFARelationshipTypePGUID() {
        return apfaRelationshipTypePGUID;
    }

    /**
     * Sets the value of the apfaRelationshipTypePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFARelationshipTypePGUID(String value) {
        this.apfaRelationshipTypePGUID = value;
    }

    /**
     * Returns true if the apfaRelationshipTypePGUID property was set.
     * 
     */
    public boolean isSetAPFARelationshipTypePGUID() {
        return (this.apfaRelationshipTypePGUID!= null);
    }

    /**
     * Gets the value of the apfaRelationshipTypeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFARelationshipTypeDesc() {
        return apfaRelationshipTypeDesc;
    }

    /**
     * Sets the value of the apfaRelationshipTypeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFARelationshipTypeDesc(String value) {
        this.apfaRelationshipTypeDesc = value;
    }

    /**
     * Returns true if the apfaRelationshipTypeDesc property was set.
     * 
     */
    public boolean isSetAPFARelationshipTypeDesc() {
        return (this.apfaRelationshipTypeDesc!= null);
    }

    /**
     * Gets the value of the apfaRelationshipTypeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFARelationshipTypeShortDesc() {
        return apfaRelationshipTypeShortDesc;
    }

    /**
     * Sets the value of the apfaRelationshipTypeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFARelationshipTypeShortDesc(String value) {
        this.apfaRelationshipTypeShortDesc = value;
    }

    /**
     * Returns true if the apfaRelationshipTypeShortDesc property was set.
     * 
     */
    public boolean isSetAPFARelationshipTypeShortDesc() {
        return (this.apfaRelationshipTypeShortDesc!= null);
    }

    /**
     * Gets the value of the apfaRolePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFARolePGUID() {
        return apfaRolePGUID;
    }

    /**
     * Sets the value of the apfaRolePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFARolePGUID(String value) {
        this.apfaRolePGUID = value;
    }

    /**
     * Returns true if the apfaRolePGUID property was set.
     * 
     */
    public boolean isSetAPFARolePGUID() {
        return (this.apfaRolePGUID!= null);
    }

    /**
     * Gets the value of the apfaRoleDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFARoleDesc() {
        return apfaRoleDesc;
    }

    /**
     * Sets the value of the apfaRoleDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFARoleDesc(String value) {
        this.apfaRoleDesc = value;
    }

    /**
     * Returns true if the apfaRoleDesc property was set.
     * 
     */
    public boolean isSetAPFARoleDesc() {
        return (this.apfaRoleDesc!= null);
    }

    /**
     * Gets the value of the apfaRoleShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFARoleShortDesc() {
        return apfaRoleShortDesc;
    }

    /**
     * Sets the value of the apfaRoleShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFARoleShortDesc(String value) {
        this.apfaRoleShortDesc = value;
    }

    /**
     * Returns true if the apfaRoleShortDesc property was set.
     * 
     */
    public boolean isSetAPFARoleShortDesc() {
        return (this.apfaRoleShortDesc!= null);
    }

    /**
     * Gets the value of the apfaRelationshipStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFARelationshipStartDate() {
        return apfaRelationshipStartDate;
    }

    /**
     * Sets the value of the apfaRelationshipStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFARelationshipStartDate(String value) {
        this.apfaRelationshipStartDate = value;
    }

    /**
     * Returns true if the apfaRelationshipStartDate property was set.
     * 
     */
    public boolean isSetAPFARelationshipStartDate() {
        return (this.apfaRelationshipStartDate!= null);
    }

    /**
     * Gets the value of the apfaRelationshipEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFARelationshipEndDate() {
        return apfaRelationshipEndDate;
    }

    /**
     * Sets the value of the apfaRelationshipEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFARelationshipEndDate(String value) {
        this.apfaRelationshipEndDate = value;
    }

    /**
     * Returns true if the apfaRelationshipEndDate property was set.
     * 
     */
    public boolean isSetAPFARelationshipEndDate() {
        return (this.apfaRelationshipEndDate!= null);
    }

    /**
     * Gets the value of the invoiceContactUserpermId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInvoiceContactUserpermId() {
        return invoiceContactUserpermId;
    }

    /**
     * Sets the value of the invoiceContactUserpermId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInvoiceContactUserpermId(String value) {
        this.invoiceContactUserpermId = value;
    }

    /**
     * Returns true if the invoiceContactUserpermId property was set.
     * 
     */
    public boolean isSetInvoiceContactUserpermId() {
        return (this.invoiceContactUserpermId!= null);
    }

    /**
     * Gets the value of the apfaFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFAFirstName() {
        return apfaFirstName;
    }

    /**
     * Sets the value of the apfaFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFAFirstName(String value) {
        this.apfaFirstName = value;
    }

    /**
     * Returns true if the apfaFirstName property was set.
     * 
     */
    public boolean isSetAPFAFirstName() {
        return (this.apfaFirstName!= null);
    }

    /**
     * Gets the value of the apfaLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPFALastName() {
        return apfaLastName;
    }

    /**
     * Sets the value of the apfaLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPFALastName(String value) {
        this.apfaLastName = value;
    }

    /**
     * Returns true if the apfaLastName property was set.
     * 
     */
    public boolean isSetAPFALastName() {
        return (this.apfaLastName!= null);
    }

    /**
     * Gets the value of the listOfRelatedAddress property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfRelatedAddress }
     *     
     */
    public ListOfRelatedAddress getListOfRelatedAddress() {
        return listOfRelatedAddress;
    }

    /**
     * Sets the value of the listOfRelatedAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfRelatedAddress }
     *     
     */
    public void setListOfRelatedAddress(ListOfRelatedAddress value) {
        // Passing null drops the whole ListOfRelatedAddress element from marshalled output.
        this.listOfRelatedAddress = value;
    }

    /**
     * Returns true if the listOfRelatedAddress property was set.
     * 
     */
    public boolean isSetListOfRelatedAddress() {
        // Only the reference is tested, not what the nested object contains.
        return (this.listOfRelatedAddress!= null);
    }

}
