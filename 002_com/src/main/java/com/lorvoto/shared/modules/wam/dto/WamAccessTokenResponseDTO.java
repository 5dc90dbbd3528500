/*
 * Token response whose JSON names token_type, access_token, expires_in and scope map onto the
 * fields. Each of the three string setters wraps its argument in a join point and a closure and
 * passes them to SanitizeHtmlAdvice.sanitizeHtml. The field is written only when the advice runs
 * the closure, which calls the matching apply method. The Long expiresIn is set directly. The
 * static join point parts are created once when the class loads and are read on every wrapped
 * setter call.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class WamAccessTokenResponseDTO {
    @JsonProperty("token_type")
    private String tokenType;
    @JsonProperty("access_token")
    private String accessToken;
    @JsonProperty("expires_in")
    private Long expiresIn;
    @JsonProperty("scope")
    private String scope;
    /**
     * initJoinPoints fills these from the static block before any instance exists, and makeJP
     * reads them on each wrapped setter call.
     */
    private static JoinPoint.StaticPart setTokenTypeStaticPart;
    private static JoinPoint.StaticPart setAccessTokenStaticPart;
    private static JoinPoint.StaticPart setScopeStaticPart;

    static {
        initJoinPoints();
    }

    public String getTokenType() {
        return tokenType;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setTokenType(String tokenType) {
        try {
            String value = tokenType;
            // The join point carries this object as both "this" and target, with the incoming
            // value as its single argument.
            JoinPoint joinPoint = Factory.makeJP(setTokenTypeStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure's run casts these slots in this order: target, value, join point.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            AroundClosure closure = new WamAccessTokenResponseDTO$SetTokenTypeClosure(state);
            // The field changes only if the advice runs the closure; otherwise tokenType keeps its
            // prior value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Checked throwables from the advice pass through unwrapped, because rethrow's type
            // parameter is inferred as RuntimeException here.
            throw rethrow(thrown);
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setAccessToken(String accessToken) {
        try {
            String value = accessToken;
            JoinPoint joinPoint = Factory.makeJP(setAccessTokenStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            AroundClosure closure = new WamAccessTokenResponseDTO$SetAccessTokenClosure(state);
            // Same flow as setTokenType, ending in applySetAccessToken when the advice runs the
            // closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    /**
     * A plain assignment; unlike the string setters, this value is not routed through the
     * sanitizing advice.
     */
    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getScope() {
        return scope;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setScope(String scope) {
        try {
            String value = scope;
            JoinPoint joinPoint = Factory.makeJP(setScopeStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            AroundClosure closure = new WamAccessTokenResponseDTO$SetScopeClosure(state);
            // Same flow again; applySetScope writes the field only when the advice runs the
            // closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private so that the closure classes in this package can write the private field; the
     * join point argument is not read.
     */
    static final void applySetTokenType(WamAccessTokenResponseDTO target, String tokenType, JoinPoint joinPoint) {
        target.tokenType = tokenType;
    }

    static final void applySetAccessToken(WamAccessTokenResponseDTO target, String accessToken,
            JoinPoint joinPoint) {
        target.accessToken = accessToken;
    }

    static final void applySetScope(WamAccessTokenResponseDTO target, String scope, JoinPoint joinPoint) {
        target.scope = scope;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WamAccessTokenResponseDTO.java", WamAccessTokenResponseDTO.class);
        // Each static part pairs the join point kind with the setter's signature: modifiers, name,
        // declaring type, parameter type and name, exceptions and return type.
        setTokenTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTokenType", "com.lorvoto.shared.modules.wam.dto.WamAccessTokenResponseDTO",
                "java.lang.String", "tokenType", "", "void"), 20);
        setAccessTokenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccessToken",
                "com.lorvoto.shared.modules.wam.dto.WamAccessTokenResponseDTO", "java.lang.String", "accessToken", "",
                "void"), 28);
        setScopeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setScope", "com.lorvoto.shared.modules.wam.dto.WamAccessTokenResponseDTO",
                "java.lang.String", "scope", "", "void"), 44);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
