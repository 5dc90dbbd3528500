/*
 * Carries a pair of currency strings, one for the fee structure and one for the fee offer. Both
 * setters route through SanitizeHtmlAdvice the same way as in FeeOfferCountyDTO. Each builds a
 * join point from a static part set up at class load and passes a closure holding the instance and
 * value. The field is assigned only when that closure runs. Getters read the fields directly.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeeOfferCurrencyDTO {
    private String feeStructureCurrency;
    private String feeOfferCurrency;
    /**
     * One descriptor per setter; ajc$tjp_0 belongs to setFeeStructureCurrency and ajc$tjp_1 to
     * setFeeOfferCurrency, and swapping them would misreport the intercepted method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    public String getFeeStructureCurrency() {
        return this.feeStructureCurrency;
    }

    // The string setters run through the SanitizeHtmlAdvice around advice
    public void setFeeStructureCurrency(String feeStructureCurrency) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, feeStructureCurrency);
            // State order must match SetFeeStructureCurrencyClosure.run: instance at index 0,
            // value at 1, join point at 2.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetFeeStructureCurrencyClosure(new Object[]{this, feeStructureCurrency, point}).linkClosureAndJoinPoint(69648), feeStructureCurrency);
        } catch (Throwable undeclared) {
            throw ajc$rethrow(undeclared);
        }
    }

    public String getFeeOfferCurrency() {
        return this.feeOfferCurrency;
    }

    public void setFeeOfferCurrency(String feeOfferCurrency) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, feeOfferCurrency);
            // Same pattern as the other setter, paired with SetFeeOfferCurrencyClosure and
            // ajc$tjp_1.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetFeeOfferCurrencyClosure(new Object[]{this, feeOfferCurrency, point}).linkClosureAndJoinPoint(69648), feeOfferCurrency);
        } catch (Throwable undeclared) {
            throw ajc$rethrow(undeclared);
        }
    }

    // Setter bodies, invoked when the advice proceeds
    static final void setFeeStructureCurrencyBody(FeeOfferCurrencyDTO dto, String feeStructureCurrency, JoinPoint point) {
        // Reached only through the closure; a direct call would store the value without passing
        // through the advice.
        dto.feeStructureCurrency = feeStructureCurrency;
    }

    static final void setFeeOfferCurrencyBody(FeeOfferCurrencyDTO dto, String feeOfferCurrency, JoinPoint point) {
        dto.feeOfferCurrency = feeOfferCurrency;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FeeOfferCurrencyDTO.java", FeeOfferCurrencyDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFeeStructureCurrency", "com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO", "java.lang.String", "feeStructureCurrency", "", "void"), 11);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFeeOfferCurrency", "com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO", "java.lang.String", "feeOfferCurrency", "", "void"), 19);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable from the advice leave the setters unwrapped, with no
        // throws clause.
        throw (T) thrown;
    }
}
