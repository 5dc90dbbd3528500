/*
 * Gives each discount or premium type its display label and the charge type code it applies to,
 * with lookup by label.
 */
package com.lorvoto.shared.modules.invoice.enums;

/**
 * Types associated with invoice entered discount/premiums
 *
 */
public enum InvoiceDiscountPremiumType {
    FEE_DISCOUNT("Fee Discount", "LGLFEE"),
    FEE_PREMIUM("Fee Premium", "LGLFEE"),
    EXPENSE_DISCOUNT("Expense Discount", "LGLEXP"),
    EXPENSE_PREMIUM("Expense Premium", "LGLEXP");
    private String discountPremiumType;
    /**
     * Two constants share each code, so this value alone cannot identify a constant.
     */
    private String chargeType;
    
	private InvoiceDiscountPremiumType(String discountPremiumType, String chargeType) {
		this.discountPremiumType = discountPremiumType;
		this.chargeType = chargeType;
	}
	
	public String getDiscountPremiumType() {
		return discountPremiumType;
	}

	
	public String getChargeType() {
		return chargeType;
	}
	
	 /**
	  * Looks up by label, not by charge code: "Fee Premium" returns FEE_PREMIUM, while "LGLFEE"
	  * returns null.
	  */
	 public static InvoiceDiscountPremiumType fromString(String discountPremiumType){
			for(InvoiceDiscountPremiumType value : InvoiceDiscountPremiumType.values()){
				if(value.getDiscountPremiumType().equals(discountPremiumType)){
					return value;
				}
			}
			return null;
		}
}
