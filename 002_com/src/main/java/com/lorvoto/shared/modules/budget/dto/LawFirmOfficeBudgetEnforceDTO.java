/*
 * Pairs a law firm office name and a ruleset name with a workflow relationship id and a flag
 * saying whether the budget is enforced. The two String setters route their assignment through
 * SanitizeHtmlAdvice. Each builds a join point from a static part set up once in the static
 * initializer and packs this object, the value and the join point into its own closure. The advice
 * then decides when the closure writes the field through the static doSet method. Throwables from
 * the advice pass out unchanged through rethrow.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LawFirmOfficeBudgetEnforceDTO implements Serializable {
    private String lawFirmOfficeName;
    private Long workflowRelationshipId;
    private String rulesetName;
    /**
     * Defaults to false, so a fresh instance reports the budget as not enforced.
     */
    private boolean isBudgetEnforced;
    private static JoinPoint.StaticPart lawFirmOfficeNameSetterPart;
    private static JoinPoint.StaticPart rulesetNameSetterPart;

    static {
        // Must run at class load so that both static parts are set before a String setter builds
        // its join point.
        initJoinPoints();
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName( String lawFirmOfficeName) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(lawFirmOfficeNameSetterPart, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new LawFirmOfficeBudgetEnforceNameSetterClosure(
                    new Object[] {this, lawFirmOfficeName, point});
            // The field is written only if the advice runs the closure. Otherwise it keeps its
            // prior value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getWorkflowRelationshipId() {
        return workflowRelationshipId;
    }

    public void setWorkflowRelationshipId(Long workflowRelationshipId) {
        this.workflowRelationshipId = workflowRelationshipId;
    }

    public String getRulesetName() {
        return rulesetName;
    }

    public void setRulesetName( String rulesetName) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(rulesetNameSetterPart, this, this, rulesetName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new LawFirmOfficeBudgetRulesetNameSetterClosure(
                    new Object[] {this, rulesetName, point});
            // Same flow as setLawFirmOfficeName, using rulesetName's own static part and closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), rulesetName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isBudgetEnforced() {
        return isBudgetEnforced;
    }

    public void setBudgetEnforced(boolean budgetEnforced) {
        isBudgetEnforced = budgetEnforced;
    }

    static final void doSetLawFirmOfficeName(LawFirmOfficeBudgetEnforceDTO target, String lawFirmOfficeName,
            JoinPoint point) {
        target.lawFirmOfficeName = lawFirmOfficeName;
    }

    /**
     * Only LawFirmOfficeBudgetRulesetNameSetterClosure calls this method. The join point argument
     * is not used here.
     */
    static final void doSetRulesetName(LawFirmOfficeBudgetEnforceDTO target, String rulesetName, JoinPoint point) {
        target.rulesetName = rulesetName;
    }

    /**
     * The signature strings must match each setter's name, parameter and return type, and need
     * editing if either setter changes.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LawFirmOfficeBudgetEnforceDTO.java", LawFirmOfficeBudgetEnforceDTO.class);
        lawFirmOfficeNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO", "java.lang.String",
                "lawFirmOfficeName", "", "void"), 16);
        rulesetNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRulesetName",
                "com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO", "java.lang.String", "rulesetName",
                "", "void"), 32);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
