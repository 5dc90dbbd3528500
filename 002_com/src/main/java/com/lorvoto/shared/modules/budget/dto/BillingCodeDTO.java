/*
 * Carries a billing code's id, owner code id, description, code set and two BudgetCodeType values
 * between layers as a plain bean. Setters for the id and the two BudgetCodeType fields assign
 * directly. The three String setters instead build a runtime join point, wrap the real assignment
 * in a matching closure class and pass both to SanitizeHtmlAdvice, so the field is written only
 * when that advice runs the closure. The static join point parts are built once, shared by every
 * instance, and must exist before any String setter is called.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BillingCodeDTO {

    private Long id;

    private String ownerCodeId;

    private String codeDescription;

    private BudgetCodeType billingCodeType;

    private String billingCodeSet;

    private BudgetCodeType childBillingCodeType;

    /**
     * Static description of setOwnerCodeId, built once in initJoinPoints and combined on each call
     * with this instance and the new value by Factory.makeJP.
     */
    private static JoinPoint.StaticPart setOwnerCodeIdJoinPoint;

    private static JoinPoint.StaticPart setCodeDescriptionJoinPoint;

    private static JoinPoint.StaticPart setBillingCodeSetJoinPoint;

    static {
        // Runs at class initialisation, so all three static parts are non-null before any instance
        // can reach Factory.makeJP with them.
        initJoinPoints();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOwnerCodeId() {
        return ownerCodeId;
    }

    /**
     * Does not touch the field itself: the store happens in setOwnerCodeIdBody, reached only
     * through SetOwnerCodeIdClosure.run when the advice proceeds.
     */
    public void setOwnerCodeId(String ownerCodeId) {
        try {
            String value = ownerCodeId;
            JoinPoint point = Factory.makeJP(setOwnerCodeIdJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order is a contract with the closure class: 0 is the target DTO, 1 the string,
            // 2 the join point. The closure casts each slot back by position, so reordering fails
            // with ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetOwnerCodeIdClosure(state);
            // the setter body runs through the HTML sanitizing around advice
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, propagates unchanged. rethrow never
            // returns normally; the throw keyword only tells the compiler this branch ends.
            throw rethrow(thrown);
        }
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    /**
     * Same routing as setOwnerCodeId, with its own static part and SetCodeDescriptionClosure, so
     * the advice sees which setter is running.
     */
    public void setCodeDescription(String codeDescription) {
        try {
            String value = codeDescription;
            JoinPoint point = Factory.makeJP(setCodeDescriptionJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetCodeDescriptionClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BudgetCodeType getBillingCodeType() {
        return billingCodeType;
    }

    public void setBillingCodeType(BudgetCodeType billingCodeType) {
        this.billingCodeType = billingCodeType;
    }

    public BudgetCodeType getChildBillingCodeType() {
        return childBillingCodeType;
    }

    public void setChildBillingCodeType(BudgetCodeType childBillingCodeType) {
        this.childBillingCodeType = childBillingCodeType;
    }

    public String getBillingCodeSet() {
        return billingCodeSet;
    }

    /**
     * Same routing again; the closure class must match the setter, or the wrong field would be
     * written.
     */
    public void setBillingCodeSet(String billingCodeSet) {
        try {
            String value = billingCodeSet;
            JoinPoint point = Factory.makeJP(setBillingCodeSetJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetBillingCodeSetClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Performs the actual assignment and ignores the join point argument. It is package-private
     * and static so the closure class in the same package can write the private field.
     */
    static final void setOwnerCodeIdBody(BillingCodeDTO dto, String ownerCodeId, JoinPoint point) {
        dto.ownerCodeId = ownerCodeId;
    }

    static final void setCodeDescriptionBody(BillingCodeDTO dto, String codeDescription, JoinPoint point) {
        dto.codeDescription = codeDescription;
    }

    static final void setBillingCodeSetBody(BillingCodeDTO dto, String billingCodeSet, JoinPoint point) {
        dto.billingCodeSet = billingCodeSet;
    }

    /**
     * Each static part describes a method execution by name, declaring type, parameter type and
     * name, and void return. Renaming a setter or changing its parameter needs the matching
     * description here changed too.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BillingCodeDTO.java", BillingCodeDTO.class);
        setOwnerCodeIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerCodeId", "com.lorvoto.shared.modules.budget.dto.BillingCodeDTO",
                "java.lang.String", "ownerCodeId", "", "void"), 28);
        setCodeDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCodeDescription", "com.lorvoto.shared.modules.budget.dto.BillingCodeDTO",
                "java.lang.String", "codeDescription", "", "void"), 36);
        setBillingCodeSetJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingCodeSet", "com.lorvoto.shared.modules.budget.dto.BillingCodeDTO",
                "java.lang.String", "billingCodeSet", "", "void"), 60);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked Throwables pass out without a
     * throws clause; the cast is erased and cannot fail.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
