/*
 * Carries one billing summary stage for an invoice: office name, fee structure text, stage name
 * and sort order, type, currency, and three amounts, each held both as a BigDecimal and as a
 * display string. Every String setter sends its value through SanitizeHtmlAdvice instead of
 * assigning it. It builds a JoinPoint from a static part prepared once in the static initializer,
 * packs the target, value and join point into a per-setter closure, and hands both to
 * sanitizeHtml. The field is written only when that closure runs, by calling one of the
 * package-level assign methods. The int and BigDecimal setters assign directly.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Plain bean with getters and setters. It is Serializable, and the join point fields are static,
 * so they are not part of the serialized form.
 */
public class BillingSummaryStages implements Serializable {

    // Flags passed to AroundClosure.linkClosureAndJoinPoint for the sanitizing advice.
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Values that reach the String fields below through their setters have passed through the
     * sanitizing advice. The assign methods further down write them without it.
     */
    private String lawfirmOfficeName;
    private String feeStructureDisplay;
    private String stageName;
    private int stageSortOrder;
    private String type;
    private String currencyId;
    /**
     * Numeric amounts and their display strings are independent fields. Setting amount leaves
     * amountForDisplay unchanged, so callers set both to keep them in step.
     */
    private BigDecimal amount;
    private BigDecimal adjustedFeeAmount;
    private BigDecimal adjustedExpenseAmount;
    private String amountForDisplay;
    private String adjustedFeeAmountForDisplay;
    private String adjustedExpenseAmountForDisplay;

    /**
     * One static part per sanitized setter, built once in initJoinPoints and shared by every
     * instance. Each names its own setter's signature and is used only by that setter.
     */
    private static JoinPoint.StaticPart setLawfirmOfficeNameJoinPoint;
    private static JoinPoint.StaticPart setFeeStructureDisplayJoinPoint;
    private static JoinPoint.StaticPart setStageNameJoinPoint;
    private static JoinPoint.StaticPart setTypeJoinPoint;
    private static JoinPoint.StaticPart setCurrencyIdJoinPoint;
    private static JoinPoint.StaticPart setAmountForDisplayJoinPoint;
    private static JoinPoint.StaticPart setAdjustedFeeAmountForDisplayJoinPoint;
    private static JoinPoint.StaticPart setAdjustedExpenseAmountForDisplayJoinPoint;

    static {
        // Must run before any setter, since Factory.makeJP in each setter reads these static
        // parts. Class initialization guarantees this order.
        initJoinPoints();
    }

    public String getLawfirmOfficeName() {
        return lawfirmOfficeName;
    }

    // String setters hand the value to the HTML sanitizing advice, which proceeds with the assignment.
    public void setLawfirmOfficeName(String lawfirmOfficeName) {
        // The steps run in this order: make the join point from the static part, with this as both
        // this and target and the new value as its argument; fetch the aspect instance; capture
        // {this, value, point} in the closure; then call the advice. The closure reads those three
        // slots by index, so their order must match.
        try {
            JoinPoint point = Factory.makeJP(setLawfirmOfficeNameJoinPoint, this, this, lawfirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetLawfirmOfficeNameClosure closure =
                    new SetLawfirmOfficeNameClosure(new Object[] {this, lawfirmOfficeName, point});
            // The closure's run ignores the arguments it is given and assigns the value captured
            // in its state. The field ends up holding the value passed to this setter if the
            // advice runs the closure, and keeps its old value if it does not.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), lawfirmOfficeName);
        } catch (Throwable thrown) {
            // Throwables from the advice or the assignment, checked ones included, reach the
            // caller as they are, not wrapped.
            throw rethrow(thrown);
        }
    }

    public String getFeeStructureDisplay() {
        return feeStructureDisplay;
    }

    /**
     * Same sanitize-then-assign path as setLawfirmOfficeName, using its own static part and
     * closure class.
     */
    public void setFeeStructureDisplay(String feeStructureDisplay) {
        try {
            JoinPoint point = Factory.makeJP(setFeeStructureDisplayJoinPoint, this, this, feeStructureDisplay);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetFeeStructureDisplayClosure closure =
                    new SetFeeStructureDisplayClosure(new Object[] {this, feeStructureDisplay, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), feeStructureDisplay);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStageName() {
        return stageName;
    }

    /**
     * Stage name takes the same advised path. A null argument is passed through to the advice
     * unchanged.
     */
    public void setStageName(String stageName) {
        try {
            JoinPoint point = Factory.makeJP(setStageNameJoinPoint, this, this, stageName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetStageNameClosure closure = new SetStageNameClosure(new Object[] {this, stageName, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), stageName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getStageSortOrder() {
        return stageSortOrder;
    }

    /**
     * An int carries no markup, so sort order is assigned directly without the advice.
     */
    public void setStageSortOrder(int stageSortOrder) {
        this.stageSortOrder = stageSortOrder;
    }

    public String getType() {
        return type;
    }

    /**
     * Same advised path. Only the value captured in SetTypeClosure's state is ever stored.
     */
    public void setType(String type) {
        try {
            JoinPoint point = Factory.makeJP(setTypeJoinPoint, this, this, type);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetTypeClosure closure = new SetTypeClosure(new Object[] {this, type, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), type);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Currency id is also routed through the sanitizing advice before being stored.
     */
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetCurrencyIdClosure closure = new SetCurrencyIdClosure(new Object[] {this, currencyId, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * BigDecimal setters assign directly and accept null. The matching display string is not
     * recomputed here.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAdjustedFeeAmount() {
        return adjustedFeeAmount;
    }

    public void setAdjustedFeeAmount(BigDecimal adjustedFeeAmount) {
        this.adjustedFeeAmount = adjustedFeeAmount;
    }

    public BigDecimal getAdjustedExpenseAmount() {
        return adjustedExpenseAmount;
    }

    public void setAdjustedExpenseAmount(BigDecimal adjustedExpenseAmount) {
        this.adjustedExpenseAmount = adjustedExpenseAmount;
    }

    public String getAmountForDisplay() {
        return amountForDisplay;
    }

    /**
     * The display string is stored exactly as the closure captured it. It is never derived from
     * amount.
     */
    public void setAmountForDisplay(String amountForDisplay) {
        try {
            JoinPoint point = Factory.makeJP(setAmountForDisplayJoinPoint, this, this, amountForDisplay);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetAmountForDisplayClosure closure =
                    new SetAmountForDisplayClosure(new Object[] {this, amountForDisplay, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), amountForDisplay);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAdjustedFeeAmountForDisplay() {
        return adjustedFeeAmountForDisplay;
    }

    /**
     * The advised path for the adjusted fee display string pairs
     * setAdjustedFeeAmountForDisplayJoinPoint with SetAdjustedFeeAmountForDisplayClosure. Swapping
     * either for another setter's would describe or write the wrong member.
     */
    public void setAdjustedFeeAmountForDisplay(String adjustedFeeAmountForDisplay) {
        try {
            JoinPoint point = Factory.makeJP(setAdjustedFeeAmountForDisplayJoinPoint, this, this,
                    adjustedFeeAmountForDisplay);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetAdjustedFeeAmountForDisplayClosure closure =
                    new SetAdjustedFeeAmountForDisplayClosure(new Object[] {this, adjustedFeeAmountForDisplay, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), adjustedFeeAmountForDisplay);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAdjustedExpenseAmountForDisplay() {
        return adjustedExpenseAmountForDisplay;
    }

    /**
     * Last of the eight advised setters. Its join point and closure follow the same slot order as
     * the others.
     */
    public void setAdjustedExpenseAmountForDisplay(String adjustedExpenseAmountForDisplay) {
        try {
            JoinPoint point = Factory.makeJP(setAdjustedExpenseAmountForDisplayJoinPoint, this, this,
                    adjustedExpenseAmountForDisplay);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            SetAdjustedExpenseAmountForDisplayClosure closure = new SetAdjustedExpenseAmountForDisplayClosure(
                    new Object[] {this, adjustedExpenseAmountForDisplay, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), adjustedExpenseAmountForDisplay);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-level static writers used by the closures, which cannot reach the private fields
     * themselves. The JoinPoint parameter is accepted but not read. Calling these directly skips
     * sanitizing.
     */
    static final void assignLawfirmOfficeName(BillingSummaryStages stages, String lawfirmOfficeName,
            JoinPoint point) {
        stages.lawfirmOfficeName = lawfirmOfficeName;
    }

    static final void assignFeeStructureDisplay(BillingSummaryStages stages, String feeStructureDisplay,
            JoinPoint point) {
        stages.feeStructureDisplay = feeStructureDisplay;
    }

    static final void assignStageName(BillingSummaryStages stages, String stageName, JoinPoint point) {
        stages.stageName = stageName;
    }

    static final void assignType(BillingSummaryStages stages, String type, JoinPoint point) {
        stages.type = type;
    }

    static final void assignCurrencyId(BillingSummaryStages stages, String currencyId, JoinPoint point) {
        stages.currencyId = currencyId;
    }

    static final void assignAmountForDisplay(BillingSummaryStages stages, String amountForDisplay,
            JoinPoint point) {
        stages.amountForDisplay = amountForDisplay;
    }

    static final void assignAdjustedFeeAmountForDisplay(BillingSummaryStages stages,
            String adjustedFeeAmountForDisplay, JoinPoint point) {
        stages.adjustedFeeAmountForDisplay = adjustedFeeAmountForDisplay;
    }

    static final void assignAdjustedExpenseAmountForDisplay(BillingSummaryStages stages,
            String adjustedExpenseAmountForDisplay, JoinPoint point) {
        stages.adjustedExpenseAmountForDisplay = adjustedExpenseAmountForDisplay;
    }

    private static void initJoinPoints() {
        // The factory takes the source file name and this class, and every static part below is
        // built from it.
        Factory factory = new Factory("BillingSummaryStages.java", BillingSummaryStages.class);
        // Each entry describes a public (modifier string "1") void method taking one
        // java.lang.String named as its parameter. The advice sees this signature through the join
        // point, so the method name, declaring type and parameter must match the setter that uses
        // this static part.
        setLawfirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmOfficeName",
                "com.lorvoto.shared.modules.invoice.BillingSummaryStages", "java.lang.String", "lawfirmOfficeName", "",
                "void"), 28);
        setFeeStructureDisplayJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeStructureDisplay",
                "com.lorvoto.shared.modules.invoice.BillingSummaryStages", "java.lang.String", "feeStructureDisplay", "",
                "void"), 36);
        setStageNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStageName", "com.lorvoto.shared.modules.invoice.BillingSummaryStages",
                "java.lang.String", "stageName", "", "void"), 44);
        setTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.invoice.BillingSummaryStages",
                "java.lang.String", "type", "", "void"), 60);
        setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.invoice.BillingSummaryStages",
                "java.lang.String", "currencyId", "", "void"), 68);
        setAmountForDisplayJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAmountForDisplay",
                "com.lorvoto.shared.modules.invoice.BillingSummaryStages", "java.lang.String", "amountForDisplay", "",
                "void"), 100);
        setAdjustedFeeAmountForDisplayJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdjustedFeeAmountForDisplay",
                "com.lorvoto.shared.modules.invoice.BillingSummaryStages", "java.lang.String",
                "adjustedFeeAmountForDisplay", "", "void"), 108);
        setAdjustedExpenseAmountForDisplayJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdjustedExpenseAmountForDisplay",
                "com.lorvoto.shared.modules.invoice.BillingSummaryStages", "java.lang.String",
                "adjustedExpenseAmountForDisplay", "", "void"), 116);
    }

    // Rethrows any throwable unchecked, so setters need no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the compiler accepts this without a
        // throws clause on the setter. The cast is erased at run time, so the original throwable,
        // even a checked one, is thrown unchanged. The RuntimeException return type only lets
        // callers write throw rethrow(...). Nothing is ever returned.
        throw (T) thrown;
    }
}
