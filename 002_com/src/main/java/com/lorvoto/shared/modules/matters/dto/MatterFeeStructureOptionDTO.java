package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Matter Fee Structure Option Data Transfer Object (model)
 */
public class MatterFeeStructureOptionDTO {

    /**
     * The vendor id is a boxed Long, so it may be null. It is assigned directly, without the
     * advice.
     */
    private Long matterFeeStructureVendorId;
    private String feeStructureOfferCategoryId;
    private String feeStructureOfferCategoryDescription;
    private String feeStructureOptionDescription;
    /**
     * Primitive flag, so it defaults to false until set.
     */
    private boolean isFeeStructureOptionSelected;
    /**
     * Each of the three String setters has its own static join-point part, built once in
     * initStaticParts. Adding a sanitized setter requires a field here and an entry there.
     */
    private static JoinPoint.StaticPart setFeeStructureOfferCategoryIdStaticPart;
    private static JoinPoint.StaticPart setFeeStructureOfferCategoryDescriptionStaticPart;
    private static JoinPoint.StaticPart setFeeStructureOptionDescriptionStaticPart;

    static {
        // Runs at class initialization, so every static part is set before any setter passes it to
        // makeJP.
        initStaticParts();
    }

    /**
     * Gets the matter fee structure vendor identifier, an identifier representing a vendor associated to a matter fee
     * structure.
     *
     * @return the matter fee structure vendor identifier
     */
    public Long getMatterFeeStructureVendorId() {
        return matterFeeStructureVendorId;
    }

    /**
     * Sets the matter fee structure vendor identifier, an identifier representing a vendor associated to a matter fee
     * structure.
     *
     * @param matterFeeStructureVendorId the matter fee structure vendor identifier
     */
    public void setMatterFeeStructureVendorId(Long matterFeeStructureVendorId) {
        this.matterFeeStructureVendorId = matterFeeStructureVendorId;
    }

    /**
     * Gets the fee structure offer category identifier, the identifier associated to a fee structure offer category.
     *
     * @return the fee structure offer category identifier
     */
    public String getFeeStructureOfferCategoryId() {
        return feeStructureOfferCategoryId;
    }

    /**
     * Sets the fee structure offer category identifier, the identifier associated to a fee structure offer category.
     * The value is passed through the HTML sanitizing advice before it is stored.
     *
     * @param feeStructureOfferCategoryId the fee structure offer category identifier
     */
    public void setFeeStructureOfferCategoryId(String feeStructureOfferCategoryId) {
        try {
            String s = feeStructureOfferCategoryId;
            JoinPoint point = Factory.makeJP(setFeeStructureOfferCategoryIdStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // This order must match the casts in SetFeeStructureOfferCategoryIdClosure.run: the
            // DTO, the raw value, then the join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = s;
            args[2] = point;
            AroundClosure closure = new SetFeeStructureOfferCategoryIdClosure(args);
            // The field is assigned only when the advice runs the closure. If it does not, the
            // earlier value remains.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable throwable) {
            // Whatever the advice throws propagates unwrapped and undeclared, through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Gets the fee structure offer category description, a description of the offer category from a fee structure.
     *
     * @return the fee structure offer category description
     */
    public String getFeeStructureOfferCategoryDescription() {
        return feeStructureOfferCategoryDescription;
    }

    /**
     * Sets the fee structure offer category description, a description of the offer category from a fee structure.
     * The value is passed through the HTML sanitizing advice before it is stored.
     *
     * @param feeStructureOfferCategoryDescription the fee structure offer category description
     */
    public void setFeeStructureOfferCategoryDescription(String feeStructureOfferCategoryDescription) {
        try {
            String s = feeStructureOfferCategoryDescription;
            JoinPoint point = Factory.makeJP(setFeeStructureOfferCategoryDescriptionStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slots must match the casts in
            // SetFeeStructureOfferCategoryDescriptionClosure.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = s;
            args[2] = point;
            AroundClosure closure = new SetFeeStructureOfferCategoryDescriptionClosure(args);
            // The description is assigned only if the advice runs the closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gets the fee structure option description, a description of an option within a fee structure.
     *
     * @return the fee structure option description
     */
    public String getFeeStructureOptionDescription() {
        return feeStructureOptionDescription;
    }

    /**
     * Sets the fee structure option description, a description of an option within a fee structure.
     * The value is passed through the HTML sanitizing advice before it is stored.
     *
     * @param feeStructureOptionDescription the fee structure option description
     */
    public void setFeeStructureOptionDescription(String feeStructureOptionDescription) {
        try {
            String s = feeStructureOptionDescription;
            JoinPoint point = Factory.makeJP(setFeeStructureOptionDescriptionStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slots must match the casts in SetFeeStructureOptionDescriptionClosure.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = s;
            args[2] = point;
            AroundClosure closure = new SetFeeStructureOptionDescriptionClosure(args);
            // The option description is assigned only if the advice runs the closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gets the is fee structure option selected.
     *
     * @return the is fee structure option selected
     */
    public boolean isFeeStructureOptionSelected() {
        return isFeeStructureOptionSelected;
    }

    /**
     * Sets the is fee structure option selected.
     *
     * @param feeStructureOptionSelected the is fee structure option selected
     */
    public void setFeeStructureOptionSelected(boolean feeStructureOptionSelected) {
        isFeeStructureOptionSelected = feeStructureOptionSelected;
    }

    // Setter bodies, run by the sanitizing advice through their closures.
    static final void setFeeStructureOfferCategoryIdBody(MatterFeeStructureOptionDTO dto,
            String feeStructureOfferCategoryId, JoinPoint point) {
        // Stores the string exactly as the closure supplies it. The other two bodies do the same
        // for their fields.
        dto.feeStructureOfferCategoryId = feeStructureOfferCategoryId;
    }

    static final void setFeeStructureOfferCategoryDescriptionBody(MatterFeeStructureOptionDTO dto,
            String feeStructureOfferCategoryDescription, JoinPoint point) {
        dto.feeStructureOfferCategoryDescription = feeStructureOfferCategoryDescription;
    }

    static final void setFeeStructureOptionDescriptionBody(MatterFeeStructureOptionDTO dto,
            String feeStructureOptionDescription, JoinPoint point) {
        dto.feeStructureOptionDescription = feeStructureOptionDescription;
    }

    private static void initStaticParts() {
        // Each signature names a public setter, modifier string "1", taking one String and
        // returning void. A renamed setter needs its signature changed here.
        Factory factory = new Factory("MatterFeeStructureOptionDTO.java", MatterFeeStructureOptionDTO.class);
        setFeeStructureOfferCategoryIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeStructureOfferCategoryId",
                "com.lorvoto.shared.modules.matters.dto.MatterFeeStructureOptionDTO", "java.lang.String",
                "feeStructureOfferCategoryId", "", "void"), 26);
        setFeeStructureOfferCategoryDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeStructureOfferCategoryDescription",
                "com.lorvoto.shared.modules.matters.dto.MatterFeeStructureOptionDTO", "java.lang.String",
                "feeStructureOfferCategoryDescription", "", "void"), 34);
        setFeeStructureOptionDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeStructureOptionDescription",
                "com.lorvoto.shared.modules.matters.dto.MatterFeeStructureOptionDTO", "java.lang.String",
                "feeStructureOptionDescription", "", "void"), 42);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without a throws clause. The method never
        // returns normally.
        throw (T) thrown;
    }
}
