package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the annotated fields directly and never calls the
 * getters and setters below. A check or conversion added to a setter therefore does not run on
 * data read from XML. The propOrder list names Java fields, not XML element names, and must list
 * every bound field exactly once. Renaming a field without updating its entry makes JAXB reject
 * the class when the context is built. The list sets the order of child elements on output, and
 * they come after the elements inherited from Address, because JAXB writes base-class content
 * first. JAXB also needs the implicit no-argument constructor, so adding a constructor with
 * parameters requires an explicit no-argument one as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceOfBusiness", propOrder = {
    "orgCustomerPGUID",
    "pobpguid",
    "pobName",
    "referencePOBPGUID",
    "pobProcessedFlag",
    "orgCustomerTrustLifeCycleValue",
    "orgCustomerTrustLifeCyclePGUID",
    "ocTrustLifeCycleShortDesc",
    "languageCodePGUID",
    "languageCodeDesc",
    "languageCodeShortDesc",
    "dunsNumber",
    "dxExchange",
    "dxNo",
    "businessUnitPGUID",
    "businessUnitDescription",
    "businessUnitShortDescription",
    "addressTypePGUID",
    "addressTypeDescription",
    "addressTypeShortDescription",
    "pobLangCodePGUID",
    "effectiveStartDate",
    "effectiveEndDate",
    "primaryAddressIndicator",
    "validatedFlag",
    "matchedAddressIndicator",
    "credentialingFlag",
    "requestedPRLevel",
    "numberOfUsers",
    "numberOfAPs",
    "listOfCommunication",
    "listOfTax",
    "listOfPOBCredentialingCountry",
    "changeHistory",
    "listOfXref",
    "isAgreementFlag"
})
public class PlaceOfBusiness extends Address implements Serializable {

    // A fixed value keeps earlier serialized instances readable after compatible changes. Adding a
    // field still reads old streams, with that field left null. Changing a field's type makes
    // reading them fail.
    private final static long serialVersionUID = 1L;
    // Every element name is given explicitly, so the Java name and the XML name differ, as with
    // orgCustomerPGUID and OrgCustomerPGUID. Changing the name string changes the XML contract.
    // Renaming the field changes only the Java side, plus its propOrder entry.
    @XmlElement(name = "OrgCustomerPGUID")
    protected String orgCustomerPGUID;
    // The field is spelled pobpguid in lower case while the element and accessors use POBPGUID.
    // The propOrder entry must keep the field spelling.
    @XmlElement(name = "POBPGUID")
    protected String pobpguid;
    @XmlElement(name = "POBName")
    protected String pobName;
    // Held as text separate from pobpguid. Nothing in this class links, compares or validates the
    // two values.
    @XmlElement(name = "ReferencePOBPGUID")
    protected String referencePOBPGUID;
    // Flags and indicators in this class are plain strings, so no set of allowed values is
    // enforced. Any text read from XML is kept as is, and callers comparing it decide how to treat
    // case, whitespace and the empty string.
    @XmlElement(name = "POBProcessedFlag")
    protected String pobProcessedFlag;
    @XmlElement(name = "OrgCustomerTrustLifeCycleValue")
    protected String orgCustomerTrustLifeCycleValue;
    @XmlElement(name = "OrgCustomerTrustLifeCyclePGUID")
    protected String orgCustomerTrustLifeCyclePGUID;
    // The field starts with lower-case oc while the element and accessors use OC. propOrder lists
    // it as ocTrustLifeCycleShortDesc.
    @XmlElement(name = "OCTrustLifeCycleShortDesc")
    protected String ocTrustLifeCycleShortDesc;
    @XmlElement(name = "LanguageCodePGUID")
    protected String languageCodePGUID;
    @XmlElement(name = "LanguageCodeDesc")
    protected String languageCodeDesc;
    @XmlElement(name = "LanguageCodeShortDesc")
    protected String languageCodeShortDesc;
    // Stored as a String, so leading zeros and non-digit characters survive unchanged. Converting
    // to a number would turn "0123" into 123.
    @XmlElement(name = "DUNSNumber")
    protected String dunsNumber;
    @XmlElement(name = "DXExchange")
    protected String dxExchange;
    @XmlElement(name = "DXNo")
    protected String dxNo;
    @XmlElement(name = "BusinessUnitPGUID")
    protected String businessUnitPGUID;
    @XmlElement(name = "BusinessUnitDescription")
    protected String businessUnitDescription;
    @XmlElement(name = "BusinessUnitShortDescription")
    protected String businessUnitShortDescription;
    @XmlElement(name = "AddressTypePGUID")
    protected String addressTypePGUID;
    @XmlElement(name = "AddressTypeDescription")
    protected String addressTypeDescription;
    @XmlElement(name = "AddressTypeShortDescription")
    protected String addressTypeShortDescription;
    // A separate element from LanguageCodePGUID. Setting one leaves the other unchanged.
    @XmlElement(name = "POBLangCodePGUID")
    protected String pobLangCodePGUID;
    // Dates are unparsed text, so no format is checked on read or write. Comparing two as strings
    // gives date order only when both use one fixed-width format with the largest unit first.
    // Otherwise "9" sorts after "10".
    @XmlElement(name = "EffectiveStartDate")
    protected String effectiveStartDate;
    // Either date may be null on its own. Nothing here requires EffectiveEndDate to follow
    // EffectiveStartDate.
    @XmlElement(name = "EffectiveEndDate")
    protected String effectiveEndDate;
    @XmlElement(name = "PrimaryAddressIndicator")
    protected String primaryAddressIndicator;
    @XmlElement(name = "ValidatedFlag")
    protected String validatedFlag;
    @XmlElement(name = "MatchedAddressIndicator")
    protected String matchedAddressIndicator;
    // Independent of ListOfPOBCredentialingCountry. Setting this flag neither requires nor clears
    // that list.
    @XmlElement(name = "CredentialingFlag")
    protected String credentialingFlag;
    @XmlElement(name = "RequestedPRLevel")
    protected String requestedPRLevel;
    // The count is text, not a number, so "abc" or "" is stored unchanged. A caller using
    // Integer.parseInt must handle NumberFormatException, which is also thrown for values above
    // 2147483647. As strings, "9" sorts after "10".
    @XmlElement(name = "NumberOfUsers")
    protected String numberOfUsers;
    // Also text rather than a number, with the same parsing and ordering concerns as
    // NumberOfUsers.
    @XmlElement(name = "NumberOfAPs")
    protected String numberOfAPs;
    // Nested wrappers are held by reference. A null field omits the element on output, while an
    // empty but non-null wrapper is still written as an element.
    @XmlElement(name = "ListOfCommunication")
    protected ListOfCommunication listOfCommunication;
    @XmlElement(name = "ListOfTax")
    protected ListOfTax listOfTax;
    @XmlElement(name = "ListOfPOBCredentialingCountry")
    protected ListOfPOBCredentialingCountry listOfPOBCredentialingCountry;
    // A single nested object, not a list. A null value omits the element in the same way.
    @XmlElement(name = "ChangeHistory")
    protected ChangeHistory changeHistory;
    @XmlElement(name = "ListOfXref")
    protected ListOfXref listOfXref;
    // Despite the Is prefix, this is a String, so values are not limited to true and false.
    @XmlElement(name = "IsAgreementFlag")
    protected String isAgreementFlag;

    /**
     * Gets the value of the orgCustomerPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerPGUID() {
        // Null when the element was absent from the input or was never set. An empty element gives
        // "" instead, so null and "" mean different things.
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
        // Passing null clears the value. A null field is left out of marshalled XML rather than
        // written as an empty element.
        this.orgCustomerPGUID = value;
    }

    /**
     * Returns true if orgCustomerPGUID is not null
     * else returns false
     * 
     * @return
     *     true if orgCustomerPGUID is not null
     */
    public boolean isSetOrgCustomerPGUID() {
        // Only a null check, so "" counts as set. This tells absent from empty, but not empty from
        // filled.
        return (this.orgCustomerPGUID!= null);
    }

    /**
     * Gets the value of the pobpguid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOBPGUID() {
        return pobpguid;
    }

    /**
     * Sets the value of the pobpguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOBPGUID(String value) {
        this.pobpguid = value;
    }

    /**
     * Returns true if pobpguid is not null
     * else returns false
     * 
     * @return
     *     true if pobpguid is not null
     */
    public boolean isSetPOBPGUID() {
        return (this.pobpguid!= null);
    }

    /**
     * Gets the value of the pobName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOBName() {
        return pobName;
    }

    /**
     * Sets the value of the pobName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOBName(String value) {
        this.pobName = value;
    }

    /**
     * Returns true if pobName is not null
     * else returns false
     * 
     * @return
     *     true if pobName is not null
     */
    public boolean isSetPOBName() {
        return (this.pobName!= null);
    }

    /**
     * Gets the value of the referencePOBPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferencePOBPGUID() {
        return referencePOBPGUID;
    }

    /**
     * Sets the value of the referencePOBPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferencePOBPGUID(String value) {
        this.referencePOBPGUID = value;
    }

    /**
     * Returns true if referencePOBPGUID is not null
     * else returns false
     * 
     * @return
     *     true if referencePOBPGUID is not null
     */
    public boolean isSetReferencePOBPGUID() {
        return (this.referencePOBPGUID!= null);
    }

    /**
     * Gets the value of the pobProcessedFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOBProcessedFlag() {
        return pobProcessedFlag;
    }

    /**
     * Sets the value of the pobProcessedFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOBProcessedFlag(String value) {
        this.pobProcessedFlag = value;
    }

    /**
     * Returns true if pobProcessedFlag is not null
     * else returns false
     * 
     * @return
     *     true if pobProcessedFlag is not null
     */
    public boolean isSetPOBProcessedFlag() {
        return (this.pobProcessedFlag!= null);
    }

    /**
     * Gets the value of the orgCustomerTrustLifeCycleValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerTrustLifeCycleValue() {
        return orgCustomerTrustLifeCycleValue;
    }

    /**
     * Sets the value of the orgCustomerTrustLifeCycleValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerTrustLifeCycleValue(String value) {
        this.orgCustomerTrustLifeCycleValue = value;
    }

    /**
     * Returns true if orgCustomerTrustLifeCycleValue is not null
     * else returns false
     * 
     * @return
     *     true if orgCustomerTrustLifeCycleValue is not null
     */
    public boolean isSetOrgCustomerTrustLifeCycleValue() {
        return (this.orgCustomerTrustLifeCycleValue!= null);
    }

    /**
     * Gets the value of the orgCustomerTrustLifeCyclePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerTrustLifeCyclePGUID() {
        return orgCustomerTrustLifeCyclePGUID;
    }

    /**
     * Sets the value of the orgCustomerTrustLifeCyclePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerTrustLifeCyclePGUID(String value) {
        this.orgCustomerTrustLifeCyclePGUID = value;
    }

    /**
     * Returns true if orgCustomerTrustLifeCyclePGUID is not null
     * else returns false
     * 
     * @return
     *     true if orgCustomerTrustLifeCyclePGUID is not null
     */
    public boolean isSetOrgCustomerTrustLifeCyclePGUID() {
        return (this.orgCustomerTrustLifeCyclePGUID!= null);
    }

    /**
     * Gets the value of the ocTrustLifeCycleShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOCTrustLifeCycleShortDesc() {
        return ocTrustLifeCycleShortDesc;
    }

    /**
     * Sets the value of the ocTrustLifeCycleShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOCTrustLifeCycleShortDesc(String value) {
        this.ocTrustLifeCycleShortDesc = value;
    }

    /**
     * Returns true if ocTrustLifeCycleShortDesc is not null
     * else returns false
     * 
     * @return
     *     true if ocTrustLifeCycleShortDesc is not null
     */
    public boolean isSetOCTrustLifeCycleShortDesc() {
        return (this.ocTrustLifeCycleShortDesc!= null);
    }

    /**
     * Gets the value of the languageCodePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCodePGUID() {
        return languageCodePGUID;
    }

    /**
     * Sets the value of the languageCodePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCodePGUID(String value) {
        this.languageCodePGUID = value;
    }

    /**
     * Returns true if languageCodePGUID is not null
     * else returns false
     * 
     * @return
     *     true if languageCodePGUID is not null
     */
    public boolean isSetLanguageCodePGUID() {
        return (this.languageCodePGUID!= null);
    }

    /**
     * Gets the value of the languageCodeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCodeDesc() {
        return languageCodeDesc;
    }

    /**
     * Sets the value of the languageCodeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCodeDesc(String value) {
        this.languageCodeDesc = value;
    }

    /**
     * Returns true if languageCodeDesc is not null
     * else returns false
     * 
     * @return
     *     true if languageCodeDesc is not null
     */
    public boolean isSetLanguageCodeDesc() {
        return (this.languageCodeDesc!= null);
    }

    /**
     * Gets the value of the languageCodeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCodeShortDesc() {
        return languageCodeShortDesc;
    }

    /**
     * Sets the value of the languageCodeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCodeShortDesc(String value) {
        this.languageCodeShortDesc = value;
    }

    /**
     * Returns true if languageCodeShortDesc is not null
     * else returns false
     * 
     * @return
     *     true if languageCodeShortDesc is not null
     */
    public boolean isSetLanguageCodeShortDesc() {
        return (this.languageCodeShortDesc!= null);
    }

    /**
     * Gets the value of the dunsNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDUNSNumber() {
        return dunsNumber;
    }

    /**
     * Sets the value of the dunsNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDUNSNumber(String value) {
        this.dunsNumber = value;
    }

    /**
     * Returns true if dunsNumber is not null
     * else returns false
     * 
     * @return
     *     true if dunsNumber is not null
     */
    public boolean isSetDUNSNumber() {
        return (this.dunsNumber!= null);
    }

    /**
     * Gets the value of the dxExchange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDXExchange() {
        return dxExchange;
    }

    /**
     * Sets the value of the dxExchange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDXExchange(String value) {
        this.dxExchange = value;
    }

    /**
     * Returns true if dxExchange is not null
     * else returns false
     * 
     * @return
     *     true if dxExchange is not null
     */
    public boolean isSetDXExchange() {
        return (this.dxExchange!= null);
    }

    /**
     * Gets the value of the dxNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDXNo() {
        return dxNo;
    }

    /**
     * Sets the value of the dxNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDXNo(String value) {
        this.dxNo = value;
    }

    /**
     * Returns true if dxNo is not null
     * else returns false
     * 
     * @return
     *     true if dxNo is not null
     */
    public boolean isSetDXNo() {
        return (this.dxNo!= null);
    }

    /**
     * Gets the value of the businessUnitPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessUnitPGUID() {
        return businessUnitPGUID;
    }

    /**
     * Sets the value of the businessUnitPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessUnitPGUID(String value) {
        this.businessUnitPGUID = value;
    }

    /**
     * Returns true if businessUnitPGUID is not null
     * else returns false
     * 
     * @return
     *     true if businessUnitPGUID is not null
     */
    public boolean isSetBusinessUnitPGUID() {
        return (this.businessUnitPGUID!= null);
    }

    /**
     * Gets the value of the businessUnitDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessUnitDescription() {
        return businessUnitDescription;
    }

    /**
     * Sets the value of the businessUnitDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessUnitDescription(String value) {
        this.businessUnitDescription = value;
    }

    /**
     * Returns true if businessUnitDescription is not null
     * else returns false
     * 
     * @return
     *     true if businessUnitDescription is not null
     */
    public boolean isSetBusinessUnitDescription() {
        return (this.businessUnitDescription!= null);
    }

    /**
     * Gets the value of the businessUnitShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessUnitShortDescription() {
        return businessUnitShortDescription;
    }

    /**
     * Sets the value of the businessUnitShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessUnitShortDescription(String value) {
        this.businessUnitShortDescription = value;
    }

    /**
     * Returns true if businessUnitShortDescription is not null
     * else returns false
     * 
     * @return
     *     true if businessUnitShortDescription is not null
     */
    public boolean isSetBusinessUnitShortDescription() {
        return (this.businessUnitShortDescription!= null);
    }

    /**
     * Gets the value of the addressTypePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressTypePGUID() {
        return addressTypePGUID;
    }

    /**
     * Sets the value of the addressTypePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressTypePGUID(String value) {
        this.addressTypePGUID = value;
    }

    /**
     * Returns true if addressTypePGUID is not null
     * else returns false
     * 
     * @return
     *     true if addressTypePGUID is not null
     */
    public boolean isSetAddressTypePGUID() {
        return (this.addressTypePGUID!= null);
    }

    /**
     * Gets the value of the addressTypeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressTypeDescription() {
        return addressTypeDescription;
    }

    /**
     * Sets the value of the addressTypeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressTypeDescription(String value) {
        this.addressTypeDescription = value;
    }

    /**
     * Returns true if addressTypeDescription is not null
     * else returns false
     * 
     * @return
     *     true if addressTypeDescription is not null
     */
    public boolean isSetAddressTypeDescription() {
        return (this.addressTypeDescription!= null);
    }

    /**
     * Gets the value of the addressTypeShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressTypeShortDescription() {
        return addressTypeShortDescription;
    }

    /**
     * Sets the value of the addressTypeShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressTypeShortDescription(String value) {
        this.addressTypeShortDescription = value;
    }

    /**
     * Returns true if addressTypeShortDescription is not null
     * else returns false
     * 
     * @return
     *     true if addressTypeShortDescription is not null
     */
    public boolean isSetAddressTypeShortDescription() {
        return (this.addressTypeShortDescription!= null);
    }

    /**
     * Gets the value of the pobLangCodePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOBLangCodePGUID() {
        return pobLangCodePGUID;
    }

    /**
     * Sets the value of the pobLangCodePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOBLangCodePGUID(String value) {
        this.pobLangCodePGUID = value;
    }

    /**
     * Returns true if pobLangCodePGUID is not null
     * else returns false
     * 
     * @return
     *     true if pobLangCodePGUID is not null
     */
    public boolean isSetPOBLangCodePGUID() {
        return (this.pobLangCodePGUID!= null);
    }

    /**
     * Gets the value of the effectiveStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    /**
     * Sets the value of the effectiveStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffectiveStartDate(String value) {
        this.effectiveStartDate = value;
    }

    /**
     * Returns true if effectiveStartDate is not null
     * else returns false
     * 
     * @return
     *     true if effectiveStartDate is not null
     */
    public boolean isSetEffectiveStartDate() {
        return (this.effectiveStartDate!= null);
    }

    /**
     * Gets the value of the effectiveEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    /**
     * Sets the value of the effectiveEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffectiveEndDate(String value) {
        this.effectiveEndDate = value;
    }

    /**
     * Returns true if effectiveEndDate is not null
     * else returns false
     * 
     * @return
     *     true if effectiveEndDate is not null
     */
    public boolean isSetEffectiveEndDate() {
        // Returns false both when the element was absent and after setEffectiveEndDate(null). The
        // two cases cannot be told apart here.
        return (this.effectiveEndDate!= null);
    }

    /**
     * Gets the value of the primaryAddressIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryAddressIndicator() {
        return primaryAddressIndicator;
    }

    /**
     * Sets the value of the primaryAddressIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryAddressIndicator(String value) {
        this.primaryAddressIndicator = value;
    }

    /**
     * Returns true if primaryAddressIndicator is not null
     * else returns false
     * 
     * @return
     *     true if primaryAddressIndicator is not null
     */
    public boolean isSetPrimaryAddressIndicator() {
        // Reports presence only. Values such as "N" or "" still return true.
        return (this.primaryAddressIndicator!= null);
    }

    /**
     * Gets the value of the validatedFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidatedFlag() {
        return validatedFlag;
    }

    /**
     * Sets the value of the validatedFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidatedFlag(String value) {
        this.validatedFlag = value;
    }

    /**
     * Returns true if validatedFlag is not null
     * else returns false
     * 
     * @return
     *     true if validatedFlag is not null
     */
    public boolean isSetValidatedFlag() {
        return (this.validatedFlag!= null);
    }

    /**
     * Gets the value of the matchedAddressIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMatchedAddressIndicator() {
        return matchedAddressIndicator;
    }

    /**
     * Sets the value of the matchedAddressIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMatchedAddressIndicator(String value) {
        this.matchedAddressIndicator = value;
    }

    /**
     * Returns true if matchedAddressIndicator is not null
     * else returns false
     * 
     * @return
     *     true if matchedAddressIndicator is not null
     */
    public boolean isSetMatchedAddressIndicator() {
        return (this.matchedAddressIndicator!= null);
    }

    /**
     * Gets the value of the credentialingFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCredentialingFlag() {
        return credentialingFlag;
    }

    /**
     * Sets the value of the credentialingFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCredentialingFlag(String value) {
        this.credentialingFlag = value;
    }

    /**
     * Returns true if credentialingFlag is not null
     * else returns false
     * 
     * @return
     *     true if credentialingFlag is not null
     */
    public boolean isSetCredentialingFlag() {
        return (this.credentialingFlag!= null);
    }

    /**
     * Gets the value of the requestedPRLevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestedPRLevel() {
        return requestedPRLevel;
    }

    /**
     * Sets the value of the requestedPRLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestedPRLevel(String value) {
        this.requestedPRLevel = value;
    }

    /**
     * Returns true if requestedPRLevel is not null
     * else returns false
     * 
     * @return
     *     true if requestedPRLevel is not null
     */
    public boolean isSetRequestedPRLevel() {
        return (this.requestedPRLevel!= null);
    }

    /**
     * Gets the value of the numberOfUsers property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumberOfUsers() {
        return numberOfUsers;
    }

    /**
     * Sets the value of the numberOfUsers property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumberOfUsers(String value) {
        this.numberOfUsers = value;
    }

    /**
     * Returns true if numberOfUsers is not null
     * else returns false
     * 
     * @return
     *     true if numberOfUsers is not null
     */
    public boolean isSetNumberOfUsers() {
        return (this.numberOfUsers!= null);
    }

    /**
     * Gets the value of the numberOfAPs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumberOfAPs() {
        return numberOfAPs;
    }

    /**
     * Sets the value of the numberOfAPs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumberOfAPs(String value) {
        this.numberOfAPs = value;
    }

    /**
     * Returns true if numberOfAPs is not null
     * else returns false
     * 
     * @return
     *     true if numberOfAPs is not null
     */
    public boolean isSetNumberOfAPs() {
        return (this.numberOfAPs!= null);
    }

    /**
     * Gets the value of the listOfCommunication property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfCommunication }
     *     
     */
    public ListOfCommunication getListOfCommunication() {
        // Returns the stored reference, not a copy, so changes made through it change this object
        // and later output.
        return listOfCommunication;
    }

    /**
     * Sets the value of the listOfCommunication property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfCommunication }
     *     
     */
    public void setListOfCommunication(ListOfCommunication value) {
        // Keeps the caller's object without copying. Later changes by the caller show up here and
        // in any later marshalling.
        this.listOfCommunication = value;
    }

    /**
     * Returns true if listOfCommunication is not null
     * else returns false
     * 
     * @return
     *     true if listOfCommunication is not null
     */
    public boolean isSetListOfCommunication() {
        // Also true for a wrapper with no entries. Whether there are entries depends on the
        // wrapper's own contents.
        return (this.listOfCommunication!= null);
    }

    /**
     * Gets the value of the listOfTax property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfTax }
     *     
     */
    public ListOfTax getListOfTax() {
        return listOfTax;
    }

    /**
     * Sets the value of the listOfTax property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfTax }
     *     
     */
    public void setListOfTax(ListOfTax value) {
        this.listOfTax = value;
    }

    /**
     * Returns true if listOfTax is not null
     * else returns false
     * 
     * @return
     *     true if listOfTax is not null
     */
    public boolean isSetListOfTax() {
        return (this.listOfTax!= null);
    }

    /**
     * Gets the value of the listOfPOBCredentialingCountry property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfPOBCredentialingCountry }
     *     
     */
    public ListOfPOBCredentialingCountry getListOfPOBCredentialingCountry() {
        return listOfPOBCredentialingCountry;
    }

    /**
     * Sets the value of the listOfPOBCredentialingCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfPOBCredentialingCountry }
     *     
     */
    public void setListOfPOBCredentialingCountry(ListOfPOBCredentialingCountry value) {
        this.listOfPOBCredentialingCountry = value;
    }

    /**
     * Returns true if listOfPOBCredentialingCountry is not null
     * else returns false
     * 
     * @return
     *     true if listOfPOBCredentialingCountry is not null
     */
    public boolean isSetListOfPOBCredentialingCountry() {
        return (this.listOfPOBCredentialingCountry!= null);
    }

    /**
     * Gets the value of the changeHistory property.
     * 
     * @return
     *     possible object is
     *     {@link ChangeHistory }
     *     
     */
    public ChangeHistory getChangeHistory() {
        // Returns the stored object itself, so changes to it alter this record.
        return changeHistory;
    }

    /**
     * Sets the value of the changeHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChangeHistory }
     *     
     */
    public void setChangeHistory(ChangeHistory value) {
        this.changeHistory = value;
    }

    /**
     * Returns true if changeHistory is not null
     * else returns false
     * 
     * @return
     *     true if changeHistory is not null
     */
    public boolean isSetChangeHistory() {
        return (this.changeHistory!= null);
    }

    /**
     * Gets the value of the listOfXref property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfXref }
     *     
     */
    public ListOfXref getListOfXref() {
        return listOfXref;
    }

    /**
     * Sets the value of the listOfXref property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfXref }
     *     
     */
    public void setListOfXref(ListOfXref value) {
        this.listOfXref = value;
    }

    /**
     * Returns true if listOfXref is not null
     * else returns false
     * 
     * @return
     *     true if listOfXref is not null
     */
    public boolean isSetListOfXref() {
        return (this.listOfXref!= null);
    }

    /**
     * Gets the value of the isAgreementFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsAgreementFlag() {
        return isAgreementFlag;
    }

    /**
     * Sets the value of the isAgreementFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsAgreementFlag(String value) {
        this.isAgreementFlag = value;
    }

    /**
     * Returns true if isAgreementFlag is not null
     * else returns false
     * 
     * @return
     *     true if isAgreementFlag is not null
     */
    public boolean isSetIsAgreementFlag() {
        // True for any non-null text, including "false" or "". This reports presence, not the
        // flag's meaning.
        return (this.isAgreementFlag!= null);
    }

}
