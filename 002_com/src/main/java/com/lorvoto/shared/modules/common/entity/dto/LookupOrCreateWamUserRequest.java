/*
 * Holds the inputs for looking up or creating a user record: client and entity ids, the acting
 * user's id, two flags and seven String identity fields. The Long, long and boolean setters assign
 * directly. Each String setter instead builds an AspectJ join point and packs the object, the
 * value and that join point into a state array. It then hands a closure over that array to
 * SanitizeHtmlAdvice. The field is written only when that closure runs and calls the matching
 * static Impl method, and the static initializer builds the join point parts every String setter
 * needs.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LookupOrCreateWamUserRequest {
    /**
     * Boxed ids, so they read as null until set.
     */
    private Long clientId;
    private Long entityId;
    private String orgCustomerPGUID;
    private String emailAddress;
    private String mobileNumber;
    private String firstName;
    private String lastName;
    private String loginId;
    private String ssoId;
    private boolean suppressWelcomeKit;
    /**
     * Primitive, so an unset value reads as 0 and both flags read as false.
     */
    private long currentUserId;
    private boolean isSingleUserLookup;

    /**
     * One static join point part per advised String setter, shared by all instances and assigned
     * once in initJoinPoints.
     */
    private static JoinPoint.StaticPart setOrgCustomerPGUIDStaticPart;
    private static JoinPoint.StaticPart setEmailAddressStaticPart;
    private static JoinPoint.StaticPart setMobileNumberStaticPart;
    private static JoinPoint.StaticPart setFirstNameStaticPart;
    private static JoinPoint.StaticPart setLastNameStaticPart;
    private static JoinPoint.StaticPart setLoginIdStaticPart;
    private static JoinPoint.StaticPart setSsoIdStaticPart;

    static {
        // Runs when the class initializes, before any instance can call a setter, so each setter
        // finds its static part already built.
        initJoinPoints();
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getOrgCustomerPGUID() {
        return orgCustomerPGUID;
    }

    // The String setters run their assignment through the HTML sanitizing advice.
    public void setOrgCustomerPGUID(String orgCustomerPGUID) {
        try {
            // Captures this call as a join point from the setter's static part, with this object
            // as both the executing object and the target and the new value as the only argument.
            JoinPoint point = Factory.makeJP(setOrgCustomerPGUIDStaticPart, this, this, orgCustomerPGUID);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters: SetOrgCustomerPGUIDClosure reads index 0 as the request, 1 as the
            // value and 2 as the join point, so reordering breaks its casts.
            Object[] state = new Object[] {this, orgCustomerPGUID, point};
            // The advice receives the closure and the raw value, and the field changes only if the
            // advice runs the closure, which calls setOrgCustomerPGUIDImpl. The same number is
            // passed to linkClosureAndJoinPoint in every setter here.
            advice.sanitizeHtml(new SetOrgCustomerPGUIDClosure(state).linkClosureAndJoinPoint(69648),
                    orgCustomerPGUID);
        } catch (Throwable thrown) {
            // Any throwable from the advice or the closure, checked or not, leaves the setter
            // unwrapped; see sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Same pattern as setOrgCustomerPGUID, with SetEmailAddressClosure receiving the state array.
     */
    public void setEmailAddress(String emailAddress) {
        try {
            JoinPoint point = Factory.makeJP(setEmailAddressStaticPart, this, this, emailAddress);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, emailAddress, point};
            advice.sanitizeHtml(new SetEmailAddressClosure(state).linkClosureAndJoinPoint(69648), emailAddress);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Same pattern; SetMobileNumberClosure unpacks this state and calls setMobileNumberImpl.
     */
    public void setMobileNumber(String mobileNumber) {
        try {
            JoinPoint point = Factory.makeJP(setMobileNumberStaticPart, this, this, mobileNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, mobileNumber, point};
            advice.sanitizeHtml(new SetMobileNumberClosure(state).linkClosureAndJoinPoint(69648), mobileNumber);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Same pattern, with SetFirstNameClosure receiving the state array.
     */
    public void setFirstName(String firstName) {
        try {
            JoinPoint point = Factory.makeJP(setFirstNameStaticPart, this, this, firstName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, firstName, point};
            advice.sanitizeHtml(new SetFirstNameClosure(state).linkClosureAndJoinPoint(69648), firstName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Same pattern, with SetLastNameClosure receiving the state array.
     */
    public void setLastName(String lastName) {
        try {
            JoinPoint point = Factory.makeJP(setLastNameStaticPart, this, this, lastName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, lastName, point};
            advice.sanitizeHtml(new SetLastNameClosure(state).linkClosureAndJoinPoint(69648), lastName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getLoginId() {
        return loginId;
    }

    /**
     * Same pattern, with SetLoginIdClosure receiving the state array.
     */
    public void setLoginId(String loginId) {
        try {
            JoinPoint point = Factory.makeJP(setLoginIdStaticPart, this, this, loginId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, loginId, point};
            advice.sanitizeHtml(new SetLoginIdClosure(state).linkClosureAndJoinPoint(69648), loginId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getSsoId() {
        return ssoId;
    }

    /**
     * Same pattern; SetSsoIdClosure checks that state[0] is a LookupOrCreateWamUserRequest before
     * calling setSsoIdImpl, because it serves other classes as well.
     */
    public void setSsoId(String ssoId) {
        try {
            JoinPoint point = Factory.makeJP(setSsoIdStaticPart, this, this, ssoId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, ssoId, point};
            advice.sanitizeHtml(new SetSsoIdClosure(state).linkClosureAndJoinPoint(69648), ssoId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean isSuppressWelcomeKit() {
        return suppressWelcomeKit;
    }

    public void setSuppressWelcomeKit(boolean suppressWelcomeKit) {
        this.suppressWelcomeKit = suppressWelcomeKit;
    }

    public boolean isSingleUserLookup() {
        return isSingleUserLookup;
    }

    public void setSingleUserLookup(boolean singleUserLookup) {
        isSingleUserLookup = singleUserLookup;
    }

    public long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    /**
     * Package-private static bodies that the closures in this package call to do the actual write.
     * Outside the field declarations, they are the only code here that assigns the seven String
     * fields, and the join point argument is accepted but not read.
     */
    static final void setOrgCustomerPGUIDImpl(LookupOrCreateWamUserRequest request, String orgCustomerPGUID,
            JoinPoint point) {
        request.orgCustomerPGUID = orgCustomerPGUID;
    }

    static final void setEmailAddressImpl(LookupOrCreateWamUserRequest request, String emailAddress,
            JoinPoint point) {
        request.emailAddress = emailAddress;
    }

    static final void setMobileNumberImpl(LookupOrCreateWamUserRequest request, String mobileNumber,
            JoinPoint point) {
        request.mobileNumber = mobileNumber;
    }

    static final void setFirstNameImpl(LookupOrCreateWamUserRequest request, String firstName, JoinPoint point) {
        request.firstName = firstName;
    }

    static final void setLastNameImpl(LookupOrCreateWamUserRequest request, String lastName, JoinPoint point) {
        request.lastName = lastName;
    }

    static final void setLoginIdImpl(LookupOrCreateWamUserRequest request, String loginId, JoinPoint point) {
        request.loginId = loginId;
    }

    static final void setSsoIdImpl(LookupOrCreateWamUserRequest request, String ssoId, JoinPoint point) {
        request.ssoId = ssoId;
    }

    // Builds the static join point parts describing the advised setters.
    private static void initJoinPoints() {
        // The factory is tied to this source file name and class, and every static part built from
        // it describes a method-execution join point.
        Factory factory = new Factory("LookupOrCreateWamUserRequest.java", LookupOrCreateWamUserRequest.class);
        // Each signature gives the setter's modifiers, name, owning class, single String parameter
        // type and name, an empty exception list and a void return. The trailing number is passed
        // through as given.
        setOrgCustomerPGUIDStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrgCustomerPGUID",
                "com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest", "java.lang.String",
                "orgCustomerPGUID", "", "void"), 46);
        setEmailAddressStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress",
                "com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest", "java.lang.String",
                "emailAddress", "", "void"), 54);
        setMobileNumberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMobileNumber",
                "com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest", "java.lang.String",
                "mobileNumber", "", "void"), 62);
        setFirstNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName",
                "com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest", "java.lang.String",
                "firstName", "", "void"), 70);
        setLastNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName",
                "com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest", "java.lang.String",
                "lastName", "", "void"), 78);
        setLoginIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId",
                "com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest", "java.lang.String",
                "loginId", "", "void"), 86);
        setSsoIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSsoId",
                "com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest", "java.lang.String",
                "ssoId", "", "void"), 94);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. At the call
        // sites T is inferred as RuntimeException, so no throws clause is needed, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the setter as ending there.
        throw (T) thrown;
    }
}
