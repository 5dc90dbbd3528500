/*
 * Holds one staged invoice row for a fee structure node: the node's id, description, sequence and
 * fee type, six monetary amounts, and the fee structure's id, description and currency code. It is
 * a plain mutable bean with no logic, so it enforces no totals or consistency between the amounts;
 * whatever a setter stores, the matching getter returns.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.modules.fees.enums.FeeType;

import java.math.BigDecimal;

public class InvoiceStageDTO {

    private Long feeStructureNodeId;
    private String feeStructureNodeDescription;
    /**
     * A primitive int, so an unset sequence reads as 0 rather than null, unlike the Long and
     * BigDecimal fields.
     */
    private int feeStructureNodeSequence;
    private FeeType feeType;
    /**
     * The BigDecimal amounts start as null and nothing here defaults them to zero, so callers
     * doing arithmetic must handle unset values.
     */
    private BigDecimal outputAmount;
    private BigDecimal feeAmount;
    private BigDecimal expenseAmount;
    private BigDecimal feeCurrentAmount;
    private BigDecimal progressPaymentAmount;
    private BigDecimal completionPaymentAmount;

    /**
     * These three fields describe the fee structure rather than the node, and are set
     * independently of the node fields above.
     */
    private Long feeStructureId;
    private String feeStructureDescription;
    private String currencyCode;

    public Long getFeeStructureNodeId() {
        return feeStructureNodeId;
    }

    public void setFeeStructureNodeId(Long feeStructureNodeId) {
        this.feeStructureNodeId = feeStructureNodeId;
    }

    public String getFeeStructureNodeDescription() {
        return feeStructureNodeDescription;
    }

    public void setFeeStructureNodeDescription(String feeStructureNodeDescription) {
        this.feeStructureNodeDescription = feeStructureNodeDescription;
    }

    public int getFeeStructureNodeSequence() {
        return feeStructureNodeSequence;
    }

    public void setFeeStructureNodeSequence(int feeStructureNodeSequence) {
        this.feeStructureNodeSequence = feeStructureNodeSequence;
    }

    public FeeType getFeeType() {
        return feeType;
    }

    public void setFeeType(FeeType feeType) {
        this.feeType = feeType;
    }

    public BigDecimal getOutputAmount() {
        return outputAmount;
    }

    public void setOutputAmount(BigDecimal outputAmount) {
        this.outputAmount = outputAmount;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(BigDecimal expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public BigDecimal getFeeCurrentAmount() {
        return feeCurrentAmount;
    }

    public void setFeeCurrentAmount(BigDecimal feeCurrentAmount) {
        this.feeCurrentAmount = feeCurrentAmount;
    }

    public BigDecimal getProgressPaymentAmount() {
        return progressPaymentAmount;
    }

    public void setProgressPaymentAmount(BigDecimal progressPaymentAmount) {
        this.progressPaymentAmount = progressPaymentAmount;
    }

    public BigDecimal getCompletionPaymentAmount() {
        return completionPaymentAmount;
    }

    public void setCompletionPaymentAmount(BigDecimal completionPaymentAmount) {
        this.completionPaymentAmount = completionPaymentAmount;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public String getFeeStructureDescription() {
        return feeStructureDescription;
    }

    public void setFeeStructureDescription(String feeStructureDescription) {
        this.feeStructureDescription = feeStructureDescription;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

}
