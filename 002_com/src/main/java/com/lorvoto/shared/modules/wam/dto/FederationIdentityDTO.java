/*
 * Pairs an assertion id with a provider id as a federationIdentity element in the user namespace;
 * FederationsToAdd and FederationsToDelete hold lists of these. Both setters route through
 * SanitizeHtmlAdvice the same way as the other DTOs here. A join point and a closure over [target,
 * value, join point] reach the advice, and the field changes only when the closure calls the
 * static body method. The two-argument constructor assigns both fields directly and skips that
 * path. There is no class-level XmlAccessorType; the annotations sit on the getters, and access
 * follows the package setting or the JAXB default.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlRootElement(name = "federationIdentity", namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
public class FederationIdentityDTO {

    private String assertionId;
    private String providerId;

    /**
     * Filled once by initJoinPoints from the static block, so they are set before any instance's
     * setter runs.
     */
    private static JoinPoint.StaticPart setAssertionIdPart;
    private static JoinPoint.StaticPart setProviderIdPart;

    static {
        initJoinPoints();
    }

    public FederationIdentityDTO() {
    }

    /**
     * Direct assignment: values passed here never go through the sanitizing advice, and
     * setFederations in UpdateWamUserProfileRequestDTO passes its values this way.
     */
    public FederationIdentityDTO(String assertionId, String providerId) {
        this.assertionId = assertionId;
        this.providerId = providerId;
    }

    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    public String getAssertionId() {
        return assertionId;
    }

    public void setAssertionId(String assertionId) {
        // The assignment runs inside the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setAssertionIdPart, this, this, assertionId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The index order must match SetAssertionIdClosure, which casts 0 to the DTO, 1 to the
            // String and 2 to the JoinPoint.
            Object[] args = new Object[] { this, assertionId, point };
            advice.sanitizeHtml(new SetAssertionIdClosure(args).linkClosureAndJoinPoint(69648), assertionId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @XmlElement(namespace = "http://services.rallevio.com/xmlschemas/identity/user/1")
    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        // The assignment runs inside the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setProviderIdPart, this, this, providerId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The same fixed order is read back by SetProviderIdClosure.
            Object[] args = new Object[] { this, providerId, point };
            advice.sanitizeHtml(new SetProviderIdClosure(args).linkClosureAndJoinPoint(69648), providerId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private so the closures can call it; the join point is not used here.
     */
    static final void setAssertionIdBody(FederationIdentityDTO target, String assertionId, JoinPoint point) {
        target.assertionId = assertionId;
    }

    static final void setProviderIdBody(FederationIdentityDTO target, String providerId, JoinPoint point) {
        target.providerId = providerId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FederationIdentityDTO.java", FederationIdentityDTO.class);
        setAssertionIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssertionId", "com.lorvoto.shared.modules.wam.dto.FederationIdentityDTO",
                "java.lang.String", "assertionId", "", "void"), 23);
        setProviderIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setProviderId", "com.lorvoto.shared.modules.wam.dto.FederationIdentityDTO",
                "java.lang.String", "providerId", "", "void"), 31);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
