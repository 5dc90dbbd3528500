package com.lorvoto.wam.gen.services.identity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access makes JAXB read and write the fields directly, bypassing the getters and setters,
 * so the lazy list creation in the getters never runs during unmarshalling. The propOrder list
 * fixes the order of child elements on output. Every entry must name a bound field here, and a new
 * bound field must be added to it, or building the JAXB context fails. The empty type name makes
 * the type anonymous, so the element name comes only from the root element annotation below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "userPermId",
        "userLoginId",
        "create",
        "prefix",
        "firstName",
        "middleName",
        "lastName",
        "preferredName",
        "generationalSuffix",
        "academicSuffix",
        "status",
        "reason",
        "defaultFinancialAccount",
        "emailAddress",
        "alternateEmailAddress",
        "workPhone",
        "extension",
        "mobilePhone",
        "fax",
        "createReasonCode",
        "formattingLocale",
        "languageLocale",
        "timezone",
        "locationId",
        "customerId",
        "position",
        "positionGroup",
        "agency",
        "agencyGroup",
        "agencyType",
        "agencySubType",
        "office",
        "jobFunction",
        "departmentActivity",
        "barMemberships",
        "practiceAreas",
        "timekeeperId",
        "lawSchool",
        "graduationYear",
        "userType",
        "graduationTerm",
        "program",
        "participantOCPguid",
        "affiliatedPersonPguid",
        "legacyWebId",
        "employeeId",
        "idType",
        "serviceToService",
        "preferredCommunication",
        "unmaskDob",
        "unmaskSsn",
        "unmaskDln",
        "unmaskFein",
        "adminCredentialingStatus",
        "publicRecordsLevel",
        "nonuseDowngraded",
        "credentialingDepartment",
        "legacySubaccount",
        "permissibleUseLists"
})
@XmlRootElement(name = "user")
public class User implements Serializable {

    // A fixed serial version lets Java serialization read streams written by builds with a
    // different field set, as long as existing field types stay compatible. Fields missing from an
    // older stream come back as null, or false for nonuseDowngraded.
    private static final long serialVersionUID = 1L;

    // Required only marks the element as mandatory in the schema and during validation. The setter
    // still accepts null, and isSetUserPermId is the way to check presence before sending.
    @XmlElement(required = true)
    protected String userPermId;
    // Required in the schema like userPermId. Nothing here checks the format or uniqueness of the
    // login id.
    @XmlElement(required = true)
    protected String userLoginId;
    // Bound to xs:dateTime. The calendar is mutable and setCreate keeps the caller's reference, so
    // changing that object afterwards also changes this user.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar create;
    // Optional elements left null are omitted from the marshalled document rather than written
    // empty.
    protected String prefix;
    // Required, while middleName and the suffixes around it stay optional.
    @XmlElement(required = true)
    protected String firstName;
    protected String middleName;
    @XmlElement(required = true)
    protected String lastName;
    protected String preferredName;
    protected String generationalSuffix;
    protected String academicSuffix;
    // Plain text with no enumeration here, so any value passes through unchanged. An empty string
    // is still present and counts as set.
    @XmlElement(required = true)
    protected String status;
    protected String reason;
    protected String defaultFinancialAccount;
    // Required, while alternateEmailAddress is optional. No address syntax is checked in this
    // class.
    @XmlElement(required = true)
    protected String emailAddress;
    protected String alternateEmailAddress;
    protected String workPhone;
    protected String extension;
    protected String mobilePhone;
    protected String fax;
    protected String createReasonCode;
    // Stored as text. No locale parsing or validation happens in this class.
    @XmlElement(required = true)
    protected String formattingLocale;
    protected String languageLocale;
    // Stored as text like the locales. It is not tied to the offset carried inside the create
    // calendar.
    @XmlElement(required = true)
    protected String timezone;
    @XmlElement(required = true)
    protected String locationId;
    @XmlElement(required = true)
    protected String customerId;
    protected String position;
    protected String positionGroup;
    protected String agency;
    protected String agencyGroup;
    protected String agencyType;
    protected String agencySubType;
    protected String office;
    protected String jobFunction;
    protected String departmentActivity;
    // Each entry is written as its own repeated barMembership element directly under user, with no
    // wrapper element. The singular element name differs from the plural field name, so XML and
    // Java names must be matched separately.
    @XmlElement(name = "barMembership")
    protected List<String> barMemberships;
    // Same layout as barMemberships: one practiceArea element per entry, with no wrapper.
    @XmlElement(name = "practiceArea")
    protected List<String> practiceAreas;
    protected String timekeeperId;
    protected String lawSchool;
    protected String graduationYear;
    protected String userType;
    protected String graduationTerm;
    protected String program;
    protected String participantOCPguid;
    protected String affiliatedPersonPguid;
    protected String legacyWebId;
    protected String employeeId;
    protected String idType;
    // The Boolean wrapper keeps three states. Null means the element is absent, which is different
    // from an explicit false. Unboxing a null into a primitive boolean throws
    // NullPointerException.
    protected Boolean serviceToService;
    protected String preferredCommunication;
    // The four unmask flags follow the same three-state rule. Boolean.TRUE.equals(getUnmaskDob())
    // treats an absent flag as false without unboxing a null.
    protected Boolean unmaskDob;
    protected Boolean unmaskSsn;
    protected Boolean unmaskDln;
    protected Boolean unmaskFein;
    // Java serialization of a User succeeds only if AdminCredentialingStatus is serializable as
    // well.
    @XmlElement(required = true)
    protected AdminCredentialingStatus adminCredentialingStatus;
    @XmlElement(required = true)
    protected String publicRecordsLevel;
    // A primitive boolean can never be absent. It defaults to false, is always written on output,
    // and a document without the element unmarshals to false. The capitalized element name differs
    // from the field name.
    @XmlElement(name = "NonuseDowngraded")
    protected boolean nonuseDowngraded;
    @XmlElement(required = true)
    protected String credentialingDepartment;
    @XmlElement(required = true)
    protected String legacySubaccount;
    // The element name is capitalized and singular, and each list entry becomes one
    // PermissibleUseList element. Required affects only the schema; an empty list is marshalled as
    // no elements at all.
    @XmlElement(name = "PermissibleUseList", required = true)
    protected List<PermissibleUseList> permissibleUseLists;

    /**
     * Gets the value of the userPermId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserPermId() {
        // Returns null when the element was absent from the input or was never set.
        return userPermId;
    }

    /**
     * Sets the value of the userPermId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserPermId(String value) {
        // Passing null clears the id, and the element is then left out on output.
        this.userPermId = value;
    }

    // True for any non-null value, including an empty string.
    public boolean isSetUserPermId() {
        return (this.userPermId != null);
    }

    /**
     * Gets the value of the userLoginId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserLoginId() {
        return userLoginId;
    }

    /**
     * Sets the value of the userLoginId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserLoginId(String value) {
        this.userLoginId = value;
    }

    public boolean isSetUserLoginId() {
        return (this.userLoginId != null);
    }

    /**
     * Gets the value of the create property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getCreate() {
        // Returns the stored calendar itself, so changes made by the caller show up in this user.
        return create;
    }

    /**
     * Sets the value of the create property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setCreate(XMLGregorianCalendar value) {
        // Keeps the reference as given, without copying.
        this.create = value;
    }

    public boolean isSetCreate() {
        return (this.create != null);
    }

    /**
     * Gets the value of the prefix property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    public boolean isSetPrefix() {
        return (this.prefix != null);
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    public boolean isSetFirstName() {
        return (this.firstName != null);
    }

    /**
     * Gets the value of the middleName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Sets the value of the middleName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public boolean isSetMiddleName() {
        return (this.middleName != null);
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    public boolean isSetLastName() {
        return (this.lastName != null);
    }

    /**
     * Gets the value of the preferredName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPreferredName() {
        return preferredName;
    }

    /**
     * Sets the value of the preferredName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPreferredName(String value) {
        this.preferredName = value;
    }

    public boolean isSetPreferredName() {
        return (this.preferredName != null);
    }

    /**
     * Gets the value of the generationalSuffix property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGenerationalSuffix() {
        return generationalSuffix;
    }

    /**
     * Sets the value of the generationalSuffix property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGenerationalSuffix(String value) {
        this.generationalSuffix = value;
    }

    public boolean isSetGenerationalSuffix() {
        return (this.generationalSuffix != null);
    }

    /**
     * Gets the value of the academicSuffix property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAcademicSuffix() {
        return academicSuffix;
    }

    /**
     * Sets the value of the academicSuffix property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAcademicSuffix(String value) {
        this.academicSuffix = value;
    }

    public boolean isSetAcademicSuffix() {
        return (this.academicSuffix != null);
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        // Null clears the status. Any other string is stored as is.
        this.status = value;
    }

    public boolean isSetStatus() {
        return (this.status != null);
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
        return (this.reason != null);
    }

    /**
     * Gets the value of the defaultFinancialAccount property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefaultFinancialAccount() {
        return defaultFinancialAccount;
    }

    /**
     * Sets the value of the defaultFinancialAccount property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultFinancialAccount(String value) {
        this.defaultFinancialAccount = value;
    }

    public boolean isSetDefaultFinancialAccount() {
        return (this.defaultFinancialAccount != null);
    }

    /**
     * Gets the value of the emailAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    public boolean isSetEmailAddress() {
        return (this.emailAddress != null);
    }

    /**
     * Gets the value of the alternateEmailAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAlternateEmailAddress() {
        return alternateEmailAddress;
    }

    /**
     * Sets the value of the alternateEmailAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAlternateEmailAddress(String value) {
        this.alternateEmailAddress = value;
    }

    public boolean isSetAlternateEmailAddress() {
        return (this.alternateEmailAddress != null);
    }

    /**
     * Gets the value of the workPhone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkPhone() {
        return workPhone;
    }

    /**
     * Sets the value of the workPhone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkPhone(String value) {
        this.workPhone = value;
    }

    public boolean isSetWorkPhone() {
        return (this.workPhone != null);
    }

    /**
     * Gets the value of the extension property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExtension(String value) {
        this.extension = value;
    }

    public boolean isSetExtension() {
        return (this.extension != null);
    }

    /**
     * Gets the value of the mobilePhone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * Sets the value of the mobilePhone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMobilePhone(String value) {
        this.mobilePhone = value;
    }

    public boolean isSetMobilePhone() {
        return (this.mobilePhone != null);
    }

    /**
     * Gets the value of the fax property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFax() {
        return fax;
    }

    /**
     * Sets the value of the fax property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFax(String value) {
        this.fax = value;
    }

    public boolean isSetFax() {
        return (this.fax != null);
    }

    /**
     * Gets the value of the createReasonCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCreateReasonCode() {
        return createReasonCode;
    }

    /**
     * Sets the value of the createReasonCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreateReasonCode(String value) {
        this.createReasonCode = value;
    }

    public boolean isSetCreateReasonCode() {
        return (this.createReasonCode != null);
    }

    /**
     * Gets the value of the formattingLocale property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFormattingLocale() {
        return formattingLocale;
    }

    /**
     * Sets the value of the formattingLocale property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFormattingLocale(String value) {
        this.formattingLocale = value;
    }

    public boolean isSetFormattingLocale() {
        return (this.formattingLocale != null);
    }

    /**
     * Gets the value of the languageLocale property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLanguageLocale() {
        return languageLocale;
    }

    /**
     * Sets the value of the languageLocale property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLanguageLocale(String value) {
        this.languageLocale = value;
    }

    public boolean isSetLanguageLocale() {
        return (this.languageLocale != null);
    }

    /**
     * Gets the value of the timezone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Sets the value of the timezone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimezone(String value) {
        this.timezone = value;
    }

    public boolean isSetTimezone() {
        return (this.timezone != null);
    }

    /**
     * Gets the value of the locationId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLocationId() {
        return locationId;
    }

    /**
     * Sets the value of the locationId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLocationId(String value) {
        this.locationId = value;
    }

    public boolean isSetLocationId() {
        return (this.locationId != null);
    }

    /**
     * Gets the value of the customerId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * Sets the value of the customerId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCustomerId(String value) {
        this.customerId = value;
    }

    public boolean isSetCustomerId() {
        return (this.customerId != null);
    }

    /**
     * Gets the value of the position property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPosition(String value) {
        this.position = value;
    }

    public boolean isSetPosition() {
        return (this.position != null);
    }

    /**
     * Gets the value of the positionGroup property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPositionGroup() {
        return positionGroup;
    }

    /**
     * Sets the value of the positionGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPositionGroup(String value) {
        this.positionGroup = value;
    }

    public boolean isSetPositionGroup() {
        return (this.positionGroup != null);
    }

    /**
     * Gets the value of the agency property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAgency() {
        return agency;
    }

    /**
     * Sets the value of the agency property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAgency(String value) {
        this.agency = value;
    }

    public boolean isSetAgency() {
        return (this.agency != null);
    }

    /**
     * Gets the value of the agencyGroup property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAgencyGroup() {
        return agencyGroup;
    }

    /**
     * Sets the value of the agencyGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAgencyGroup(String value) {
        this.agencyGroup = value;
    }

    public boolean isSetAgencyGroup() {
        return (this.agencyGroup != null);
    }

    /**
     * Gets the value of the agencyType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAgencyType() {
        return agencyType;
    }

    /**
     * Sets the value of the agencyType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAgencyType(String value) {
        this.agencyType = value;
    }

    public boolean isSetAgencyType() {
        return (this.agencyType != null);
    }

    /**
     * Gets the value of the agencySubType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAgencySubType() {
        return agencySubType;
    }

    /**
     * Sets the value of the agencySubType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAgencySubType(String value) {
        this.agencySubType = value;
    }

    public boolean isSetAgencySubType() {
        return (this.agencySubType != null);
    }

    /**
     * Gets the value of the office property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOffice() {
        return office;
    }

    /**
     * Sets the value of the office property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOffice(String value) {
        this.office = value;
    }

    public boolean isSetOffice() {
        return (this.office != null);
    }

    /**
     * Gets the value of the jobFunction property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getJobFunction() {
        return jobFunction;
    }

    /**
     * Sets the value of the jobFunction property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setJobFunction(String value) {
        this.jobFunction = value;
    }

    public boolean isSetJobFunction() {
        return (this.jobFunction != null);
    }

    /**
     * Gets the value of the departmentActivity property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDepartmentActivity() {
        return departmentActivity;
    }

    /**
     * Sets the value of the departmentActivity property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDepartmentActivity(String value) {
        this.departmentActivity = value;
    }

    public boolean isSetDepartmentActivity() {
        return (this.departmentActivity != null);
    }

    /**
     * Gets the value of the barMemberships property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the barMemberships property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBarMemberships().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getBarMemberships() {
        // The list is created on first access so callers can add to it directly. Calling this
        // getter therefore turns a null field into an empty list, which isSetBarMemberships still
        // reports as not set.
        if (barMemberships == null) {
            barMemberships = new ArrayList<String>();
        }
        // Returns the live list, so additions and removals change this user directly.
        return this.barMemberships;
    }

    public boolean isSetBarMemberships() {
        // An empty list counts as unset, which matches the output, where an empty list produces no
        // elements.
        return ((this.barMemberships!= null)&&(!barMemberships.isEmpty()));
    }

    public void unsetBarMemberships() {
        // The next getter call creates a fresh empty list. References handed out earlier still
        // point at the old list and no longer affect this user.
        this.barMemberships = null;
    }

    /**
     * Gets the value of the practiceAreas property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the practiceAreas property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPracticeAreas().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getPracticeAreas() {
        // Created on first access, same as barMemberships. An empty list created here still
        // reports as not set.
        if (practiceAreas == null) {
            practiceAreas = new ArrayList<String>();
        }
        return this.practiceAreas;
    }

    public boolean isSetPracticeAreas() {
        // Null and empty are both treated as unset.
        return ((this.practiceAreas!= null)&&(!practiceAreas.isEmpty()));
    }

    public void unsetPracticeAreas() {
        // Earlier references to the old list are detached from this user after this call.
        this.practiceAreas = null;
    }

    /**
     * Gets the value of the timekeeperId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimekeeperId() {
        return timekeeperId;
    }

    /**
     * Sets the value of the timekeeperId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimekeeperId(String value) {
        this.timekeeperId = value;
    }

    public boolean isSetTimekeeperId() {
        return (this.timekeeperId != null);
    }

    /**
     * Gets the value of the lawSchool property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLawSchool() {
        return lawSchool;
    }

    /**
     * Sets the value of the lawSchool property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLawSchool(String value) {
        this.lawSchool = value;
    }

    public boolean isSetLawSchool() {
        return (this.lawSchool != null);
    }

    /**
     * Gets the value of the graduationYear property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGraduationYear() {
        return graduationYear;
    }

    /**
     * Sets the value of the graduationYear property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGraduationYear(String value) {
        this.graduationYear = value;
    }

    public boolean isSetGraduationYear() {
        return (this.graduationYear != null);
    }

    /**
     * Gets the value of the userType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserType() {
        return userType;
    }

    /**
     * Sets the value of the userType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserType(String value) {
        this.userType = value;
    }

    public boolean isSetUserType() {
        return (this.userType != null);
    }

    /**
     * Gets the value of the graduationTerm property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGraduationTerm() {
        return graduationTerm;
    }

    /**
     * Sets the value of the graduationTerm property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGraduationTerm(String value) {
        this.graduationTerm = value;
    }

    public boolean isSetGraduationTerm() {
        return (this.graduationTerm != null);
    }

    /**
     * Gets the value of the program property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProgram(String value) {
        this.program = value;
    }

    public boolean isSetProgram() {
        return (this.program != null);
    }

    /**
     * Gets the value of the participantOCPguid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParticipantOCPguid() {
        return participantOCPguid;
    }

    /**
     * Sets the value of the participantOCPguid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParticipantOCPguid(String value) {
        this.participantOCPguid = value;
    }

    public boolean isSetParticipantOCPguid() {
        return (this.participantOCPguid != null);
    }

    /**
     * Gets the value of the affiliatedPersonPguid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAffiliatedPersonPguid() {
        return affiliatedPersonPguid;
    }

    /**
     * Sets the value of the affiliatedPersonPguid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAffiliatedPersonPguid(String value) {
        this.affiliatedPersonPguid = value;
    }

    public boolean isSetAffiliatedPersonPguid() {
        return (this.affiliatedPersonPguid != null);
    }

    /**
     * Gets the value of the legacyWebId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegacyWebId() {
        return legacyWebId;
    }

    /**
     * Sets the value of the legacyWebId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegacyWebId(String value) {
        this.legacyWebId = value;
    }

    public boolean isSetLegacyWebId() {
        return (this.legacyWebId != null);
    }

    /**
     * Gets the value of the employeeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * Sets the value of the employeeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmployeeId(String value) {
        this.employeeId = value;
    }

    public boolean isSetEmployeeId() {
        return (this.employeeId != null);
    }

    /**
     * Gets the value of the idType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIdType() {
        return idType;
    }

    /**
     * Sets the value of the idType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIdType(String value) {
        this.idType = value;
    }

    public boolean isSetIdType() {
        return (this.idType != null);
    }

    /**
     * Gets the value of the serviceToService property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getServiceToService() {
        // Null means the flag was absent, which is distinct from false.
        return serviceToService;
    }

    /**
     * Sets the value of the serviceToService property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setServiceToService(Boolean value) {
        this.serviceToService = value;
    }

    // Distinguishes an absent flag from an explicit false, which getServiceToService alone cannot
    // do without a null check.
    public boolean isSetServiceToService() {
        return (this.serviceToService != null);
    }

    /**
     * Gets the value of the preferredCommunication property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPreferredCommunication() {
        return preferredCommunication;
    }

    /**
     * Sets the value of the preferredCommunication property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPreferredCommunication(String value) {
        this.preferredCommunication = value;
    }

    public boolean isSetPreferredCommunication() {
        return (this.preferredCommunication != null);
    }

    /**
     * Gets the value of the unmaskDob property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getUnmaskDob() {
        // May return null. Unboxing the result directly throws NullPointerException when the
        // element was absent.
        return unmaskDob;
    }

    /**
     * Sets the value of the unmaskDob property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUnmaskDob(Boolean value) {
        this.unmaskDob = value;
    }

    // True for both true and false. Only an absent flag returns false here.
    public boolean isSetUnmaskDob() {
        return (this.unmaskDob != null);
    }

    /**
     * Gets the value of the unmaskSsn property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getUnmaskSsn() {
        return unmaskSsn;
    }

    /**
     * Sets the value of the unmaskSsn property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUnmaskSsn(Boolean value) {
        this.unmaskSsn = value;
    }

    // True for both true and false. Only an absent flag returns false here.
    public boolean isSetUnmaskSsn() {
        return (this.unmaskSsn != null);
    }

    /**
     * Gets the value of the unmaskDln property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getUnmaskDln() {
        return unmaskDln;
    }

    /**
     * Sets the value of the unmaskDln property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUnmaskDln(Boolean value) {
        this.unmaskDln = value;
    }

    // True for both true and false. Only an absent flag returns false here.
    public boolean isSetUnmaskDln() {
        return (this.unmaskDln != null);
    }

    /**
     * Gets the value of the unmaskFein property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getUnmaskFein() {
        return unmaskFein;
    }

    /**
     * Sets the value of the unmaskFein property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUnmaskFein(Boolean value) {
        this.unmaskFein = value;
    }

    // True for both true and false. Only an absent flag returns false here.
    public boolean isSetUnmaskFein() {
        return (this.unmaskFein != null);
    }

    /**
     * Gets the value of the adminCredentialingStatus property.
     *
     * @return
     *     possible object is
     *     {@link AdminCredentialingStatus }
     *
     */
    public AdminCredentialingStatus getAdminCredentialingStatus() {
        return adminCredentialingStatus;
    }

    /**
     * Sets the value of the adminCredentialingStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link AdminCredentialingStatus }
     *
     */
    public void setAdminCredentialingStatus(AdminCredentialingStatus value) {
        // Null clears the status, and the element is then omitted on output.
        this.adminCredentialingStatus = value;
    }

    public boolean isSetAdminCredentialingStatus() {
        return (this.adminCredentialingStatus != null);
    }

    /**
     * Gets the value of the publicRecordsLevel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPublicRecordsLevel() {
        return publicRecordsLevel;
    }

    /**
     * Sets the value of the publicRecordsLevel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPublicRecordsLevel(String value) {
        this.publicRecordsLevel = value;
    }

    public boolean isSetPublicRecordsLevel() {
        return (this.publicRecordsLevel != null);
    }

    /**
     * Gets the value of the nonuseDowngraded property.
     *
     */
    public boolean isNonuseDowngraded() {
        // False both when the element said false and when it was absent.
        return nonuseDowngraded;
    }

    /**
     * Sets the value of the nonuseDowngraded property.
     *
     */
    public void setNonuseDowngraded(boolean value) {
        this.nonuseDowngraded = value;
    }

    // Always true because the primitive field has no absent state. False is a real value here, not
    // a missing one.
    public boolean isSetNonuseDowngraded() {
        return true;
    }

    /**
     * Gets the value of the credentialingDepartment property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCredentialingDepartment() {
        return credentialingDepartment;
    }

    /**
     * Sets the value of the credentialingDepartment property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCredentialingDepartment(String value) {
        this.credentialingDepartment = value;
    }

    public boolean isSetCredentialingDepartment() {
        return (this.credentialingDepartment != null);
    }

    /**
     * Gets the value of the legacySubaccount property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLegacySubaccount() {
        return legacySubaccount;
    }

    /**
     * Sets the value of the legacySubaccount property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLegacySubaccount(String value) {
        this.legacySubaccount = value;
    }

    public boolean isSetLegacySubaccount() {
        // Required in the schema. A null here means the element will be missing from the output.
        return (this.legacySubaccount != null);
    }

    /**
     * Gets the value of the permissibleUseLists property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the permissibleUseLists property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPermissibleUseLists().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PermissibleUseList }
     *
     *
     */
    public List<PermissibleUseList> getPermissibleUseLists() {
        // Created on first access, so callers can add entries without a null check.
        if (permissibleUseLists == null) {
            permissibleUseLists = new ArrayList<PermissibleUseList>();
        }
        // Returns the live list. Entries added here are marshalled in list order.
        return this.permissibleUseLists;
    }

    public boolean isSetPermissibleUseLists() {
        // An empty list counts as unset, and an empty list produces no PermissibleUseList
        // elements.
        return ((this.permissibleUseLists!= null)&&(!permissibleUseLists.isEmpty()));
    }

    public void unsetPermissibleUseLists() {
        // Earlier references to the old list no longer affect this user after this call.
        this.permissibleUseLists = null;
    }


    // This anonymous nested type is the content of each PermissibleUseList element. Its propOrder
    // writes all GLBA entries before all DPPA entries, whatever order they were added in.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "glbaPermissibleUseLists",
            "dppaPermissibleUseLists"
    })
    public static class PermissibleUseList implements Serializable {

        // Versioned separately from User. Java serialization succeeds only if GLBAPermissibleUse
        // and DPPAPermissibleUse are serializable too.
        private static final long serialVersionUID = 1L;

        // The element name is uppercase and singular, while the field is lowercase and plural.
        // With field access, renaming the getters does not change the XML.
        @XmlElement(name = "GLBAPermissibleUseList")
        protected List<GLBAPermissibleUse> glbaPermissibleUseLists;
        // Same naming pattern as the GLBA list: one DPPAPermissibleUseList element per entry, with
        // no wrapper.
        @XmlElement(name = "DPPAPermissibleUseList")
        protected List<DPPAPermissibleUse> dppaPermissibleUseLists;

        /**
         * Gets the value of the glbaPermissibleUseLists property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the glbaPermissibleUseLists property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getGLBAPermissibleUseLists().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GLBAPermissibleUse }
         *
         *
         */
        public List<GLBAPermissibleUse> getGLBAPermissibleUseLists() {
            // Created on first access. An empty list created here still reports as not set.
            if (glbaPermissibleUseLists == null) {
                glbaPermissibleUseLists = new ArrayList<GLBAPermissibleUse>();
            }
            // Returns the live list, so changes made by the caller change this entry directly.
            return this.glbaPermissibleUseLists;
        }

        public boolean isSetGLBAPermissibleUseLists() {
            // Null and empty are both treated as unset.
            return ((this.glbaPermissibleUseLists!= null)&&(!glbaPermissibleUseLists.isEmpty()));
        }

        public void unsetGLBAPermissibleUseLists() {
            // The next getter call creates a fresh empty list. Earlier references are detached
            // from this entry.
            this.glbaPermissibleUseLists = null;
        }

        /**
         * Gets the value of the dppaPermissibleUseLists property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dppaPermissibleUseLists property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDPPAPermissibleUseLists().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DPPAPermissibleUse }
         *
         *
         */
        public List<DPPAPermissibleUse> getDPPAPermissibleUseLists() {
            // Created on first access. An empty list created here still reports as not set.
            if (dppaPermissibleUseLists == null) {
                dppaPermissibleUseLists = new ArrayList<DPPAPermissibleUse>();
            }
            return this.dppaPermissibleUseLists;
        }

        public boolean isSetDPPAPermissibleUseLists() {
            // Null and empty are both treated as unset.
            return ((this.dppaPermissibleUseLists!= null)&&(!dppaPermissibleUseLists.isEmpty()));
        }

        public void unsetDPPAPermissibleUseLists() {
            // The next getter call creates a fresh empty list. Earlier references are detached
            // from this entry.
            this.dppaPermissibleUseLists = null;
        }

    }

}
