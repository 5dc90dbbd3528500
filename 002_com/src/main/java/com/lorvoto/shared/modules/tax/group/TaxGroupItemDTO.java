/*
 * Carries one tax entry of a group: id, type, rate, description and a withholding flag, plus a
 * formatted display label. The two text setters do not assign their fields themselves. Each builds
 * a join point from a static part prepared once in the static initializer, packs the DTO, the
 * value and that join point into a three-slot array, and wraps the array in a closure. It then
 * passes the closure and the value to SanitizeHtmlAdvice.sanitizeHtml. When the advice runs the
 * closure, the matching static Body method performs the plain assignment. The id, rate and
 * withholding setters write their fields directly.
 */
package com.lorvoto.shared.modules.tax.group;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class TaxGroupItemDTO implements Serializable {
    private Long taxItemGroupId;
    private String taxType;
    private BigDecimal taxRate;
    private String taxTypeDescription;
    private  boolean isWithholding;
    /**
     * These hold static join point descriptions for the two sanitized setters. initStaticParts
     * builds them once, and every setter call reuses them, so they must be filled before either
     * setter runs.
     */
    private static JoinPoint.StaticPart setTaxTypePart;
    private static JoinPoint.StaticPart setTaxTypeDescriptionPart;

    static {
        // This runs during class initialization, so both static parts exist before any instance
        // can call a sanitized setter.
        initStaticParts();
    }

    public TaxGroupItemDTO() {
    }

    public TaxGroupItemDTO(String taxType, BigDecimal taxRate ) {
        // The constructor stores the type without going through setTaxType, so this path bypasses
        // the sanitizing advice; the description stays null and withholding stays false.
        this.taxType = taxType;
        this.taxRate = taxRate;
    }

    public Long getTaxItemGroupId() {
        return taxItemGroupId;
    }

    public void setTaxItemGroupId(Long taxItemGroupId) {
        this.taxItemGroupId = taxItemGroupId;
    }

    public String getTaxType() {
        return taxType;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setTaxType(String taxType) {
        // Slots 0 to 2 must stay in the order the casts in SetTaxTypeClosure.run expect: DTO, new
        // value, join point.
        try {
            JoinPoint point = Factory.makeJP(setTaxTypePart, this, this, taxType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = taxType;
            state[2] = point;
            // This setter never writes taxType itself; the field changes only when the advice
            // invokes the closure. Any throwable from the advice, checked or not, leaves through
            // rethrow unchanged.
            advice.sanitizeHtml(((AroundClosure) new SetTaxTypeClosure(state)).linkClosureAndJoinPoint(69648),
                    taxType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public String getTaxTypeDescription() {
        return taxTypeDescription;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setTaxTypeDescription(String taxTypeDescription) {
        // The state layout matches SetTaxTypeDescriptionClosure.run: DTO, new value, join point.
        try {
            JoinPoint point = Factory.makeJP(setTaxTypeDescriptionPart, this, this, taxTypeDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = taxTypeDescription;
            state[2] = point;
            advice.sanitizeHtml(
                    ((AroundClosure) new SetTaxTypeDescriptionClosure(state)).linkClosureAndJoinPoint(69648),
                    taxTypeDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isWithholding() {
        return isWithholding;
    }

    public void setWithholding(boolean withholding) {
        isWithholding = withholding;
    }

    public String getTaxDisplayLabel() {
        // Both parts are required, and a null type or rate yields null rather than a partial
        // label. For example, type "VAT" with rate 7.125 rounds half up to 7.13 and gives "VAT -
        // 7.13%"; a rate of 5 gives "VAT - 5.00%".
        if (taxType != null && taxRate != null) {
            return taxType + " - " + taxRate.setScale(2, RoundingMode.HALF_UP) + "%";
        }
        return null;
    }

    static final void setTaxTypeBody(TaxGroupItemDTO dto, String taxType, JoinPoint point) {
        // This is reached from SetTaxTypeClosure.run and stores the value as the closure carries
        // it; the join point argument is not used.
        dto.taxType = taxType;
    }

    static final void setTaxTypeDescriptionBody(TaxGroupItemDTO dto, String taxTypeDescription, JoinPoint point) {
        // This is reached from SetTaxTypeDescriptionClosure.run, and, like setTaxTypeBody, it
        // ignores the join point.
        dto.taxTypeDescription = taxTypeDescription;
    }

    private static void initStaticParts() {
        // Each sanitized setter is described as a method-execution join point on this class, given
        // by setter name, String parameter name and void return. The advice sees these through the
        // per-call join points that makeJP builds.
        Factory factory = new Factory("TaxGroupItemDTO.java", TaxGroupItemDTO.class);
        setTaxTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxType", "com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO",
                "java.lang.String", "taxType", "", "void"), 39);
        setTaxTypeDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxTypeDescription", "com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO",
                "java.lang.String", "taxTypeDescription", "", "void"), 55);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type variable T lets a checked throwable escape without a throws
        // clause. The method never returns normally; its RuntimeException return type only lets
        // callers write throw rethrow(...), so their code ends there.
        throw (T) thrown;
    }
}
