/*
 * Holds one user search hit: SolrJ can fill the @Field-annotated fields from a Solr document, and
 * Jackson writes them under the upper-case @JsonProperty names, leaving nulls out. Every String
 * setter defers its assignment: it builds a JoinPoint from a static part made once in
 * initJoinPoints, packs {this, value, joinPoint} into the matching Set...Closure and passes that
 * to SanitizeHtmlAdvice.sanitizeHtml. The field changes only if the advice calls the closure's
 * run, which calls the static ...Body method. The Long, Double and Date setters assign directly,
 * and any throwable from the advice leaves a setter unchanged through sneakyThrow.
 */
package com.lorvoto.shared.modules.profiles.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.beans.Field;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL omits every property whose value is null, so a hit with no SSO id has no SSO_ID key at
 * all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserSearchResult implements UserSortableSearchResult {

    // Flags handed to AroundClosure.linkClosureAndJoinPoint for the sanitized setters
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Declaring type named in every setter signature built by initJoinPoints; keep it equal to
     * this class's fully qualified name if the class moves.
     */
    private static final String CLASS_NAME = "com.lorvoto.shared.modules.profiles.search.UserSearchResult";

    @JsonProperty("ID")
    @Field
    private String id;

    @JsonProperty("USER_ID")
    @Field("user_id")
    protected Long userId;

    /**
     * anchorId, anchorName, entityName, firstName, lastName, emailAddress and entityType have
     * getters but no setters in this class, so only SolrJ, which writes annotated fields directly,
     * or a subclass can fill them.
     */
    @JsonProperty("ANCHOR_ID")
    @Field("anchor_id")
    protected Long anchorId;

    @JsonProperty("ANCHOR_NAME")
    @Field("anchor_name")
    protected String anchorName;

    /**
     * The JSON key is ENTITY_NAME but the Solr field it binds is full_name.
     */
    @JsonProperty("ENTITY_NAME")
    @Field("full_name")
    protected String entityName;

    @JsonProperty("FIRST_NAME")
    @Field("first_name")
    protected String firstName;

    @JsonProperty("LAST_NAME")
    @Field("last_name")
    protected String lastName;

    @JsonProperty("OFFICE_NAME")
    @Field("office_name_child")
    private String officeName;

    @JsonProperty("OFFICE_ID")
    @Field("office_id_child")
    private Long officeId;

    @JsonProperty("TITLE")
    @Field("title")
    private String title;

    @JsonProperty("LOGIN_ID")
    @Field("login_id")
    protected String loginId;

    @JsonProperty("EMAIL_ADDRESS")
    @Field("email_address")
    protected String emailAddress;

    @JsonProperty("PHONE")
    @Field("phone")
    private String phone;

    @JsonProperty("ENTITY_TYPE")
    @Field("entity_type")
    private String entityType;

    @JsonProperty("USER_STATUS")
    @Field("user_status")
    private String userStatus;

    @JsonProperty("LOGIN_STATUS")
    @Field("login_status")
    private String loginStatus;

    @JsonProperty("LEVEL_STATUS")
    @Field("level_status")
    private String levelStatus;

    @JsonProperty("LEVEL_CATEGORY")
    @Field("level_category")
    private String levelCategory;

    @JsonProperty("PERSONA_NAME")
    @Field("persona_name")
    private String personaName;

    @JsonProperty("INVOICE_ROLES")
    @Field("invoice_roles_child")
    private String invoiceRoles;

    @JsonProperty("BUDGET_ROLES")
    @Field("budget_roles_child")
    private String budgetRoles;

    // Add other cd.user role field here
    @JsonProperty("MATTER_ROLES")
    @Field("matter_roles_child")
    private String matterRoles;

    @JsonProperty("APPLICATION_ROLES")
    @Field("application_roles_child")
    private String applicationRoles;

    @JsonProperty("FEE_OFFER_ROLES")
    @Field("fee_offer_roles_child")
    private String feeOfferRoles;

    @JsonProperty("LEGAL_HOLD_ROLES")
    @Field("legal_hold_roles_child")
    private String legalHoldRoles;

    @JsonProperty("WORKFLOW_ROLES")
    @Field("workflow_roles_child")
    private String workflowRoles;

    @JsonProperty("OTHER_ROLES")
    @Field("other_roles_child")
    private String otherRoles;

    @JsonProperty("INTAKE_ROLES")
    @Field("intake_roles_child")
    private String intakeRoles;

    /**
     * The invoice amount is held twice: this String carries the JSON key INVOICE_AUTHORITY_AMOUNT
     * and has no Solr binding, while invoiceAuthorityAmount is the Solr-bound Double. Nothing in
     * this class converts between them, so each must be set on its own.
     */
    @JsonProperty("INVOICE_AUTHORITY_AMOUNT")
    private String invoiceAuthorityAmountString;
    /**
     * Same split as the invoice amount: JSON reads this String, Solr binds matterAuthorityAmount.
     */
    @JsonProperty("MATTER_AUTHORITY_AMOUNT")
    private String matterAuthorityAmountString;

    @Field("invoice_authority_amount_child")
    private Double invoiceAuthorityAmount;

    @Field("matter_authority_amount_child")
    private Double matterAuthorityAmount;


    @Field("office_auth_currency_id_child")
    private String authorityCurrencyId;


    @JsonProperty("PARENT_ENTITY_TYPE")
    @Field("parent_entity_type")
    private String parentEntityType;

    @JsonProperty("MAIN_OFFICE_ID")
    @Field("main_office_id")
    private Long mainOfficeId;

    @JsonProperty("MAIN_OFFICE_NAME")
    @Field("main_office_name")
    private String mainOfficeName;

    @JsonProperty("LAST_LOGIN")
    @Field("last_login")
    private Date lastLogin;

    @JsonProperty("SSO_ID")
    @Field("sso_id")
    private String ssoId;

    // Static join points for the setters that are routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setIdJoinPoint;
    private static JoinPoint.StaticPart setLoginIdJoinPoint;
    private static JoinPoint.StaticPart setOfficeNameJoinPoint;
    private static JoinPoint.StaticPart setInvoiceRolesJoinPoint;
    private static JoinPoint.StaticPart setBudgetRolesJoinPoint;
    private static JoinPoint.StaticPart setInvoiceAuthorityAmountStringJoinPoint;
    private static JoinPoint.StaticPart setMatterAuthorityAmountStringJoinPoint;
    private static JoinPoint.StaticPart setMatterRolesJoinPoint;
    private static JoinPoint.StaticPart setApplicationRolesJoinPoint;
    private static JoinPoint.StaticPart setFeeOfferRolesJoinPoint;
    private static JoinPoint.StaticPart setLegalHoldRolesJoinPoint;
    private static JoinPoint.StaticPart setWorkflowRolesJoinPoint;
    private static JoinPoint.StaticPart setAuthorityCurrencyIdJoinPoint;
    private static JoinPoint.StaticPart setOtherRolesJoinPoint;
    private static JoinPoint.StaticPart setIntakeRolesJoinPoint;
    private static JoinPoint.StaticPart setMainOfficeNameJoinPoint;
    private static JoinPoint.StaticPart setSsoIdJoinPoint;

    static {
        // Runs once during class initialization, before any instance exists, so every static part
        // is assigned before a sanitized setter passes it to Factory.makeJP.
        initJoinPoints();
    }


    @Override
    public String getId() {
        return id;
    }

    /**
     * Defers the write to SanitizeHtmlAdvice: the closure and the raw id both go to sanitizeHtml,
     * and the field is written only by setIdBody through the closure's run. If the advice never
     * proceeds, id keeps its previous value.
     */
    public void setId(String id) {
        try {
            // makeJP creates a new JoinPoint per call from the shared static part, with this
            // object as both this and target and the incoming value as its single argument.
            JoinPoint joinPoint = Factory.makeJP(setIdJoinPoint, this, this, id);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters: the closure casts state[0] to UserSearchResult, state[1] to String
            // and state[2] to JoinPoint, so swapping entries fails with ClassCastException.
            Object[] state = new Object[] { this, id, joinPoint };
            // linkClosureAndJoinPoint takes the join point from the last element of state,
            // attaches this closure to it and returns it as a ProceedingJoinPoint, so joinPoint
            // must stay last in the array.
            advice.sanitizeHtml(new SetIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), id);
        } catch (Throwable thrown) {
            // Whatever sanitizeHtml or the closure throws, checked or not, leaves the setter as
            // the same throwable object.
            throw sneakyThrow(thrown);
        }
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Non-String setters write the field directly; no advice or closure is involved.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getLoginId() {
        return loginId;
    }

    /**
     * Same deferred flow as setId, via SetLoginIdClosure and setLoginIdBody.
     */
    public void setLoginId(String loginId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLoginIdJoinPoint, this, this, loginId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, loginId, joinPoint };
            advice.sanitizeHtml(new SetLoginIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), loginId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    @JsonIgnore
    @Override
    public String getOfficeNameLowerCase() {
        return StringUtils.lowerCase(officeName);
    }

    /**
     * Deferred like setId; getOfficeNameLowerCase sees the new value only once the advice has run
     * the closure.
     */
    public void setOfficeName(String officeName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOfficeNameJoinPoint, this, this, officeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, officeName, joinPoint };
            advice.sanitizeHtml(new SetOfficeNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), officeName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getInvoiceRoles() {
        return invoiceRoles;
    }

    /**
     * Deferred like setId through SetInvoiceRolesClosure; the raw value is also the second
     * argument to sanitizeHtml.
     */
    public void setInvoiceRoles(String invoiceRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setInvoiceRolesJoinPoint, this, this, invoiceRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, invoiceRoles, joinPoint };
            advice.sanitizeHtml(new SetInvoiceRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    invoiceRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getBudgetRoles() {
        return budgetRoles;
    }

    /**
     * Deferred through SetBudgetRolesClosure and setBudgetRolesBody, with the same state order as
     * setId.
     */
    public void setBudgetRoles(String budgetRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBudgetRolesJoinPoint, this, this, budgetRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, budgetRoles, joinPoint };
            advice.sanitizeHtml(new SetBudgetRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    budgetRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() {
        return null;
    }

    public String getInvoiceAuthorityAmountString() {
        return invoiceAuthorityAmountString;
    }

    /**
     * Changes only the JSON-facing String; invoiceAuthorityAmount, the Solr-bound Double, stays as
     * it was.
     */
    public void setInvoiceAuthorityAmountString(String invoiceAuthorityAmountString) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setInvoiceAuthorityAmountStringJoinPoint, this, this,
                    invoiceAuthorityAmountString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, invoiceAuthorityAmountString, joinPoint };
            advice.sanitizeHtml(
                    new SetInvoiceAuthorityAmountStringClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    invoiceAuthorityAmountString);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getMatterAuthorityAmountString() {
        return matterAuthorityAmountString;
    }

    /**
     * Same as the invoice variant: matterAuthorityAmount is not touched.
     */
    public void setMatterAuthorityAmountString(String matterAuthorityAmountString) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterAuthorityAmountStringJoinPoint, this, this,
                    matterAuthorityAmountString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterAuthorityAmountString, joinPoint };
            advice.sanitizeHtml(
                    new SetMatterAuthorityAmountStringClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    matterAuthorityAmountString);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getMatterRoles() {
        return matterRoles;
    }

    /**
     * Deferred through SetMatterRolesClosure; a null matterRoles is packed and cast like any other
     * value, so null reaches the advice unchanged.
     */
    public void setMatterRoles(String matterRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterRolesJoinPoint, this, this, matterRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterRoles, joinPoint };
            advice.sanitizeHtml(new SetMatterRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    matterRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getApplicationRoles() {
        return applicationRoles;
    }

    /**
     * Deferred through SetApplicationRolesClosure and setApplicationRolesBody.
     */
    public void setApplicationRoles(String applicationRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setApplicationRolesJoinPoint, this, this, applicationRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, applicationRoles, joinPoint };
            advice.sanitizeHtml(new SetApplicationRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    applicationRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getFeeOfferRoles() {
        return feeOfferRoles;
    }

    /**
     * Deferred through SetFeeOfferRolesClosure; each call builds a new JoinPoint and closure, and
     * nothing is reused between calls.
     */
    public void setFeeOfferRoles(String feeOfferRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFeeOfferRolesJoinPoint, this, this, feeOfferRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, feeOfferRoles, joinPoint };
            advice.sanitizeHtml(new SetFeeOfferRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    feeOfferRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getLegalHoldRoles() {
        return legalHoldRoles;
    }

    /**
     * Deferred through SetLegalHoldRolesClosure and setLegalHoldRolesBody.
     */
    public void setLegalHoldRoles(String legalHoldRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLegalHoldRolesJoinPoint, this, this, legalHoldRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, legalHoldRoles, joinPoint };
            advice.sanitizeHtml(new SetLegalHoldRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    legalHoldRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getWorkflowRoles() {
        return workflowRoles;
    }

    /**
     * Deferred through SetWorkflowRolesClosure and setWorkflowRolesBody.
     */
    public void setWorkflowRoles(String workflowRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWorkflowRolesJoinPoint, this, this, workflowRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, workflowRoles, joinPoint };
            advice.sanitizeHtml(new SetWorkflowRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    workflowRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getAuthorityCurrencyId() {
        return authorityCurrencyId;
    }

    public void setAuthorityCurrencyId(String authorityCurrencyId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAuthorityCurrencyIdJoinPoint, this, this, authorityCurrencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, authorityCurrencyId, joinPoint };
            advice.sanitizeHtml(new SetAuthorityCurrencyIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    authorityCurrencyId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Double getMatterAuthorityAmount() {
        return matterAuthorityAmount;
    }

    public Double getInvoiceAuthorityAmount() {
        return invoiceAuthorityAmount;
    }

    /**
     * Direct write of the Solr-bound Double; INVOICE_AUTHORITY_AMOUNT in the JSON still comes from
     * invoiceAuthorityAmountString.
     */
    public void setInvoiceAuthorityAmount(Double invoiceAuthorityAmount) {
        this.invoiceAuthorityAmount = invoiceAuthorityAmount;
    }

    /**
     * Direct write; matterAuthorityAmountString is not updated to match.
     */
    public void setMatterAuthorityAmount(Double matterAuthorityAmount) {
        this.matterAuthorityAmount = matterAuthorityAmount;
    }

    public String getOtherRoles() {

        return otherRoles;
    }

    /**
     * Deferred through SetOtherRolesClosure and setOtherRolesBody.
     */
    public void setOtherRoles(String otherRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOtherRolesJoinPoint, this, this, otherRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, otherRoles, joinPoint };
            advice.sanitizeHtml(new SetOtherRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), otherRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getIntakeRoles() {
        return intakeRoles;
    }

    /**
     * Deferred through SetIntakeRolesClosure and setIntakeRolesBody.
     */
    public void setIntakeRoles(String intakeRoles) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setIntakeRolesJoinPoint, this, this, intakeRoles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, intakeRoles, joinPoint };
            advice.sanitizeHtml(new SetIntakeRolesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    intakeRoles);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collections.emptyList is an immutable shared list, so callers get no rows and cannot add to
     * it.
     */
    @Override
    public List<?> getChildRows() {
        return Collections.emptyList();
    }

    public Long getMainOfficeId() {
        return mainOfficeId;
    }

    public void setMainOfficeId(Long mainOfficeId) {
        this.mainOfficeId = mainOfficeId;
    }

    public String getMainOfficeName() {
        return mainOfficeName;
    }

    /**
     * Deferred through SetMainOfficeNameClosure, while mainOfficeId has a direct setter, so the
     * two are not updated together.
     */
    public void setMainOfficeName(final String mainOfficeName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMainOfficeNameJoinPoint, this, this, mainOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, mainOfficeName, joinPoint };
            advice.sanitizeHtml(new SetMainOfficeNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    mainOfficeName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getSsoId() {
        return ssoId;
    }

    /**
     * Deferred through SetSsoIdClosure and setSsoIdBody.
     */
    public void setSsoId(String ssoId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setSsoIdJoinPoint, this, this, ssoId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, ssoId, joinPoint };
            advice.sanitizeHtml(new SetSsoIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), ssoId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Setter bodies run by the closures once the advice proceeds
    static final void setIdBody(UserSearchResult target, String id, JoinPoint joinPoint) {
        // Static and package-level so the Set...Closure classes in this package can assign the
        // private field; every body is a plain assignment with no checks.
        target.id = id;
    }

    static final void setLoginIdBody(UserSearchResult target, String loginId, JoinPoint joinPoint) {
        target.loginId = loginId;
    }

    static final void setOfficeNameBody(UserSearchResult target, String officeName, JoinPoint joinPoint) {
        target.officeName = officeName;
    }

    static final void setInvoiceRolesBody(UserSearchResult target, String invoiceRoles, JoinPoint joinPoint) {
        target.invoiceRoles = invoiceRoles;
    }

    static final void setBudgetRolesBody(UserSearchResult target, String budgetRoles, JoinPoint joinPoint) {
        target.budgetRoles = budgetRoles;
    }

    static final void setInvoiceAuthorityAmountStringBody(UserSearchResult target,
            String invoiceAuthorityAmountString, JoinPoint joinPoint) {
        target.invoiceAuthorityAmountString = invoiceAuthorityAmountString;
    }

    static final void setMatterAuthorityAmountStringBody(UserSearchResult target,
            String matterAuthorityAmountString, JoinPoint joinPoint) {
        target.matterAuthorityAmountString = matterAuthorityAmountString;
    }

    static final void setMatterRolesBody(UserSearchResult target, String matterRoles, JoinPoint joinPoint) {
        target.matterRoles = matterRoles;
    }

    static final void setApplicationRolesBody(UserSearchResult target, String applicationRoles,
            JoinPoint joinPoint) {
        target.applicationRoles = applicationRoles;
    }

    static final void setFeeOfferRolesBody(UserSearchResult target, String feeOfferRoles, JoinPoint joinPoint) {
        target.feeOfferRoles = feeOfferRoles;
    }

    static final void setLegalHoldRolesBody(UserSearchResult target, String legalHoldRoles, JoinPoint joinPoint) {
        target.legalHoldRoles = legalHoldRoles;
    }

    static final void setWorkflowRolesBody(UserSearchResult target, String workflowRoles, JoinPoint joinPoint) {
        target.workflowRoles = workflowRoles;
    }

    static final void setAuthorityCurrencyIdBody(UserSearchResult target, String authorityCurrencyId,
            JoinPoint joinPoint) {
        target.authorityCurrencyId = authorityCurrencyId;
    }

    static final void setOtherRolesBody(UserSearchResult target, String otherRoles, JoinPoint joinPoint) {
        target.otherRoles = otherRoles;
    }

    static final void setIntakeRolesBody(UserSearchResult target, String intakeRoles, JoinPoint joinPoint) {
        target.intakeRoles = intakeRoles;
    }

    static final void setMainOfficeNameBody(UserSearchResult target, String mainOfficeName, JoinPoint joinPoint) {
        target.mainOfficeName = mainOfficeName;
    }

    static final void setSsoIdBody(UserSearchResult target, String ssoId, JoinPoint joinPoint) {
        target.ssoId = ssoId;
    }

    /**
     * Builds one method-execution static part per sanitized setter, each with a signature naming
     * the setter, CLASS_NAME, a java.lang.String parameter and a void return. The assignments are
     * independent, so their order does not matter, but a setter routed through the advice reads
     * its field, which stays null unless assigned here.
     */
    private static void initJoinPoints() {
        // The file name and class given to Factory are recorded as the source location of every
        // static part it makes.
        Factory factory = new Factory("UserSearchResult.java", UserSearchResult.class);
        setIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", CLASS_NAME, "java.lang.String", "id", "", "void"), 172);
        setLoginIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId", CLASS_NAME, "java.lang.String", "loginId", "", "void"), 204);
        setLegalHoldRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLegalHoldRoles", CLASS_NAME, "java.lang.String", "legalHoldRoles", "",
                "void"), 308);
        setWorkflowRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowRoles", CLASS_NAME, "java.lang.String", "workflowRoles", "",
                "void"), 316);
        setAuthorityCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAuthorityCurrencyId", CLASS_NAME, "java.lang.String",
                "authorityCurrencyId", "", "void"), 324);
        setOtherRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOtherRoles", CLASS_NAME, "java.lang.String", "otherRoles", "",
                "void"), 348);
        setIntakeRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntakeRoles", CLASS_NAME, "java.lang.String", "intakeRoles", "",
                "void"), 356);
        setMainOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMainOfficeName", CLASS_NAME, "java.lang.String", "mainOfficeName", "",
                "void"), 377);
        setSsoIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSsoId", CLASS_NAME, "java.lang.String", "ssoId", "", "void"), 393);
        setOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOfficeName", CLASS_NAME, "java.lang.String", "officeName", "",
                "void"), 218);
        setInvoiceRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceRoles", CLASS_NAME, "java.lang.String", "invoiceRoles", "",
                "void"), 246);
        setBudgetRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetRoles", CLASS_NAME, "java.lang.String", "budgetRoles", "",
                "void"), 254);
        setInvoiceAuthorityAmountStringJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceAuthorityAmountString", CLASS_NAME, "java.lang.String",
                "invoiceAuthorityAmountString", "", "void"), 268);
        setMatterAuthorityAmountStringJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterAuthorityAmountString", CLASS_NAME, "java.lang.String",
                "matterAuthorityAmountString", "", "void"), 276);
        setMatterRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterRoles", CLASS_NAME, "java.lang.String", "matterRoles", "",
                "void"), 284);
        setApplicationRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApplicationRoles", CLASS_NAME, "java.lang.String", "applicationRoles",
                "", "void"), 292);
        setFeeOfferRolesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeOfferRoles", CLASS_NAME, "java.lang.String", "feeOfferRoles", "",
                "void"), 300);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion happens and the original
        // throwable is thrown as is; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...) so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
