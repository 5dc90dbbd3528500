/*
 * Holds an embedded charge's description and BigDecimal units. Only the description setter passes
 * through SanitizeHtmlAdvice.sanitizeHtml: it packs the instance, the value and a join point built
 * from the static part into a closure, and the field changes only when that closure's run calls
 * setDescriptionBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The description setter runs through the HTML sanitizing around advice before the field is assigned.
 */
@Getter
@NoArgsConstructor
public class LedesEmbeddedChargeDTO {

    // Flags handed to the closure when it is linked to its join point.
    private static final int AROUND_FLAGS = 69648;

    private String description;
    /**
     * The Lombok setter writes units directly, so numeric values never pass through the advice.
     */
    @Setter
    private BigDecimal units;

    private static JoinPoint.StaticPart setDescriptionPart;

    static {
        initJoinPoints();
    }

    /**
     * The description goes through the advised setter first, then units is set plainly.
     */
    public LedesEmbeddedChargeDTO(String description, BigDecimal units) {
        setDescription(description);
        setUnits(units);
    }

    public void setDescription(String description) {
        try {
            JoinPoint point = Factory.makeJP(setDescriptionPart, this, this, description);
            // LedesEmbeddedChargeDTO$AjcClosure1 reads index 0 as the DTO, 1 as String and 2 as
            // JoinPoint, so this order must stay fixed.
            Object[] state = {this, description, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LedesEmbeddedChargeDTO$AjcClosure1(state).linkClosureAndJoinPoint(AROUND_FLAGS), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setDescriptionBody(LedesEmbeddedChargeDTO dto, String description, JoinPoint point) {
        dto.description = description;
    }

    /**
     * Runs from the static block, so the single static part exists before any instance calls
     * setDescription.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LedesEmbeddedChargeDTO.java", LedesEmbeddedChargeDTO.class);
        setDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesEmbeddedChargeDTO", "java.lang.String", "description",
                "", "void"), 22);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets checked exceptions from the advice propagate unwrapped, with no throws clause on
        // setDescription.
        throw (T) thrown;
    }
}
