/*
 * Holds one history entry of a billing guideline: ids, title, version, HTML content, document,
 * content type, acceptance flag and modification data, with Lombok making the getters, the
 * no-argument constructor and the other setters. The title and HTML content setters are written by
 * hand. Each builds a JoinPoint and packs the DTO, the value and the join point into a state
 * array. It then hands SanitizeHtmlAdvice a closure over that array, and the closure's run calls
 * the matching static body method, which writes the field. The static join point parts are shared
 * by all instances and are built once when the class loads.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelineContentType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO for a single entry in a billing guideline's history.
 * {@link #setTitle(String)} and {@link #setHtmlContent(String)} pass their value
 * through {@link SanitizeHtmlAdvice} before it is stored.
 */
@Getter
@Setter
@NoArgsConstructor
public class BillingGuidelineHistoryDTO implements Serializable {

    private Long historyId;

    private Long billingGuidelineId;

    private Long clientId;

    private String title;

    private int version;

    private String htmlContent;

    private Long documentId;

    private BillingGuidelineContentType contentType;

    private Long appliesToEntityId;

    private Boolean acceptanceRequired;

    private Long modifiedById;

    private Date modifiedDate;

    /**
     * Static description of the setTitle execution, filled by initJoinPoints; each call combines
     * it with the instance and argument through Factory.makeJP.
     */
    private static JoinPoint.StaticPart setTitleJoinPoint;

    private static JoinPoint.StaticPart setHtmlContentJoinPoint;

    static {
        // Runs when the class initializes, before any instance exists, so both static parts are
        // set before a setter can read them.
        initJoinPoints();
    }

    public void setTitle(String title) {
        try {
            String value = title;
            // The DTO is passed as both this and target, and the incoming string is the single
            // join point argument.
            JoinPoint point = Factory.makeJP(setTitleJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure reads these slots by position: 0 the DTO, 1 the string, 2 the join
            // point, matching the parameter order of setTitleBody, so the order must not change.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // the advice proceeds with the closure, which performs the actual assignment
            advice.sanitizeHtml(((AroundClosure) new BillingGuidelineHistoryDTOSetTitleClosure(state))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Whatever the advice or closure throws, checked or not, leaves the setter unchanged
            // and undeclared.
            throw rethrow(thrown);
        }
    }

    public void setHtmlContent(String htmlContent) {
        try {
            String value = htmlContent;
            JoinPoint point = Factory.makeJP(setHtmlContentJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // the advice proceeds with the closure, which performs the actual assignment
            advice.sanitizeHtml(((AroundClosure) new BillingGuidelineHistoryDTOSetHtmlContentClosure(state))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only statement in the class that assigns title, reached through the closure's run;
     * calling it directly skips the advice.
     */
    static final void setTitleBody(BillingGuidelineHistoryDTO dto, String title, JoinPoint point) {
        dto.title = title;
    }

    /**
     * Counterpart of setTitleBody for htmlContent, called from the html content closure with the
     * same three state slots.
     */
    static final void setHtmlContentBody(BillingGuidelineHistoryDTO dto, String htmlContent, JoinPoint point) {
        dto.htmlContent = htmlContent;
    }

    /**
     * The signature strings name the setter, its declaring class, parameter type and parameter
     * name; they must be edited by hand if a setter or the class is renamed or moved.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BillingGuidelineHistoryDTO.java", BillingGuidelineHistoryDTO.class);
        setTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle",
                "com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineHistoryDTO", "java.lang.String", "title",
                "", "void"), 54);
        setHtmlContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHtmlContent",
                "com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineHistoryDTO", "java.lang.String",
                "htmlContent", "", "void"), 70);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
