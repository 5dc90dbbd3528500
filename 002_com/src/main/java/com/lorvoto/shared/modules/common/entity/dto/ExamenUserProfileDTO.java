/*
 * Holds a user profile's identifiers, names, email and login fields with plain getters, but every
 * String setter hands its write to SanitizeHtmlAdvice instead of assigning the field itself. A
 * String setter builds a join point from a static part prepared once in initSetterParts. It packs
 * the DTO, the incoming value and that join point into a state array, then passes a numbered
 * closure plus the value to sanitizeHtml. The field changes only if that closure runs, which calls
 * the matching static body method. Long and boolean setters assign directly, and any Throwable
 * from the advice leaves a setter through rethrow.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExamenUserProfileDTO {

    /**
     * Declaring-type name written into every method signature in initSetterParts; it has to match
     * this class's fully qualified name, so a rename or package move must update it too.
     */
    private static final String DTO_TYPE = "com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO";

    // Flags passed to AroundClosure.linkClosureAndJoinPoint
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Long and boolean fields such as this one are set by plain assignment in their setters, with
     * no join point or advice involved; null is stored as given.
     */
    private Long entityId;

    private String firstName;

    private String middleName;

    private String lastName;

    private String nameSuffix;

    private String entityName;

    private String emailAddress;

    private String namePrefix;

    private Long parentEntityId;

    private Long titleId;

    /**
     * Primitive, so it reads false until setLoginStatusActive is called.
     */
    private boolean loginStatusActive;

    private String loginId;

    private String ssoId;

    private String wamUserPermId;

    private String wamUserLoginId;

    /**
     * One static part per advised String setter, each describing that setter's execution; setters
     * pass it to Factory.makeJP on every call, so all must be assigned before the first setter
     * runs.
     */
    private static JoinPoint.StaticPart firstNameSetterPart;

    private static JoinPoint.StaticPart middleNameSetterPart;

    private static JoinPoint.StaticPart lastNameSetterPart;

    private static JoinPoint.StaticPart nameSuffixSetterPart;

    private static JoinPoint.StaticPart entityNameSetterPart;

    private static JoinPoint.StaticPart emailAddressSetterPart;

    private static JoinPoint.StaticPart namePrefixSetterPart;

    private static JoinPoint.StaticPart loginIdSetterPart;

    private static JoinPoint.StaticPart ssoIdSetterPart;

    private static JoinPoint.StaticPart wamUserPermIdSetterPart;

    private static JoinPoint.StaticPart wamUserLoginIdSetterPart;

    /**
     * Static part for the lexisOrgCustomer setter; that field is declared at the end of the class,
     * which does not affect its getter or setter.
     */
    private static JoinPoint.StaticPart lexisOrgCustomerSetterPart;

    static {
        // Runs once at class initialisation, before any instance can call a setter, which keeps
        // the static parts assigned when makeJP reads them.
        initSetterParts();
    }

    public Long getEntityId() {
        return entityId;
    }

    /**
     * Direct assignment: unlike the String setters, no sanitizing advice sees this value.
     */
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getFirstName() {
        return firstName;
    }

    // The String setters below hand the assignment to SanitizeHtmlAdvice as an around closure.
    public void setFirstName(String firstName) {
        try {
            // A fresh join point per call, with this DTO as both the executing object and the
            // target, and the incoming value as its single argument.
            JoinPoint point = Factory.makeJP(firstNameSetterPart, this, this, firstName);
            // Fetches the aspect instance on each call rather than caching it in a field.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Index order is fixed: the closure's run casts element 0 to the DTO, 1 to String and
            // 2 to JoinPoint, so reordering would fail with ClassCastException.
            Object[] state = new Object[] { this, firstName, point };
            // The raw value goes to sanitizeHtml as well as into state; firstName is assigned only
            // if the advice runs this closure, whose run calls setFirstNameBody with the captured
            // values.
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure1(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    firstName);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unwrapped, so a caller sees exactly
            // what the advice or closure threw.
            throw rethrow(thrown);
        }
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        try {
            // Same steps as setFirstName; middleNameSetterPart and closure 3 must stay paired with
            // this field, since closure 3 calls setMiddleNameBody and a mismatch would write or
            // describe the wrong property.
            JoinPoint point = Factory.makeJP(middleNameSetterPart, this, this, middleName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, middleName, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure3(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    middleName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        try {
            // Uses lastNameSetterPart and closure 5, which ends in setLastNameBody.
            JoinPoint point = Factory.makeJP(lastNameSetterPart, this, this, lastName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lastName, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure5(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    lastName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getNameSuffix() {
        return nameSuffix;
    }

    public void setNameSuffix(String nameSuffix) {
        try {
            // Uses nameSuffixSetterPart and closure 7, which ends in setNameSuffixBody.
            JoinPoint point = Factory.makeJP(nameSuffixSetterPart, this, this, nameSuffix);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, nameSuffix, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure7(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    nameSuffix);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        try {
            // Uses entityNameSetterPart and closure 9, ending in setEntityNameBody.
            JoinPoint point = Factory.makeJP(entityNameSetterPart, this, this, entityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, entityName, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure9(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    entityName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        try {
            // Email addresses take the same sanitizeHtml path as names, via emailAddressSetterPart
            // and closure 11.
            JoinPoint point = Factory.makeJP(emailAddressSetterPart, this, this, emailAddress);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, emailAddress, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure11(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    emailAddress);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        try {
            // Uses namePrefixSetterPart and closure 13, which ends in setNamePrefixBody.
            JoinPoint point = Factory.makeJP(namePrefixSetterPart, this, this, namePrefix);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, namePrefix, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure13(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    namePrefix);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getParentEntityId() {
        return parentEntityId;
    }

    /**
     * Plain assignment, like setEntityId; no advice involved.
     */
    public void setParentEntityId(Long parentEntityId) {
        this.parentEntityId = parentEntityId;
    }

    public Long getTitleId() {
        return titleId;
    }

    /**
     * Plain assignment; titleId bypasses sanitizeHtml.
     */
    public void setTitleId(Long titleId) {
        this.titleId = titleId;
    }

    public boolean isLoginStatusActive() {
        return loginStatusActive;
    }

    public void setLoginStatusActive(boolean loginStatusActive) {
        // Primitive boolean, stored directly without advice.
        this.loginStatusActive = loginStatusActive;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        try {
            // Identifier fields are advised too: loginIdSetterPart with closure 15, which calls
            // setLoginIdBody.
            JoinPoint point = Factory.makeJP(loginIdSetterPart, this, this, loginId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, loginId, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure15(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    loginId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        try {
            // Uses ssoIdSetterPart and closure 17, which ends in setSsoIdBody.
            JoinPoint point = Factory.makeJP(ssoIdSetterPart, this, this, ssoId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, ssoId, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure17(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    ssoId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getWamUserPermId() {
        return wamUserPermId;
    }

    public void setWamUserPermId(String wamUserPermId) {
        try {
            // Uses wamUserPermIdSetterPart and closure 19, which ends in setWamUserPermIdBody.
            JoinPoint point = Factory.makeJP(wamUserPermIdSetterPart, this, this, wamUserPermId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, wamUserPermId, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure19(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    wamUserPermId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getWamUserLoginId() {
        return wamUserLoginId;
    }

    public void setWamUserLoginId(String wamUserLoginId) {
        try {
            // Uses wamUserLoginIdSetterPart and closure 21, which ends in setWamUserLoginIdBody.
            JoinPoint point = Factory.makeJP(wamUserLoginIdSetterPart, this, this, wamUserLoginId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, wamUserLoginId, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure21(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    wamUserLoginId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLexisOrgCustomer() {
        return lexisOrgCustomer;
    }

    public void setLexisOrgCustomer(String lexisOrgCustomer) {
        try {
            // lexisOrgCustomer follows the same path with closure 23; its static part is built in
            // initSetterParts like the rest.
            JoinPoint point = Factory.makeJP(lexisOrgCustomerSetterPart, this, this, lexisOrgCustomer);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lexisOrgCustomer, point };
            advice.sanitizeHtml(new ExamenUserProfileDTO$AjcClosure23(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    lexisOrgCustomer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Plain assignments that the closures run once the advice proceeds.
    static final void setFirstNameBody(ExamenUserProfileDTO dto, String firstName, JoinPoint point) {
        // Writes only the value captured in the closure state; the join point parameter is unused,
        // and a null dto would throw NullPointerException here.
        dto.firstName = firstName;
    }

    /**
     * Static and package-visible so closure 3, a separate class, can perform the assignment; same
     * shape as setFirstNameBody.
     */
    static final void setMiddleNameBody(ExamenUserProfileDTO dto, String middleName, JoinPoint point) {
        dto.middleName = middleName;
    }

    static final void setLastNameBody(ExamenUserProfileDTO dto, String lastName, JoinPoint point) {
        dto.lastName = lastName;
    }

    static final void setNameSuffixBody(ExamenUserProfileDTO dto, String nameSuffix, JoinPoint point) {
        dto.nameSuffix = nameSuffix;
    }

    static final void setEntityNameBody(ExamenUserProfileDTO dto, String entityName, JoinPoint point) {
        dto.entityName = entityName;
    }

    static final void setEmailAddressBody(ExamenUserProfileDTO dto, String emailAddress, JoinPoint point) {
        dto.emailAddress = emailAddress;
    }

    static final void setNamePrefixBody(ExamenUserProfileDTO dto, String namePrefix, JoinPoint point) {
        dto.namePrefix = namePrefix;
    }

    static final void setLoginIdBody(ExamenUserProfileDTO dto, String loginId, JoinPoint point) {
        dto.loginId = loginId;
    }

    static final void setSsoIdBody(ExamenUserProfileDTO dto, String ssoId, JoinPoint point) {
        dto.ssoId = ssoId;
    }

    static final void setWamUserPermIdBody(ExamenUserProfileDTO dto, String wamUserPermId, JoinPoint point) {
        dto.wamUserPermId = wamUserPermId;
    }

    static final void setWamUserLoginIdBody(ExamenUserProfileDTO dto, String wamUserLoginId, JoinPoint point) {
        dto.wamUserLoginId = wamUserLoginId;
    }

    /**
     * Reached from closure 23; package visibility lets that class write the private field through
     * this method.
     */
    static final void setLexisOrgCustomerBody(ExamenUserProfileDTO dto, String lexisOrgCustomer, JoinPoint point) {
        dto.lexisOrgCustomer = lexisOrgCustomer;
    }

    /**
     * Builds every setter's static part from one Factory; each names the setter, its declaring
     * type, a single String parameter and a void return, and statement order is free because every
     * assignment is independent.
     */
    private static void initSetterParts() {
        // The Factory is created for this class and source file name, and every static part below
        // comes from it.
        Factory factory = new Factory("ExamenUserProfileDTO.java", ExamenUserProfileDTO.class);
        firstNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName", DTO_TYPE, "java.lang.String", "firstName", "", "void"), 33);
        middleNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMiddleName", DTO_TYPE, "java.lang.String", "middleName", "", "void"),
                41);
        // Out of field order but harmless: each static field is assigned exactly once here, before
        // any setter can read it.
        wamUserLoginIdSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWamUserLoginId", DTO_TYPE, "java.lang.String", "wamUserLoginId", "",
                        "void"), 137);
        lexisOrgCustomerSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLexisOrgCustomer", DTO_TYPE, "java.lang.String", "lexisOrgCustomer",
                        "", "void"), 145);
        lastNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName", DTO_TYPE, "java.lang.String", "lastName", "", "void"), 49);
        nameSuffixSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNameSuffix", DTO_TYPE, "java.lang.String", "nameSuffix", "", "void"),
                57);
        entityNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", DTO_TYPE, "java.lang.String", "entityName", "", "void"),
                65);
        emailAddressSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress", DTO_TYPE, "java.lang.String", "emailAddress", "",
                        "void"), 73);
        namePrefixSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNamePrefix", DTO_TYPE, "java.lang.String", "namePrefix", "", "void"),
                81);
        // A signature naming the wrong method or parameter here would misdescribe the join point
        // given to sanitizeHtml with no compile error, since these are plain strings.
        loginIdSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId", DTO_TYPE, "java.lang.String", "loginId", "", "void"), 113);
        ssoIdSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSsoId", DTO_TYPE, "java.lang.String", "ssoId", "", "void"), 121);
        wamUserPermIdSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWamUserPermId", DTO_TYPE, "java.lang.String", "wamUserPermId", "",
                        "void"), 129);
    }

    // Rethrows any Throwable unchecked, so the setters keep their signatures.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the caught Throwable is
        // thrown as it is. T is inferred as RuntimeException at each call site, so setters need no
        // throws clause, and the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Declared after the methods yet an ordinary instance field; its getter, setter and body
     * method above all use it.
     */
    private String lexisOrgCustomer;
}
