/*
 * Serializable bean describing a law firm office's place on a budget: ids, name, status, budget
 * option, primary-budget flag, vendor id and budget title. Four String setters (name, status id,
 * status description and budget title) never assign their field directly. Each one builds a join
 * point and packs the DTO, the value and that join point into a three-slot array. It wraps that
 * array in its numbered closure and hands closure and value to SanitizeHtmlAdvice. The field
 * changes only when that closure runs and calls the matching static aroundBody method. The
 * remaining setters and every getter are plain field access.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null fields, empty strings and other empty values are dropped from the JSON, so an unset name or
 * budget title produces no key at all.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BudgetLawFirmOfficeDTO implements Serializable {
    private Long id;
    private String name;
    private String statusId;
    private String statusDescription;
    private LawFirmAssignmentBudgetOption lawFirmAssignmentBudgetOption;
    private boolean isPresentOnPrimaryBudget;
    private long matterFsVendorId;
    private Long budgetId;
    private String budgetTitle;
    /**
     * One static join point description per sanitized setter: 0 for name, 1 for status id, 2 for
     * status description, 3 for budget title. All four are assigned once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Must run before any sanitized setter, because each setter passes its static part to
        // Factory.makeJP.
        ajc$preClinit();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    // String setters run through SanitizeHtmlAdvice, which invokes the matching closure to store the value.
    public void setName(String name) {
        // Any Throwable from building the join point, the advice or the closure lands here and is
        // rethrown as is, without being wrapped.
        try {
            String s = name;
            // The join point names this object as both this and target, with the incoming value as
            // its only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order matters: BudgetLawFirmOfficeDTO$AjcClosure1.run casts slot 0 to the DTO,
            // slot 1 to String and slot 2 to JoinPoint. Reordering them fails with a
            // ClassCastException.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            BudgetLawFirmOfficeDTO$AjcClosure1 closure;
            // The value travels both in the closure state and as the advice's own argument. The
            // setter itself never writes name, so the field stays as it was unless the advice runs
            // the closure.
            advice.sanitizeHtml(((AroundClosure) (closure = new BudgetLawFirmOfficeDTO$AjcClosure1(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws and never returns; writing throw only lets the compiler treat
            // the catch block as ending here.
            throw rethrow$(undeclared$);
        }
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Same advice-routed path as setName, using ajc$tjp_1 and BudgetLawFirmOfficeDTO$AjcClosure3.
     */
    public void setStatusId(String statusId) {
        try {
            String s = statusId;
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            BudgetLawFirmOfficeDTO$AjcClosure3 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new BudgetLawFirmOfficeDTO$AjcClosure3(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Same advice-routed path, using ajc$tjp_2 and BudgetLawFirmOfficeDTO$AjcClosure5.
     */
    public void setStatusDescription(String statusDescription) {
        try {
            String s = statusDescription;
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            BudgetLawFirmOfficeDTO$AjcClosure5 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new BudgetLawFirmOfficeDTO$AjcClosure5(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public LawFirmAssignmentBudgetOption getLawFirmAssignmentBudgetOption() {
        return lawFirmAssignmentBudgetOption;
    }

    public void setLawFirmAssignmentBudgetOption(LawFirmAssignmentBudgetOption lawFirmAssignmentBudgetOption) {
        this.lawFirmAssignmentBudgetOption = lawFirmAssignmentBudgetOption;
    }

    public boolean isPresentOnPrimaryBudget() {
        return isPresentOnPrimaryBudget;
    }

    /**
     * The accessor pair isPresentOnPrimaryBudget/setPresentOnPrimaryBudget makes bean tools see a
     * property named presentOnPrimaryBudget, not isPresentOnPrimaryBudget.
     */
    public void setPresentOnPrimaryBudget(boolean presentOnPrimaryBudget) {
        isPresentOnPrimaryBudget = presentOnPrimaryBudget;
    }

    /**
     * Primitive long, so an unset vendor id reads as 0, whereas id and budgetId read as null.
     */
    public long getMatterFsVendorId() {
        return matterFsVendorId;
    }

    public void setMatterFsVendorId(long matterFsVendorId) {
        this.matterFsVendorId = matterFsVendorId;
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public String getBudgetTitle() {
        return budgetTitle;
    }

    /**
     * Same advice-routed path, using ajc$tjp_3 and BudgetLawFirmOfficeDTO$AjcClosure7.
     */
    public void setBudgetTitle(String budgetTitle) {
        try {
            String s = budgetTitle;
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            BudgetLawFirmOfficeDTO$AjcClosure7 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new BudgetLawFirmOfficeDTO$AjcClosure7(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Invoked from BudgetLawFirmOfficeDTO$AjcClosure1.run and the only place name is written. The
     * join point parameter is accepted but not read.
     */
    static final void setName_aroundBody0(BudgetLawFirmOfficeDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    /**
     * Invoked from BudgetLawFirmOfficeDTO$AjcClosure3.run; sole writer of statusId.
     */
    static final void setStatusId_aroundBody2(BudgetLawFirmOfficeDTO dto, String statusId, JoinPoint point) {
        dto.statusId = statusId;
    }

    /**
     * Invoked from BudgetLawFirmOfficeDTO$AjcClosure5.run; sole writer of statusDescription.
     */
    static final void setStatusDescription_aroundBody4(BudgetLawFirmOfficeDTO dto, String statusDescription,
            JoinPoint point) {
        dto.statusDescription = statusDescription;
    }

    /**
     * Invoked from BudgetLawFirmOfficeDTO$AjcClosure7.run; sole writer of budgetTitle.
     */
    static final void setBudgetTitle_aroundBody6(BudgetLawFirmOfficeDTO dto, String budgetTitle, JoinPoint point) {
        dto.budgetTitle = budgetTitle;
    }

    /**
     * Builds one method-execution static part per sanitized setter. Each signature gives the
     * setter name, this declaring class, a single String parameter and a void return.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BudgetLawFirmOfficeDTO.java", BudgetLawFirmOfficeDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO",
                "java.lang.String", "name", "", "void"), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO",
                "java.lang.String", "statusId", "", "void"), 41);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusDescription",
                "com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO", "java.lang.String", "statusDescription",
                "", "void"), 49);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetTitle",
                "com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO", "java.lang.String", "budgetTitle", "",
                "void"), 89);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a setter that
     * declares none. The RuntimeException return type exists only so callers can write throw
     * rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
