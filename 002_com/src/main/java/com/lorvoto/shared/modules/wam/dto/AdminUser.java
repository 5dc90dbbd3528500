/*
 * Holds one WAM user record whose getters map to namespaced XML elements and whose setters do not
 * assign directly. Each setter builds an AspectJ join point, packs the instance, the value and
 * that join point into a closure, and passes it to SanitizeHtmlAdvice; a field changes only when
 * that advice runs the closure, which calls the matching static body method. The join point static
 * parts are built once in the static initializer and shared by every instance. getFullName derives
 * its value from the first and last names instead of storing a set value.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * <code>AdminUser</code>
 * DTO to hold WAM User data
 * <br>
 */
public class AdminUser {

    /**
     * Namespace used by every annotated getter, so each element must carry it to bind.
     */
    private static final String WSDTO_NS = "http://services.vendor.example/xmlschemas/identity/entitlement/1";

    // Flags used when linking a setter closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * One static part per setter, reused for every join point that setter creates.
     */
    private static final JoinPoint.StaticPart SET_USER_PERM_ID_JP;
    private static final JoinPoint.StaticPart SET_USER_LOGIN_ID_JP;
    private static final JoinPoint.StaticPart SET_FIRST_NAME_JP;
    private static final JoinPoint.StaticPart SET_LAST_NAME_JP;
    private static final JoinPoint.StaticPart SET_EMAIL_ADDRESS_JP;
    private static final JoinPoint.StaticPart SET_CUSTOMER_ID_JP;
    private static final JoinPoint.StaticPart SET_CUSTOMER_DISPLAY_NAME_JP;
    private static final JoinPoint.StaticPart SET_STATUS_JP;

    static {
        // The Factory ties each static part to this class; all eight are made before any instance
        // can call a setter.
        Factory factory = new Factory("AdminUser.java", AdminUser.class);
        // Each call records the setter name, its parameter name and a location number in the
        // static part.
        SET_USER_PERM_ID_JP = setterStaticPart(factory, "setUserPermId", "userPermId", 25);
        SET_USER_LOGIN_ID_JP = setterStaticPart(factory, "setUserLoginId", "userLoginId", 33);
        SET_FIRST_NAME_JP = setterStaticPart(factory, "setFirstName", "firstName", 41);
        SET_LAST_NAME_JP = setterStaticPart(factory, "setLastName", "lastName", 50);
        SET_EMAIL_ADDRESS_JP = setterStaticPart(factory, "setEmailAddress", "emailAddress", 64);
        SET_CUSTOMER_ID_JP = setterStaticPart(factory, "setCustomerId", "customerId", 73);
        SET_CUSTOMER_DISPLAY_NAME_JP = setterStaticPart(factory, "setCustomerDisplayName", "customerDisplayName", 82);
        SET_STATUS_JP = setterStaticPart(factory, "setStatus", "status", 91);
    }

    private String userPermId;

    private String userLoginId;

    private String firstName;

    private String lastName;

    /**
     * Has no setter; getFullName overwrites it on each call.
     */
    private String fullName;

    private String emailAddress;

    private String customerId;

    private String customerDisplayName;

    private String status;

    /**
     * The element is bound through this getter and its setter, so a value set that way also passes
     * through the advice.
     */
    @XmlElement(name = "userPermId", namespace = WSDTO_NS)
    public String getUserPermId() {
        return userPermId;
    }

    @XmlElement(name = "userLoginId", namespace = WSDTO_NS)
    public String getUserLoginId() {
        return userLoginId;
    }

    @XmlElement(name = "firstName", namespace = WSDTO_NS)
    public String getFirstName() {
        return firstName;
    }

    @XmlElement(name = "lastName", namespace = WSDTO_NS)
    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        // Recomputed on every call, and string concatenation turns a null name into the text null:
        // firstName "Ann" with no lastName gives "Ann null", and two nulls give "null null".
        this.fullName = this.firstName + " " + this.lastName;
        return fullName;
    }

    @XmlElement(name = "emailAddress", namespace = WSDTO_NS)
    public String getEmailAddress() {
        return emailAddress;
    }

    @XmlElement(name = "customerId", namespace = WSDTO_NS)
    public String getCustomerId() {
        return customerId;
    }

    @XmlElement(name = "customerDisplayName", namespace = WSDTO_NS)
    public String getCustomerDisplayName() {
        return customerDisplayName;
    }

    @XmlElement(name = "status", namespace = WSDTO_NS)
    public String getStatus() {
        return status;
    }

    /**
     * Closure state is ordered instance, value, join point; the closure classes read it by those
     * positions, so the order must not change.
     */
    public void setUserPermId(String userPermId) {
        JoinPoint joinPoint = Factory.makeJP(SET_USER_PERM_ID_JP, this, this, userPermId);
        sanitize(new SetUserPermIdClosure(new Object[]{this, userPermId, joinPoint}), userPermId);
    }

    public void setUserLoginId(String userLoginId) {
        JoinPoint joinPoint = Factory.makeJP(SET_USER_LOGIN_ID_JP, this, this, userLoginId);
        sanitize(new SetUserLoginIdClosure(new Object[]{this, userLoginId, joinPoint}), userLoginId);
    }

    public void setFirstName(String firstName) {
        JoinPoint joinPoint = Factory.makeJP(SET_FIRST_NAME_JP, this, this, firstName);
        sanitize(new SetFirstNameClosure(new Object[]{this, firstName, joinPoint}), firstName);
    }

    public void setLastName(String lastName) {
        JoinPoint joinPoint = Factory.makeJP(SET_LAST_NAME_JP, this, this, lastName);
        sanitize(new SetLastNameClosure(new Object[]{this, lastName, joinPoint}), lastName);
    }

    public void setEmailAddress(String emailAddress) {
        JoinPoint joinPoint = Factory.makeJP(SET_EMAIL_ADDRESS_JP, this, this, emailAddress);
        sanitize(new SetEmailAddressClosure(new Object[]{this, emailAddress, joinPoint}), emailAddress);
    }

    public void setCustomerId(String customerId) {
        JoinPoint joinPoint = Factory.makeJP(SET_CUSTOMER_ID_JP, this, this, customerId);
        sanitize(new SetCustomerIdClosure(new Object[]{this, customerId, joinPoint}), customerId);
    }

    public void setCustomerDisplayName(String customerDisplayName) {
        JoinPoint joinPoint = Factory.makeJP(SET_CUSTOMER_DISPLAY_NAME_JP, this, this, customerDisplayName);
        sanitize(new SetCustomerDisplayNameClosure(new Object[]{this, customerDisplayName, joinPoint}), customerDisplayName);
    }

    public void setStatus(String status) {
        JoinPoint joinPoint = Factory.makeJP(SET_STATUS_JP, this, this, status);
        sanitize(new SetStatusClosure(new Object[]{this, status, joinPoint}), status);
    }

    // Setter bodies, run by the closures when the sanitizing advice proceeds
    static final void setUserPermIdBody(AdminUser adminUser, String userPermId, JoinPoint joinPoint) {
        // The join point argument is unused here, and the body methods are the only code that
        // writes these fields.
        adminUser.userPermId = userPermId;
    }

    static final void setUserLoginIdBody(AdminUser adminUser, String userLoginId, JoinPoint joinPoint) {
        adminUser.userLoginId = userLoginId;
    }

    static final void setFirstNameBody(AdminUser adminUser, String firstName, JoinPoint joinPoint) {
        adminUser.firstName = firstName;
    }

    static final void setLastNameBody(AdminUser adminUser, String lastName, JoinPoint joinPoint) {
        adminUser.lastName = lastName;
    }

    static final void setEmailAddressBody(AdminUser adminUser, String emailAddress, JoinPoint joinPoint) {
        adminUser.emailAddress = emailAddress;
    }

    static final void setCustomerIdBody(AdminUser adminUser, String customerId, JoinPoint joinPoint) {
        adminUser.customerId = customerId;
    }

    static final void setCustomerDisplayNameBody(AdminUser adminUser, String customerDisplayName, JoinPoint joinPoint) {
        adminUser.customerDisplayName = customerDisplayName;
    }

    static final void setStatusBody(AdminUser adminUser, String status, JoinPoint joinPoint) {
        adminUser.status = status;
    }

    /**
     * Hands the value to the HTML sanitizing advice, which proceeds with the closure to store it.
     */
    private static void sanitize(AroundClosure closure, String value) {
        try {
            // aspectOf returns the aspect's single instance.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The flags link the closure to its join point before the advice receives it along
            // with the raw value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            // Whatever the advice or the body throws reaches the setter's caller unwrapped.
            throw rethrow(thrown);
        }
    }

    private static JoinPoint.StaticPart setterStaticPart(Factory factory, String methodName, String parameterName, int line) {
        // The signature describes a void AdminUser method taking one String, so the advice sees
        // each setter as a method execution with one argument.
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", methodName, "com.lorvoto.shared.modules.wam.dto.AdminUser",
                        "java.lang.String", parameterName, "", "void"), line);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so even checked exceptions leave without wrapping; the
        // RuntimeException return type lets callers write throw rethrow(...) and need no return
        // path.
        throw (T) thrown;
    }
}
