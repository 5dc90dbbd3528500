/*
 * Carries an accrual's id and name together with a client contact's id and name. The two id
 * setters assign directly. The two name setters hand their value and a closure to
 * SanitizeHtmlAdvice.sanitizeHtml, and each field is set only when that closure calls back into
 * storeAccrualName or storeClientContactName. The static initializer fills in the join point
 * descriptors that the name setters need. Unlike the other accrual DTOs here, it is neither
 * Serializable nor annotated for Jackson null handling.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class AccrualFiscalStructureDTO {

    private Long accrualId;
    private String accrualName;
    private Long clientContactId;
    private String clientContactName;
    /**
     * Descriptors for the two advised setters, created once by initJoinPoints.
     */
    private static JoinPoint.StaticPart setAccrualNameJoinPoint;
    private static JoinPoint.StaticPart setClientContactNameJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getAccrualId() { return accrualId; }
    public void setAccrualId(Long accrualId) { this.accrualId = accrualId; }

    public String getAccrualName() { return accrualName; }
    /**
     * The state array layout {this, value, join point} must match the casts in
     * SetAccrualNameClosure. An exception from the advice propagates unchanged through rethrow.
     */
    public void setAccrualName(String accrualName) {
        try {
            JoinPoint point = Factory.makeJP(setAccrualNameJoinPoint, this, this, accrualName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, accrualName, point };
            // 69648: AspectJ closure flags for linking the join point
            advice.sanitizeHtml(((AroundClosure) new SetAccrualNameClosure(state)).linkClosureAndJoinPoint(69648), accrualName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getClientContactId() { return clientContactId; }
    public void setClientContactId(Long clientContactId) { this.clientContactId = clientContactId; }

    public String getClientContactName() { return clientContactName; }
    /**
     * Same path as setAccrualName, ending in storeClientContactName through
     * SetClientContactNameClosure.
     */
    public void setClientContactName(String clientContactName) {
        try {
            JoinPoint point = Factory.makeJP(setClientContactNameJoinPoint, this, this, clientContactName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, clientContactName, point };
            advice.sanitizeHtml(((AroundClosure) new SetClientContactNameClosure(state)).linkClosureAndJoinPoint(69648), clientContactName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only place accrualName is assigned; it is called from the closure and ignores the join
     * point.
     */
    static final void storeAccrualName(AccrualFiscalStructureDTO dto, String accrualName, JoinPoint point) {
        dto.accrualName = accrualName;
    }

    /**
     * The only place clientContactName is assigned, reached through
     * SetClientContactNameClosure.run.
     */
    static final void storeClientContactName(AccrualFiscalStructureDTO dto, String clientContactName, JoinPoint point) {
        dto.clientContactName = clientContactName;
    }

    /**
     * Describes setAccrualName and setClientContactName as method-execution join points, each with
     * one String parameter and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AccrualFiscalStructureDTO.java", AccrualFiscalStructureDTO.class);
        setAccrualNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccrualName",
                "com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO", "java.lang.String", "accrualName", "",
                "void"), 21);
        setClientContactNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientContactName",
                "com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO", "java.lang.String",
                "clientContactName", "", "void"), 37);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Always throws the given throwable unchanged; the RuntimeException return type only lets
        // call sites use throw.
        throw (T) thrown;
    }
}
