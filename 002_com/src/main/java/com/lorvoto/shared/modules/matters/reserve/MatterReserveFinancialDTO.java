/*
 * Carries the money side of a matter reserve: its type, its currency and a set of BigDecimal
 * amounts and percentages. MatterReserveDetailsDTO builds on it. Amount setters assign directly,
 * but setCurrencyId goes through SanitizeHtmlAdvice with a CurrencyIdClosure. currencyId therefore
 * changes only when the advice proceeds and the closure calls setCurrencyIdBody. The static part
 * this setter needs is created once, at class initialization, which for a subclass runs before the
 * subclass's own static setup.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MatterReserveFinancialDTO implements Serializable {
    /**
     * Null until set; no default type is assumed.
     */
    private MatterReserveType reserveType;
    private String currencyId;
    /**
     * The amounts are independent fields. Nothing here derives remainingAmount or percentage from
     * the original, current or actual amounts; each field keeps whatever callers set.
     */
    private BigDecimal originalAmount;
    private BigDecimal currentAmount;
    private BigDecimal actualAmount;
    private BigDecimal percentage;
    private BigDecimal remainingAmount;
    /**
     * Held separately from actualAmount, with no currency conversion done here.
     */
    private BigDecimal actualAmountInPreferredCurrency;
    private BigDecimal pendingApprovalAmount;
    private BigDecimal projectedPercentage;
    private BigDecimal recoveryAmount;
    /**
     * Static part for setCurrencyId, shared by all instances, subclass instances included.
     */
    private static JoinPoint.StaticPart currencyIdJoinPoint;

    static {
        // Class initialization runs this before any instance or subclass exists, so setCurrencyId
        // finds the static part already set.
        initJoinPoints();
    }
    /**
     * @return the originalAmount
     */
    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }
    /**
     * @param originalAmount
     *            the originalAmount to set
     */
    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }
    /**
     * @return the currentAmount
     */
    public BigDecimal getCurrentAmount() {
        return currentAmount;
    }
    /**
     * @param currentAmount
     *            the currentAmount to set
     */
    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }
    /**
     * @return the actualAmount
     */
    public BigDecimal getActualAmount() {
        return actualAmount;
    }
    /**
     * @param actualAmount
     *            the actualAmount to set
     */
    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }
    /**
     * @return the percentage
     */
    public BigDecimal getPercentage() {
        return percentage;
    }
    /**
     * @param percentage
     *            the percentage to set
     */
    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }
    /**
     * @return the remainingAmount
     */
    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }
    /**
     * @param remainingAmount
     *            the remainingAmount to set
     */
    public void setRemainingAmount(BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }
    
    
    /**
     * @return the reserveType
     */
    public MatterReserveType getReserveType() {
        return reserveType;
    }
    /**
     * @param reserveType
     *            the reserveType to set
     */
    public void setReserveType(MatterReserveType reserveType) {
        this.reserveType = reserveType;
    }
    /**
     * @return the currencyId
     */
    public String getCurrencyId() {
        return currencyId;
    }
    /**
     * @param currencyId
     *            the currencyId to set
     */
    public void setCurrencyId(String currencyId) {
        // the assignment is performed via the closure, run through SanitizeHtmlAdvice
        try {
            // The join point records this DTO as this and target, and the incoming currency id as
            // its argument.
            JoinPoint point = Factory.makeJP(currencyIdJoinPoint, this, this, currencyId);
            // The state order DTO, value, join point matches the indexes that
            // CurrencyIdClosure.run casts.
            AroundClosure closure = new CurrencyIdClosure(new Object[] { this, currencyId, point });
            // The advice gets the linked ProceedingJoinPoint and the raw value. Proceeding runs
            // the closure and so setCurrencyIdBody; if the advice does not proceed, the old
            // currency id remains.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure.linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, propagates as is.
            throw rethrow(thrown);
        }
    }
    /**
     * @return the actualAmountInPreferredCurrency
     */
    public BigDecimal getActualAmountInPreferredCurrency() {
        return actualAmountInPreferredCurrency;
    }
    /**
     * @param actualAmountInPreferredCurrency
     *            the actualAmountInPreferredCurrency to set
     */
    public void setActualAmountInPreferredCurrency(BigDecimal actualAmountInPreferredCurrency) {
        this.actualAmountInPreferredCurrency = actualAmountInPreferredCurrency;
    }
    /**
     * @return the recoveryAmount
     */
    public BigDecimal getRecoveryAmount() {
        return recoveryAmount;
    }
    
    
    /**
     * @param recoveryAmount
     *            the recoveryAmount to set
     */
    public void setRecoveryAmount(BigDecimal recoveryAmount) {
        this.recoveryAmount = recoveryAmount;
    }
    
    public BigDecimal getPendingApprovalAmount() {
        return pendingApprovalAmount;
    }
    public void setPendingApprovalAmount(BigDecimal pendingApprovalAmount) {
        this.pendingApprovalAmount = pendingApprovalAmount;
    }
    public BigDecimal getProjectedPercentage() {
        return projectedPercentage;
    }
    public void setProjectedPercentage(BigDecimal projectedPercentage) {
        this.projectedPercentage = projectedPercentage;
    }
    
    /**
     * Package-private and static so CurrencyIdClosure can write the private field; the join point
     * parameter is ignored.
     */
    static final void setCurrencyIdBody(MatterReserveFinancialDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    /**
     * One Factory for this class and one method-execution static part, describing
     * setCurrencyId(String) with a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterReserveFinancialDTO.java", MatterReserveFinancialDTO.class);
        currencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveFinancialDTO", "java.lang.String", "currencyId",
                "", "void"), 75);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass without a throws clause. The declared
        // return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
