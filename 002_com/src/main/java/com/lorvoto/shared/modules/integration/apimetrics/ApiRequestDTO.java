/*
 * Holds one bucket of request counts, and routes the string fields httpMethod, path and accessKey
 * through SanitizeHtmlAdvice before they are stored. Each hand-written setter builds a JoinPoint
 * from a static part prepared in the class initializer. It then hands the matching closure to the
 * advice's sanitizeHtml, and the field is written only when that closure runs the static body
 * method.
 */
package com.lorvoto.shared.modules.integration.apimetrics;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class ApiRequestDTO {

    private String httpMethod;
    private String path;
    private int statusFamily;
    private Date bucketDate;
    private long requestCount;

    private String accessKey;
    private long clientId;

    /**
     * Shared by every instance and assigned once by initJoinPoints; class initialization finishes
     * before any setter can run, so makeJP never sees these as null.
     */
    private static JoinPoint.StaticPart setHttpMethodPart;
    private static JoinPoint.StaticPart setPathPart;
    private static JoinPoint.StaticPart setAccessKeyPart;

    static {
        initJoinPoints();
    }

    /**
     * @param httpMethod the httpMethod to set
     */
    public void setHttpMethod(String httpMethod) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setHttpMethodPart, this, this, httpMethod);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must match the casts in the closure's run: target at index 0, value at 1,
            // join point at 2.
            Object[] state = new Object[] { this, httpMethod, joinPoint };
            // 69648: AspectJ closure flags for this around advice
            advice.sanitizeHtml(new ApiRequestDTO$SetHttpMethodClosure(state).linkClosureAndJoinPoint(69648),
                    httpMethod);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the compiler
            // accept the method without declaring Throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * @param path the path to set
     */
    public void setPath(String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPathPart, this, this, path);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, path, joinPoint };
            advice.sanitizeHtml(new ApiRequestDTO$SetPathClosure(state).linkClosureAndJoinPoint(69648), path);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @param accessKey the accessKey to set
     */
    public void setAccessKey(String accessKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAccessKeyPart, this, this, accessKey);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, accessKey, joinPoint };
            advice.sanitizeHtml(new ApiRequestDTO$SetAccessKeyClosure(state).linkClosureAndJoinPoint(69648),
                    accessKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached only from the closure's run; the join point argument is carried along but not used
     * when assigning.
     */
    static final void setHttpMethodBody(ApiRequestDTO target, String httpMethod, JoinPoint joinPoint) {
        target.httpMethod = httpMethod;
    }

    static final void setPathBody(ApiRequestDTO target, String path, JoinPoint joinPoint) {
        target.path = path;
    }

    static final void setAccessKeyBody(ApiRequestDTO target, String accessKey, JoinPoint joinPoint) {
        target.accessKey = accessKey;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ApiRequestDTO.java", ApiRequestDTO.class);
        // The strings give the setter's modifiers, name, declaring type, parameter type and name,
        // an empty exception list and the return type.
        setHttpMethodPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHttpMethod",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestDTO", "java.lang.String", "httpMethod", "",
                "void"), 19);
        setPathPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPath", "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestDTO",
                "java.lang.String", "path", "", "void"), 27);
        setAccessKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccessKey",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestDTO", "java.lang.String", "accessKey", "",
                "void"), 67);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked Throwable from the
        // advice propagates unchanged, without wrapping.
        throw (T) thrown;
    }
}
