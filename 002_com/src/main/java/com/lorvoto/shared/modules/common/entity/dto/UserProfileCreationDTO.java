/*
 * Holds the data for creating a user profile: name parts, contact numbers, address parts, login
 * and SSO identifiers, organisation fields, WAM sync flags and related ids, on top of what
 * UserOfficeAndRolesDTO provides. Ids, flags, nested DTOs and the list are assigned directly by
 * their setters. All 24 String setters instead build an AspectJ join point from a static part
 * prepared once in the static initializer, pack the DTO, the value and that join point into a
 * matching closure, and hand both to SanitizeHtmlAdvice.sanitizeHtml. The field changes only when
 * the advice runs the closure, which calls the static ...Body method here to do the assignment;
 * anything thrown on the way reaches the caller unchanged through rethrow.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.enums.WAMProfileFields;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import com.lorvoto.shared.modules.common.formatting.RegionalFormatting;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements Securable; getId below exposes entityId as this object's identifier.
 */
public class UserProfileCreationDTO extends UserOfficeAndRolesDTO implements Securable{

    /**
     * Backs both getEntityId and getId, so setting it also changes the identifier the Securable
     * side reports.
     */
    private Long entityId;
    
    /**
     * A String that indicates the prefix for a person name, like "Mr.", "Mrs.",
     * "Miss", "Junior", "Dr.", etc.
     */
    private String namePrefix;

    /**
     * A String that represents the user's (the person that makes use of the
     * entity) first name or given name.
     */
    private String firstName;

    /**
     * A String that represents the user's (the person that makes use of the
     * entity) middle name.
     */
    private String middleName;

    /**
     * A String that represents the user's (the person that makes use of the
     * entity) last name, surname or family name.
     */
    private String lastName;

    /**
     * A String that indicates the suffix for a person name, like "II", "III",
     * "Jr.", "Esq.", "Ph.D.", etc.
     */
    private String nameSuffix;

    /**
     * A String that indicates the user's email address or electronic mail
     * address.
     */
    private String emailAddress;

    /**
     * This and the other Long, boolean, nested DTO and list fields are written straight by their
     * setters, with no join point or advice involved.
     */
    private Long parentEntityId;
    
    private Long mainOfficeId;
    
    /**
     * Written only through setRoleType and the sanitizing advice, like every other String field in
     * this class.
     */
    private String roleType;
    
    private Long titleId;
    
    private String domainName;
    
    /**
     * Primitive flag, so it reads false until a setter changes it; the same holds for the other
     * boolean fields below.
     */
    private boolean loginStatusActive;

    private boolean suppressWelcomeKit;
    
    private String preferredCurrency;
    
    private String loginId;
    
    private String ssoId;

    /**
     * The DTO that captures the entity's location information.
     */
    private EntityAddressDTO entityAddressDTO;

    /**
     * The RegionalFormatting instance that defines the regional formatting settings of this
     * entity.
     * 
     * @see com.lorvoto.shared.modules.common.formatting.RegionalFormatting
     */
    private RegionalFormatting regionalSettings;
    
    /**
     * The UserPreferenceConfigurationDTO instance that defines the user preference.
     * 
     * @see UserPreferenceConfigurationDTO
     */
    
    private UserPreferenceConfigurationDTO preferenceConfigurations;
    
    private String mobileNumber;
    
    private String phoneNumber;
    
    private String phoneExtension;
    
    private String faxNumber;
    
    private String mobileDialCode;

    private String address;

    private String city;
    
    /**
     * A StateDTO rather than a String, so setState stores it directly, unlike city and zipCode
     * which pass through the advice.
     */
    private StateDTO state;
    
    private String zipCode;
    
    /**
     * Stored as the reference the caller passes; changes made later to that object show through
     * this DTO.
     */
    private EntityAlternateDTO outOfOfficeProxy;

    private Long personaId;

    /**
     * The report level of the employee.
     */
    private String reportLevel;

    private boolean insightAccess;

    private Long entityEventId;
    
    private String entityName;

    private boolean suppressAllSystemEmails;
    
    private String wamUserLoginId;
   
    private String orgCustomerPGUID;
    
    private String orgCustomerName;
    
    private boolean orgCustomerSSO;

    /**
     * Its accessors are isUserHasPublicRecordAccess and setUserHasPublicRecordAccess, so under
     * JavaBeans naming the property is userHasPublicRecordAccess, not isUserHasPublicRecordAccess.
     */
    private boolean isUserHasPublicRecordAccess;
    
    private boolean wamDataSynced;
    
    /**
     * Setter and getter share the caller's list reference; nothing here copies it, and it stays
     * null until set.
     */
    private List<WAMProfileFields> wamSyncedFields;
    
    private boolean matchedWithWamUser;
    
    private boolean ssoIdRequired;

    // Join point descriptions for the String setters that run through the HTML sanitizing advice
    private static JoinPoint.StaticPart setNamePrefixJoinPoint;
    /**
     * Each static part is filled once by initJoinPoints and then shared by all instances; a setter
     * reads only its own part when building a join point.
     */
    private static JoinPoint.StaticPart setFirstNameJoinPoint;
    private static JoinPoint.StaticPart setMiddleNameJoinPoint;
    private static JoinPoint.StaticPart setLastNameJoinPoint;
    private static JoinPoint.StaticPart setNameSuffixJoinPoint;
    private static JoinPoint.StaticPart setEmailAddressJoinPoint;
    private static JoinPoint.StaticPart setRoleTypeJoinPoint;
    private static JoinPoint.StaticPart setDomainNameJoinPoint;
    private static JoinPoint.StaticPart setPreferredCurrencyJoinPoint;
    private static JoinPoint.StaticPart setLoginIdJoinPoint;
    private static JoinPoint.StaticPart setSsoIdJoinPoint;
    private static JoinPoint.StaticPart setEntityNameJoinPoint;
    private static JoinPoint.StaticPart setMobileNumberJoinPoint;
    private static JoinPoint.StaticPart setPhoneNumberJoinPoint;
    private static JoinPoint.StaticPart setPhoneExtensionJoinPoint;
    private static JoinPoint.StaticPart setFaxNumberJoinPoint;
    private static JoinPoint.StaticPart setMobileDialCodeJoinPoint;
    private static JoinPoint.StaticPart setAddressJoinPoint;
    private static JoinPoint.StaticPart setCityJoinPoint;
    private static JoinPoint.StaticPart setZipCodeJoinPoint;
    private static JoinPoint.StaticPart setReportLevelJoinPoint;
    private static JoinPoint.StaticPart setWamUserLoginIdJoinPoint;
    private static JoinPoint.StaticPart setOrgCustomerPGUIDJoinPoint;
    private static JoinPoint.StaticPart setOrgCustomerNameJoinPoint;

    static {
        // Must run before any sanitized setter, because each setter passes its static part to
        // Factory.makeJP; the class initializer guarantees this ordering for every instance.
        initJoinPoints();
    }

	@Override
	public Long getId() {
		return getEntityId();
	}

    public Long getEntityId() {
        return entityId;
    }

    /**
     * Changes the value getId returns as well.
     */
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * Returns whatever the last completed sanitized write stored; null until the advice has run a
     * NamePrefixClosure for this object.
     */
    public String getNamePrefix() {
        return namePrefix;
    }

    /**
     * Builds a join point for this call, packs this DTO, the raw value and that join point into a
     * NamePrefixClosure, and passes the closure and the value to SanitizeHtmlAdvice.sanitizeHtml.
     * The field is written only if the advice runs the closure, which calls setNamePrefixBody; if
     * the advice returns without running it, namePrefix keeps its old value. Example:
     * setNamePrefix("Dr.") builds state {this, "Dr.", point}, and an advice that runs the closure
     * ends in setNamePrefixBody(this, "Dr.", point).
     */
    public void setNamePrefix(String namePrefix) {
        try {
            // The DTO is given as both the executing object and the target, and namePrefix as the
            // only argument, so the advice can read all three from the join point.
            JoinPoint point = Factory.makeJP(setNamePrefixJoinPoint, this, this, namePrefix);
            // The array order DTO, value, join point must stay fixed because NamePrefixClosure.run
            // reads the slots by position; every sanitized setter here passes the same flags value
            // to linkClosureAndJoinPoint.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new NamePrefixClosure(new Object[] { this, namePrefix, point }).linkClosureAndJoinPoint(69648),
                    namePrefix);
        } catch (Throwable thrown) {
            // Any Throwable from makeJP or the advice, checked or not, leaves the method as it was
            // thrown; rethrow never returns, and the throw keyword only lets the method
            // type-check.
            throw rethrow(thrown);
        }
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Same route as setNamePrefix, through FirstNameClosure and setFirstNameBody; firstName
     * changes only if the advice runs the closure.
     */
    public void setFirstName(String firstName) {
        try {
            JoinPoint point = Factory.makeJP(setFirstNameJoinPoint, this, this, firstName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new FirstNameClosure(new Object[] { this, firstName, point }).linkClosureAndJoinPoint(69648),
                    firstName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMiddleName() {
        return middleName;
    }

    /**
     * Same route as setNamePrefix, using setMiddleNameJoinPoint and MiddleNameClosure; middleName
     * is assigned in setMiddleNameBody.
     */
    public void setMiddleName(String middleName) {
        try {
            JoinPoint point = Factory.makeJP(setMiddleNameJoinPoint, this, this, middleName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new MiddleNameClosure(new Object[] { this, middleName, point }).linkClosureAndJoinPoint(69648),
                    middleName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Same route as setNamePrefix, via LastNameClosure; if the advice throws, lastName is left
     * unchanged and the throwable reaches the caller.
     */
    public void setLastName(String lastName) {
        try {
            JoinPoint point = Factory.makeJP(setLastNameJoinPoint, this, this, lastName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LastNameClosure(new Object[] { this, lastName, point }).linkClosureAndJoinPoint(69648),
                    lastName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getNameSuffix() {
        return nameSuffix;
    }

    /**
     * Same route as setNamePrefix, via NameSuffixClosure and setNameSuffixBody.
     */
    public void setNameSuffix(String nameSuffix) {
        try {
            JoinPoint point = Factory.makeJP(setNameSuffixJoinPoint, this, this, nameSuffix);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new NameSuffixClosure(new Object[] { this, nameSuffix, point }).linkClosureAndJoinPoint(69648),
                    nameSuffix);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Same route as setNamePrefix, via EmailAddressClosure; no address format check happens in
     * this class, so any string the advice lets through is stored.
     */
    public void setEmailAddress(String emailAddress) {
        try {
            JoinPoint point = Factory.makeJP(setEmailAddressJoinPoint, this, this, emailAddress);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new EmailAddressClosure(new Object[] { this, emailAddress, point }).linkClosureAndJoinPoint(69648),
                    emailAddress);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getParentEntityId() {
        return parentEntityId;
    }

    /**
     * Direct assignment; null is accepted and stored as is.
     */
    public void setParentEntityId(Long parentEntityId) {
        this.parentEntityId = parentEntityId;
    }

    public Long getMainOfficeId() {
        return mainOfficeId;
    }

    public void setMainOfficeId(Long mainOfficeId) {
        this.mainOfficeId = mainOfficeId;
    }

    public String getRoleType() {
        return roleType;
    }

    /**
     * Same route as setNamePrefix, via RoleTypeClosure; roleType is a free String and nothing in
     * this class limits it to known values.
     */
    public void setRoleType(String roleType) {
        try {
            JoinPoint point = Factory.makeJP(setRoleTypeJoinPoint, this, this, roleType);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new RoleTypeClosure(new Object[] { this, roleType, point }).linkClosureAndJoinPoint(69648),
                    roleType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getTitleId() {
        return titleId;
    }

    public void setTitleId(Long titleId) {
        this.titleId = titleId;
    }

    public String getDomainName() {
        return domainName;
    }

    /**
     * Same route as setNamePrefix, via DomainNameClosure and setDomainNameBody.
     */
    public void setDomainName(String domainName) {
        try {
            JoinPoint point = Factory.makeJP(setDomainNameJoinPoint, this, this, domainName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new DomainNameClosure(new Object[] { this, domainName, point }).linkClosureAndJoinPoint(69648),
                    domainName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isLoginStatusActive() {
        return loginStatusActive;
    }

    public void setLoginStatusActive(boolean loginStatusActive) {
        this.loginStatusActive = loginStatusActive;
    }

    public String getPreferredCurrency() {
        return preferredCurrency;
    }

    /**
     * Same route as setNamePrefix, via PreferredCurrencyClosure; the value is kept as a plain
     * String with no currency code check here.
     */
    public void setPreferredCurrency(String preferredCurrency) {
        try {
            JoinPoint point = Factory.makeJP(setPreferredCurrencyJoinPoint, this, this, preferredCurrency);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new PreferredCurrencyClosure(new Object[] { this, preferredCurrency, point })
                            .linkClosureAndJoinPoint(69648),
                    preferredCurrency);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLoginId() {
        return loginId;
    }

    /**
     * Same route as setNamePrefix, via LoginIdClosure; loginId and wamUserLoginId are separate
     * fields and setting one leaves the other untouched.
     */
    public void setLoginId(String loginId) {
        try {
            JoinPoint point = Factory.makeJP(setLoginIdJoinPoint, this, this, loginId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LoginIdClosure(new Object[] { this, loginId, point }).linkClosureAndJoinPoint(69648),
                    loginId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getSsoId() {
        return ssoId;
    }

    /**
     * Same route as setNamePrefix, via SsoIdClosure; this setter does not read the ssoIdRequired
     * flag.
     */
    public void setSsoId(String ssoId) {
        try {
            JoinPoint point = Factory.makeJP(setSsoIdJoinPoint, this, this, ssoId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SsoIdClosure(new Object[] { this, ssoId, point }).linkClosureAndJoinPoint(69648),
                    ssoId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public EntityAddressDTO getEntityAddressDTO() {
        return entityAddressDTO;
    }

    /**
     * Stores the caller's object itself; it is independent of the plain address, city, state and
     * zipCode fields.
     */
    public void setEntityAddressDTO(EntityAddressDTO entityAddressDTO) {
        this.entityAddressDTO = entityAddressDTO;
    }

    public RegionalFormatting getRegionalSettings() {
        return regionalSettings;
    }

    public void setRegionalSettings(RegionalFormatting regionalSettings) {
        this.regionalSettings = regionalSettings;
    }

    public UserPreferenceConfigurationDTO getPreferenceConfigurations() {
        return preferenceConfigurations;
    }

    public void setPreferenceConfigurations(UserPreferenceConfigurationDTO preferenceConfigurations) {
        this.preferenceConfigurations = preferenceConfigurations;
    }

    public Long getEntityEventId() {
        return entityEventId;
    }

    public void setEntityEventId(Long entityEventId) {
        this.entityEventId = entityEventId;
    }

    public String getEntityName() {
        return entityName;
    }

    /**
     * Same route as setNamePrefix, via EntityNameClosure and setEntityNameBody.
     */
    public void setEntityName(String entityName) {
        try {
            JoinPoint point = Factory.makeJP(setEntityNameJoinPoint, this, this, entityName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new EntityNameClosure(new Object[] { this, entityName, point }).linkClosureAndJoinPoint(69648),
                    entityName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Same route as setNamePrefix, via MobileNumberClosure; the number is not combined with
     * mobileDialCode here.
     */
    public void setMobileNumber(String mobileNumber) {
        try {
            JoinPoint point = Factory.makeJP(setMobileNumberJoinPoint, this, this, mobileNumber);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new MobileNumberClosure(new Object[] { this, mobileNumber, point }).linkClosureAndJoinPoint(69648),
                    mobileNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Same route as setNamePrefix, via PhoneNumberClosure; phoneExtension is kept and set
     * separately.
     */
    public void setPhoneNumber(String phoneNumber) {
        try {
            JoinPoint point = Factory.makeJP(setPhoneNumberJoinPoint, this, this, phoneNumber);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new PhoneNumberClosure(new Object[] { this, phoneNumber, point }).linkClosureAndJoinPoint(69648),
                    phoneNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    /**
     * Same route as setNamePrefix, via PhoneExtensionClosure and setPhoneExtensionBody.
     */
    public void setPhoneExtension(String phoneExtension) {
        try {
            JoinPoint point = Factory.makeJP(setPhoneExtensionJoinPoint, this, this, phoneExtension);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new PhoneExtensionClosure(new Object[] { this, phoneExtension, point })
                            .linkClosureAndJoinPoint(69648),
                    phoneExtension);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    /**
     * Same route as setNamePrefix, via FaxNumberClosure and setFaxNumberBody.
     */
    public void setFaxNumber(String faxNumber) {
        try {
            JoinPoint point = Factory.makeJP(setFaxNumberJoinPoint, this, this, faxNumber);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new FaxNumberClosure(new Object[] { this, faxNumber, point }).linkClosureAndJoinPoint(69648),
                    faxNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMobileDialCode() {
        return mobileDialCode;
    }

    /**
     * Same route as setNamePrefix, via MobileDialCodeClosure; the code is stored apart from
     * mobileNumber and neither setter checks the other.
     */
    public void setMobileDialCode(String mobileDialCode) {
        try {
            JoinPoint point = Factory.makeJP(setMobileDialCodeJoinPoint, this, this, mobileDialCode);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new MobileDialCodeClosure(new Object[] { this, mobileDialCode, point })
                            .linkClosureAndJoinPoint(69648),
                    mobileDialCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAddress() {
        return address;
    }

    /**
     * Same route as setNamePrefix, via AddressClosure; this String is separate from
     * entityAddressDTO, and setting one does not touch the other.
     */
    public void setAddress(String address) {
        try {
            JoinPoint point = Factory.makeJP(setAddressJoinPoint, this, this, address);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new AddressClosure(new Object[] { this, address, point }).linkClosureAndJoinPoint(69648),
                    address);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCity() {
        return city;
    }

    /**
     * Same route as setNamePrefix, via CityClosure. Example: setCity("Springfield") builds state
     * {this, "Springfield", point}; if the advice runs the closure, getCity then returns
     * "Springfield".
     */
    public void setCity(String city) {
        try {
            JoinPoint point = Factory.makeJP(setCityJoinPoint, this, this, city);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new CityClosure(new Object[] { this, city, point }).linkClosureAndJoinPoint(69648),
                    city);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public StateDTO getState() {
        return state;
    }

    /**
     * Direct assignment with no advice, because the value is a StateDTO rather than a String.
     */
    public void setState(StateDTO state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Same route as setNamePrefix, via ZipCodeClosure and setZipCodeBody.
     */
    public void setZipCode(String zipCode) {
        try {
            JoinPoint point = Factory.makeJP(setZipCodeJoinPoint, this, this, zipCode);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new ZipCodeClosure(new Object[] { this, zipCode, point }).linkClosureAndJoinPoint(69648),
                    zipCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public EntityAlternateDTO getOutOfOfficeProxy() {
        return outOfOfficeProxy;
    }

    public void setOutOfOfficeProxy(EntityAlternateDTO outOfOfficeProxy) {
        this.outOfOfficeProxy = outOfOfficeProxy;
    }

    public Long getPersonaId() {
        return personaId;
    }

    public void setPersonaId(Long personaId) {
        this.personaId = personaId;
    }

    public String getReportLevel() {
        return reportLevel;
    }

    /**
     * Same route as setNamePrefix, via ReportLevelClosure and setReportLevelBody.
     */
    public void setReportLevel(String reportLevel) {
        try {
            JoinPoint point = Factory.makeJP(setReportLevelJoinPoint, this, this, reportLevel);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new ReportLevelClosure(new Object[] { this, reportLevel, point }).linkClosureAndJoinPoint(69648),
                    reportLevel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isInsightAccess() {
        return insightAccess;
    }

    public void setInsightAccess(boolean insightAccess) {
        this.insightAccess = insightAccess;
    }

    public boolean isSuppressAllSystemEmails() {
        return suppressAllSystemEmails;
    }

    public void setSuppressAllSystemEmails(boolean suppressAllSystemEmails) {
        this.suppressAllSystemEmails = suppressAllSystemEmails;
    }

    public boolean isSuppressWelcomeKit() {
        return suppressWelcomeKit;
    }

    public void setSuppressWelcomeKit(boolean suppressWelcomeKit) {
        this.suppressWelcomeKit = suppressWelcomeKit;
    }

    public String getWamUserLoginId() {
        return wamUserLoginId;
    }

    /**
     * Same route as setNamePrefix, via WamUserLoginIdClosure, with its own static part,
     * setWamUserLoginIdJoinPoint.
     */
    public void setWamUserLoginId(String wamUserLoginId) {
        try {
            JoinPoint point = Factory.makeJP(setWamUserLoginIdJoinPoint, this, this, wamUserLoginId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new WamUserLoginIdClosure(new Object[] { this, wamUserLoginId, point })
                            .linkClosureAndJoinPoint(69648),
                    wamUserLoginId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOrgCustomerPGUID() {
        return orgCustomerPGUID;
    }

    /**
     * Same route as setNamePrefix, via OrgCustomerPGUIDClosure and setOrgCustomerPGUIDBody.
     */
    public void setOrgCustomerPGUID(String orgCustomerPGUID) {
        try {
            JoinPoint point = Factory.makeJP(setOrgCustomerPGUIDJoinPoint, this, this, orgCustomerPGUID);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new OrgCustomerPGUIDClosure(new Object[] { this, orgCustomerPGUID, point })
                            .linkClosureAndJoinPoint(69648),
                    orgCustomerPGUID);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOrgCustomerName() {
        return orgCustomerName;
    }

    /**
     * Same route as setNamePrefix, via OrgCustomerNameClosure and setOrgCustomerNameBody.
     */
    public void setOrgCustomerName(String orgCustomerName) {
        try {
            JoinPoint point = Factory.makeJP(setOrgCustomerNameJoinPoint, this, this, orgCustomerName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new OrgCustomerNameClosure(new Object[] { this, orgCustomerName, point })
                            .linkClosureAndJoinPoint(69648),
                    orgCustomerName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isOrgCustomerSSO() {
        return orgCustomerSSO;
    }

    public void setOrgCustomerSSO(boolean orgCustomerSSO) {
        this.orgCustomerSSO = orgCustomerSSO;
    }

    public boolean isUserHasPublicRecordAccess() {
        return isUserHasPublicRecordAccess;
    }

    /**
     * The parameter and field share the is prefix, but the setter drops it, which keeps the pair
     * matching JavaBeans boolean naming.
     */
    public void setUserHasPublicRecordAccess(boolean isUserHasPublicRecordAccess) {
        this.isUserHasPublicRecordAccess = isUserHasPublicRecordAccess;
    }

    public boolean isWamDataSynced() {
        return wamDataSynced;
    }

    public void setWamDataSynced(boolean wamDataSynced) {
        this.wamDataSynced = wamDataSynced;
    }

    public boolean isMatchedWithWamUser() {
        return matchedWithWamUser;
    }

    public void setMatchedWithWamUser(boolean matchedWithWamUser) {
        this.matchedWithWamUser = matchedWithWamUser;
    }

    public List<WAMProfileFields> getWamSyncedFields() {
        return wamSyncedFields;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show in getWamSyncedFields.
     */
    public void setWamSyncedFields(List<WAMProfileFields> wamSyncedFields) {
        this.wamSyncedFields = wamSyncedFields;
    }

    public boolean isSsoIdRequired() {
        return ssoIdRequired;
    }

    public void setSsoIdRequired(boolean ssoIdRequired) {
        this.ssoIdRequired = ssoIdRequired;
    }

    // Setter bodies invoked by the closures once the advice proceeds
    static final void setNamePrefixBody(UserProfileCreationDTO dto, String namePrefix, JoinPoint point) {
        // Static and package-visible so NamePrefixClosure.run can reach the private field of the
        // DTO in state slot 0; the join point parameter carries no data into the assignment.
        dto.namePrefix = namePrefix;
    }

    /**
     * Called from FirstNameClosure.run with the DTO and value taken from the closure state.
     */
    static final void setFirstNameBody(UserProfileCreationDTO dto, String firstName, JoinPoint point) {
        dto.firstName = firstName;
    }

    static final void setMiddleNameBody(UserProfileCreationDTO dto, String middleName, JoinPoint point) {
        dto.middleName = middleName;
    }

    static final void setLastNameBody(UserProfileCreationDTO dto, String lastName, JoinPoint point) {
        dto.lastName = lastName;
    }

    static final void setNameSuffixBody(UserProfileCreationDTO dto, String nameSuffix, JoinPoint point) {
        dto.nameSuffix = nameSuffix;
    }

    static final void setEmailAddressBody(UserProfileCreationDTO dto, String emailAddress, JoinPoint point) {
        dto.emailAddress = emailAddress;
    }

    static final void setRoleTypeBody(UserProfileCreationDTO dto, String roleType, JoinPoint point) {
        dto.roleType = roleType;
    }

    static final void setDomainNameBody(UserProfileCreationDTO dto, String domainName, JoinPoint point) {
        dto.domainName = domainName;
    }

    static final void setPreferredCurrencyBody(UserProfileCreationDTO dto, String preferredCurrency,
            JoinPoint point) {
        dto.preferredCurrency = preferredCurrency;
    }

    static final void setLoginIdBody(UserProfileCreationDTO dto, String loginId, JoinPoint point) {
        dto.loginId = loginId;
    }

    static final void setSsoIdBody(UserProfileCreationDTO dto, String ssoId, JoinPoint point) {
        dto.ssoId = ssoId;
    }

    static final void setEntityNameBody(UserProfileCreationDTO dto, String entityName, JoinPoint point) {
        dto.entityName = entityName;
    }

    static final void setMobileNumberBody(UserProfileCreationDTO dto, String mobileNumber, JoinPoint point) {
        dto.mobileNumber = mobileNumber;
    }

    static final void setPhoneNumberBody(UserProfileCreationDTO dto, String phoneNumber, JoinPoint point) {
        dto.phoneNumber = phoneNumber;
    }

    static final void setPhoneExtensionBody(UserProfileCreationDTO dto, String phoneExtension, JoinPoint point) {
        dto.phoneExtension = phoneExtension;
    }

    static final void setFaxNumberBody(UserProfileCreationDTO dto, String faxNumber, JoinPoint point) {
        dto.faxNumber = faxNumber;
    }

    static final void setMobileDialCodeBody(UserProfileCreationDTO dto, String mobileDialCode, JoinPoint point) {
        dto.mobileDialCode = mobileDialCode;
    }

    /**
     * Called from AddressClosure.run; this is the only place in the class that writes address.
     */
    static final void setAddressBody(UserProfileCreationDTO dto, String address, JoinPoint point) {
        dto.address = address;
    }

    static final void setCityBody(UserProfileCreationDTO dto, String city, JoinPoint point) {
        dto.city = city;
    }

    /**
     * Called from ZipCodeClosure.run; setZipCode never assigns zipCode itself.
     */
    static final void setZipCodeBody(UserProfileCreationDTO dto, String zipCode, JoinPoint point) {
        dto.zipCode = zipCode;
    }

    static final void setReportLevelBody(UserProfileCreationDTO dto, String reportLevel, JoinPoint point) {
        dto.reportLevel = reportLevel;
    }

    /**
     * Called from WamUserLoginIdClosure.run, with the value that setWamUserLoginId placed in slot
     * 1.
     */
    static final void setWamUserLoginIdBody(UserProfileCreationDTO dto, String wamUserLoginId, JoinPoint point) {
        dto.wamUserLoginId = wamUserLoginId;
    }

    static final void setOrgCustomerPGUIDBody(UserProfileCreationDTO dto, String orgCustomerPGUID,
            JoinPoint point) {
        dto.orgCustomerPGUID = orgCustomerPGUID;
    }

    static final void setOrgCustomerNameBody(UserProfileCreationDTO dto, String orgCustomerName,
            JoinPoint point) {
        dto.orgCustomerName = orgCustomerName;
    }

    /**
     * Builds one method-execution static part per sanitized setter, 24 in all, matching the 24
     * static fields above. Each signature gives the setter name, this class, one java.lang.String
     * parameter with its name, no exception types and a void return, so advice that inspects the
     * join point sees the setter's real signature.
     */
    private static void initJoinPoints() {
        // The factory is bound to this class, so every static part it makes reports
        // UserProfileCreationDTO as its source.
        Factory factory = new Factory("UserProfileCreationDTO.java", UserProfileCreationDTO.class);
        // Must equal this class's fully qualified name; a rename or package move has to update
        // this string as well.
        String type = "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO";
        // Adding a new sanitized String setter needs a new static field, an entry here, a closure
        // class and a ...Body method, all in step.
        setNamePrefixJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNamePrefix", type, "java.lang.String", "namePrefix", "", "void"), 78);
        setFirstNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName", type, "java.lang.String", "firstName", "", "void"), 86);
        setMiddleNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMiddleName", type, "java.lang.String", "middleName", "", "void"), 94);
        setLastNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName", type, "java.lang.String", "lastName", "", "void"), 102);
        setNameSuffixJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNameSuffix", type, "java.lang.String", "nameSuffix", "", "void"), 110);
        setEmailAddressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress", type, "java.lang.String", "emailAddress", "", "void"),
                118);
        setRoleTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleType", type, "java.lang.String", "roleType", "", "void"), 142);
        setDomainNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDomainName", type, "java.lang.String", "domainName", "", "void"), 158);
        setPreferredCurrencyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPreferredCurrency", type, "java.lang.String", "preferredCurrency", "",
                "void"), 174);
        setLoginIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId", type, "java.lang.String", "loginId", "", "void"), 182);
        setSsoIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSsoId", type, "java.lang.String", "ssoId", "", "void"), 190);
        setEntityNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", type, "java.lang.String", "entityName", "", "void"), 230);
        setMobileNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMobileNumber", type, "java.lang.String", "mobileNumber", "", "void"),
                238);
        setPhoneNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneNumber", type, "java.lang.String", "phoneNumber", "", "void"),
                246);
        setPhoneExtensionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneExtension", type, "java.lang.String", "phoneExtension", "",
                "void"), 254);
        setFaxNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFaxNumber", type, "java.lang.String", "faxNumber", "", "void"), 262);
        setMobileDialCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMobileDialCode", type, "java.lang.String", "mobileDialCode", "",
                "void"), 270);
        setAddressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress", type, "java.lang.String", "address", "", "void"), 278);
        setCityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCity", type, "java.lang.String", "city", "", "void"), 286);
        setZipCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipCode", type, "java.lang.String", "zipCode", "", "void"), 302);
        setReportLevelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReportLevel", type, "java.lang.String", "reportLevel", "", "void"),
                324);
        setWamUserLoginIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWamUserLoginId", type, "java.lang.String", "wamUserLoginId", "",
                "void"), 346);
        setOrgCustomerPGUIDJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrgCustomerPGUID", type, "java.lang.String", "orgCustomerPGUID", "",
                "void"), 354);
        setOrgCustomerNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrgCustomerName", type, "java.lang.String", "orgCustomerName", "",
                "void"), 362);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so checked exceptions pass through without a throws
        // clause; the method never returns, and its RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

}
