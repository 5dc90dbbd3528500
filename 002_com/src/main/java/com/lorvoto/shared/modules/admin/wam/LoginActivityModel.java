/*
 * Records one login event with its event timestamp, session end timestamp and remote address. The
 * timestamps are stored by plain setters, while setRemoteIpAddress sends its value through
 * SanitizeHtmlAdvice. It builds a join point from the static part made in the static initializer
 * and wraps this instance, the value and the join point in a closure. The field is assigned only
 * when that closure runs setRemoteIpAddressBody.
 */
package com.lorvoto.shared.modules.admin.wam;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.sql.Timestamp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Class LoginActivityModel.
 * 
 */
public class LoginActivityModel {
    
    /** Flags passed to the closure when it is linked to its join point. */
    private static final int CLOSURE_FLAGS = 69648;

    /** The event date. */
    private Timestamp eventDate;
    
    /** The session end date. */
    private Timestamp sessionEndDate;
    
    /** The remote ip address. */
    private String remoteIpAddress;

    /**
     * Static part for the setter's join point; initJoinPoints fills it during class
     * initialization, so it is ready before any instance can call the setter.
     */
    private static JoinPoint.StaticPart setRemoteIpAddressPoint;

    static {
        initJoinPoints();
    }
    
    public void setEventDate(Timestamp eventDate) {
        this.eventDate = eventDate;
    }

    public Timestamp getEventDate() {
        return this.eventDate;
    }
    
    public void setSessionEndDate(Timestamp sessionEndDate) {
        this.sessionEndDate = sessionEndDate;
    }

    public Timestamp getSessionEndDate() {
        return this.sessionEndDate;
    }

    /**
     * State order {this, value, join point} must match the casts in the closure's run; any
     * Throwable from the advice is rethrown unchanged through rethrow.
     */
    public void setRemoteIpAddress(String remoteIpAddress) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRemoteIpAddressPoint, this, this, remoteIpAddress);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, remoteIpAddress, joinPoint };
            AroundClosure closure = new LoginActivityModelSetRemoteIpAddressClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), remoteIpAddress);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRemoteIpAddress() {
        return this.remoteIpAddress;
    }

    /**
     * Bare assignment reached from the closure; it is package-private and static so the closure
     * class can call it with the target passed in. The join point argument is not read.
     */
    static final void setRemoteIpAddressBody(LoginActivityModel model, String remoteIpAddress, JoinPoint joinPoint) {
        model.remoteIpAddress = remoteIpAddress;
    }

    /**
     * The method name, declaring type and parameter strings here must follow the real setter if it
     * is renamed.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginActivityModel.java", LoginActivityModel.class);
        setRemoteIpAddressPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRemoteIpAddress", "com.lorvoto.shared.modules.admin.wam.LoginActivityModel",
                "java.lang.String", "remoteIpAddress", "", "void"), 27);
    }

    /** Rethrows any throwable unchecked, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
