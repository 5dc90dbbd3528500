/*
 * Holds one charge adjustment history entry, and Jackson leaves null fields out of its JSON. Four
 * string setters (comment, workflow task name, workflow task description and currency id) never
 * assign their field directly. Each builds an AspectJ join point and passes the value, with a
 * closure, to the shared SanitizeHtmlAdvice aspect. The field changes only when that closure's run
 * calls the matching static doSet method. All other properties use plain Lombok accessors.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.invoice.enums.AdjustmentAction;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceChargeAdjustmentHistoryDTO implements Serializable {
    private ChargeType chargeType;
    private Long chargeAdjustmentId;
    private Long chargeId;
    private Date adjustmentDate;
    private String adjustmentComment;
    private BigDecimal currentUnits;
    private BigDecimal currentPrice;
    private BigDecimal adjustmentAmount;
    private Long entityId;
    private Long runId;
    private AdjustmentAction status;
    private Date statusDate;
    private Long workflowTaskId;
    private String workflowTaskName;
    private String workflowTaskDescription;
    private String currencyId;
    /**
     * One static join point description per intercepted setter, shared by all instances; being
     * static, none is part of the serialized state.
     */
    private static JoinPoint.StaticPart adjustmentCommentPart;
    private static JoinPoint.StaticPart workflowTaskNamePart;
    private static JoinPoint.StaticPart workflowTaskDescriptionPart;
    private static JoinPoint.StaticPart currencyIdPart;

    static {
        // Runs once at class load, before any setter can build a join point from these static
        // parts.
        initJoinPoints();
    }

    // The string setters below pass the value through the HTML sanitizing advice, which stores it via the closure.
    public void setAdjustmentComment(String adjustmentComment) {
        try {
            // The join point records this object as both the executing object and the target, with
            // the new value as its single argument.
            JoinPoint point = Factory.makeJP(adjustmentCommentPart, this, this, adjustmentComment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is target, value, join point. SetAdjustmentCommentClosure.run casts
            // state[0], state[1] and state[2] in that order, so reordering fails with
            // ClassCastException.
            Object[] state = new Object[] {this, adjustmentComment, point};
            // The field is assigned only if the advice runs the closure, which stores the value
            // held in state[1].
            advice.sanitizeHtml(new SetAdjustmentCommentClosure(state).linkClosureAndJoinPoint(69648), adjustmentComment);
        } catch (Throwable thrown) {
            // Any throwable from the advice propagates unwrapped, checked ones included, without a
            // throws clause on the setter.
            throw rethrow(thrown);
        }
    }

    /**
     * Same flow as setAdjustmentComment, using its own static part and closure.
     */
    public void setWorkflowTaskName(String workflowTaskName) {
        try {
            JoinPoint point = Factory.makeJP(workflowTaskNamePart, this, this, workflowTaskName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, workflowTaskName, point};
            advice.sanitizeHtml(new SetWorkflowTaskNameClosure(state).linkClosureAndJoinPoint(69648), workflowTaskName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setWorkflowTaskDescription(String workflowTaskDescription) {
        try {
            JoinPoint point = Factory.makeJP(workflowTaskDescriptionPart, this, this, workflowTaskDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, workflowTaskDescription, point};
            advice.sanitizeHtml(new SetWorkflowTaskDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    workflowTaskDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * SetCurrencyIdClosure is shared with InvoiceTotalsDTO and picks the target method by the
     * runtime type of state[0].
     */
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint point = Factory.makeJP(currencyIdPart, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, currencyId, point};
            advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only assignment of adjustmentComment; static and package-visible so the closure in this
     * package can call it.
     */
    static final void doSetAdjustmentComment(InvoiceChargeAdjustmentHistoryDTO target,
            String adjustmentComment, JoinPoint point) {
        target.adjustmentComment = adjustmentComment;
    }

    static final void doSetWorkflowTaskName(InvoiceChargeAdjustmentHistoryDTO target,
            String workflowTaskName, JoinPoint point) {
        target.workflowTaskName = workflowTaskName;
    }

    static final void doSetWorkflowTaskDescription(InvoiceChargeAdjustmentHistoryDTO target,
            String workflowTaskDescription, JoinPoint point) {
        target.workflowTaskDescription = workflowTaskDescription;
    }

    static final void doSetCurrencyId(InvoiceChargeAdjustmentHistoryDTO target, String currencyId,
            JoinPoint point) {
        target.currencyId = currencyId;
    }

    /**
     * Builds one method-execution static part per intercepted setter, each describing its name,
     * declaring class, String parameter and void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("InvoiceChargeAdjustmentHistoryDTO.java", InvoiceChargeAdjustmentHistoryDTO.class);
        adjustmentCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdjustmentComment",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO", "java.lang.String",
                "adjustmentComment", "", "void"), 66);
        workflowTaskNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowTaskName",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO", "java.lang.String",
                "workflowTaskName", "", "void"), 138);
        workflowTaskDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowTaskDescription",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO", "java.lang.String",
                "workflowTaskDescription", "", "void"), 146);
        currencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO", "java.lang.String",
                "currencyId", "", "void"), 154);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
