/*
 * Holds one contact's role assignment at an office or similar level: ids, names, role lists as
 * strings, authority amounts, flags and statuses. Every String setter goes through
 * SanitizeHtmlAdvice. It builds a JoinPoint from a static part, packs the receiver, the value and
 * the join point into a closure, and passes the closure to the advice. If the advice proceeds, the
 * closure calls the matching static Body method, which assigns the field. Setters for non-String
 * fields assign directly. The static join-point parts must be filled by the static initializer
 * before any String setter runs.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only instance fields form the serialized state; the JoinPoint.StaticPart fields are static and
 * are not written with an instance.
 */
public class ClientRoleDTO implements Serializable {

    private Long levelId;
    private String levelName;
    /**
     * Typed with EntityType, unlike entityTypeDescription, which is a free String and goes through
     * sanitizing.
     */
    private EntityType levelType;
    private String entityTypeDescription;
    private Long  individualId;
    private String individualName;
    private String roleOnlyOneInOfficeType;
    private String roleRequiresEmailType;
    private String activeMatterType;
    private String roleTypes;
    private String roles;
    private String workRoleTypes;
    private String workRoles;
    private String loginId;
    /**
     * Boolean wrappers here (active, attached, isInvoiceContact, isAccountsPayableContact) are
     * null until set, so callers unboxing them must handle null.
     */
    private Boolean active;
    /**
     * Authority amounts stay null until set; no scale or rounding is applied in this class.
     */
    private BigDecimal legalBillContactAuthorityAmount;
    private BigDecimal matterAuthorityAmount;
    private Boolean attached;
    private Boolean isInvoiceContact;
    private Boolean isAccountsPayableContact;
    /**
     * Primitive flags such as this one default to false and cannot represent an unset state.
     */
    private boolean isInvoiceContactRoleSelected;
    private String currencyId;
    private String matterRoles;
    private String invoiceRoles;
    private String budgetRoles;
    private String feeOfferRoles;
    private String legalHoldRoles;
    private String legalRequestRoles;
    private String applicationRoles;
    private String contactRoles;
    private String otherRoles;
    private String divisionName;
    private boolean isMainOffice;
    private boolean isUserHasAdminRole;
    private Long personaId;
    private String personaName;
    private String intakeRoles;
    private boolean hasLegalRequestOnlyRole;
    private boolean isUserLoginActive;
    /**
     * Two separate statuses use the same enum: one for the user and one for the login. They are
     * set independently and never derived from each other here.
     */
    private ContactEntityStatus userStatus;
    private ContactEntityStatus loginStatus;
    private String emailAddressLowerCase;

    // Join point descriptions for the String setters; each of these setters runs through
    // SanitizeHtmlAdvice, and its closure assigns the field when the advice proceeds.
    private static JoinPoint.StaticPart setLevelNamePart;
    private static JoinPoint.StaticPart setEntityTypeDescriptionPart;
    private static JoinPoint.StaticPart setIndividualNamePart;
    private static JoinPoint.StaticPart setRoleOnlyOneInOfficeTypePart;
    private static JoinPoint.StaticPart setRoleRequiresEmailTypePart;
    private static JoinPoint.StaticPart setActiveMatterTypePart;
    private static JoinPoint.StaticPart setRoleTypesPart;
    private static JoinPoint.StaticPart setRolesPart;
    private static JoinPoint.StaticPart setWorkRoleTypesPart;
    private static JoinPoint.StaticPart setWorkRolesPart;
    private static JoinPoint.StaticPart setLoginIdPart;
    private static JoinPoint.StaticPart setCurrencyIdPart;
    private static JoinPoint.StaticPart setMatterRolesPart;
    private static JoinPoint.StaticPart setInvoiceRolesPart;
    private static JoinPoint.StaticPart setBudgetRolesPart;
    private static JoinPoint.StaticPart setFeeOfferRolesPart;
    private static JoinPoint.StaticPart setLegalHoldRolesPart;
    private static JoinPoint.StaticPart setLegalRequestRolesPart;
    private static JoinPoint.StaticPart setApplicationRolesPart;
    private static JoinPoint.StaticPart setContactRolesPart;
    private static JoinPoint.StaticPart setDivisionNamePart;
    private static JoinPoint.StaticPart setPersonaNamePart;
    private static JoinPoint.StaticPart setOtherRolesPart;
    private static JoinPoint.StaticPart setIntakeRolesPart;
    private static JoinPoint.StaticPart setEmailAddressLowerCasePart;

    static {
        // Fills all join-point parts at class initialization, before any String setter can call
        // Factory.makeJP with them.
        initJoinPointParts();
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * Example: setLevelName("A") builds a join point from setLevelNamePart with this as both this
     * and target and "A" as the argument. It wraps {this, "A", joinPoint} in SetLevelNameClosure
     * and hands it to the advice. levelName becomes "A" only if the advice proceeds.
     */
    public void setLevelName(String levelName) {
        try {
            // The same object is passed as both the executing object and the target, because this
            // is a method-execution join point on the DTO itself.
            JoinPoint joinPoint = Factory.makeJP(setLevelNamePart, this, this, levelName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The element order is fixed: the closure casts index 0 to ClientRoleDTO, index 1 to
            // String and index 2 to JoinPoint. Reordering breaks every closure with a
            // ClassCastException.
            Object[] state = new Object[] {this, levelName, joinPoint};
            // The advice gets the closure plus the raw value. The closure stores the value
            // captured in state, not anything the advice passes back when it proceeds.
            advice.sanitizeHtml(new SetLevelNameClosure(state).linkClosureAndJoinPoint(69648), levelName);
        } catch (Throwable thrown) {
            // Whatever the advice or the Body method throws propagates unchanged, including
            // checked exceptions that this signature does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns directly. Enum values do not pass through SanitizeHtmlAdvice.
     */
    public void setLevelType(EntityType levelType) {
        this.levelType = levelType;
    }

    public EntityType getLevelType() {
        return levelType;
    }

    public String getEntityTypeDescription() {
        return entityTypeDescription;
    }

    /**
     * Goes through SetEntityTypeDescriptionClosure, whose run calls setEntityTypeDescriptionBody
     * to store the value.
     */
    public void setEntityTypeDescription(String entityTypeDescription) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEntityTypeDescriptionPart, this, this, entityTypeDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, entityTypeDescription, joinPoint};
            advice.sanitizeHtml(new SetEntityTypeDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    entityTypeDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getIndividualId() {
        return individualId;
    }

    public void setIndividualId(Long individualId) {
        this.individualId = individualId;
    }

    public String getIndividualName() {
        return individualName;
    }

    /**
     * Goes through SetIndividualNameClosure and setIndividualNameBody. individualId, by contrast,
     * is set directly.
     */
    public void setIndividualName(String individualName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setIndividualNamePart, this, this, individualName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, individualName, joinPoint};
            advice.sanitizeHtml(new SetIndividualNameClosure(state).linkClosureAndJoinPoint(69648), individualName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRoleOnlyOneInOfficeType() {
        return roleOnlyOneInOfficeType;
    }

    /**
     * Goes through SetRoleOnlyOneInOfficeTypeClosure and setRoleOnlyOneInOfficeTypeBody. A null
     * argument is packed and handed to the advice like any other value.
     */
    public void setRoleOnlyOneInOfficeType(String roleOnlyOneInOfficeType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRoleOnlyOneInOfficeTypePart, this, this, roleOnlyOneInOfficeType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, roleOnlyOneInOfficeType, joinPoint};
            advice.sanitizeHtml(new SetRoleOnlyOneInOfficeTypeClosure(state).linkClosureAndJoinPoint(69648),
                    roleOnlyOneInOfficeType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRoleRequiresEmailType() {
        return roleRequiresEmailType;
    }

    /**
     * Goes through SetRoleRequiresEmailTypeClosure into setRoleRequiresEmailTypeBody.
     */
    public void setRoleRequiresEmailType(String roleRequiresEmailType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRoleRequiresEmailTypePart, this, this, roleRequiresEmailType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, roleRequiresEmailType, joinPoint};
            advice.sanitizeHtml(new SetRoleRequiresEmailTypeClosure(state).linkClosureAndJoinPoint(69648),
                    roleRequiresEmailType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getActiveMatterType() {
        return activeMatterType;
    }

    /**
     * Goes through SetActiveMatterTypeClosure into setActiveMatterTypeBody.
     */
    public void setActiveMatterType(String activeMatterType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setActiveMatterTypePart, this, this, activeMatterType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, activeMatterType, joinPoint};
            advice.sanitizeHtml(new SetActiveMatterTypeClosure(state).linkClosureAndJoinPoint(69648),
                    activeMatterType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRoleTypes() {
        return roleTypes;
    }

    /**
     * Goes through SetRoleTypesClosure into setRoleTypesBody. The string is stored as given; this
     * class does not split or parse it.
     */
    public void setRoleTypes(String roleTypes) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRoleTypesPart, this, this, roleTypes);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, roleTypes, joinPoint};
            advice.sanitizeHtml(new SetRoleTypesClosure(state).linkClosureAndJoinPoint(69648), roleTypes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRoles() {
        return roles;
    }

    /**
     * Goes through SetRolesClosure into setRolesBody.
     */
    public void setRoles(String roles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRolesPart, this, this, roles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, roles, joinPoint};
            advice.sanitizeHtml(new SetRolesClosure(state).linkClosureAndJoinPoint(69648), roles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getWorkRoleTypes() {
        return workRoleTypes;
    }

    /**
     * Goes through SetWorkRoleTypesClosure into setWorkRoleTypesBody.
     */
    public void setWorkRoleTypes(String workRoleTypes) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWorkRoleTypesPart, this, this, workRoleTypes);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, workRoleTypes, joinPoint};
            advice.sanitizeHtml(new SetWorkRoleTypesClosure(state).linkClosureAndJoinPoint(69648), workRoleTypes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getWorkRoles() {
        return workRoles;
    }

    /**
     * Goes through SetWorkRolesClosure into setWorkRolesBody.
     */
    public void setWorkRoles(String workRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWorkRolesPart, this, this, workRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, workRoles, joinPoint};
            advice.sanitizeHtml(new SetWorkRolesClosure(state).linkClosureAndJoinPoint(69648), workRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLoginId() {
        return loginId;
    }

    /**
     * Uses SetLoginIdClosure, which dispatches on the receiver's type. A ClientRoleDTO receiver
     * reaches its first branch and setLoginIdBody.
     */
    public void setLoginId(String loginId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLoginIdPart, this, this, loginId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, loginId, joinPoint};
            advice.sanitizeHtml(new SetLoginIdClosure(state).linkClosureAndJoinPoint(69648), loginId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the wrapper as stored, so the result may be null rather than false.
     */
    public Boolean isActive() {
        return active;
    }

    /**
     * Assigns directly with no advice, like the other non-String setters.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public BigDecimal getLegalBillContactAuthorityAmount() {
        return legalBillContactAuthorityAmount;
    }

    public void setLegalBillContactAuthorityAmount(BigDecimal legalBillContactAuthorityAmount) {
        this.legalBillContactAuthorityAmount = legalBillContactAuthorityAmount;
    }

    public BigDecimal getMatterAuthorityAmount() {
        return matterAuthorityAmount;
    }

    public void setMatterAuthorityAmount(BigDecimal matterAuthorityAmount) {
        this.matterAuthorityAmount = matterAuthorityAmount;
    }

    public Boolean isAttached() {
        return attached;
    }

    public void setAttached(Boolean attached) {
        this.attached = attached;
    }

    public Boolean isInvoiceContact() {
        return isInvoiceContact;
    }

    /**
     * The field keeps its is prefix while the accessor pair drops it; both refer to
     * isInvoiceContact.
     */
    public void setInvoiceContact(Boolean invoiceContact) {
        isInvoiceContact = invoiceContact;
    }

    public Boolean isAccountsPayableContact() {
        return isAccountsPayableContact;
    }

    public void setAccountsPayableContact(Boolean accountsPayableContact) {
        isAccountsPayableContact = accountsPayableContact;
    }

    public boolean isInvoiceContactRoleSelected() {
        return isInvoiceContactRoleSelected;
    }

    public void setInvoiceContactRoleSelected(boolean invoiceContactRoleSelected) {
        isInvoiceContactRoleSelected = invoiceContactRoleSelected;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Goes through SetCurrencyIdClosure into setCurrencyIdBody. The value is kept as a plain
     * String, not validated as a currency code here.
     */
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCurrencyIdPart, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, currencyId, joinPoint};
            advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterRoles() {
        return matterRoles;
    }

    public String getInvoiceRoles() {
        return invoiceRoles;
    }

    public String getBudgetRoles() {
        return budgetRoles;
    }

    public String getFeeOfferRoles() {
        return feeOfferRoles;
    }

    public String getLegalHoldRoles() {
        return legalHoldRoles;
    }

    public String getLegalRequestRoles() {
        return legalRequestRoles;
    }

    /**
     * Goes through SetMatterRolesClosure into setMatterRolesBody.
     */
    public void setMatterRoles(String matterRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterRolesPart, this, this, matterRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, matterRoles, joinPoint};
            advice.sanitizeHtml(new SetMatterRolesClosure(state).linkClosureAndJoinPoint(69648), matterRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Goes through SetInvoiceRolesClosure into setInvoiceRolesBody.
     */
    public void setInvoiceRoles(String invoiceRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setInvoiceRolesPart, this, this, invoiceRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, invoiceRoles, joinPoint};
            advice.sanitizeHtml(new SetInvoiceRolesClosure(state).linkClosureAndJoinPoint(69648), invoiceRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Goes through SetBudgetRolesClosure into setBudgetRolesBody.
     */
    public void setBudgetRoles(String budgetRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBudgetRolesPart, this, this, budgetRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, budgetRoles, joinPoint};
            advice.sanitizeHtml(new SetBudgetRolesClosure(state).linkClosureAndJoinPoint(69648), budgetRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Goes through SetFeeOfferRolesClosure into setFeeOfferRolesBody.
     */
    public void setFeeOfferRoles(String feeOfferRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFeeOfferRolesPart, this, this, feeOfferRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, feeOfferRoles, joinPoint};
            advice.sanitizeHtml(new SetFeeOfferRolesClosure(state).linkClosureAndJoinPoint(69648), feeOfferRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Goes through SetLegalHoldRolesClosure into setLegalHoldRolesBody.
     */
    public void setLegalHoldRoles(String legalHoldRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLegalHoldRolesPart, this, this, legalHoldRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, legalHoldRoles, joinPoint};
            advice.sanitizeHtml(new SetLegalHoldRolesClosure(state).linkClosureAndJoinPoint(69648), legalHoldRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Goes through SetLegalRequestRolesClosure into setLegalRequestRolesBody. The separate
     * hasLegalRequestOnlyRole flag is not updated by this setter.
     */
    public void setLegalRequestRoles(String legalRequestRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLegalRequestRolesPart, this, this, legalRequestRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, legalRequestRoles, joinPoint};
            advice.sanitizeHtml(new SetLegalRequestRolesClosure(state).linkClosureAndJoinPoint(69648),
                    legalRequestRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getApplicationRoles() {
        return applicationRoles;
    }

    /**
     * Goes through SetApplicationRolesClosure into setApplicationRolesBody.
     */
    public void setApplicationRoles(String applicationRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setApplicationRolesPart, this, this, applicationRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, applicationRoles, joinPoint};
            advice.sanitizeHtml(new SetApplicationRolesClosure(state).linkClosureAndJoinPoint(69648),
                    applicationRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getContactRoles() {
        return contactRoles;
    }

    /**
     * Goes through SetContactRolesClosure into setContactRolesBody.
     */
    public void setContactRoles(String contactRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setContactRolesPart, this, this, contactRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contactRoles, joinPoint};
            advice.sanitizeHtml(new SetContactRolesClosure(state).linkClosureAndJoinPoint(69648), contactRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDivisionName() {
        return divisionName;
    }

    /**
     * Goes through SetDivisionNameClosure into setDivisionNameBody.
     */
    public void setDivisionName(String divisionName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDivisionNamePart, this, this, divisionName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, divisionName, joinPoint};
            advice.sanitizeHtml(new SetDivisionNameClosure(state).linkClosureAndJoinPoint(69648), divisionName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isMainOffice() {
        return isMainOffice;
    }

    public void setMainOffice(boolean mainOffice) {
        isMainOffice = mainOffice;
    }

    public boolean isUserHasAdminRole() {
        return isUserHasAdminRole;
    }

    /**
     * Plain assignment. Setting this flag does not touch any of the role strings.
     */
    public void setUserHasAdminRole(boolean userHasAdminRole) {
        this.isUserHasAdminRole = userHasAdminRole;
    }
    
    public Long getPersonaId() {
        return personaId;
    }

    public void setPersonaId(Long personaId) {
        this.personaId = personaId;
    }

    public String getPersonaName() {
        return personaName;
    }

    /**
     * Goes through SetPersonaNameClosure into setPersonaNameBody. personaId is set separately and
     * directly.
     */
    public void setPersonaName(String personaName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPersonaNamePart, this, this, personaName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, personaName, joinPoint};
            advice.sanitizeHtml(new SetPersonaNameClosure(state).linkClosureAndJoinPoint(69648), personaName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOtherRoles() {
        return otherRoles;
    }

    /**
     * Goes through SetOtherRolesClosure into setOtherRolesBody.
     */
    public void setOtherRoles(String otherRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOtherRolesPart, this, this, otherRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, otherRoles, joinPoint};
            advice.sanitizeHtml(new SetOtherRolesClosure(state).linkClosureAndJoinPoint(69648), otherRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIntakeRoles() {
        return intakeRoles;
    }

    /**
     * Goes through SetIntakeRolesClosure into setIntakeRolesBody.
     */
    public void setIntakeRoles(String intakeRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setIntakeRolesPart, this, this, intakeRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, intakeRoles, joinPoint};
            advice.sanitizeHtml(new SetIntakeRolesClosure(state).linkClosureAndJoinPoint(69648), intakeRoles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The accessor is named isLegalRequestOnlyRole but reads the hasLegalRequestOnlyRole field.
     */
    public boolean isLegalRequestOnlyRole() {
        return hasLegalRequestOnlyRole;
    }

    public void setLegalRequestOnlyRole(boolean hasLegalRequestOnlyRole) {
        this.hasLegalRequestOnlyRole = hasLegalRequestOnlyRole;
    }

    public boolean isUserLoginActive() {
        return isUserLoginActive;
    }

    public void setUserLoginActive(boolean isUserLoginActive) {
        this.isUserLoginActive = isUserLoginActive;
    }

    public ContactEntityStatus getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(ContactEntityStatus userStatus) {
        this.userStatus = userStatus;
    }

    public ContactEntityStatus getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(ContactEntityStatus loginStatus) {
        this.loginStatus = loginStatus;
    }

    /**
     * Returns the stored value; no lowercasing happens anywhere in this class.
     */
    public String getEmailAddressLowerCase() {
        return emailAddressLowerCase;
    }

    /**
     * Goes through SetEmailAddressLowerCaseClosure into setEmailAddressLowerCaseBody. The value is
     * stored as passed, without case conversion.
     */
    public void setEmailAddressLowerCase(String emailAddressLowerCase) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEmailAddressLowerCasePart, this, this, emailAddressLowerCase);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, emailAddressLowerCase, joinPoint};
            advice.sanitizeHtml(new SetEmailAddressLowerCaseClosure(state).linkClosureAndJoinPoint(69648),
                    emailAddressLowerCase);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static and package-visible so the closure classes in this package can assign the private
     * field. The joinPoint parameter is accepted but not read.
     */
    static final void setLevelNameBody(ClientRoleDTO dto, String levelName, JoinPoint joinPoint) {
        dto.levelName = levelName;
    }

    /**
     * Called only from SetEntityTypeDescriptionClosure.run in the shown code.
     */
    static final void setEntityTypeDescriptionBody(ClientRoleDTO dto, String entityTypeDescription,
            JoinPoint joinPoint) {
        dto.entityTypeDescription = entityTypeDescription;
    }

    /**
     * Target of SetIndividualNameClosure.run; the assignment happens only if the advice proceeds.
     */
    static final void setIndividualNameBody(ClientRoleDTO dto, String individualName, JoinPoint joinPoint) {
        dto.individualName = individualName;
    }

    static final void setRoleOnlyOneInOfficeTypeBody(ClientRoleDTO dto, String roleOnlyOneInOfficeType,
            JoinPoint joinPoint) {
        dto.roleOnlyOneInOfficeType = roleOnlyOneInOfficeType;
    }

    static final void setRoleRequiresEmailTypeBody(ClientRoleDTO dto, String roleRequiresEmailType,
            JoinPoint joinPoint) {
        dto.roleRequiresEmailType = roleRequiresEmailType;
    }

    /**
     * Target of SetActiveMatterTypeClosure.run.
     */
    static final void setActiveMatterTypeBody(ClientRoleDTO dto, String activeMatterType, JoinPoint joinPoint) {
        dto.activeMatterType = activeMatterType;
    }

    static final void setRoleTypesBody(ClientRoleDTO dto, String roleTypes, JoinPoint joinPoint) {
        dto.roleTypes = roleTypes;
    }

    /**
     * Target of SetRolesClosure.run.
     */
    static final void setRolesBody(ClientRoleDTO dto, String roles, JoinPoint joinPoint) {
        dto.roles = roles;
    }

    static final void setWorkRoleTypesBody(ClientRoleDTO dto, String workRoleTypes, JoinPoint joinPoint) {
        dto.workRoleTypes = workRoleTypes;
    }

    static final void setWorkRolesBody(ClientRoleDTO dto, String workRoles, JoinPoint joinPoint) {
        dto.workRoles = workRoles;
    }

    /**
     * Reached from the ClientRoleDTO branch of SetLoginIdClosure.run.
     */
    static final void setLoginIdBody(ClientRoleDTO dto, String loginId, JoinPoint joinPoint) {
        dto.loginId = loginId;
    }

    /**
     * Target of SetCurrencyIdClosure.run.
     */
    static final void setCurrencyIdBody(ClientRoleDTO dto, String currencyId, JoinPoint joinPoint) {
        dto.currencyId = currencyId;
    }

    static final void setMatterRolesBody(ClientRoleDTO dto, String matterRoles, JoinPoint joinPoint) {
        dto.matterRoles = matterRoles;
    }

    static final void setInvoiceRolesBody(ClientRoleDTO dto, String invoiceRoles, JoinPoint joinPoint) {
        dto.invoiceRoles = invoiceRoles;
    }

    static final void setBudgetRolesBody(ClientRoleDTO dto, String budgetRoles, JoinPoint joinPoint) {
        dto.budgetRoles = budgetRoles;
    }

    static final void setFeeOfferRolesBody(ClientRoleDTO dto, String feeOfferRoles, JoinPoint joinPoint) {
        dto.feeOfferRoles = feeOfferRoles;
    }

    static final void setLegalHoldRolesBody(ClientRoleDTO dto, String legalHoldRoles, JoinPoint joinPoint) {
        dto.legalHoldRoles = legalHoldRoles;
    }

    /**
     * Target of SetLegalRequestRolesClosure.run.
     */
    static final void setLegalRequestRolesBody(ClientRoleDTO dto, String legalRequestRoles, JoinPoint joinPoint) {
        dto.legalRequestRoles = legalRequestRoles;
    }

    static final void setApplicationRolesBody(ClientRoleDTO dto, String applicationRoles, JoinPoint joinPoint) {
        dto.applicationRoles = applicationRoles;
    }

    static final void setContactRolesBody(ClientRoleDTO dto, String contactRoles, JoinPoint joinPoint) {
        dto.contactRoles = contactRoles;
    }

    static final void setDivisionNameBody(ClientRoleDTO dto, String divisionName, JoinPoint joinPoint) {
        dto.divisionName = divisionName;
    }

    static final void setPersonaNameBody(ClientRoleDTO dto, String personaName, JoinPoint joinPoint) {
        dto.personaName = personaName;
    }

    static final void setOtherRolesBody(ClientRoleDTO dto, String otherRoles, JoinPoint joinPoint) {
        dto.otherRoles = otherRoles;
    }

    static final void setIntakeRolesBody(ClientRoleDTO dto, String intakeRoles, JoinPoint joinPoint) {
        dto.intakeRoles = intakeRoles;
    }

    /**
     * Target of SetEmailAddressLowerCaseClosure.run; the assignment is a plain store with no
     * transformation.
     */
    static final void setEmailAddressLowerCaseBody(ClientRoleDTO dto, String emailAddressLowerCase,
            JoinPoint joinPoint) {
        dto.emailAddressLowerCase = emailAddressLowerCase;
    }

    /**
     * Builds one method-execution static part per String setter. The advice reads these through
     * the join point, so the setter names, declaring type, parameter type and parameter name in
     * the signature strings must match the real setters. Renaming a setter or its parameter means
     * changing its entry here too.
     */
    private static void initJoinPointParts() {
        // The factory is tied to this class and source file name. Every part created below reports
        // that as its source location.
        Factory factory = new Factory("ClientRoleDTO.java", ClientRoleDTO.class);
        setLevelNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLevelName", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "levelName", "", "void"), 71);
        setEntityTypeDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityTypeDescription",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "entityTypeDescription",
                "", "void"), 87);
        setIndividualNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndividualName",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "individualName", "",
                "void"), 103);
        setRoleOnlyOneInOfficeTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleOnlyOneInOfficeType",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String",
                "roleOnlyOneInOfficeType", "", "void"), 111);
        setRoleRequiresEmailTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleRequiresEmailType",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "roleRequiresEmailType",
                "", "void"), 119);
        setActiveMatterTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setActiveMatterType",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "activeMatterType", "",
                "void"), 127);
        setRoleTypesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleTypes", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "roleTypes", "", "void"), 135);
        setRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoles", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "roles", "", "void"), 143);
        setWorkRoleTypesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkRoleTypes",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "workRoleTypes", "",
                "void"), 151);
        setWorkRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkRoles", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "workRoles", "", "void"), 159);
        setLoginIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "loginId", "", "void"), 167);
        setCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "currencyId", "", "void"), 231);
        setMatterRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterRoles", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "matterRoles", "", "void"), 259);
        setInvoiceRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceRoles", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "invoiceRoles", "", "void"), 263);
        setBudgetRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetRoles", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "budgetRoles", "", "void"), 267);
        setFeeOfferRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeOfferRoles",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "feeOfferRoles", "",
                "void"), 271);
        setLegalHoldRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLegalHoldRoles",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "legalHoldRoles", "",
                "void"), 275);
        setLegalRequestRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLegalRequestRoles",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "legalRequestRoles", "",
                "void"), 279);
        setApplicationRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApplicationRoles",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "applicationRoles", "",
                "void"), 287);
        setContactRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactRoles", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "contactRoles", "", "void"), 295);
        setDivisionNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDivisionName", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "divisionName", "", "void"), 303);
        setPersonaNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPersonaName", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "personaName", "", "void"), 335);
        setOtherRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOtherRoles", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "otherRoles", "", "void"), 343);
        setIntakeRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntakeRoles", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO",
                "java.lang.String", "intakeRoles", "", "void"), 351);
        setEmailAddressLowerCasePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddressLowerCase",
                "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO", "java.lang.String", "emailAddressLowerCase",
                "", "void"), 391);
    }

    // Rethrows whatever the advice threw as is, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so it does not wrap or convert the
        // Throwable. The RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler sees the setter end there.
        throw (T) thrown;
    }
}
