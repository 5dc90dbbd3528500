package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AffiliatedPerson complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffiliatedPerson", propOrder = {
    "affiliatedPersonPGUID",
    "orgCustomerPGUID",
    "financialAccountPGUID",
    "orgCustomerTrustLifeCycleValue",
    "orgCustomerTrustLifeCyclePGUID",
    "ocTrustLifeCycleShortDesc",
    "employeeID",
    "employeeStatusPGUID",
    "employeeStatusDesc",
    "employeeStatusShortDesc",
    "reasonPGUID",
    "reasonDesc",
    "reasonShortDesc",
    "idTypePGUID",
    "idTypeDesc",
    "idTypeShortDesc",
    "trustLifeCyclePGUID",
    "trustLifeCycleDesc",
    "trustLifeCycleShortDesc",
    "timeZonePGUID",
    "timeZoneCode",
    "timeZoneDesc",
    "timeZoneShortDesc",
    "affiliatedPersonLanguageCode",
    "userPermID",
    "departmentPGUID",
    "departmentDesc",
    "departmentShortDesc",
    "jobTitle",
    "positionPGUID",
    "positionDesc",
    "positionShortDesc",
    "positionReason",
    "role",
    "internalFlag",
    "startDate",
    "endDate",
    "legalID",
    "userTypePGUID",
    "userTypeDesc",
    "userTypeShortDesc",
    "agencyGroupPGUID",
    "agencyGroupDesc",
    "agencyGroupShortDesc",
    "agencyPGUID",
    "agencyDesc",
    "agencyShortDesc",
    "agencyTypePGUID",
    "agencyTypeDesc",
    "agencyTypeShortDesc",
    "officePGUID",
    "officeDesc",
    "officeShortDesc",
    "domainID",
    "formattingLocalePGUID",
    "formattingLocaleDescription",
    "formattingLocaleShortDesc",
    "spellingLocalePGUID",
    "spellingLocaleDescription",
    "spellingLocaleShortDesc",
    "positionGroupPGUID",
    "positionGroupDescription",
    "positionGroupShortDesc",
    "departmentActivityPGUID",
    "departmentActivityDescription",
    "departmentActivityShortDesc",
    "isPIUser",
    "isAdmin",
    "businessUnitPGUID",
    "businessUnitDescription",
    "businessUnitShortDescription",
    "umbrellaOCParticipantPGUID",
    "umbrellaOCParticipantName",
    "jobFunctionDescription",
    "jobFunctionPGUID",
    "jobFunctionShortDescription",
    "agencySubTypePGUID",
    "agencySubTypeDescription",
    "agencySubTypeShortDescription",
    "loginID",
    "password",
    "userStatus",
    "statusReason",
    "userPRLevel",
    "invoiceUserFlag",
    "adminUserFlag",
    "credentialingFlag",
    "apLanguageCodePGUID",
    "apLanguageCodeShortDesc",
    "timeKeeperID",
    "orgCustomerRepairFlag",
    "yearAdmitToBar",
    "listOfAPCommunication",
    "listOfAPSegment",
    "listOfAPPOB",
    "listOfLegacyUser",
    "listOfAPFARelationship",
    "listOfRelatedAddress",
    "changeHistory",
    "listOfXref",
    "isAgreementFlag"
})
public class AffiliatedPerson
    extends Person implements Serializable
{

    // Java serialization checks this value against the one recorded in a stream. Changing it makes
    // instances written before the change fail to deserialize with InvalidClassException. The XML
    // mapping does not use it.
    private final static long serialVersionUID = 1L;
    // With XmlAccessType.FIELD, JAXB reads and writes these fields directly and ignores the
    // getters and setters. Every mapped field must appear exactly once in propOrder. Renaming a
    // field without updating propOrder makes JAXBContext creation fail with an
    // IllegalAnnotationsException. The element name comes only from the name attribute, so a field
    // rename leaves the XML unchanged as long as propOrder follows it.
    @XmlElement(name = "AffiliatedPersonPGUID")
    protected String affiliatedPersonPGUID;
    // Fields are protected, so subclasses and classes in this package can assign them without
    // going through the setters. Each setter only assigns, so both paths currently give the same
    // result. Logic added to a setter would be skipped by such direct writes, and also by JAXB,
    // which writes fields directly.
    @XmlElement(name = "OrgCustomerPGUID")
    protected String orgCustomerPGUID;
    @XmlElement(name = "FinancialAccountPGUID")
    protected String financialAccountPGUID;
    @XmlElement(name = "OrgCustomerTrustLifeCycleValue")
    protected String orgCustomerTrustLifeCycleValue;
    @XmlElement(name = "OrgCustomerTrustLifeCyclePGUID")
    protected String orgCustomerTrustLifeCyclePGUID;
    // The field begins with lower-case "oc", while the element is "OCTrustLifeCycleShortDesc" and
    // the accessors use "OC". propOrder must use the field spelling, "ocTrustLifeCycleShortDesc",
    // not the element or accessor spelling.
    @XmlElement(name = "OCTrustLifeCycleShortDesc")
    protected String ocTrustLifeCycleShortDesc;
    @XmlElement(name = "EmployeeID")
    protected String employeeID;
    // The PGUID, Desc and ShortDesc of each group, here employee status, are stored independently.
    // Setting one never updates or clears the others. A PGUID can therefore be replaced while the
    // old descriptions remain, and all three are marshalled as they stand.
    @XmlElement(name = "EmployeeStatusPGUID")
    protected String employeeStatusPGUID;
    @XmlElement(name = "EmployeeStatusDesc")
    protected String employeeStatusDesc;
    @XmlElement(name = "EmployeeStatusShortDesc")
    protected String employeeStatusShortDesc;
    @XmlElement(name = "ReasonPGUID")
    protected String reasonPGUID;
    @XmlElement(name = "ReasonDesc")
    protected String reasonDesc;
    @XmlElement(name = "ReasonShortDesc")
    protected String reasonShortDesc;
    // Same split as the OC field above: the field is idTypePGUID, the element is IDTypePGUID and
    // the accessors are getIDTypePGUID and setIDTypePGUID. Only the field name counts for
    // propOrder, and only the annotation decides the XML name.
    @XmlElement(name = "IDTypePGUID")
    protected String idTypePGUID;
    @XmlElement(name = "IDTypeDesc")
    protected String idTypeDesc;
    @XmlElement(name = "IDTypeShortDesc")
    protected String idTypeShortDesc;
    @XmlElement(name = "TrustLifeCyclePGUID")
    protected String trustLifeCyclePGUID;
    @XmlElement(name = "TrustLifeCycleDesc")
    protected String trustLifeCycleDesc;
    @XmlElement(name = "TrustLifeCycleShortDesc")
    protected String trustLifeCycleShortDesc;
    // The time-zone PGUID, Code, Desc and ShortDesc are four independent strings. Nothing here
    // checks that the code matches the PGUID or names a known zone.
    @XmlElement(name = "TimeZonePGUID")
    protected String timeZonePGUID;
    @XmlElement(name = "TimeZoneCode")
    protected String timeZoneCode;
    @XmlElement(name = "TimeZoneDesc")
    protected String timeZoneDesc;
    @XmlElement(name = "TimeZoneShortDesc")
    protected String timeZoneShortDesc;
    // affiliatedPersonLanguageCode and the apLanguageCode fields further down are separate
    // elements. Setting one leaves the others untouched.
    @XmlElement(name = "AffiliatedPersonLanguageCode")
    protected String affiliatedPersonLanguageCode;
    @XmlElement(name = "UserPermID")
    protected String userPermID;
    @XmlElement(name = "DepartmentPGUID")
    protected String departmentPGUID;
    @XmlElement(name = "DepartmentDesc")
    protected String departmentDesc;
    @XmlElement(name = "DepartmentShortDesc")
    protected String departmentShortDesc;
    @XmlElement(name = "JobTitle")
    protected String jobTitle;
    @XmlElement(name = "PositionPGUID")
    protected String positionPGUID;
    @XmlElement(name = "PositionDesc")
    protected String positionDesc;
    @XmlElement(name = "PositionShortDesc")
    protected String positionShortDesc;
    @XmlElement(name = "PositionReason")
    protected String positionReason;
    @XmlElement(name = "Role")
    protected String role;
    // The flag is held as text, not as a boolean. Whatever string arrives is kept unchanged, so
    // "Y", "N", "true" and "" are all possible values. isSetInternalFlag reports only that some
    // value is present, not that the flag is on.
    @XmlElement(name = "InternalFlag")
    protected String internalFlag;
    // Start and end dates are plain strings, with no parsing or format check. Any text is accepted
    // and marshalled back exactly as received. Comparing two of them as strings orders them by
    // characters, not by time, and nothing here checks endDate against startDate.
    @XmlElement(name = "StartDate")
    protected String startDate;
    @XmlElement(name = "EndDate")
    protected String endDate;
    @XmlElement(name = "LegalID")
    protected String legalID;
    @XmlElement(name = "UserTypePGUID")
    protected String userTypePGUID;
    @XmlElement(name = "UserTypeDesc")
    protected String userTypeDesc;
    @XmlElement(name = "UserTypeShortDesc")
    protected String userTypeShortDesc;
    @XmlElement(name = "AgencyGroupPGUID")
    protected String agencyGroupPGUID;
    @XmlElement(name = "AgencyGroupDesc")
    protected String agencyGroupDesc;
    @XmlElement(name = "AgencyGroupShortDesc")
    protected String agencyGroupShortDesc;
    @XmlElement(name = "AgencyPGUID")
    protected String agencyPGUID;
    @XmlElement(name = "AgencyDesc")
    protected String agencyDesc;
    @XmlElement(name = "AgencyShortDesc")
    protected String agencyShortDesc;
    @XmlElement(name = "AgencyTypePGUID")
    protected String agencyTypePGUID;
    @XmlElement(name = "AgencyTypeDesc")
    protected String agencyTypeDesc;
    @XmlElement(name = "AgencyTypeShortDesc")
    protected String agencyTypeShortDesc;
    @XmlElement(name = "OfficePGUID")
    protected String officePGUID;
    @XmlElement(name = "OfficeDesc")
    protected String officeDesc;
    @XmlElement(name = "OfficeShortDesc")
    protected String officeShortDesc;
    @XmlElement(name = "DomainID")
    protected String domainID;
    @XmlElement(name = "FormattingLocalePGUID")
    protected String formattingLocalePGUID;
    @XmlElement(name = "FormattingLocaleDescription")
    protected String formattingLocaleDescription;
    @XmlElement(name = "FormattingLocaleShortDesc")
    protected String formattingLocaleShortDesc;
    @XmlElement(name = "SpellingLocalePGUID")
    protected String spellingLocalePGUID;
    @XmlElement(name = "SpellingLocaleDescription")
    protected String spellingLocaleDescription;
    @XmlElement(name = "SpellingLocaleShortDesc")
    protected String spellingLocaleShortDesc;
    @XmlElement(name = "PositionGroupPGUID")
    protected String positionGroupPGUID;
    @XmlElement(name = "PositionGroupDescription")
    protected String positionGroupDescription;
    @XmlElement(name = "PositionGroupShortDesc")
    protected String positionGroupShortDesc;
    @XmlElement(name = "DepartmentActivityPGUID")
    protected String departmentActivityPGUID;
    @XmlElement(name = "DepartmentActivityDescription")
    protected String departmentActivityDescription;
    @XmlElement(name = "DepartmentActivityShortDesc")
    protected String departmentActivityShortDesc;
    // The field is a String whose name starts with "is", so its accessors are getIsPIUser,
    // setIsPIUser and isSetIsPIUser, rather than a boolean isPIUser(). The value is text, so
    // "false" is a present, non-null value.
    @XmlElement(name = "IsPIUser")
    protected String isPIUser;
    // isAdmin and adminUserFlag map to two separate elements. Setting one never changes the other,
    // so the two can disagree in marshalled output.
    @XmlElement(name = "IsAdmin")
    protected String isAdmin;
    @XmlElement(name = "BusinessUnitPGUID")
    protected String businessUnitPGUID;
    @XmlElement(name = "BusinessUnitDescription")
    protected String businessUnitDescription;
    @XmlElement(name = "BusinessUnitShortDescription")
    protected String businessUnitShortDescription;
    @XmlElement(name = "UmbrellaOCParticipantPGUID")
    protected String umbrellaOCParticipantPGUID;
    @XmlElement(name = "UmbrellaOCParticipantName")
    protected String umbrellaOCParticipantName;
    // Description comes before PGUID here, the reverse of every other PGUID, Desc and ShortDesc
    // group in this class, and propOrder repeats that order. JAXB writes elements in propOrder
    // sequence. Moving this field's propOrder entry to match its neighbours changes the element
    // order in marshalled XML, and a reader that expects a fixed sequence may reject the result.
    @XmlElement(name = "JobFunctionDescription")
    protected String jobFunctionDescription;
    @XmlElement(name = "JobFunctionPGUID")
    protected String jobFunctionPGUID;
    @XmlElement(name = "JobFunctionShortDescription")
    protected String jobFunctionShortDescription;
    @XmlElement(name = "AgencySubTypePGUID")
    protected String agencySubTypePGUID;
    @XmlElement(name = "AgencySubTypeDescription")
    protected String agencySubTypeDescription;
    @XmlElement(name = "AgencySubTypeShortDescription")
    protected String agencySubTypeShortDescription;
    @XmlElement(name = "LoginID")
    protected String loginID;
    // Held as a plain String and, like every other field, written as a Password element whenever
    // it is non-null. Setting it to null is the only way to keep the element out of marshalled
    // output.
    @XmlElement(name = "Password")
    protected String password;
    @XmlElement(name = "UserStatus")
    protected String userStatus;
    @XmlElement(name = "StatusReason")
    protected String statusReason;
    @XmlElement(name = "UserPRLevel")
    protected String userPRLevel;
    @XmlElement(name = "InvoiceUserFlag")
    protected String invoiceUserFlag;
    @XmlElement(name = "AdminUserFlag")
    protected String adminUserFlag;
    @XmlElement(name = "CredentialingFlag")
    protected String credentialingFlag;
    // The field is apLanguageCodePGUID, while the element and accessors use "AP". propOrder
    // follows the field spelling.
    @XmlElement(name = "APLanguageCodePGUID")
    protected String apLanguageCodePGUID;
    @XmlElement(name = "APLanguageCodeShortDesc")
    protected String apLanguageCodeShortDesc;
    @XmlElement(name = "TimeKeeperID")
    protected String timeKeeperID;
    @XmlElement(name = "OrgCustomerRepairFlag")
    protected String orgCustomerRepairFlag;
    // The year is kept as text, with no numeric parsing or range check here, so "abc" or "0" is
    // stored and marshalled as is.
    @XmlElement(name = "YearAdmitToBar")
    protected String yearAdmitToBar;
    // The element name ListOfAPCommunication differs from the type name ListOfCommunication, and
    // the element name comes from the annotation alone. Because the class is Serializable, any
    // non-null value here must itself be serializable, or writing this object fails with
    // NotSerializableException. The same holds for every list and history field below.
    @XmlElement(name = "ListOfAPCommunication")
    protected ListOfCommunication listOfAPCommunication;
    // The element name carries "AP" while the type is the general ListOfSegment. Renaming the type
    // does not change the XML name.
    @XmlElement(name = "ListOfAPSegment")
    protected ListOfSegment listOfAPSegment;
    @XmlElement(name = "ListOfAPPOB")
    protected ListOfAPPOB listOfAPPOB;
    @XmlElement(name = "ListOfLegacyUser")
    protected ListOfLegacyUser listOfLegacyUser;
    @XmlElement(name = "ListOfAPFARelationship")
    protected ListOfAPFARelationship listOfAPFARelationship;
    @XmlElement(name = "ListOfRelatedAddress")
    protected ListOfRelatedAddress listOfRelatedAddress;
    // A single ChangeHistory object, not a list wrapper. While it is null, the element is omitted.
    @XmlElement(name = "ChangeHistory")
    protected ChangeHistory changeHistory;
    @XmlElement(name = "ListOfXref")
    protected ListOfXref listOfXref;
    // Last entry in propOrder, so this flag is marshalled after all the list and history elements.
    // Adding new entries after it in propOrder moves it from the end.
    @XmlElement(name = "IsAgreementFlag")
    protected String isAgreementFlag;

    /**
     * Gets the value of the affiliatedPersonPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffiliatedPersonPGUID() {
        // Returns null when the element was absent on unmarshal or was never set. Every String
        // getter in this class can return null in the same way.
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
        // Stores the value exactly as given, with no validation or trimming. Passing null clears
        // the property, so isSet then returns false and the element is left out of marshalled XML.
        // JAXB unmarshalling with field access writes the field directly and never calls this
        // setter, so any logic placed here would not run for parsed input.
        this.affiliatedPersonPGUID = value;
    }

    /**
     * Returns true if affiliatedPersonPGUID has been set.
     */
    public boolean isSetAffiliatedPersonPGUID() {
        // Only tests for null. An empty element such as <AffiliatedPersonPGUID/> unmarshals to "",
        // which counts as set. An absent element leaves null, which does not. Every isSet method
        // in this class follows the same rule.
        return (this.affiliatedPersonPGUID!= null);
    }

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

    /**
     * Returns true if orgCustomerPGUID has been set.
     */
    public boolean isSetOrgCustomerPGUID() {
        return (this.orgCustomerPGUID!= null);
    }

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
        this.financialAccountPGUID = value;
    }

    /**
     * Returns true if financialAccountPGUID has been set.
     */
    public boolean isSetFinancialAccountPGUID() {
        return (this.financialAccountPGUID!= null);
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
     * Returns true if orgCustomerTrustLifeCycleValue has been set.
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
     * Returns true if orgCustomerTrustLifeCyclePGUID has been set.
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
     * Returns true if ocTrustLifeCycleShortDesc has been set.
     */
    public boolean isSetOCTrustLifeCycleShortDesc() {
        return (this.ocTrustLifeCycleShortDesc!= null);
    }

    /**
     * Gets the value of the employeeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployeeID() {
        return employeeID;
    }

    /**
     * Sets the value of the employeeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployeeID(String value) {
        this.employeeID = value;
    }

    /**
     * Returns true if employeeID has been set.
     */
    public boolean isSetEmployeeID() {
        return (this.employeeID!= null);
    }

    /**
     * Gets the value of the employeeStatusPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployeeStatusPGUID() {
        return employeeStatusPGUID;
    }

    /**
     * Sets the value of the employeeStatusPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployeeStatusPGUID(String value) {
        this.employeeStatusPGUID = value;
    }

    /**
     * Returns true if employeeStatusPGUID has been set.
     */
    public boolean isSetEmployeeStatusPGUID() {
        return (this.employeeStatusPGUID!= null);
    }

    /**
     * Gets the value of the employeeStatusDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployeeStatusDesc() {
        return employeeStatusDesc;
    }

    /**
     * Sets the value of the employeeStatusDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployeeStatusDesc(String value) {
        this.employeeStatusDesc = value;
    }

    /**
     * Returns true if employeeStatusDesc has been set.
     */
    public boolean isSetEmployeeStatusDesc() {
        return (this.employeeStatusDesc!= null);
    }

    /**
     * Gets the value of the employeeStatusShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployeeStatusShortDesc() {
        return employeeStatusShortDesc;
    }

    /**
     * Sets the value of the employeeStatusShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployeeStatusShortDesc(String value) {
        this.employeeStatusShortDesc = value;
    }

    /**
     * Returns true if employeeStatusShortDesc has been set.
     */
    public boolean isSetEmployeeStatusShortDesc() {
        return (this.employeeStatusShortDesc!= null);
    }

    /**
     * Gets the value of the reasonPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonPGUID() {
        return reasonPGUID;
    }

    /**
     * Sets the value of the reasonPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonPGUID(String value) {
        this.reasonPGUID = value;
    }

    /**
     * Returns true if reasonPGUID has been set.
     */
    public boolean isSetReasonPGUID() {
        return (this.reasonPGUID!= null);
    }

    /**
     * Gets the value of the reasonDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonDesc() {
        return reasonDesc;
    }

    /**
     * Sets the value of the reasonDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonDesc(String value) {
        this.reasonDesc = value;
    }

    /**
     * Returns true if reasonDesc has been set.
     */
    public boolean isSetReasonDesc() {
        return (this.reasonDesc!= null);
    }

    /**
     * Gets the value of the reasonShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonShortDesc() {
        return reasonShortDesc;
    }

    /**
     * Sets the value of the reasonShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonShortDesc(String value) {
        this.reasonShortDesc = value;
    }

    /**
     * Returns true if reasonShortDesc has been set.
     */
    public boolean isSetReasonShortDesc() {
        return (this.reasonShortDesc!= null);
    }

    /**
     * Gets the value of the idTypePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDTypePGUID() {
        return idTypePGUID;
    }

    /**
     * Sets the value of the idTypePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDTypePGUID(String value) {
        this.idTypePGUID = value;
    }

    /**
     * Returns true if idTypePGUID has been set.
     */
    public boolean isSetIDTypePGUID() {
        return (this.idTypePGUID!= null);
    }

    /**
     * Gets the value of the idTypeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDTypeDesc() {
        return idTypeDesc;
    }

    /**
     * Sets the value of the idTypeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDTypeDesc(String value) {
        this.idTypeDesc = value;
    }

    /**
     * Returns true if idTypeDesc has been set.
     */
    public boolean isSetIDTypeDesc() {
        return (this.idTypeDesc!= null);
    }

    /**
     * Gets the value of the idTypeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDTypeShortDesc() {
        return idTypeShortDesc;
    }

    /**
     * Sets the value of the idTypeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDTypeShortDesc(String value) {
        this.idTypeShortDesc = value;
    }

    /**
     * Returns true if idTypeShortDesc has been set.
     */
    public boolean isSetIDTypeShortDesc() {
        return (this.idTypeShortDesc!= null);
    }

    /**
     * Gets the value of the trustLifeCyclePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrustLifeCyclePGUID() {
        return trustLifeCyclePGUID;
    }

    /**
     * Sets the value of the trustLifeCyclePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrustLifeCyclePGUID(String value) {
        this.trustLifeCyclePGUID = value;
    }

    /**
     * Returns true if trustLifeCyclePGUID has been set.
     */
    public boolean isSetTrustLifeCyclePGUID() {
        return (this.trustLifeCyclePGUID!= null);
    }

    /**
     * Gets the value of the trustLifeCycleDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrustLifeCycleDesc() {
        return trustLifeCycleDesc;
    }

    /**
     * Sets the value of the trustLifeCycleDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrustLifeCycleDesc(String value) {
        this.trustLifeCycleDesc = value;
    }

    /**
     * Returns true if trustLifeCycleDesc has been set.
     */
    public boolean isSetTrustLifeCycleDesc() {
        return (this.trustLifeCycleDesc!= null);
    }

    /**
     * Gets the value of the trustLifeCycleShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrustLifeCycleShortDesc() {
        return trustLifeCycleShortDesc;
    }

    /**
     * Sets the value of the trustLifeCycleShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrustLifeCycleShortDesc(String value) {
        this.trustLifeCycleShortDesc = value;
    }

    /**
     * Returns true if trustLifeCycleShortDesc has been set.
     */
    public boolean isSetTrustLifeCycleShortDesc() {
        return (this.trustLifeCycleShortDesc!= null);
    }

    /**
     * Gets the value of the timeZonePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZonePGUID() {
        return timeZonePGUID;
    }

    /**
     * Sets the value of the timeZonePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZonePGUID(String value) {
        this.timeZonePGUID = value;
    }

    /**
     * Returns true if timeZonePGUID has been set.
     */
    public boolean isSetTimeZonePGUID() {
        return (this.timeZonePGUID!= null);
    }

    /**
     * Gets the value of the timeZoneCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZoneCode() {
        return timeZoneCode;
    }

    /**
     * Sets the value of the timeZoneCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZoneCode(String value) {
        this.timeZoneCode = value;
    }

    /**
     * Returns true if timeZoneCode has been set.
     */
    public boolean isSetTimeZoneCode() {
        return (this.timeZoneCode!= null);
    }

    /**
     * Gets the value of the timeZoneDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZoneDesc() {
        return timeZoneDesc;
    }

    /**
     * Sets the value of the timeZoneDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZoneDesc(String value) {
        this.timeZoneDesc = value;
    }

    /**
     * Returns true if timeZoneDesc has been set.
     */
    public boolean isSetTimeZoneDesc() {
        return (this.timeZoneDesc!= null);
    }

    /**
     * Gets the value of the timeZoneShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZoneShortDesc() {
        return timeZoneShortDesc;
    }

    /**
     * Sets the value of the timeZoneShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZoneShortDesc(String value) {
        this.timeZoneShortDesc = value;
    }

    /**
     * Returns true if timeZoneShortDesc has been set.
     */
    public boolean isSetTimeZoneShortDesc() {
        return (this.timeZoneShortDesc!= null);
    }

    /**
     * Gets the value of the affiliatedPersonLanguageCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffiliatedPersonLanguageCode() {
        return affiliatedPersonLanguageCode;
    }

    /**
     * Sets the value of the affiliatedPersonLanguageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffiliatedPersonLanguageCode(String value) {
        this.affiliatedPersonLanguageCode = value;
    }

    /**
     * Returns true if affiliatedPersonLanguageCode has been set.
     */
    public boolean isSetAffiliatedPersonLanguageCode() {
        return (this.affiliatedPersonLanguageCode!= null);
    }

    /**
     * Gets the value of the userPermID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPermID() {
        return userPermID;
    }

    /**
     * Sets the value of the userPermID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPermID(String value) {
        this.userPermID = value;
    }

    /**
     * Returns true if userPermID has been set.
     */
    public boolean isSetUserPermID() {
        return (this.userPermID!= null);
    }

    /**
     * Gets the value of the departmentPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepartmentPGUID() {
        return departmentPGUID;
    }

    /**
     * Sets the value of the departmentPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepartmentPGUID(String value) {
        this.departmentPGUID = value;
    }

    /**
     * Returns true if departmentPGUID has been set.
     */
    public boolean isSetDepartmentPGUID() {
        return (this.departmentPGUID!= null);
    }

    /**
     * Gets the value of the departmentDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepartmentDesc() {
        return departmentDesc;
    }

    /**
     * Sets the value of the departmentDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepartmentDesc(String value) {
        this.departmentDesc = value;
    }

    /**
     * Returns true if departmentDesc has been set.
     */
    public boolean isSetDepartmentDesc() {
        return (this.departmentDesc!= null);
    }

    /**
     * Gets the value of the departmentShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepartmentShortDesc() {
        return departmentShortDesc;
    }

    /**
     * Sets the value of the departmentShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepartmentShortDesc(String value) {
        this.departmentShortDesc = value;
    }

    /**
     * Returns true if departmentShortDesc has been set.
     */
    public boolean isSetDepartmentShortDesc() {
        return (this.departmentShortDesc!= null);
    }

    /**
     * Gets the value of the jobTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobTitle() {
        return jobTitle;
    }

    /**
     * Sets the value of the jobTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobTitle(String value) {
        this.jobTitle = value;
    }

    /**
     * Returns true if jobTitle has been set.
     */
    public boolean isSetJobTitle() {
        return (this.jobTitle!= null);
    }

    /**
     * Gets the value of the positionPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPositionPGUID() {
        return positionPGUID;
    }

    /**
     * Sets the value of the positionPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPositionPGUID(String value) {
        this.positionPGUID = value;
    }

    /**
     * Returns true if positionPGUID has been set.
     */
    public boolean isSetPositionPGUID() {
        return (this.positionPGUID!= null);
    }

    /**
     * Gets the value of the positionDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPositionDesc() {
        return positionDesc;
    }

    /**
     * Sets the value of the positionDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPositionDesc(String value) {
        this.positionDesc = value;
    }

    /**
     * Returns true if positionDesc has been set.
     */
    public boolean isSetPositionDesc() {
        return (this.positionDesc!= null);
    }

    /**
     * Gets the value of the positionShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPositionShortDesc() {
        return positionShortDesc;
    }

    /**
     * Sets the value of the positionShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPositionShortDesc(String value) {
        this.positionShortDesc = value;
    }

    /**
     * Returns true if positionShortDesc has been set.
     */
    public boolean isSetPositionShortDesc() {
        return (this.positionShortDesc!= null);
    }

    /**
     * Gets the value of the positionReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPositionReason() {
        return positionReason;
    }

    /**
     * Sets the value of the positionReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPositionReason(String value) {
        this.positionReason = value;
    }

    /**
     * Returns true if positionReason has been set.
     */
    public boolean isSetPositionReason() {
        return (this.positionReason!= null);
    }

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Returns true if role has been set.
     */
    public boolean isSetRole() {
        return (this.role!= null);
    }

    /**
     * Gets the value of the internalFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalFlag() {
        return internalFlag;
    }

    /**
     * Sets the value of the internalFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalFlag(String value) {
        this.internalFlag = value;
    }

    /**
     * Returns true if internalFlag has been set.
     */
    public boolean isSetInternalFlag() {
        return (this.internalFlag!= null);
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

    /**
     * Returns true if startDate has been set.
     */
    public boolean isSetStartDate() {
        // "" counts as set here. No check is made that the text is a date.
        return (this.startDate!= null);
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndDate(String value) {
        this.endDate = value;
    }

    /**
     * Returns true if endDate has been set.
     */
    public boolean isSetEndDate() {
        // True for any non-null text, including "". An end date earlier than the start date is
        // still reported as set.
        return (this.endDate!= null);
    }

    /**
     * Gets the value of the legalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegalID() {
        return legalID;
    }

    /**
     * Sets the value of the legalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegalID(String value) {
        this.legalID = value;
    }

    /**
     * Returns true if legalID has been set.
     */
    public boolean isSetLegalID() {
        return (this.legalID!= null);
    }

    /**
     * Gets the value of the userTypePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserTypePGUID() {
        return userTypePGUID;
    }

    /**
     * Sets the value of the userTypePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserTypePGUID(String value) {
        this.userTypePGUID = value;
    }

    /**
     * Returns true if userTypePGUID has been set.
     */
    public boolean isSetUserTypePGUID() {
        return (this.userTypePGUID!= null);
    }

    /**
     * Gets the value of the userTypeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserTypeDesc() {
        return userTypeDesc;
    }

    /**
     * Sets the value of the userTypeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserTypeDesc(String value) {
        this.userTypeDesc = value;
    }

    /**
     * Returns true if userTypeDesc has been set.
     */
    public boolean isSetUserTypeDesc() {
        return (this.userTypeDesc!= null);
    }

    /**
     * Gets the value of the userTypeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserTypeShortDesc() {
        return userTypeShortDesc;
    }

    /**
     * Sets the value of the userTypeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserTypeShortDesc(String value) {
        this.userTypeShortDesc = value;
    }

    /**
     * Returns true if userTypeShortDesc has been set.
     */
    public boolean isSetUserTypeShortDesc() {
        return (this.userTypeShortDesc!= null);
    }

    /**
     * Gets the value of the agencyGroupPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyGroupPGUID() {
        return agencyGroupPGUID;
    }

    /**
     * Sets the value of the agencyGroupPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyGroupPGUID(String value) {
        this.agencyGroupPGUID = value;
    }

    /**
     * Returns true if agencyGroupPGUID has been set.
     */
    public boolean isSetAgencyGroupPGUID() {
        return (this.agencyGroupPGUID!= null);
    }

    /**
     * Gets the value of the agencyGroupDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyGroupDesc() {
        return agencyGroupDesc;
    }

    /**
     * Sets the value of the agencyGroupDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyGroupDesc(String value) {
        this.agencyGroupDesc = value;
    }

    /**
     * Returns true if agencyGroupDesc has been set.
     */
    public boolean isSetAgencyGroupDesc() {
        return (this.agencyGroupDesc!= null);
    }

    /**
     * Gets the value of the agencyGroupShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyGroupShortDesc() {
        return agencyGroupShortDesc;
    }

    /**
     * Sets the value of the agencyGroupShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyGroupShortDesc(String value) {
        this.agencyGroupShortDesc = value;
    }

    /**
     * Returns true if agencyGroupShortDesc has been set.
     */
    public boolean isSetAgencyGroupShortDesc() {
        return (this.agencyGroupShortDesc!= null);
    }

    /**
     * Gets the value of the agencyPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyPGUID() {
        return agencyPGUID;
    }

    /**
     * Sets the value of the agencyPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyPGUID(String value) {
        this.agencyPGUID = value;
    }

    /**
     * Returns true if agencyPGUID has been set.
     */
    public boolean isSetAgencyPGUID() {
        return (this.agencyPGUID!= null);
    }

    /**
     * Gets the value of the agencyDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyDesc() {
        return agencyDesc;
    }

    /**
     * Sets the value of the agencyDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyDesc(String value) {
        this.agencyDesc = value;
    }

    /**
     * Returns true if agencyDesc has been set.
     */
    public boolean isSetAgencyDesc() {
        return (this.agencyDesc!= null);
    }

    /**
     * Gets the value of the agencyShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyShortDesc() {
        return agencyShortDesc;
    }

    /**
     * Sets the value of the agencyShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyShortDesc(String value) {
        this.agencyShortDesc = value;
    }

    /**
     * Returns true if agencyShortDesc has been set.
     */
    public boolean isSetAgencyShortDesc() {
        return (this.agencyShortDesc!= null);
    }

    /**
     * Gets the value of the agencyTypePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyTypePGUID() {
        return agencyTypePGUID;
    }

    /**
     * Sets the value of the agencyTypePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyTypePGUID(String value) {
        this.agencyTypePGUID = value;
    }

    /**
     * Returns true if agencyTypePGUID has been set.
     */
    public boolean isSetAgencyTypePGUID() {
        return (this.agencyTypePGUID!= null);
    }

    /**
     * Gets the value of the agencyTypeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyTypeDesc() {
        return agencyTypeDesc;
    }

    /**
     * Sets the value of the agencyTypeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyTypeDesc(String value) {
        this.agencyTypeDesc = value;
    }

    /**
     * Returns true if agencyTypeDesc has been set.
     */
    public boolean isSetAgencyTypeDesc() {
        return (this.agencyTypeDesc!= null);
    }

    /**
     * Gets the value of the agencyTypeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyTypeShortDesc() {
        return agencyTypeShortDesc;
    }

    /**
     * Sets the value of the agencyTypeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyTypeShortDesc(String value) {
        this.agencyTypeShortDesc = value;
    }

    /**
     * Returns true if agencyTypeShortDesc has been set.
     */
    public boolean isSetAgencyTypeShortDesc() {
        return (this.agencyTypeShortDesc!= null);
    }

    /**
     * Gets the value of the officePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOfficePGUID() {
        return officePGUID;
    }

    /**
     * Sets the value of the officePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOfficePGUID(String value) {
        this.officePGUID = value;
    }

    /**
     * Returns true if officePGUID has been set.
     */
    public boolean isSetOfficePGUID() {
        return (this.officePGUID!= null);
    }

    /**
     * Gets the value of the officeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOfficeDesc() {
        return officeDesc;
    }

    /**
     * Sets the value of the officeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOfficeDesc(String value) {
        this.officeDesc = value;
    }

    /**
     * Returns true if officeDesc has been set.
     */
    public boolean isSetOfficeDesc() {
        return (this.officeDesc!= null);
    }

    /**
     * Gets the value of the officeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOfficeShortDesc() {
        return officeShortDesc;
    }

    /**
     * Sets the value of the officeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOfficeShortDesc(String value) {
        this.officeShortDesc = value;
    }

    /**
     * Returns true if officeShortDesc has been set.
     */
    public boolean isSetOfficeShortDesc() {
        return (this.officeShortDesc!= null);
    }

    /**
     * Gets the value of the domainID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomainID() {
        return domainID;
    }

    /**
     * Sets the value of the domainID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomainID(String value) {
        this.domainID = value;
    }

    /**
     * Returns true if domainID has been set.
     */
    public boolean isSetDomainID() {
        return (this.domainID!= null);
    }

    /**
     * Gets the value of the formattingLocalePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormattingLocalePGUID() {
        return formattingLocalePGUID;
    }

    /**
     * Sets the value of the formattingLocalePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormattingLocalePGUID(String value) {
        this.formattingLocalePGUID = value;
    }

    /**
     * Returns true if formattingLocalePGUID has been set.
     */
    public boolean isSetFormattingLocalePGUID() {
        return (this.formattingLocalePGUID!= null);
    }

    /**
     * Gets the value of the formattingLocaleDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormattingLocaleDescription() {
        return formattingLocaleDescription;
    }

    /**
     * Sets the value of the formattingLocaleDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormattingLocaleDescription(String value) {
        this.formattingLocaleDescription = value;
    }

    /**
     * Returns true if formattingLocaleDescription has been set.
     */
    public boolean isSetFormattingLocaleDescription() {
        return (this.formattingLocaleDescription!= null);
    }

    /**
     * Gets the value of the formattingLocaleShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormattingLocaleShortDesc() {
        return formattingLocaleShortDesc;
    }

    /**
     * Sets the value of the formattingLocaleShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormattingLocaleShortDesc(String value) {
        this.formattingLocaleShortDesc = value;
    }

    /**
     * Returns true if formattingLocaleShortDesc has been set.
     */
    public boolean isSetFormattingLocaleShortDesc() {
        return (this.formattingLocaleShortDesc!= null);
    }

    /**
     * Gets the value of the spellingLocalePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpellingLocalePGUID() {
        return spellingLocalePGUID;
    }

    /**
     * Sets the value of the spellingLocalePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpellingLocalePGUID(String value) {
        this.spellingLocalePGUID = value;
    }

    /**
     * Returns true if spellingLocalePGUID has been set.
     */
    public boolean isSetSpellingLocalePGUID() {
        return (this.spellingLocalePGUID!= null);
    }

    /**
     * Gets the value of the spellingLocaleDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpellingLocaleDescription() {
        return spellingLocaleDescription;
    }

    /**
     * Sets the value of the spellingLocaleDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpellingLocaleDescription(String value) {
        this.spellingLocaleDescription = value;
    }

    /**
     * Returns true if spellingLocaleDescription has been set.
     */
    public boolean isSetSpellingLocaleDescription() {
        return (this.spellingLocaleDescription!= null);
    }

    /**
     * Gets the value of the spellingLocaleShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpellingLocaleShortDesc() {
        return spellingLocaleShortDesc;
    }

    /**
     * Sets the value of the spellingLocaleShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpellingLocaleShortDesc(String value) {
        this.spellingLocaleShortDesc = value;
    }

    /**
     * Returns true if spellingLocaleShortDesc has been set.
     */
    public boolean isSetSpellingLocaleShortDesc() {
        return (this.spellingLocaleShortDesc!= null);
    }

    /**
     * Gets the value of the positionGroupPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPositionGroupPGUID() {
        return positionGroupPGUID;
    }

    /**
     * Sets the value of the positionGroupPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPositionGroupPGUID(String value) {
        this.positionGroupPGUID = value;
    }

    /**
     * Returns true if positionGroupPGUID has been set.
     */
    public boolean isSetPositionGroupPGUID() {
        return (this.positionGroupPGUID!= null);
    }

    /**
     * Gets the value of the positionGroupDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPositionGroupDescription() {
        return positionGroupDescription;
    }

    /**
     * Sets the value of the positionGroupDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPositionGroupDescription(String value) {
        this.positionGroupDescription = value;
    }

    /**
     * Returns true if positionGroupDescription has been set.
     */
    public boolean isSetPositionGroupDescription() {
        return (this.positionGroupDescription!= null);
    }

    /**
     * Gets the value of the positionGroupShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPositionGroupShortDesc() {
        return positionGroupShortDesc;
    }

    /**
     * Sets the value of the positionGroupShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPositionGroupShortDesc(String value) {
        this.positionGroupShortDesc = value;
    }

    /**
     * Returns true if positionGroupShortDesc has been set.
     */
    public boolean isSetPositionGroupShortDesc() {
        return (this.positionGroupShortDesc!= null);
    }

    /**
     * Gets the value of the departmentActivityPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepartmentActivityPGUID() {
        return departmentActivityPGUID;
    }

    /**
     * Sets the value of the departmentActivityPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepartmentActivityPGUID(String value) {
        this.departmentActivityPGUID = value;
    }

    /**
     * Returns true if departmentActivityPGUID has been set.
     */
    public boolean isSetDepartmentActivityPGUID() {
        return (this.departmentActivityPGUID!= null);
    }

    /**
     * Gets the value of the departmentActivityDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepartmentActivityDescription() {
        return departmentActivityDescription;
    }

    /**
     * Sets the value of the departmentActivityDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepartmentActivityDescription(String value) {
        this.departmentActivityDescription = value;
    }

    /**
     * Returns true if departmentActivityDescription has been set.
     */
    public boolean isSetDepartmentActivityDescription() {
        return (this.departmentActivityDescription!= null);
    }

    /**
     * Gets the value of the departmentActivityShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepartmentActivityShortDesc() {
        return departmentActivityShortDesc;
    }

    /**
     * Sets the value of the departmentActivityShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepartmentActivityShortDesc(String value) {
        this.departmentActivityShortDesc = value;
    }

    /**
     * Returns true if departmentActivityShortDesc has been set.
     */
    public boolean isSetDepartmentActivityShortDesc() {
        return (this.departmentActivityShortDesc!= null);
    }

    /**
     * Gets the value of the isPIUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsPIUser() {
        return isPIUser;
    }

    /**
     * Sets the value of the isPIUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsPIUser(String value) {
        this.isPIUser = value;
    }

    /**
     * Returns true if isPIUser has been set.
     */
    public boolean isSetIsPIUser() {
        // Returns true for "false", "N" or "", since only null counts as unset.
        return (this.isPIUser!= null);
    }

    /**
     * Gets the value of the isAdmin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsAdmin() {
        return isAdmin;
    }

    /**
     * Sets the value of the isAdmin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsAdmin(String value) {
        this.isAdmin = value;
    }

    /**
     * Returns true if isAdmin has been set.
     */
    public boolean isSetIsAdmin() {
        // Presence only. A value of "N" still returns true.
        return (this.isAdmin!= null);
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
     * Returns true if businessUnitPGUID has been set.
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
     * Returns true if businessUnitDescription has been set.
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
     * Returns true if businessUnitShortDescription has been set.
     */
    public boolean isSetBusinessUnitShortDescription() {
        return (this.businessUnitShortDescription!= null);
    }

    /**
     * Gets the value of the umbrellaOCParticipantPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUmbrellaOCParticipantPGUID() {
        return umbrellaOCParticipantPGUID;
    }

    /**
     * Sets the value of the umbrellaOCParticipantPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUmbrellaOCParticipantPGUID(String value) {
        this.umbrellaOCParticipantPGUID = value;
    }

    /**
     * Returns true if umbrellaOCParticipantPGUID has been set.
     */
    public boolean isSetUmbrellaOCParticipantPGUID() {
        return (this.umbrellaOCParticipantPGUID!= null);
    }

    /**
     * Gets the value of the umbrellaOCParticipantName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUmbrellaOCParticipantName() {
        return umbrellaOCParticipantName;
    }

    /**
     * Sets the value of the umbrellaOCParticipantName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUmbrellaOCParticipantName(String value) {
        this.umbrellaOCParticipantName = value;
    }

    /**
     * Returns true if umbrellaOCParticipantName has been set.
     */
    public boolean isSetUmbrellaOCParticipantName() {
        return (this.umbrellaOCParticipantName!= null);
    }

    /**
     * Gets the value of the jobFunctionDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobFunctionDescription() {
        return jobFunctionDescription;
    }

    /**
     * Sets the value of the jobFunctionDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobFunctionDescription(String value) {
        this.jobFunctionDescription = value;
    }

    /**
     * Returns true if jobFunctionDescription has been set.
     */
    public boolean isSetJobFunctionDescription() {
        return (this.jobFunctionDescription!= null);
    }

    /**
     * Gets the value of the jobFunctionPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobFunctionPGUID() {
        return jobFunctionPGUID;
    }

    /**
     * Sets the value of the jobFunctionPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobFunctionPGUID(String value) {
        this.jobFunctionPGUID = value;
    }

    /**
     * Returns true if jobFunctionPGUID has been set.
     */
    public boolean isSetJobFunctionPGUID() {
        return (this.jobFunctionPGUID!= null);
    }

    /**
     * Gets the value of the jobFunctionShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobFunctionShortDescription() {
        return jobFunctionShortDescription;
    }

    /**
     * Sets the value of the jobFunctionShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobFunctionShortDescription(String value) {
        this.jobFunctionShortDescription = value;
    }

    /**
     * Returns true if jobFunctionShortDescription has been set.
     */
    public boolean isSetJobFunctionShortDescription() {
        return (this.jobFunctionShortDescription!= null);
    }

    /**
     * Gets the value of the agencySubTypePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencySubTypePGUID() {
        return agencySubTypePGUID;
    }

    /**
     * Sets the value of the agencySubTypePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencySubTypePGUID(String value) {
        this.agencySubTypePGUID = value;
    }

    /**
     * Returns true if agencySubTypePGUID has been set.
     */
    public boolean isSetAgencySubTypePGUID() {
        return (this.agencySubTypePGUID!= null);
    }

    /**
     * Gets the value of the agencySubTypeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencySubTypeDescription() {
        return agencySubTypeDescription;
    }

    /**
     * Sets the value of the agencySubTypeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencySubTypeDescription(String value) {
        this.agencySubTypeDescription = value;
    }

    /**
     * Returns true if agencySubTypeDescription has been set.
     */
    public boolean isSetAgencySubTypeDescription() {
        return (this.agencySubTypeDescription!= null);
    }

    /**
     * Gets the value of the agencySubTypeShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencySubTypeShortDescription() {
        return agencySubTypeShortDescription;
    }

    /**
     * Sets the value of the agencySubTypeShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencySubTypeShortDescription(String value) {
        this.agencySubTypeShortDescription = value;
    }

    /**
     * Returns true if agencySubTypeShortDescription has been set.
     */
    public boolean isSetAgencySubTypeShortDescription() {
        return (this.agencySubTypeShortDescription!= null);
    }

    /**
     * Gets the value of the loginID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoginID() {
        return loginID;
    }

    /**
     * Sets the value of the loginID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoginID(String value) {
        this.loginID = value;
    }

    /**
     * Returns true if loginID has been set.
     */
    public boolean isSetLoginID() {
        // "" counts as set, so an empty LoginID element parsed from input makes this true.
        return (this.loginID!= null);
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        // Stores the caller's String as given. Passing null clears the property and removes the
        // element from marshalled output.
        this.password = value;
    }

    /**
     * Returns true if password has been set.
     */
    public boolean isSetPassword() {
        // Only tests for non-null. "" counts as set and is marshalled as an empty Password
        // element.
        return (this.password!= null);
    }

    /**
     * Gets the value of the userStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserStatus() {
        return userStatus;
    }

    /**
     * Sets the value of the userStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserStatus(String value) {
        this.userStatus = value;
    }

    /**
     * Returns true if userStatus has been set.
     */
    public boolean isSetUserStatus() {
        return (this.userStatus!= null);
    }

    /**
     * Gets the value of the statusReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusReason() {
        return statusReason;
    }

    /**
     * Sets the value of the statusReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusReason(String value) {
        this.statusReason = value;
    }

    /**
     * Returns true if statusReason has been set.
     */
    public boolean isSetStatusReason() {
        return (this.statusReason!= null);
    }

    /**
     * Gets the value of the userPRLevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPRLevel() {
        return userPRLevel;
    }

    /**
     * Sets the value of the userPRLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPRLevel(String value) {
        this.userPRLevel = value;
    }

    /**
     * Returns true if userPRLevel has been set.
     */
    public boolean isSetUserPRLevel() {
        return (this.userPRLevel!= null);
    }

    /**
     * Gets the value of the invoiceUserFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInvoiceUserFlag() {
        return invoiceUserFlag;
    }

    /**
     * Sets the value of the invoiceUserFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInvoiceUserFlag(String value) {
        this.invoiceUserFlag = value;
    }

    /**
     * Returns true if invoiceUserFlag has been set.
     */
    public boolean isSetInvoiceUserFlag() {
        // Presence only, not the flag's meaning. "N" returns true.
        return (this.invoiceUserFlag!= null);
    }

    /**
     * Gets the value of the adminUserFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdminUserFlag() {
        return adminUserFlag;
    }

    /**
     * Sets the value of the adminUserFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdminUserFlag(String value) {
        this.adminUserFlag = value;
    }

    /**
     * Returns true if adminUserFlag has been set.
     */
    public boolean isSetAdminUserFlag() {
        // Reports presence of adminUserFlag only, independent of isAdmin.
        return (this.adminUserFlag!= null);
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
     * Returns true if credentialingFlag has been set.
     */
    public boolean isSetCredentialingFlag() {
        // Presence only. Any non-null text returns true.
        return (this.credentialingFlag!= null);
    }

    /**
     * Gets the value of the apLanguageCodePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPLanguageCodePGUID() {
        return apLanguageCodePGUID;
    }

    /**
     * Sets the value of the apLanguageCodePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPLanguageCodePGUID(String value) {
        this.apLanguageCodePGUID = value;
    }

    /**
     * Returns true if apLanguageCodePGUID has been set.
     */
    public boolean isSetAPLanguageCodePGUID() {
        return (this.apLanguageCodePGUID!= null);
    }

    /**
     * Gets the value of the apLanguageCodeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPLanguageCodeShortDesc() {
        return apLanguageCodeShortDesc;
    }

    /**
     * Sets the value of the apLanguageCodeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPLanguageCodeShortDesc(String value) {
        this.apLanguageCodeShortDesc = value;
    }

    /**
     * Returns true if apLanguageCodeShortDesc has been set.
     */
    public boolean isSetAPLanguageCodeShortDesc() {
        return (this.apLanguageCodeShortDesc!= null);
    }

    /**
     * Gets the value of the timeKeeperID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeKeeperID() {
        return timeKeeperID;
    }

    /**
     * Sets the value of the timeKeeperID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeKeeperID(String value) {
        this.timeKeeperID = value;
    }

    /**
     * Returns true if timeKeeperID has been set.
     */
    public boolean isSetTimeKeeperID() {
        return (this.timeKeeperID!= null);
    }

    /**
     * Gets the value of the orgCustomerRepairFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerRepairFlag() {
        return orgCustomerRepairFlag;
    }

    /**
     * Sets the value of the orgCustomerRepairFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerRepairFlag(String value) {
        this.orgCustomerRepairFlag = value;
    }

    /**
     * Returns true if orgCustomerRepairFlag has been set.
     */
    public boolean isSetOrgCustomerRepairFlag() {
        // Presence only. Any non-null text returns true.
        return (this.orgCustomerRepairFlag!= null);
    }

    /**
     * Gets the value of the yearAdmitToBar property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getYearAdmitToBar() {
        return yearAdmitToBar;
    }

    /**
     * Sets the value of the yearAdmitToBar property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setYearAdmitToBar(String value) {
        this.yearAdmitToBar = value;
    }

    /**
     * Returns true if yearAdmitToBar has been set.
     */
    public boolean isSetYearAdmitToBar() {
        // "0" and "" both count as set, since no numeric check is made.
        return (this.yearAdmitToBar!= null);
    }

    /**
     * Gets the value of the listOfAPCommunication property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfCommunication }
     *     
     */
    public ListOfCommunication getListOfAPCommunication() {
        // Returns the held wrapper object itself, not a copy, so changes made through the returned
        // reference change this object and what it marshals.
        return listOfAPCommunication;
    }

    /**
     * Sets the value of the listOfAPCommunication property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfCommunication }
     *     
     */
    public void setListOfAPCommunication(ListOfCommunication value) {
        // Keeps the caller's reference rather than a copy. Later changes the caller makes to that
        // wrapper show up in this object and in its marshalled output.
        this.listOfAPCommunication = value;
    }

    /**
     * Returns true if listOfAPCommunication has been set.
     */
    public boolean isSetListOfAPCommunication() {
        // True for any non-null wrapper, including one that holds no entries. Only the reference
        // is checked, not what it holds.
        return (this.listOfAPCommunication!= null);
    }

    /**
     * Gets the value of the listOfAPSegment property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfSegment }
     *     
     */
    public ListOfSegment getListOfAPSegment() {
        return listOfAPSegment;
    }

    /**
     * Sets the value of the listOfAPSegment property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfSegment }
     *     
     */
    public void setListOfAPSegment(ListOfSegment value) {
        this.listOfAPSegment = value;
    }

    /**
     * Returns true if listOfAPSegment has been set.
     */
    public boolean isSetListOfAPSegment() {
        return (this.listOfAPSegment!= null);
    }

    /**
     * Gets the value of the listOfAPPOB property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfAPPOB }
     *     
     */
    public ListOfAPPOB getListOfAPPOB() {
        // Returns the held wrapper itself. Changes made through it show in this object.
        return listOfAPPOB;
    }

    /**
     * Sets the value of the listOfAPPOB property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfAPPOB }
     *     
     */
    public void setListOfAPPOB(ListOfAPPOB value) {
        // Keeps the given reference, so the caller and this object share one wrapper afterwards.
        this.listOfAPPOB = value;
    }

    /**
     * Returns true if listOfAPPOB has been set.
     */
    public boolean isSetListOfAPPOB() {
        return (this.listOfAPPOB!= null);
    }

    /**
     * Gets the value of the listOfLegacyUser property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfLegacyUser }
     *     
     */
    public ListOfLegacyUser getListOfLegacyUser() {
        // Returns the held wrapper itself, not a copy.
        return listOfLegacyUser;
    }

    /**
     * Sets the value of the listOfLegacyUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfLegacyUser }
     *     
     */
    public void setListOfLegacyUser(ListOfLegacyUser value) {
        // Stores the reference as given. null removes the element from output.
        this.listOfLegacyUser = value;
    }

    /**
     * Returns true if listOfLegacyUser has been set.
     */
    public boolean isSetListOfLegacyUser() {
        return (this.listOfLegacyUser!= null);
    }

    /**
     * Gets the value of the listOfAPFARelationship property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfAPFARelationship }
     *     
     */
    public ListOfAPFARelationship getListOfAPFARelationship() {
        // Returns the held wrapper itself, not a copy.
        return listOfAPFARelationship;
    }

    /**
     * Sets the value of the listOfAPFARelationship property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfAPFARelationship }
     *     
     */
    public void setListOfAPFARelationship(ListOfAPFARelationship value) {
        // Stores the reference as given. Later changes through the caller's reference are shared.
        this.listOfAPFARelationship = value;
    }

    /**
     * Returns true if listOfAPFARelationship has been set.
     */
    public boolean isSetListOfAPFARelationship() {
        return (this.listOfAPFARelationship!= null);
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
        // Returns the held wrapper itself, not a copy.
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
        // Stores the reference as given. null removes the element from output.
        this.listOfRelatedAddress = value;
    }

    /**
     * Returns true if listOfRelatedAddress has been set.
     */
    public boolean isSetListOfRelatedAddress() {
        return (this.listOfRelatedAddress!= null);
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
        // Returns the held ChangeHistory itself. Changes made through it change this object.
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
        // Keeps the caller's reference. null removes the element from marshalled output.
        this.changeHistory = value;
    }

    /**
     * Returns true if changeHistory has been set.
     */
    public boolean isSetChangeHistory() {
        // True for any non-null ChangeHistory, whatever it contains.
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
        // Returns the held wrapper itself, not a copy.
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
        // Stores the reference as given. null removes the element from output.
        this.listOfXref = value;
    }

    /**
     * Returns true if listOfXref has been set.
     */
    public boolean isSetListOfXref() {
        // True for any non-null wrapper, even one with no entries.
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
     * Returns true if isAgreementFlag has been set.
     */
    public boolean isSetIsAgreementFlag() {
        // Presence only. A value meaning "no" still returns true.
        return (this.isAgreementFlag!= null);
    }

}
