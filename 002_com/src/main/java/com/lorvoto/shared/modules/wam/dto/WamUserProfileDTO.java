/*
 * Carries a user profile of five strings, which JAXB binds to XML elements in one namespace.
 * Getters read fields directly. Each setter has no assignment of its own: it builds a join point
 * from a static part prepared at class load, packs target, value and join point into a closure,
 * and passes that closure with the value to SanitizeHtmlAdvice.sanitizeHtml. The static doSet
 * methods perform the actual field writes.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * User Profile Data transfer Object.
 */

@XmlRootElement(name = "UserProfile", namespace = "http://services.vendor.example/xmlschemas/identity/user/1") 
@XmlAccessorType(XmlAccessType.FIELD)
public class WamUserProfileDTO implements Serializable {

    /**
     * Fixed, so serialized instances stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1850529456736864859L;
    /**
     * With XmlAccessType.FIELD, JAXB fills these fields directly rather than through the setters
     * below.
     */
    @XmlElement(namespace="http://services.vendor.example/xmlschemas/identity/user/1") protected String userLoginId;
    @XmlElement(namespace="http://services.vendor.example/xmlschemas/identity/user/1") protected String email;
    @XmlElement(namespace="http://services.vendor.example/xmlschemas/identity/user/1") protected String locationId;
    @XmlElement(namespace="http://services.vendor.example/xmlschemas/identity/user/1") protected String firstName;
    @XmlElement(namespace="http://services.vendor.example/xmlschemas/identity/user/1") protected String lastName;
    /**
     * One static join point description per setter, built once by initJoinPoints and reused on
     * every call; Factory.makeJP combines it with the instance and argument of each call.
     */
    private static JoinPoint.StaticPart setUserLoginIdPoint;
    private static JoinPoint.StaticPart setEmailPoint;
    private static JoinPoint.StaticPart setLocationIdPoint;
    private static JoinPoint.StaticPart setFirstNamePoint;
    private static JoinPoint.StaticPart setLastNamePoint;

    static {
        // Runs at class initialization, so every static part exists before any setter can pass it
        // to Factory.makeJP.
        initJoinPoints();
    }

    public String getUserLoginId() {
        return userLoginId;
    }
    
    public void setUserLoginId(String userLoginId) {
        // The assignment runs inside the HTML sanitizing around advice
        try {
            // The join point records this object as both this and target, with the new value as
            // its only argument.
            JoinPoint point = Factory.makeJP(setUserLoginIdPoint, this, this, userLoginId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order is target, value, join point, the same order as the parameters of
            // doSetUserLoginId.
            Object[] state = new Object[] { this, userLoginId, point };
            // The value is also given to the advice as its own argument; the closure keeps its own
            // reference in state.
            advice.sanitizeHtml(new SetUserLoginIdClosure(state).linkClosureAndJoinPoint(69648), userLoginId);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice, checked or not, leave unchanged; the
            // throw keyword only marks this path as ended for the compiler, since rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }
    
    public String getEmail() {
        return this.email;
    }
    
    public void setEmail(String email) {
        try {
            // Same sequence as setUserLoginId, using setEmailPoint and the email closure.
            JoinPoint point = Factory.makeJP(setEmailPoint, this, this, email);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, email, point };
            advice.sanitizeHtml(new SetEmailClosure(state).linkClosureAndJoinPoint(69648), email);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getLocationId() {
        return this.locationId;
    }
    
    public void setLocationId(String locationId) {
        try {
            // Same sequence as setUserLoginId, using setLocationIdPoint.
            JoinPoint point = Factory.makeJP(setLocationIdPoint, this, this, locationId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, locationId, point };
            advice.sanitizeHtml(new SetLocationIdClosure(state).linkClosureAndJoinPoint(69648), locationId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getFirstName() {
        return this.firstName;
    }
    
    public void setFirstName(String first) {
        try {
            // The join point records the argument under the parameter name first, as declared in
            // initJoinPoints.
            JoinPoint point = Factory.makeJP(setFirstNamePoint, this, this, first);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, first, point };
            advice.sanitizeHtml(new SetFirstNameClosure(state).linkClosureAndJoinPoint(69648), first);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getLastName() {
        return this.lastName;
    }
    
    public void setLastName(String last) {
        try {
            // The join point records the argument under the parameter name last, as declared in
            // initJoinPoints.
            JoinPoint point = Factory.makeJP(setLastNamePoint, this, this, last);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, last, point };
            advice.sanitizeHtml(new SetLastNameClosure(state).linkClosureAndJoinPoint(69648), last);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static, with an explicit target, so code holding only the state array can do the write; the
     * join point parameter is accepted but not read, and the value is stored as given, including
     * null.
     */
    static final void doSetUserLoginId(WamUserProfileDTO target, String userLoginId, JoinPoint point) {
        target.userLoginId = userLoginId;
    }

    static final void doSetEmail(WamUserProfileDTO target, String email, JoinPoint point) {
        target.email = email;
    }

    static final void doSetLocationId(WamUserProfileDTO target, String locationId, JoinPoint point) {
        target.locationId = locationId;
    }

    static final void doSetFirstName(WamUserProfileDTO target, String first, JoinPoint point) {
        target.firstName = first;
    }

    static final void doSetLastName(WamUserProfileDTO target, String last, JoinPoint point) {
        target.lastName = last;
    }

    /**
     * Each static part describes a setter's method-execution by name, declaring class, parameter
     * type and parameter name, with void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("WamUserProfileDTO.java", WamUserProfileDTO.class);
        setUserLoginIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserLoginId", "com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO",
                "java.lang.String", "userLoginId", "", "void"), 34);
        setEmailPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmail", "com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO",
                "java.lang.String", "email", "", "void"), 42);
        setLocationIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationId", "com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO",
                "java.lang.String", "locationId", "", "void"), 50);
        setFirstNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO",
                "java.lang.String", "first", "", "void"), 58);
        setLastNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO",
                "java.lang.String", "last", "", "void"), 66);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is converted; at call sites T is inferred
        // as RuntimeException, so callers need no throws clause.
        throw (T) thrown;
    }
    
}
