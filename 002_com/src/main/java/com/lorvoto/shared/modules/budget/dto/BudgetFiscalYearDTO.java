/*
 * Represents one budget fiscal year: its id, start and end dates, a status with the date of that
 * status, and a guid string. Only setGuid differs from a plain setter. It creates a join point
 * from setGuidPart and hands SanitizeHtmlAdvice a SetGuidClosure holding this object, the guid and
 * the join point. The guid field is written only when that closure runs setGuidBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetFiscalYearDTO implements Serializable {

    private Long id;

    /**
     * The Date fields are mutable objects stored and returned by reference, so changing a returned
     * Date also changes this object.
     */
    private Date startDate;

    private Date endDate;

    private BudgetStatus budgetStatus;

    private Date statusDate;

    private String guid;

    /**
     * This is built once in the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart setGuidPart;

    static {
        initJoinPoints();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public BudgetStatus getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(BudgetStatus budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setGuidPart, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, guid, joinPoint };
            // The advice sanitizes the value and proceeds into setGuidBody
            AroundClosure closure = new SetGuidClosure(state);
            // The guid passes through the same HTML sanitizing advice as the free-text fields, and
            // any exception from the advice reaches the caller unchanged through rethrow.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setGuidBody(BudgetFiscalYearDTO target, String guid, JoinPoint joinPoint) {
        target.guid = guid;
    }

    /**
     * Only one static part is created here because setGuid is the only setter routed through the
     * advice.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetFiscalYearDTO.java", BudgetFiscalYearDTO.class);
        setGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO",
                "java.lang.String", "guid", "", "void"), 61);
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
