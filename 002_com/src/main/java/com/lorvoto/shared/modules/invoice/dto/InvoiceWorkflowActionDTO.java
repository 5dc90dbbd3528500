/*
 * Describes one workflow action that can be applied to a set of invoices: four text fields, a
 * reassign flag and a list of invoice ids. Each of the four string setters makes a join point from
 * a static part prepared when the class loads and packs the object, value and join point into its
 * own closure. It passes that closure to SanitizeHtmlAdvice, and when the advice runs the closure,
 * a static body method writes the field. The flag and the id list are set directly. Equality and
 * hashing use only the id and description, while ordering uses only the description, so sets, maps
 * and sorting each see different parts of an action.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceWorkflowActionDTO implements Comparable<InvoiceWorkflowActionDTO>, Serializable {
    private String workflowAction;
    private String displayText;
    private String workflowActionId;
    private String workflowActionDescription;
    /**
     * Starts as false and is written by a plain assignment that does not go through the advice.
     */
    private boolean isReassignAction = false;
    /**
     * Starts as an empty list, so getInvoiceIds returns a usable list until setInvoiceIds replaces
     * it, possibly with null.
     */
    private List<Long> invoiceIds = new ArrayList<>();
    /**
     * One static part per sanitized setter, shared by every instance and assigned only in
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart setWorkflowActionJoinPoint;
    private static JoinPoint.StaticPart setDisplayTextJoinPoint;
    private static JoinPoint.StaticPart setWorkflowActionIdJoinPoint;
    private static JoinPoint.StaticPart setWorkflowActionDescriptionJoinPoint;

    static {
        // This has to run before any setter call, because makeJP reads the static parts. Doing it
        // at class load guarantees that order.
        initJoinPoints();
    }

    public String getWorkflowAction() {
        return workflowAction;
    }

    // The assignment runs inside SanitizeHtmlAdvice, which may replace the value before storing it.
    public void setWorkflowAction(String workflowAction) {
        try {
            JoinPoint point = Factory.makeJP(setWorkflowActionJoinPoint, this, this, workflowAction);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order matches what InvoiceWorkflowActionDTO$AjcClosure1.run reads: 0 is the
            // target, 1 the value, 2 the join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = workflowAction;
            args[2] = point;
            advice.sanitizeHtml(new InvoiceWorkflowActionDTO$AjcClosure1(args).linkClosureAndJoinPoint(69648),
                    workflowAction);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean isReassignAction() {
        return isReassignAction;
    }

    public void setReassignAction(boolean reassignAction) {
        // Stored directly, with no join point or advice involved.
        isReassignAction = reassignAction;
    }

    public String getDisplayText() {
        return displayText;
    }

    // The assignment runs inside SanitizeHtmlAdvice, which may replace the value before storing it.
    public void setDisplayText(String displayText) {
        try {
            JoinPoint point = Factory.makeJP(setDisplayTextJoinPoint, this, this, displayText);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The same layout is read by InvoiceWorkflowActionDTO$AjcClosure3.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = displayText;
            args[2] = point;
            advice.sanitizeHtml(new InvoiceWorkflowActionDTO$AjcClosure3(args).linkClosureAndJoinPoint(69648),
                    displayText);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getWorkflowActionId() {
        return workflowActionId;
    }

    // The assignment runs inside SanitizeHtmlAdvice, which may replace the value before storing it.
    public void setWorkflowActionId(String workflowActionId) {
        try {
            JoinPoint point = Factory.makeJP(setWorkflowActionIdJoinPoint, this, this, workflowActionId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The same layout is read by InvoiceWorkflowActionDTO$AjcClosure5.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = workflowActionId;
            args[2] = point;
            advice.sanitizeHtml(new InvoiceWorkflowActionDTO$AjcClosure5(args).linkClosureAndJoinPoint(69648),
                    workflowActionId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getWorkflowActionDescription() {
        return workflowActionDescription;
    }

    // The assignment runs inside SanitizeHtmlAdvice, which may replace the value before storing it.
    public void setWorkflowActionDescription(String workflowActionDescription) {
        try {
            JoinPoint point = Factory.makeJP(setWorkflowActionDescriptionJoinPoint, this, this,
                    workflowActionDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The same layout is read by InvoiceWorkflowActionDTO$AjcClosure7.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = workflowActionDescription;
            args[2] = point;
            advice.sanitizeHtml(new InvoiceWorkflowActionDTO$AjcClosure7(args).linkClosureAndJoinPoint(69648),
                    workflowActionDescription);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so an instance of a subclass never equals a
        // plain InvoiceWorkflowActionDTO, in either direction.
        if (o == null || (getClass() != o.getClass())) return false;

        InvoiceWorkflowActionDTO that = (InvoiceWorkflowActionDTO) o;

        // Compares only the id and the description; workflowAction, displayText, the flag and the
        // invoice ids are ignored. A null id or description equals only a null on the other side.
        if (Objects.equals(getWorkflowActionId(), that.getWorkflowActionId())
                && Objects.equals(getWorkflowActionDescription(), that.getWorkflowActionDescription())) {

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The sum of the two hash codes, with Objects.hashCode giving 0 for null, so objects that
        // are equal by id and description hash alike. For example, an action whose id and
        // description are both null hashes to 0 + 0 = 0.
        return Objects.hashCode(getWorkflowActionId()) + Objects.hashCode(getWorkflowActionDescription());
    }

    @Override
    public int compareTo(InvoiceWorkflowActionDTO o) {
        // Uses String natural ordering of descriptions, comparing char by char, so case matters.
        // Two actions with the same description compare as 0 whatever their ids. A null
        // description on either side, or a null argument, throws NullPointerException.
        return this.getWorkflowActionDescription().compareTo(o.getWorkflowActionDescription());
    }

    public List<Long> getInvoiceIds() {
        // Returns the stored list itself, so a caller's changes to it show up in this object.
        return invoiceIds;
    }

    public void setInvoiceIds(List<Long> invoiceIds) {
        // Keeps the given reference as it is: later changes to that list are visible here, and
        // null is stored as null.
        this.invoiceIds = invoiceIds;
    }

    static final void setWorkflowActionBody(InvoiceWorkflowActionDTO target, String workflowAction,
            JoinPoint point) {
        // Called from InvoiceWorkflowActionDTO$AjcClosure1.run. The join point parameter is not
        // read.
        target.workflowAction = workflowAction;
    }

    static final void setDisplayTextBody(InvoiceWorkflowActionDTO target, String displayText, JoinPoint point) {
        target.displayText = displayText;
    }

    static final void setWorkflowActionIdBody(InvoiceWorkflowActionDTO target, String workflowActionId,
            JoinPoint point) {
        target.workflowActionId = workflowActionId;
    }

    static final void setWorkflowActionDescriptionBody(InvoiceWorkflowActionDTO target,
            String workflowActionDescription, JoinPoint point) {
        target.workflowActionDescription = workflowActionDescription;
    }

    private static void initJoinPoints() {
        // Each static part records the setter's name, declaring type, parameter type and parameter
        // name, and its void return type, which the advice can read from the join point.
        Factory factory = new Factory("InvoiceWorkflowActionDTO.java", InvoiceWorkflowActionDTO.class);
        setWorkflowActionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowAction",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO", "java.lang.String", "workflowAction",
                "", "void"), 20);
        setDisplayTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayText",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO", "java.lang.String", "displayText", "",
                "void"), 36);
        setWorkflowActionIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowActionId",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO", "java.lang.String", "workflowActionId",
                "", "void"), 44);
        setWorkflowActionDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowActionDescription",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO", "java.lang.String",
                "workflowActionDescription", "", "void"), 52);
    }

    // Rethrows any throwable unchecked, so callers see the original exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves as caught, even a checked one. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
