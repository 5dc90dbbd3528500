/*
 * Maps one federation entry to and from XML in the entitlement namespace: provider id, provider
 * name, status and a customer list. The three String setters do not assign their fields directly.
 * Each one builds an AspectJ join point from a static part prepared at class load. It packs the
 * target, value and join point into an array and hands a closure over that array to
 * SanitizeHtmlAdvice. The field changes only when that closure calls the matching static body
 * method. Because access is by field, JAXB reads and writes the fields directly, so unmarshalled
 * values skip this setter path.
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

@XmlRootElement(name = "GetFederationsResponse", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class FederationDTO implements Serializable {
    /**
     * The XML element is providerId while the Java name is federationId; the element name, not the
     * field name, fixes the wire format.
     */
    @XmlElement(name = "providerId", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
    private String federationId;

    @XmlElement(name = "providerName", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
    private String providerName;

    @XmlElement(name = "status", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
    private String status;

    @XmlElement(name = "customerList", namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1")
    private CustomerList customerList;

    /**
     * These stay null until initJoinPoints runs from the static block, which happens before any
     * setter can pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setFederationIdPart;
    private static JoinPoint.StaticPart setProviderNamePart;
    private static JoinPoint.StaticPart setStatusPart;

    static {
        initJoinPoints();
    }

    public String getFederationId() {
        return federationId;
    }

    public void setFederationId(String federationId) {
        // The assignment runs inside the HTML sanitizing advice
        try {
            // The join point records this as both the executing object and the target, with the
            // incoming value as its only argument.
            JoinPoint point = Factory.makeJP(setFederationIdPart, this, this, federationId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order is fixed: SetFederationIdClosure casts index 0 to the target, 1 to the
            // String and 2 to the JoinPoint, so reordering breaks those casts.
            Object[] args = new Object[] { this, federationId, point };
            advice.sanitizeHtml(new SetFederationIdClosure(args).linkClosureAndJoinPoint(69648), federationId);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the leading throw lets the catch block end without a
            // return, while the original throwable, checked or not, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        // The assignment runs inside the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setProviderNamePart, this, this, providerName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, providerName, point };
            advice.sanitizeHtml(new SetProviderNameClosure(args).linkClosureAndJoinPoint(69648), providerName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // The assignment runs inside the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setStatusPart, this, this, status);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, status, point };
            advice.sanitizeHtml(new SetStatusClosure(args).linkClosureAndJoinPoint(69648), status);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CustomerList getCustomerList() {
        return customerList;
    }

    /**
     * Plain assignment; the customer list is not routed through the sanitizing advice.
     */
    public void setCustomerList(CustomerList customerList) {
        this.customerList = customerList;
    }

    /**
     * Package-private so the closure classes in this package can perform the actual write; the
     * join point argument is accepted but never read.
     */
    static final void setFederationIdBody(FederationDTO target, String federationId, JoinPoint point) {
        target.federationId = federationId;
    }

    static final void setProviderNameBody(FederationDTO target, String providerName, JoinPoint point) {
        target.providerName = providerName;
    }

    static final void setStatusBody(FederationDTO target, String status, JoinPoint point) {
        target.status = status;
    }

    /**
     * Each static part describes execution of one setter taking a single String and returning
     * void; the names and types given here must match the real setters.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FederationDTO.java", FederationDTO.class);
        setFederationIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFederationId", "com.lorvoto.shared.modules.wam.dto.FederationDTO",
                "java.lang.String", "federationId", "", "void"), 28);
        setProviderNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setProviderName", "com.lorvoto.shared.modules.wam.dto.FederationDTO",
                "java.lang.String", "providerName", "", "void"), 36);
        setStatusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.wam.dto.FederationDTO",
                "java.lang.String", "status", "", "void"), 44);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and the generic cast is erased, so the throwable passes
        // through unchecked and checked exceptions escape without a throws clause.
        throw (T) thrown;
    }

}
