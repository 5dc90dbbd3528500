/*
 * Payment terms: a processing time, net terms and the parameters of a discount. Fields are set
 * only through the constructor and exposed only through getters, so the values cannot change after
 * construction. The no-arg constructor leaves the int fields at 0 and the reference fields null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.AdjustmentType;
import com.lorvoto.edi.restapi.v1.datatypes.ChargeType;

public class PaymentTerms {
    /**
     * These are plain ints, so an unset value reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int apProcessingTime;
    private int netPaymentTerms;
    private int discountNumber;
    private AdjustmentType discountType;
    private ChargeType discountAppliesTo;
    private String discountDescription;
    /**
     * Kept as text and never parsed here, so any string, including a non-numeric one, is accepted.
     */
    private String discountPercent;
    private int discountTerms;

    public PaymentTerms() {
    }

    /**
     * netPaymentTerms is the last parameter here but the second field, so callers must follow this
     * parameter order and not the field order.
     */
    public PaymentTerms(int apProcessingTime, int discountNumber, AdjustmentType discountType, ChargeType discountAppliesTo, String discountDescription, String discountPercent, int discountTerms, int netPaymentTerms) {
        this.apProcessingTime = apProcessingTime;
        this.netPaymentTerms = netPaymentTerms;
        this.discountNumber = discountNumber;
        this.discountType = discountType;
        this.discountAppliesTo = discountAppliesTo;
        this.discountDescription = discountDescription;
        this.discountPercent = discountPercent;
        this.discountTerms = discountTerms;
    }

    public int getApProcessingTime() {
        return apProcessingTime;
    }

    public int getNetPaymentTerms() {
        return netPaymentTerms;
    }

    public int getDiscountNumber() {
        return discountNumber;
    }

    public AdjustmentType getDiscountType() {
        return discountType;
    }

    public ChargeType getDiscountAppliesTo() {
        return discountAppliesTo;
    }

    public String getDiscountDescription() {
        return discountDescription;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public int getDiscountTerms() {
        return discountTerms;
    }
}
