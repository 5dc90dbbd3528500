/*
 * Carries one budget code's ids, owner code, description, code types, anchor and matter-number
 * suffix. setOwnerCodeId and setCodeDescription route through SanitizeHtmlAdvice as in
 * BudgetChargeDTO. Each packs target, value and a JoinPoint into BudgetCodeDTO$AjcClosure1 or
 * BudgetCodeDTO$AjcClosure3. The field is written only when that closure's run calls the matching
 * ...Around method. The five-argument constructor fills a prepopulated billing code and leaves the
 * other fields unset.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO representing a budget code detail
 */
public class BudgetCodeDTO implements Serializable {

    /**
     * This is a primitive long, so it reads 0 rather than null when never set, unlike the boxed
     * ids.
     */
    private long budgetCodeId;
    private Long billingCodeId;
    private Long budgetId;
    private String ownerCodeId;
    private String codeDescription;
    private BudgetCodeType budgetCodeType;
    private BudgetCodeType billingCodeType;
    private Long anchorId;
    private String matterNumberSuffix;

    // Join point descriptions for the setters wrapped by the HTML sanitizing advice
    private static JoinPoint.StaticPart ownerCodeIdJoinPoint;
    private static JoinPoint.StaticPart codeDescriptionJoinPoint;

    public BudgetCodeDTO() {
    }

    /** A prepopulated billing code of an anchor (p_upload_billing_code_list). */
    public BudgetCodeDTO(Long billingCodeId, Long anchorId, String ownerCodeId, BudgetCodeType billingCodeType,
            String matterNumberSuffix) {
        // Assigns fields directly, so the ownerCodeId given here is not handed to
        // SanitizeHtmlAdvice. budgetCodeId stays 0, while budgetId, codeDescription and
        // budgetCodeType stay null.
        this.billingCodeId = billingCodeId;
        this.anchorId = anchorId;
        this.ownerCodeId = ownerCodeId;
        this.billingCodeType = billingCodeType;
        this.matterNumberSuffix = matterNumberSuffix;
    }

    /**
     * anchorId and matterNumberSuffix have no setters, so only the five-argument constructor gives
     * them values.
     */
    public Long getAnchorId() {
        return anchorId;
    }

    public String getMatterNumberSuffix() {
        return matterNumberSuffix;
    }

    static {
        // The static fields have no initializers, so placing this block after the constructors
        // does not delay the join points: it runs once at class initialization, before any setter.
        initJoinPoints();
    }

    public long getBudgetCodeId() {
        return budgetCodeId;
    }

    public void setBudgetCodeId(long budgetCodeId) {
        this.budgetCodeId = budgetCodeId;
    }

    public Long getBillingCodeId() {
        return billingCodeId;
    }

    public void setBillingCodeId(Long billingCodeId) {
        this.billingCodeId = billingCodeId;
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public String getOwnerCodeId() {
        return ownerCodeId;
    }

    public void setOwnerCodeId(String ownerCodeId) {
        // The field changes only if sanitizeHtml runs the closure; otherwise ownerCodeId keeps its
        // old value.
        try {
            JoinPoint point = Factory.makeJP(ownerCodeIdJoinPoint, this, this, ownerCodeId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // BudgetCodeDTO$AjcClosure1.run reads this back in the order target, value, join
            // point.
            Object[] state = {this, ownerCodeId, point};
            AroundClosure closure = new BudgetCodeDTO$AjcClosure1(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), ownerCodeId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public void setCodeDescription(String codeDescription) {
        // Follows the same path as setOwnerCodeId, but BudgetCodeDTO$AjcClosure3 writes
        // codeDescription.
        try {
            JoinPoint point = Factory.makeJP(codeDescriptionJoinPoint, this, this, codeDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, codeDescription, point};
            AroundClosure closure = new BudgetCodeDTO$AjcClosure3(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), codeDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BudgetCodeType getBudgetCodeType() {
        return budgetCodeType;
    }

    public void setBudgetCodeType(BudgetCodeType budgetCodeType) {
        this.budgetCodeType = budgetCodeType;
    }

    public BudgetCodeType getBillingCodeType() {
        return billingCodeType;
    }

    /**
     * billingCodeType uses the same BudgetCodeType enum as budgetCodeType, but the two are set and
     * read separately.
     */
    public void setBillingCodeType(BudgetCodeType billingCodeType) {
        this.billingCodeType = billingCodeType;
    }

    /**
     * Reached only through BudgetCodeDTO$AjcClosure1.run, and point is not used.
     */
    static final void setOwnerCodeIdAround(BudgetCodeDTO target, String ownerCodeId, JoinPoint point) {
        target.ownerCodeId = ownerCodeId;
    }

    /**
     * Reached only through BudgetCodeDTO$AjcClosure3.run, and point is not used.
     */
    static final void setCodeDescriptionAround(BudgetCodeDTO target, String codeDescription, JoinPoint point) {
        target.codeDescription = codeDescription;
    }

    private static void initJoinPoints() {
        // Creates the two method-execution StaticPart descriptions that the sanitized setters pass
        // to Factory.makeJP.
        Factory factory = new Factory("BudgetCodeDTO.java", BudgetCodeDTO.class);
        ownerCodeIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerCodeId", "com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO",
                "java.lang.String", "ownerCodeId", "", "void"), 45);
        codeDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCodeDescription", "com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO",
                "java.lang.String", "codeDescription", "", "void"), 53);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Works the same way as in BudgetChargeDTO: checked and unchecked throwables leave the
        // setters unwrapped.
        throw (T) thrown;
    }
}
