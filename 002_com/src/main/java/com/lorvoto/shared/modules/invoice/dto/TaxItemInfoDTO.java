/*
 * Extends BaseTaxItemDTO with rate sums, an office id and a parent name, and builds a display
 * label from the inherited tax type and the effective rate. Plain setters store values directly.
 * setAppliesToChangeType and setParentName instead route through SanitizeHtmlAdvice.sanitizeHtml
 * with a closure that calls the matching static body method, so those fields are written only when
 * the closure runs.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.modules.common.BaseTaxItemDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class TaxItemInfoDTO extends BaseTaxItemDTO {
    private String appliesToChangeType;
    /**
     * Treated as a fraction of one, since getDisplayLabel shifts it two places to print a percent.
     */
    private BigDecimal effectiveTaxRateSum;
    private Long lawOfficeId;
    private String parentName;
    private BigDecimal parentEffectiveTaxRateSum;
    private static JoinPoint.StaticPart setAppliesToChangeTypePart;
    private static JoinPoint.StaticPart setParentNamePart;

    static {
        initJoinPoints();
    }

    /**
     * Returns null when either the inherited tax type or the rate sum is missing; otherwise
     * returns the type, a dash and the rate as a percent.
     */
    public String getDisplayLabel() {
        if (getTaxType() == null || effectiveTaxRateSum == null) {
            return null; 
        }

        // 0.075 becomes 7.5, then 7.5000 at four places, then 7.5; 0.1234567 rounds half up to
        // 12.3457. 0.1 strips to 1E+1, so toPlainString is needed to print 10.
        String formattedRate = effectiveTaxRateSum
            .movePointRight(2)
            .setScale(4, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString(); 

        // For a tax type T and a rate of 0.075, the label is "T - 7.5%".
        return getTaxType() + " - " + formattedRate + "%";
    }

    public String getAppliesToChangeType() {
        return appliesToChangeType;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setAppliesToChangeType(String appliesToChangeType) {
        try {
            String s = appliesToChangeType;
            JoinPoint point = Factory.makeJP(setAppliesToChangeTypePart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // The closure holds this object, the value and the join point, in the order
            // AppliesToChangeTypeSetterClosure.run reads them; its run writes the field.
            AroundClosure closure = new AppliesToChangeTypeSetterClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or closure is rethrown unchanged, checked ones
            // included, because rethrow throws it through an unchecked cast.
            throw rethrow(thrown);
        }
    }

    public void setEffectiveTaxRateSum(BigDecimal effectiveTaxRateSum) {
        this.effectiveTaxRateSum = effectiveTaxRateSum;
    }

    public BigDecimal getEffectiveTaxRateSum() {
        return effectiveTaxRateSum;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setParentName(String parentName) {
        try {
            String s = parentName;
            JoinPoint point = Factory.makeJP(setParentNamePart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new ParentNameSetterClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentEffectiveTaxRateSum(BigDecimal parentEffectiveTaxRateSum) {
        this.parentEffectiveTaxRateSum = parentEffectiveTaxRateSum;
    }

    public BigDecimal getParentEffectiveTaxRateSum() {
        return parentEffectiveTaxRateSum;
    }

    public Long getLawOfficeId() {
        return lawOfficeId;
    }

    public void setLawOfficeId(Long lawOfficeId) {
        this.lawOfficeId = lawOfficeId;
    }

    /**
     * Called from AppliesToChangeTypeSetterClosure.run; it assigns the value as given and ignores
     * the join point.
     */
    static final void setAppliesToChangeTypeBody(TaxItemInfoDTO dto, String appliesToChangeType,
            JoinPoint point) {
        dto.appliesToChangeType = appliesToChangeType;
    }

    static final void setParentNameBody(TaxItemInfoDTO dto, String parentName, JoinPoint point) {
        dto.parentName = parentName;
    }

    /**
     * Runs from the static initializer, so both static parts exist before makeJP in either setter
     * reads them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TaxItemInfoDTO.java", TaxItemInfoDTO.class);
        setAppliesToChangeTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAppliesToChangeType",
                "com.lorvoto.shared.modules.invoice.dto.TaxItemInfoDTO", "java.lang.String", "appliesToChangeType", "",
                "void"), 44);
        setParentNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentName", "com.lorvoto.shared.modules.invoice.dto.TaxItemInfoDTO",
                "java.lang.String", "parentName", "", "void"), 56);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
