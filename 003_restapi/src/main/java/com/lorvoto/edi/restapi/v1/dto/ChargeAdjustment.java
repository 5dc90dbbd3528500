package com.lorvoto.edi.restapi.v1.dto;

import java.math.BigDecimal;

/**
 * Adjustment made to an invoice charge: its reference and what the InvoiceChargeAdjustmentRequest set.
 */
public class ChargeAdjustment {

    private String adjustmentRef;
    private String chargeRef;
    private String ruleName;
    private String description;
    private AdjustmentAction adjustmentAction;
    private AdjustmentOn adjustmentOn;
    private CalculationType calculationType;
    private BigDecimal adjustedAmount;
    private BigDecimal adjustedRate;
    private BigDecimal adjustedUnits;
    private BigDecimal adjustedPercentage;

    public String getAdjustmentRef() {
        return adjustmentRef;
    }

    public void setAdjustmentRef(String adjustmentRef) {
        this.adjustmentRef = adjustmentRef;
    }

    public String getChargeRef() {
        return chargeRef;
    }

    public void setChargeRef(String chargeRef) {
        this.chargeRef = chargeRef;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AdjustmentAction getAdjustmentAction() {
        return adjustmentAction;
    }

    public void setAdjustmentAction(AdjustmentAction adjustmentAction) {
        this.adjustmentAction = adjustmentAction;
    }

    public AdjustmentOn getAdjustmentOn() {
        return adjustmentOn;
    }

    public void setAdjustmentOn(AdjustmentOn adjustmentOn) {
        this.adjustmentOn = adjustmentOn;
    }

    public CalculationType getCalculationType() {
        return calculationType;
    }

    public void setCalculationType(CalculationType calculationType) {
        this.calculationType = calculationType;
    }

    public BigDecimal getAdjustedAmount() {
        return adjustedAmount;
    }

    public void setAdjustedAmount(BigDecimal adjustedAmount) {
        this.adjustedAmount = adjustedAmount;
    }

    public BigDecimal getAdjustedRate() {
        return adjustedRate;
    }

    public void setAdjustedRate(BigDecimal adjustedRate) {
        this.adjustedRate = adjustedRate;
    }

    public BigDecimal getAdjustedUnits() {
        return adjustedUnits;
    }

    public void setAdjustedUnits(BigDecimal adjustedUnits) {
        this.adjustedUnits = adjustedUnits;
    }

    public BigDecimal getAdjustedPercentage() {
        return adjustedPercentage;
    }

    public void setAdjustedPercentage(BigDecimal adjustedPercentage) {
        this.adjustedPercentage = adjustedPercentage;
    }
}
