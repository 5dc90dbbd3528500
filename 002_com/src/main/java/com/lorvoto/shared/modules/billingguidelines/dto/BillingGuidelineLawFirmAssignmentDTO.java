/*
 * Links a billing guideline to a law firm by association id, firm id and firm name, with Lombok
 * making the getters and the other setters. The firm name setter packs the DTO, value and a new
 * JoinPoint into a state array. It passes a closure over that array to SanitizeHtmlAdvice, and the
 * closure's run calls setLawFirmNameBody to store the name. The class's static initializer builds
 * the join point's static part once.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Law firm assignment; {@link #setLawFirmName(String)} passes its value through
 * {@link SanitizeHtmlAdvice} before it is stored.
 */
@Getter
@Setter
public class BillingGuidelineLawFirmAssignmentDTO {

    private Long associationId;

    private Long lawFirmId;

    private String lawFirmName;

    /**
     * Shared by every instance and set in the static initializer, so it is non-null whenever
     * setLawFirmName runs.
     */
    private static JoinPoint.StaticPart setLawFirmNameJoinPoint;

    static {
        initJoinPoints();
    }

    public void setLawFirmName(String lawFirmName) {
        try {
            String value = lawFirmName;
            JoinPoint point = Factory.makeJP(setLawFirmNameJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order is the DTO, the name, then the join point, as setLawFirmNameBody expects
            // and as the closure reads them.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // the advice proceeds with the closure, which performs the actual assignment
            advice.sanitizeHtml(((AroundClosure) new BillingGuidelineLawFirmAssignmentDTOSetLawFirmNameClosure(state))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any throwable from the advice passes out unchanged, even though the setter declares
            // no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Performs the only assignment to lawFirmName; it is called through the closure, and a direct
     * call skips the advice.
     */
    static final void setLawFirmNameBody(BillingGuidelineLawFirmAssignmentDTO dto, String lawFirmName,
            JoinPoint point) {
        dto.lawFirmName = lawFirmName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BillingGuidelineLawFirmAssignmentDTO.java",
                BillingGuidelineLawFirmAssignmentDTO.class);
        // The signature strings must match the setter's name, declaring class, parameter type and
        // parameter name.
        setLawFirmNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmName",
                "com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssignmentDTO",
                "java.lang.String", "lawFirmName", "", "void"), 18);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
