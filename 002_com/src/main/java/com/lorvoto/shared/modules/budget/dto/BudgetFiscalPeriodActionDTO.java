/*
 * Carries a request to apply a budget action across lists of fiscal year, entity fiscal year and
 * entity fiscal year period ids, with a comment, its note type, a matter id, law firm office ids,
 * a period, a status and assumptions text. Most setters store their argument directly. setComment
 * and setBudgetPeriodAssumptions instead pass through SanitizeHtmlAdvice as AspectJ around advice.
 * Each builds a join point and packs this object, the value and the join point into a closure, and
 * the field is written by the matching static body method only when the advice proceeds through
 * that closure. The static join point parts are created once in the static initializer, before any
 * instance setter can run.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetAction;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetFiscalPeriodActionDTO implements Serializable {
    private Long budgetId;

    /**
     * The list fields are stored and returned as the same references with no copy or null check,
     * so a caller that changes a list it passed in or got back changes this object.
     */
    private List<Long> budgetFiscalYearIds;

    private List<Long> budgetEntityFiscalYearIds;

    private List<Long> budgetEntityFiscalYearPeriodIds;

    private String comment;

    private ObjectNoteType commentType;

    private BudgetAction budgetAction;

    private Long matterId;

    private List<Long> lawFirmOfficeIds;

    private BudgetPeriod budgetPeriod;

    private BudgetStatus budgetStatus;

    private String budgetPeriodAssumptions;

    /**
     * These static descriptors are shared by every instance and are assigned once by
     * initJoinPoints during class initialization; the two sanitized setters read them each time
     * they are called.
     */
    private static JoinPoint.StaticPart setCommentPart;

    private static JoinPoint.StaticPart setBudgetPeriodAssumptionsPart;

    static {
        initJoinPoints();
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetFiscalYearId) {
        this.budgetId = budgetFiscalYearId;
    }

    public List<Long> getBudgetFiscalYearIds() {
        return budgetFiscalYearIds;
    }

    public void setBudgetFiscalYearIds(List<Long> budgetFiscalYearIds) {
        this.budgetFiscalYearIds = budgetFiscalYearIds;
    }

    public List<Long> getBudgetEntityFiscalYearIds() {
        return budgetEntityFiscalYearIds;
    }

    public void setBudgetEntityFiscalYearIds(List<Long> budgetEntityFiscalYearIds) {
        this.budgetEntityFiscalYearIds = budgetEntityFiscalYearIds;
    }

    public List<Long> getBudgetEntityFiscalYearPeriodIds() {
        return budgetEntityFiscalYearPeriodIds;
    }

    public void setBudgetEntityFiscalYearPeriodIds(List<Long> budgetEntityFiscalYearPeriodIds) {
        this.budgetEntityFiscalYearPeriodIds = budgetEntityFiscalYearPeriodIds;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        try {
            // The join point records this object as both the executing object and the target, with
            // the incoming comment as its only argument, so the advice can inspect the call.
            JoinPoint joinPoint = Factory.makeJP(setCommentPart, this, this, comment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, comment, joinPoint };
            // The advice sanitizes the value and proceeds into setCommentBody
            AroundClosure closure = new SetCommentClosure(state);
            // The comment field changes only if the advice proceeds through the closure, which
            // calls setCommentBody. A Throwable raised before that point leaves the previous
            // comment in place and reaches the caller through rethrow.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), comment);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ObjectNoteType getCommentType() {
        return commentType;
    }

    public void setCommentType(ObjectNoteType commentType) {
        this.commentType = commentType;
    }

    public BudgetAction getBudgetAction() {
        return budgetAction;
    }

    public void setBudgetAction(BudgetAction budgetAction) {
        this.budgetAction = budgetAction;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public List<Long> getLawFirmOfficeIds() {
        return lawFirmOfficeIds;
    }

    public void setLawFirmOfficeIds(List<Long> lawFirmOfficeIds) {
        this.lawFirmOfficeIds = lawFirmOfficeIds;
    }

    public BudgetPeriod getBudgetPeriod() {
        return budgetPeriod;
    }

    public void setBudgetPeriod(BudgetPeriod budgetPeriod) {
        this.budgetPeriod = budgetPeriod;
    }

    public BudgetStatus getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(BudgetStatus status) {
        this.budgetStatus = status;
    }

    public String getBudgetPeriodAssumptions() {
        return budgetPeriodAssumptions;
    }

    public void setBudgetPeriodAssumptions(String budgetPeriodAssumptions) {
        try {
            // This follows the same steps as setComment but uses its own static part and closure,
            // so the advice can tell the two calls apart by their join points.
            JoinPoint joinPoint = Factory.makeJP(setBudgetPeriodAssumptionsPart, this, this, budgetPeriodAssumptions);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, budgetPeriodAssumptions, joinPoint };
            // The advice sanitizes the value and proceeds into setBudgetPeriodAssumptionsBody
            AroundClosure closure = new SetBudgetPeriodAssumptionsClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), budgetPeriodAssumptions);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This does the actual store. It is static and visible within the package so SetCommentClosure
     * can call it with the target it holds in its state array.
     */
    static final void setCommentBody(BudgetFiscalPeriodActionDTO target, String comment, JoinPoint joinPoint) {
        target.comment = comment;
    }

    static final void setBudgetPeriodAssumptionsBody(BudgetFiscalPeriodActionDTO target,
            String budgetPeriodAssumptions, JoinPoint joinPoint) {
        target.budgetPeriodAssumptions = budgetPeriodAssumptions;
    }

    /**
     * The Factory is bound to this class and its source file name. Each static part describes a
     * method-execution join point for one setter: its name, declaring class, single String
     * parameter, parameter name, no declared exceptions and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetFiscalPeriodActionDTO.java", BudgetFiscalPeriodActionDTO.class);
        setCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setComment",
                "com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO", "java.lang.String", "comment", "",
                "void"), 72);
        setBudgetPeriodAssumptionsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetPeriodAssumptions",
                "com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO", "java.lang.String",
                "budgetPeriodAssumptions", "", "void"), 128);
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
