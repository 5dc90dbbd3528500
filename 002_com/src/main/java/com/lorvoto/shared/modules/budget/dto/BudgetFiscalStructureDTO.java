/*
 * Holds a budget's id and title, its matter id, and a client contact id and name. The title and
 * client contact name setters go through SanitizeHtmlAdvice as around advice, while the id setters
 * store their arguments directly. Each sanitized setter uses a static join point part built once
 * in the static initializer. It also uses a closure that calls back into the static body method
 * that writes the field.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetFiscalStructureDTO {
    private Long budgetId;
   
    private String budgetTitle;
    
    private Long matterId;

    private Long clientContactId;

    private String clientContactName;

    /**
     * These are shared by all instances and assigned once by initJoinPoints when the class is
     * initialized.
     */
    private static JoinPoint.StaticPart setBudgetTitlePart;

    private static JoinPoint.StaticPart setClientContactNamePart;

    static {
        initJoinPoints();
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

    public void setBudgetTitle(String budgetTitle) {
        try {
            // The join point passes this object as both the executing object and the target, with
            // budgetTitle as its only argument.
            JoinPoint joinPoint = Factory.makeJP(setBudgetTitlePart, this, this, budgetTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, budgetTitle, joinPoint };
            // The advice sanitizes the value and proceeds into setBudgetTitleBody
            AroundClosure closure = new SetBudgetTitleClosure(state);
            // budgetTitle is written only when the advice proceeds into SetBudgetTitleClosure. An
            // exception thrown before that leaves the old title and propagates unchanged through
            // rethrow.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), budgetTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public Long getClientContactId() {
        return clientContactId;
    }

    public void setClientContactId(Long clientContactId) {
        this.clientContactId = clientContactId;
    }

    public String getClientContactName() {
        return clientContactName;
    }

    public void setClientContactName(String clientInfo) {
        try {
            // The argument is named clientInfo, but it is stored in clientContactName by
            // setClientContactNameBody when the closure runs.
            JoinPoint joinPoint = Factory.makeJP(setClientContactNamePart, this, this, clientInfo);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, clientInfo, joinPoint };
            // The advice sanitizes the value and proceeds into setClientContactNameBody
            AroundClosure closure = new SetClientContactNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This static writer is called by SetBudgetTitleClosure.run, with the target and value read
     * from the closure's state array.
     */
    static final void setBudgetTitleBody(BudgetFiscalStructureDTO target, String budgetTitle, JoinPoint joinPoint) {
        target.budgetTitle = budgetTitle;
    }

    static final void setClientContactNameBody(BudgetFiscalStructureDTO target, String clientContactName,
            JoinPoint joinPoint) {
        target.clientContactName = clientContactName;
    }

    /**
     * Each static part describes the execution of one setter that takes a single String and
     * returns void, and the Factory records this class and its source file name.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetFiscalStructureDTO.java", BudgetFiscalStructureDTO.class);
        setBudgetTitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetTitle",
                "com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO", "java.lang.String", "budgetTitle", "",
                "void"), 22);
        setClientContactNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientContactName",
                "com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO", "java.lang.String", "clientContactName",
                "", "void"), 46);
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
