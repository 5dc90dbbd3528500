/*
 * Serializable bean for one fiscal-year event: rates, hours, effective dates, event type and a
 * comment. Lombok supplies a builder and both no-arg and all-args constructors. Only eventComment
 * has a written-out setter, which passes the assignment to SanitizeHtmlAdvice through a closure
 * that calls setEventCommentBody. All other fields use plain Lombok setters.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.math.BigDecimal;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BudgetEntityFiscalYearEventDTO implements Serializable {
    private Long budgetEntityFiscalYearEventId;
    private BigDecimal budgetRate;
    private BigDecimal budgetHours;
    private Date effectiveActiveDate;
    private Date effectiveInactiveDate;
    private String budgetEventTypeId;
    private BigDecimal actualRemainingHours;
    private BigDecimal actualWeightedAverageRate;
    private BigDecimal projectedRemainingHours;
    private BigDecimal projectedWeightedAverageRate;
    /**
     * Lombok names the getter isActiveInd() and the setter setActiveInd(boolean).
     */
    private boolean isActiveInd;

    private Long id;

    private Long budgetEntityFiscalYearId;

    private EventType eventType;

    private String eventComment;

    /**
     * Because this field is static, Lombok leaves it out of the constructors, the builder and the
     * accessors, and default serialization skips it.
     */
    private static JoinPoint.StaticPart eventCommentSetterPart;

    static {
        initJoinPoints();
    }

    // The assignment runs inside the HTML sanitizing around-advice.
    public void setEventComment(String eventComment) {
        try {
            JoinPoint point = Factory.makeJP(eventCommentSetterPart, this, this, eventComment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure reads these back in this order: DTO, comment, join point.
            Object[] args = new Object[] {this, eventComment, point};
            // eventComment changes only if the advice invokes the closure; any throwable from it
            // passes out through rethrow.
            advice.sanitizeHtml(new BudgetEntityFiscalYearEventDTOEventCommentClosure(args)
                    .linkClosureAndJoinPoint(69648), eventComment);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached through the closure's run; calling it directly skips the advice.
     */
    static final void setEventCommentBody(BudgetEntityFiscalYearEventDTO dto, String eventComment,
            JoinPoint point) {
        dto.eventComment = eventComment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetEntityFiscalYearEventDTO.java", BudgetEntityFiscalYearEventDTO.class);
        eventCommentSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventComment",
                "com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearEventDTO", "java.lang.String", "eventComment",
                "", "void"), 42);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so a checked throwable leaves setEventComment
        // undeclared.
        throw (T) thrown;
    }

}
