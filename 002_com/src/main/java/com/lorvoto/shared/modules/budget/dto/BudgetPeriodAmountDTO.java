/*
 * Holds one budget period amount row as a bean extending BudgetPeriodDTO: ids, amounts, statuses,
 * budget and billing codes, timekeeper data and free text. Most setters just assign, but twelve
 * String setters first hand their value to SanitizeHtmlAdvice. Each of these builds a JoinPoint
 * from a static part prepared in the static block, packs the DTO, the value and that join point
 * into a state array, and passes a numbered closure to the advice. When the advice proceeds, the
 * closure calls the matching static Body method, the only code that writes those twelve fields.
 * Renaming one of these setters means keeping its static part signature, its closure class and its
 * Body method in step.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BudgetPeriodAmountDTO extends BudgetPeriodDTO {

    // Flags passed when linking an around closure to its join point
    private static final int AROUND_CLOSURE_FLAGS = 69648;

    /**
     * Written as the declaring type into every method signature in the static block; it has to
     * equal this class's fully qualified name, or the join points would describe another type.
     */
    private static final String DTO_CLASS_NAME = "com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO";

    private Long budgetEntityFiscalYearId;
    private Long lawFirmOfficeId;
    private String lawFirmOfficeName;
    private Long budgetEntityFiscalYearPeriodId;
    private Long budgetEntityPeriodDetailId;
    private Long budgetEntityPeriodTimekeeperDetailId;
    private BudgetPeriodDetailType budgetPeriodDetailType;
    /**
     * The amounts are held exactly as set: nothing in this class derives one from another, so
     * remainingAmount, for example, is not computed from currentAmount and actualAmount here.
     */
    private BigDecimal originalAmount;
    private BigDecimal currentAmount;
    private BigDecimal actualAmount;
    private BigDecimal remainingAmount;
    private BigDecimal pendingApprovalAmount;
    private BigDecimal projectedRemainingAmount;
    /**
     * Kept apart from the BigDecimal amounts, which carry no currency themselves; this is one of
     * the sanitized String fields.
     */
    private String currencyId;
    private BudgetStatus status;
    /**
     * Holds the caller's Date reference as is, so later changes to that Date object show through
     * this DTO.
     */
    private Date statusDate;
    private ObjectNoteType commentType;
    private String comment;
    private String keyMatterAssumptions;
    private BudgetStatus lawFirmOfficeStatus;
    /**
     * Backs the overridden period start month accessors; being an int, it reads 0 until set.
     */
    private int periodStartMonth;
    private Long budgetCodeId;
    private String budgetCode;
    private String budgetCodeDescription;
    private Long parentBillingCodeId;
    private String parentBillingCode;
    private String parentBillingCodeDescription;
    private String timeframe;
    private String assumptions;
    private Long timekeeperId;
    private String timekeeperName;
    private BigDecimal hours;
    private BigDecimal rate;
    /**
     * An int, so it reads 0 until set and cannot hold null.
     */
    private int budgetCodeIndex;
    private String budgetPeriodAssumptions;

    /**
     * One static part per sanitized setter, each describing that setter's signature; a fresh
     * JoinPoint is made from it on every call to the setter.
     */
    private static final JoinPoint.StaticPart lawFirmOfficeNameJoinPoint;
    private static final JoinPoint.StaticPart currencyIdJoinPoint;
    private static final JoinPoint.StaticPart commentJoinPoint;
    private static final JoinPoint.StaticPart keyMatterAssumptionsJoinPoint;
    private static final JoinPoint.StaticPart budgetCodeJoinPoint;
    private static final JoinPoint.StaticPart budgetCodeDescriptionJoinPoint;
    private static final JoinPoint.StaticPart parentBillingCodeJoinPoint;
    private static final JoinPoint.StaticPart parentBillingCodeDescriptionJoinPoint;
    private static final JoinPoint.StaticPart timeframeJoinPoint;
    private static final JoinPoint.StaticPart assumptionsJoinPoint;
    private static final JoinPoint.StaticPart timekeeperNameJoinPoint;
    private static final JoinPoint.StaticPart budgetPeriodAssumptionsJoinPoint;

    // Static join point descriptions of the setters whose input is run through SanitizeHtmlAdvice
    static {
        // Records the source file name and the class that every static part below belongs to.
        Factory factory = new Factory("BudgetPeriodAmountDTO.java", BudgetPeriodAmountDTO.class);
        // Each static part describes a method execution of a public void setter taking one
        // java.lang.String; the modifier string "1" is the public flag and the parameter name
        // matches the field.
        lawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName", DTO_CLASS_NAME, "java.lang.String",
                        "lawFirmOfficeName", "", "void"), 77);
        currencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", DTO_CLASS_NAME, "java.lang.String", "currencyId", "",
                        "void"), 149);
        timekeeperNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperName", DTO_CLASS_NAME, "java.lang.String",
                        "timekeeperName", "", "void"), 293);
        budgetPeriodAssumptionsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetPeriodAssumptions", DTO_CLASS_NAME, "java.lang.String",
                        "budgetPeriodAssumptions", "", "void"), 325);
        // The assignment order here does not matter, but each static final field must be assigned
        // exactly once in this block or the class will not compile.
        commentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setComment", DTO_CLASS_NAME, "java.lang.String", "comment", "",
                        "void"), 197);
        keyMatterAssumptionsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setKeyMatterAssumptions", DTO_CLASS_NAME, "java.lang.String",
                        "keyMatterAssumptions", "", "void"), 205);
        budgetCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetCode", DTO_CLASS_NAME, "java.lang.String", "budgetCode", "",
                        "void"), 229);
        budgetCodeDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetCodeDescription", DTO_CLASS_NAME, "java.lang.String",
                        "budgetCodeDescription", "", "void"), 237);
        parentBillingCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentBillingCode", DTO_CLASS_NAME, "java.lang.String",
                        "parentBillingCode", "", "void"), 253);
        parentBillingCodeDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentBillingCodeDescription", DTO_CLASS_NAME, "java.lang.String",
                        "parentBillingCodeDescription", "", "void"), 261);
        timeframeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimeframe", DTO_CLASS_NAME, "java.lang.String", "timeframe", "",
                        "void"), 269);
        assumptionsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssumptions", DTO_CLASS_NAME, "java.lang.String", "assumptions", "",
                        "void"), 277);
    }

    public Long getBudgetEntityFiscalYearId() {
        return budgetEntityFiscalYearId;
    }

    public void setBudgetEntityFiscalYearId(Long budgetEntityFiscalYearId) {
        this.budgetEntityFiscalYearId = budgetEntityFiscalYearId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            // The join point names this DTO as both the executing object and the target, with the
            // new name as its single argument.
            JoinPoint joinPoint = Factory.makeJP(lawFirmOfficeNameJoinPoint, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters: BudgetPeriodAmountDTO$AjcClosure1 casts index 0 to the DTO, 1 to the
            // String and 2 to the JoinPoint, so a reordering fails with ClassCastException inside
            // run.
            Object[] state = { this, lawFirmOfficeName, joinPoint };
            // The field changes only if sanitizeHtml proceeds into the closure, which ends in
            // setLawFirmOfficeNameBody; if the advice returns without proceeding, the old value
            // stays.
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure1(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), lawFirmOfficeName);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler the method ends
            // here. The original exception reaches the caller unwrapped, though this setter
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public Long getBudgetEntityFiscalYearPeriodId() {
        return budgetEntityFiscalYearPeriodId;
    }

    public void setBudgetEntityFiscalYearPeriodId(Long budgetEntityFiscalYearPeriodId) {
        this.budgetEntityFiscalYearPeriodId = budgetEntityFiscalYearPeriodId;
    }

    public Long getBudgetEntityPeriodDetailId() {
        return budgetEntityPeriodDetailId;
    }

    public void setBudgetEntityPeriodDetailId(Long budgetEntityPeriodDetailId) {
        this.budgetEntityPeriodDetailId = budgetEntityPeriodDetailId;
    }

    public Long getBudgetEntityPeriodTimekeeperDetailId() {
        return budgetEntityPeriodTimekeeperDetailId;
    }

    public void setBudgetEntityPeriodTimekeeperDetailId(Long budgetEntityPeriodTimekeeperDetailId) {
        this.budgetEntityPeriodTimekeeperDetailId = budgetEntityPeriodTimekeeperDetailId;
    }

    public BudgetPeriodDetailType getBudgetPeriodDetailType() {
        return budgetPeriodDetailType;
    }

    public void setBudgetPeriodDetailType(BudgetPeriodDetailType budgetPeriodDetailType) {
        this.budgetPeriodDetailType = budgetPeriodDetailType;
    }

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        // Stored as passed, with no null, sign or scale check; the other BigDecimal setters behave
        // the same way.
        this.originalAmount = originalAmount;
    }

    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public BigDecimal getPendingApprovalAmount() {
        return pendingApprovalAmount;
    }

    public void setPendingApprovalAmount(BigDecimal pendingApprovalAmount) {
        this.pendingApprovalAmount = pendingApprovalAmount;
    }

    public BigDecimal getProjectedRemainingAmount() {
        return projectedRemainingAmount;
    }

    public void setProjectedRemainingAmount(BigDecimal projectedRemainingAmount) {
        this.projectedRemainingAmount = projectedRemainingAmount;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(currencyIdJoinPoint, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, currencyId, joinPoint };
            // Same sequence as setLawFirmOfficeName, but paired with Closure3 and
            // setCurrencyIdBody; swapping closures between setters would write the value into
            // another field.
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure3(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), currencyId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BigDecimal getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public BudgetStatus getStatus() {
        return status;
    }

    public void setStatus(BudgetStatus status) {
        this.status = status;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public ObjectNoteType getCommentType() {
        return commentType;
    }

    public void setCommentType(ObjectNoteType commentType) {
        this.commentType = commentType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        try {
            // Both the join point and the sanitizeHtml call receive the raw comment; only a value
            // that reaches setCommentBody through Closure5 is stored.
            JoinPoint joinPoint = Factory.makeJP(commentJoinPoint, this, this, comment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, comment, joinPoint };
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure5(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), comment);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getKeyMatterAssumptions() {
        return keyMatterAssumptions;
    }

    public void setKeyMatterAssumptions(String keyMatterAssumptions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(keyMatterAssumptionsJoinPoint, this, this, keyMatterAssumptions);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, keyMatterAssumptions, joinPoint };
            // Closure7 is this setter's pair and ends in setKeyMatterAssumptionsBody, so the two
            // must change together.
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure7(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), keyMatterAssumptions);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BudgetStatus getLawFirmOfficeStatus() {
        return lawFirmOfficeStatus;
    }

    public void setLawFirmOfficeStatus(BudgetStatus lawFirmOfficeStatus) {
        this.lawFirmOfficeStatus = lawFirmOfficeStatus;
    }

    public Long getBudgetCodeId() {
        return budgetCodeId;
    }

    public void setBudgetCodeId(Long budgetCodeId) {
        this.budgetCodeId = budgetCodeId;
    }

    public String getBudgetCode() {
        return budgetCode;
    }

    public void setBudgetCode(String budgetCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(budgetCodeJoinPoint, this, this, budgetCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state order is fixed by the casts in Closure9; the same three-slot layout is
            // used by every sanitized setter.
            Object[] state = { this, budgetCode, joinPoint };
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure9(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), budgetCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getBudgetCodeDescription() {
        return budgetCodeDescription;
    }

    public void setBudgetCodeDescription(String budgetCodeDescription) {
        try {
            // Unlike the plain budgetCodeId setter, this String value goes through the advice
            // before it is stored.
            JoinPoint joinPoint = Factory.makeJP(budgetCodeDescriptionJoinPoint, this, this, budgetCodeDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, budgetCodeDescription, joinPoint };
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure11(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), budgetCodeDescription);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Long getParentBillingCodeId() {
        return parentBillingCodeId;
    }

    public void setParentBillingCodeId(Long parentBillingCodeId) {
        this.parentBillingCodeId = parentBillingCodeId;
    }

    public String getParentBillingCode() {
        return parentBillingCode;
    }

    public void setParentBillingCode(String parentBillingCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(parentBillingCodeJoinPoint, this, this, parentBillingCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, parentBillingCode, joinPoint };
            // Closure13 calls setParentBillingCodeBody; parentBillingCodeId, by contrast, is set
            // directly without any advice.
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure13(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), parentBillingCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getParentBillingCodeDescription() {
        return parentBillingCodeDescription;
    }

    public void setParentBillingCodeDescription(String parentBillingCodeDescription) {
        try {
            JoinPoint joinPoint = Factory.makeJP(parentBillingCodeDescriptionJoinPoint, this, this,
                    parentBillingCodeDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, parentBillingCodeDescription, joinPoint };
            // Closure15 pairs with setParentBillingCodeDescriptionBody; an exception thrown by the
            // advice leaves the field unchanged and is rethrown below.
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure15(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), parentBillingCodeDescription);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getTimeframe() {
        return timeframe;
    }

    public void setTimeframe(String timeframe) {
        try {
            JoinPoint joinPoint = Factory.makeJP(timeframeJoinPoint, this, this, timeframe);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, timeframe, joinPoint };
            // Closure17 writes through setTimeframeBody only when the advice proceeds.
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure17(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), timeframe);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getAssumptions() {
        return assumptions;
    }

    public void setAssumptions(String assumptions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(assumptionsJoinPoint, this, this, assumptions);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, assumptions, joinPoint };
            // Closure19 writes assumptions only; budgetPeriodAssumptions and keyMatterAssumptions
            // are separate fields with their own closures.
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure19(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), assumptions);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Long getTimekeeperId() {
        return timekeeperId;
    }

    public void setTimekeeperId(Long timekeeperId) {
        this.timekeeperId = timekeeperId;
    }

    public String getTimekeeperName() {
        return timekeeperName;
    }

    public void setTimekeeperName(String timekeeperName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(timekeeperNameJoinPoint, this, this, timekeeperName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, timekeeperName, joinPoint };
            // Closure21 pairs with setTimekeeperNameBody; timekeeperId stays untouched by this
            // setter.
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure21(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), timekeeperName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BigDecimal getHours() {
        return hours;
    }

    public void setHours(BigDecimal hours) {
        // No link to rate is enforced here; hours times rate is not computed in this class.
        this.hours = hours;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public int getBudgetCodeIndex() {
        return budgetCodeIndex;
    }

    public void setBudgetCodeIndex(int budgetCodeIndex) {
        this.budgetCodeIndex = budgetCodeIndex;
    }

    public String getBudgetPeriodAssumptions() {
        return budgetPeriodAssumptions;
    }

    public void setBudgetPeriodAssumptions(String budgetPeriodAssumptions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(budgetPeriodAssumptionsJoinPoint, this, this,
                    budgetPeriodAssumptions);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = { this, budgetPeriodAssumptions, joinPoint };
            advice.sanitizeHtml(new BudgetPeriodAmountDTO$AjcClosure23(state)
                    .linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS), budgetPeriodAssumptions);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getPeriodStartMonth() {
        // Overrides the parent's accessor and answers from this class's own field, so a value set
        // through this class is returned here.
        return periodStartMonth;
    }

    @Override
    public void setPeriodStartMonth(int periodStartMonth) {
        // Writes only this class's field; no parent setter is called.
        this.periodStartMonth = periodStartMonth;
    }

    // Plain setter bodies, run by the closures when the sanitizing advice proceeds

    static final void setLawFirmOfficeNameBody(BudgetPeriodAmountDTO dto, String lawFirmOfficeName,
            JoinPoint joinPoint) {
        // Static and package-private so that the closure classes, which cannot reach private
        // fields, can store the value; this is the only write to the field.
        dto.lawFirmOfficeName = lawFirmOfficeName;
    }

    static final void setCurrencyIdBody(BudgetPeriodAmountDTO dto, String currencyId, JoinPoint joinPoint) {
        // The joinPoint parameter matches the closure's call but is not read here; the same holds
        // for every Body method.
        dto.currencyId = currencyId;
    }

    static final void setCommentBody(BudgetPeriodAmountDTO dto, String comment, JoinPoint joinPoint) {
        // A null comment is stored as null; no check happens at this point.
        dto.comment = comment;
    }

    static final void setKeyMatterAssumptionsBody(BudgetPeriodAmountDTO dto, String keyMatterAssumptions,
            JoinPoint joinPoint) {
        dto.keyMatterAssumptions = keyMatterAssumptions;
    }

    static final void setBudgetCodeBody(BudgetPeriodAmountDTO dto, String budgetCode, JoinPoint joinPoint) {
        dto.budgetCode = budgetCode;
    }

    static final void setBudgetCodeDescriptionBody(BudgetPeriodAmountDTO dto, String budgetCodeDescription,
            JoinPoint joinPoint) {
        dto.budgetCodeDescription = budgetCodeDescription;
    }

    static final void setParentBillingCodeBody(BudgetPeriodAmountDTO dto, String parentBillingCode,
            JoinPoint joinPoint) {
        dto.parentBillingCode = parentBillingCode;
    }

    static final void setParentBillingCodeDescriptionBody(BudgetPeriodAmountDTO dto,
            String parentBillingCodeDescription, JoinPoint joinPoint) {
        dto.parentBillingCodeDescription = parentBillingCodeDescription;
    }

    static final void setTimeframeBody(BudgetPeriodAmountDTO dto, String timeframe, JoinPoint joinPoint) {
        dto.timeframe = timeframe;
    }

    static final void setAssumptionsBody(BudgetPeriodAmountDTO dto, String assumptions, JoinPoint joinPoint) {
        // Writes assumptions only; it is reached solely from Closure19.
        dto.assumptions = assumptions;
    }

    static final void setTimekeeperNameBody(BudgetPeriodAmountDTO dto, String timekeeperName,
            JoinPoint joinPoint) {
        dto.timekeeperName = timekeeperName;
    }

    static final void setBudgetPeriodAssumptionsBody(BudgetPeriodAmountDTO dto, String budgetPeriodAssumptions,
            JoinPoint joinPoint) {
        // Reached solely from Closure23, after SanitizeHtmlAdvice has proceeded.
        dto.budgetPeriodAssumptions = budgetPeriodAssumptions;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so it never fails at run time and the
        // throwable leaves as it came; the RuntimeException return type lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
