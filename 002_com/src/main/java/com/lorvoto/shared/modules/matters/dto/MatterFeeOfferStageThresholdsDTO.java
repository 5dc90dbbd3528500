package com.lorvoto.shared.modules.matters.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.fees.dto.ThresholdsDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fee Offer Stage Thresholds Data Transfer Object (model)
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MatterFeeOfferStageThresholdsDTO {

    /**
     * With NON_NULL inclusion, any Long or String field left null is omitted from the JSON. The
     * three primitive booleans are never null, so they are always written, as false when unset.
     */
    private Long matterId;
    private Long stageId;
    private Long stageNumber;
    private String stageName;
    private Long offerId;
    private String currencyId;
    /**
     * Jackson takes the property name from the is-getter, so this field appears as
     * feeThresholdExceeded rather than isFeeThresholdExceeded.
     */
    private boolean isFeeThresholdExceeded;
    private boolean isExpenseThresholdExceeded;
    private boolean isShowThresholds;
    /**
     * Stored by reference as given, and omitted from the JSON while null.
     */
    private ThresholdsDTO thresholdsModel;
    /**
     * There is one static join-point part per sanitized setter. Only stageName and currencyId go
     * through the advice; every other setter assigns its field directly.
     */
    private static JoinPoint.StaticPart setStageNameStaticPart;
    private static JoinPoint.StaticPart setCurrencyIdStaticPart;

    static {
        // Runs at class initialization, so both static parts exist before any setter call reaches
        // makeJP.
        initStaticParts();
    }

    /**
     * Gets the matter identifier.
     *
     * @return the matter identifier
     */
    public Long getMatterId() {
        return matterId;
    }

    /**
     * Sets the matter identifier.
     *
     * @param matterId the matter identifier
     */
    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    /**
     * Gets the stage identifier.
     *
     * @return the stage identifier
     */
    public Long getStageId() {
        return stageId;
    }

    /**
     * Gets the stage number.
     *
     * @return the stage number
     */
    public Long getStageNumber() {
        return stageNumber;
    }

    /**
     * Sets the stage number.
     *
     * @param stageNumber the stage number
     */
    public void setStageNumber(Long stageNumber) {
        this.stageNumber = stageNumber;
    }

    /**
     * Sets the stage identifier.
     *
     * @param stageId the stage identifier
     */
    public void setStageId(Long stageId) {
        this.stageId = stageId;
    }

    /**
     * Gets the stage name.
     *
     * @return the stage name
     */
    public String getStageName() {
        return stageName;
    }

    /**
     * Sets the stage name.
     * The value is passed through the HTML sanitizing advice before it is stored.
     *
     * @param stageName the stage name
     */
    public void setStageName(String stageName) {
        try {
            String s = stageName;
            JoinPoint point = Factory.makeJP(setStageNameStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // This order must match the casts in SetStageNameClosure.run: the DTO, the raw value,
            // then the join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = s;
            args[2] = point;
            AroundClosure closure = new SetStageNameClosure(args);
            // stageName is assigned only if the advice runs the closure. Otherwise the previous
            // value is kept.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable throwable) {
            // Anything the advice throws, checked or not, propagates unwrapped, because rethrow
            // declares nothing.
            throw rethrow(throwable);
        }
    }

    /**
     * Gets the offer identifier.
     *
     * @return the offer identifier
     */
    public Long getOfferId() {
        return offerId;
    }

    /**
     * Sets the offer identifier.
     *
     * @param offerId the offer identifier
     */
    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    /**
     * Gets the currency identifier.
     *
     * @return the currency identifier
     */
    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Sets the currency identifier.
     * The value is passed through the HTML sanitizing advice before it is stored.
     *
     * @param currencyId the currency identifier
     */
    public void setCurrencyId(String currencyId) {
        try {
            String s = currencyId;
            JoinPoint point = Factory.makeJP(setCurrencyIdStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slots must match the casts in SetCurrencyIdClosure.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = s;
            args[2] = point;
            AroundClosure closure = new SetCurrencyIdClosure(args);
            // currencyId is assigned only if the advice runs the closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gets the is fee threshold exceeded flag.
     *
     * @return the is fee threshold exceeded flag
     */
    public boolean isFeeThresholdExceeded() {
        return isFeeThresholdExceeded;
    }

    /**
     * Sets the is fee threshold exceeded flag.
     *
     * @param feeThresholdExceeded the is fee threshold exceeded flag
     */
    public void setFeeThresholdExceeded(boolean feeThresholdExceeded) {
        isFeeThresholdExceeded = feeThresholdExceeded;
    }

    /**
     * Gets the is expense threshold exceeded flag.
     *
     * @return the is expense threshold exceeded flag
     */
    public boolean isExpenseThresholdExceeded() {
        return isExpenseThresholdExceeded;
    }

    /**
     * Sets the is expense threshold exceeded flag.
     *
     * @param expenseThresholdExceeded the is expense threshold exceeded flag
     */
    public void setExpenseThresholdExceeded(boolean expenseThresholdExceeded) {
        isExpenseThresholdExceeded = expenseThresholdExceeded;
    }

    /**
     * Gets the is show thresholds flag.
     *
     * @return the is show thresholds flag
     */
    public boolean isShowThresholds() {
        return isShowThresholds;
    }

    /**
     * Sets the is show thresholds flag.
     *
     * @param showThresholds the is show thresholds flag
     */
    public void setShowThresholds(boolean showThresholds) {
        isShowThresholds = showThresholds;
    }

    /**
     * Gets the thresholds model.
     *
     * @return the thresholds model
     */
    public ThresholdsDTO getThresholdsModel() {
        return thresholdsModel;
    }

    /**
     * Sets the thresholds model.
     *
     * @param thresholdsModel the thresholds model
     */
    public void setThresholdsModel(ThresholdsDTO thresholdsModel) {
        this.thresholdsModel = thresholdsModel;
    }

    // Setter bodies, run by the sanitizing advice through their closures.
    static final void setStageNameBody(MatterFeeOfferStageThresholdsDTO dto, String stageName,
            JoinPoint point) {
        // Stores the string exactly as the closure supplies it, without any conversion.
        dto.stageName = stageName;
    }

    static final void setCurrencyIdBody(MatterFeeOfferStageThresholdsDTO dto, String currencyId,
            JoinPoint point) {
        dto.currencyId = currencyId;
    }

    private static void initStaticParts() {
        // Each signature names a public setter, modifier string "1", taking one String and
        // returning void. Renaming either setter means updating its entry here.
        Factory factory = new Factory("MatterFeeOfferStageThresholdsDTO.java", MatterFeeOfferStageThresholdsDTO.class);
        setStageNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStageName",
                "com.lorvoto.shared.modules.matters.dto.MatterFeeOfferStageThresholdsDTO", "java.lang.String", "stageName",
                "", "void"), 51);
        setCurrencyIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.matters.dto.MatterFeeOfferStageThresholdsDTO", "java.lang.String",
                "currencyId", "", "void"), 67);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
