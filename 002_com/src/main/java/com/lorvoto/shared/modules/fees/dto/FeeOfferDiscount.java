package com.lorvoto.shared.modules.fees.dto;

import java.time.LocalDate;
import lombok.Setter;

import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serializable DTO for one discount on a fee offer. Several getters build display text from
 * adjustmentType, chargeType, discountRate, qualifierValue and sortSequence rather than returning
 * stored fields.
 */
public class FeeOfferDiscount implements Serializable {

    @Setter
    private String discountSource;
    @Setter
    private Long feeOfferId;
    @Setter
    private LocalDate lastChangeDate;
    @Setter
    private String operator;
    @Setter
    private String userId;

    /**
     * Unique id of the Discount included
     * 
     */
    private java.lang.Long discountId;

    /**
     * Unique id of the old Discount included
     * 
     */
    private java.lang.Long oldDiscountId;

    /**
     * Starting Effective Date for Discount included
     * 
     */
    private java.util.Date effectiveDate;

    /**
     * Ending Effective Date for Discount included
     * 
     */
    private java.util.Date endDate;

    /**
     * Description of Discount included
     * 
     */
    private java.lang.String discountDescription;

    /**
     * Type (code) of Discount included
     * 
     */
    private java.lang.String adjustmentType;

    /**
     * Applies To (code) of Discount included
     * 
     */
    private java.lang.String chargeType;

    // Applies To - Computed Field
    private java.lang.String appliesTo;

    /**
     * Value used to determine Discount Rate for Discount included
     * 
     */
    private int qualifierValue;

    /**
     * Rate for Discount included
     * 
     */
    private java.math.BigDecimal discountRate;

    /**
     * Amount for Discount included
     * 
     */
    private java.math.BigDecimal discountAmount;

    /**
     * Accounts Payable Days for Discount included
     * 
     */
    private java.lang.Integer accountsPayableDays;

    /**
     * Sort Sequence for Discount included
     * 
     */
    private int sortSequence;

    /**
     * Currency Code of Discount included
     * 
     */
    private java.lang.String currencyCode;

    // Discount Definition - Computed Field
    private java.lang.String discountDefinition;

    // Discount Type - Computed Field
    private java.lang.String discountType;

    /**
     * Discount State (ADDED/DELETED/UPDATED/NO_CHANGE)
     * 
     */
    private FeeOfferDiscountState feeOfferDiscountState;

    /**
     * Mark Discount for deletion
     * 
     */
    private boolean markForDelete;

    /**
     * Detect if Discount is new / to be added
     * 
     */
    private boolean isNew;

    // Join points of the setters routed through the HTML sanitizing advice
    private static final JoinPoint.StaticPart DISCOUNT_DESCRIPTION_JOIN_POINT;
    private static final JoinPoint.StaticPart ADJUSTMENT_TYPE_JOIN_POINT;
    private static final JoinPoint.StaticPart CHARGE_TYPE_JOIN_POINT;
    private static final JoinPoint.StaticPart CURRENCY_CODE_JOIN_POINT;

    static {
        // Each static part is built once per class and gives the sanitizing advice the signature
        // of one setter. Renaming a setter or its parameter leaves these strings out of step with
        // the method.
        Factory factory = new Factory("FeeOfferDiscount.java", FeeOfferDiscount.class);
        DISCOUNT_DESCRIPTION_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountDescription",
                "com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount", "java.lang.String", "discountDescription", "",
                "void"), 80);
        ADJUSTMENT_TYPE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdjustmentType", "com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount",
                "java.lang.String", "adjustmentType", "", "void"), 88);
        CHARGE_TYPE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeType", "com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount",
                "java.lang.String", "chargeType", "", "void"), 96);
        CURRENCY_CODE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyCode", "com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount",
                "java.lang.String", "currencyCode", "", "void"), 162);
    }

    /**
     * Gets the value of the discountId property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Long }
     *     
     */
    public java.lang.Long getDiscountId() {
        return discountId;
    }

    /**
     * Sets the value of the discountId property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Long }
     *     
     */
    public void setDiscountId(java.lang.Long value) {
        this.discountId = value;
    }

    /**
     * Gets the value of the oldDiscountId property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Long }
     *     
     */
    public java.lang.Long getOldDiscountId() {
        return oldDiscountId;
    }

    /**
     * Sets the value of the oldDiscountId property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Long }
     *     
     */
    public void setOldDiscountId(java.lang.Long value) {
        this.oldDiscountId = value;
    }

    /**
     * Gets the value of the effectiveDate property.
     * 
     * @return
     *     possible object is
     *     {@link java.util.Date }
     *     
     */
    public java.util.Date getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Sets the value of the effectiveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.util.Date }
     *     
     */
    public void setEffectiveDate(java.util.Date value) {
        this.effectiveDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link java.util.Date }
     *     
     */
    public java.util.Date getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.util.Date }
     *     
     */
    public void setEndDate(java.util.Date value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the discountDescription property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getDiscountDescription() {
    	String discDesc = this.discountDescription;
    	// For a TERM adjustment with charge type LGLFEE or LGLEXP, a fixed label replaces the
    	// stored description. Any other combination returns the stored value as set, which may be
    	// null.
    	if ("TERM".equals(adjustmentType)) {
    		if ("LGLFEE".equals(chargeType)) {
    			discDesc = "Fee Discount";
    		} else if ("LGLEXP".equals(chargeType)) {
    			discDesc = "Expense Discount";
    		}
    	}
    	
    	return discDesc;
    }

    /**
     * Sets the value of the discountDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setDiscountDescription(java.lang.String value) {
        // The value is stored through the HTML sanitizing advice
        try {
            // The setter never writes the field itself. The closure carries the instance, the
            // value and the join point, in the order its run method casts them, and sanitizeHtml
            // receives the value as passed in.
            JoinPoint joinPoint = Factory.makeJP(DISCOUNT_DESCRIPTION_JOIN_POINT, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetDiscountDescriptionClosure(new Object[] {this, value, joinPoint});
            // The field changes only if the advice runs the closure. If the advice throws first,
            // the previous value stays in place.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, leaves the setter unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This is package-visible so the closure classes in this package can write the private field.
     * The joinPoint argument is not read.
     */
    static final void storeDiscountDescription(FeeOfferDiscount discount, String value, JoinPoint joinPoint) {
        discount.discountDescription = value;
    }

    /**
     * Gets the value of the adjustmentType property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getAdjustmentType() {
        return adjustmentType;
    }

    /**
     * Sets the value of the adjustmentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setAdjustmentType(java.lang.String value) {
        // The value is stored through the HTML sanitizing advice
        try {
            // Same store path as setDiscountDescription. A new value here also changes what
            // getDiscountDescription, getDiscountDefinition and getDiscountType return.
            JoinPoint joinPoint = Factory.makeJP(ADJUSTMENT_TYPE_JOIN_POINT, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetAdjustmentTypeClosure(new Object[] {this, value, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void storeAdjustmentType(FeeOfferDiscount discount, String value, JoinPoint joinPoint) {
        discount.adjustmentType = value;
    }

    /**
     * Gets the value of the chargeType property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getChargeType() {
        return chargeType;
    }

    /**
     * Sets the value of the chargeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setChargeType(java.lang.String value) {
        // The value is stored through the HTML sanitizing advice
        try {
            // Same store path as setDiscountDescription. A new value here also changes
            // getAppliesTo, getDiscountDescription and getDiscountType.
            JoinPoint joinPoint = Factory.makeJP(CHARGE_TYPE_JOIN_POINT, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetChargeTypeClosure(new Object[] {this, value, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void storeChargeType(FeeOfferDiscount discount, String value, JoinPoint joinPoint) {
        discount.chargeType = value;
    }

    /**
     * Applies To - Computed Field
     * 
     */
    public java.lang.String getAppliesTo() {
    	String appliesTo = "";
    	// Returns an empty string when chargeType is null or matches none of the three codes.
    	if (ChargeType.BOTH.getChargeType().equals(this.chargeType)) {
    		appliesTo = "Fees & Expenses";
    	}
    	else if (ChargeType.FEE.getChargeType().equals(this.chargeType)) {
    		appliesTo = "Fees";
    	}
    	else if (ChargeType.EXPENSE.getChargeType().equals(this.chargeType)) {
    		appliesTo = "Expenses";
    	}
    	
    	return appliesTo;
    }
    
    /**
     * Gets the value of the qualifierValue property.
     * 
     * @return
     *     possible object is
     *     {@code int }
     *     
     */
    public int getQualifierValue() {
        return qualifierValue;
    }

    /**
     * Sets the value of the qualifierValue property.
     * 
     * @param value
     *     allowed object is
     *     {@code int }
     *     
     */
    public void setQualifierValue(int value) {
        this.qualifierValue = value;
    }

    /**
     * Gets the value of the discountRate property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public java.math.BigDecimal getDiscountRate() {
        return discountRate;
    }

    /**
     * Sets the value of the discountRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public void setDiscountRate(java.math.BigDecimal value) {
        this.discountRate = value;
    }

    /**
     * Gets the value of the discountAmount property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public java.math.BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets the value of the discountAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public void setDiscountAmount(java.math.BigDecimal value) {
        this.discountAmount = value;
    }

    /**
     * Gets the value of the accountsPayableDays property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer }
     *     
     */
    public java.lang.Integer getAccountsPayableDays() {
        return accountsPayableDays;
    }

    /**
     * Sets the value of the accountsPayableDays property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer }
     *     
     */
    public void setAccountsPayableDays(java.lang.Integer value) {
        this.accountsPayableDays = value;
    }

    /**
     * Gets the value of the sortSequence property.
     * 
     * @return
     *     possible object is
     *     {@code int }
     *     
     */
    public int getSortSequence() {
        return sortSequence;
    }

    /**
     * Sets the value of the sortSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@code int }
     *     
     */
    public void setSortSequence(int value) {
        this.sortSequence = value;
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setCurrencyCode(java.lang.String value) {
        // The value is stored through the HTML sanitizing advice
        try {
            // Same store path as setDiscountDescription.
            JoinPoint joinPoint = Factory.makeJP(CURRENCY_CODE_JOIN_POINT, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetCurrencyCodeClosure(new Object[] {this, value, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void storeCurrencyCode(FeeOfferDiscount discount, String value, JoinPoint joinPoint) {
        discount.currencyCode = value;
    }

    /**
     * Gets the value of the FeeOfferDiscountState property.
     * 
     * @return
     *     possible object is
     *     {@link FeeOfferDiscountState }
     *     
     */
    public FeeOfferDiscountState getFeeOfferDiscountState() {
        return feeOfferDiscountState;
    }

    /**
     * Sets the value of the FeeOfferDiscountState property.
     * 
     * @param value
     *     allowed object is
     *     {@link FeeOfferDiscountState }
     *     
     */
    public void setFeeOfferDiscountState(FeeOfferDiscountState value) {
        this.feeOfferDiscountState = value;
    }

    /**
     * Gets the value of the markForDelete property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Boolean }
     *     
     */
    public boolean isMarkForDelete() {
        return markForDelete;
    }

    /**
     * Sets the value of the markForDelete property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Boolean }
     *     
     */
    public void setMarkForDelete(boolean value) {
        this.markForDelete = value;
    }
    
    /**
     * Gets the value of the isNew property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Boolean }
     *     
     */
    public boolean isNew() {
        return isNew;
    }

    /**
     * Sets the value of the isNew property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Boolean }
     *     
     */
    public void setIsNew(boolean value) {
        this.isNew = value;
    }
    
    /**
     * Discount Definition - Computed Field
     *
     */
    public String getDiscountDefinition() {
    	// discountRate must be set, because a null rate throws NullPointerException here.
    	// Multiplying by -100 shows a negative rate as a positive percentage, rounded half up to
    	// two places. For example, -0.02345 becomes 2.35 and displays as "2.35%".
    	BigDecimal discountRatePercent = discountRate.multiply(new BigDecimal(-100)).setScale(2, RoundingMode.HALF_UP);
    	// Every adjustment type other than PAPRC gets only the bare percentage.
    	String discountDefinition = String.format("%.2f%%", discountRatePercent);
		if ("PAPRC".equals(adjustmentType)) {
			// qualifierValue is printed as a day count. With rate -0.02, qualifier 10 and
			// sortSequence 1, this gives "Apply 2.00% discount to invoice if paid within 10 days
			// from date invoice was sent."
			discountDefinition = String.format("Apply %.2f%% discount to invoice if paid within %d days from date invoice was sent.", discountRatePercent, qualifierValue);
			// Any tier after the first replaces the sentence above. With sortSequence 2 and the
			// same numbers, it reads "Apply 2.00% discount to invoice up to 10 days after previous
			// discount expires."
			if (sortSequence > 1) {
				discountDefinition = String.format("Apply %.2f%% discount to invoice up to %d days after previous discount expires.", discountRatePercent, qualifierValue);
			}
		}
		return discountDefinition;
    }
    
    /**
     * Discount Rate formatted as percentage
     * 
     */
    public String getDiscountRateAsPercent() {
    	// Uses the same conversion as getDiscountDefinition, so the two percentages agree. A null
    	// discountRate throws here as well.
    	BigDecimal discountRatePercent = discountRate.multiply(new BigDecimal(-100)).setScale(2, RoundingMode.HALF_UP);
    	return String.format("%.2f%%", discountRatePercent);
    }
    
    /**
     * Discount Type - Computed Field
     * 
     */
    public String getDiscountType() {
    	String discountType = "";
    	// A TERM adjustment whose charge type is neither FEE nor EXPENSE, including BOTH, gives an
    	// empty string.
    	if ("PAPRC".equals(adjustmentType)) {
    		discountType = "Prompt Pay Discount";
    	}
    	else if ("TERM".equals(adjustmentType) && ChargeType.FEE.getChargeType().equals(chargeType)) {
    		discountType = "Fee Discount Term";
    	}
    	else if ("TERM".equals(adjustmentType) && ChargeType.EXPENSE.getChargeType().equals(chargeType)) {
    		discountType = "Expense Discount Term";
    	}
    	
    	return discountType;
    }

    // Rethrows any throwable from the advice unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so T is inferred as RuntimeException at each call site and
        // the original throwable propagates as is. The return type exists only so callers can
        // write throw and end the catch block.
        throw (T) thrown;
    }
    
}
