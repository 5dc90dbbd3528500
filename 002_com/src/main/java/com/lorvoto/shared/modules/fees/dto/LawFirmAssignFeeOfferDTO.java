/*
 * Carries one fee-structure line offered to a law firm office, pairing the structure, group,
 * office and county ids and an effective date with a single node's description, sequence, fee
 * type, amount, currency and stage count. It is a mutable, Serializable bean with no logic: each
 * getter returns the stored value and each setter overwrites it, with no validation or defaulting.
 * No field is derived from another, so the numeric amount, its currency and its formatted text
 * must all be filled in by the caller.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.modules.fees.enums.FeeType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * LawFirm Assign Fee Offer DTO
 */
public class LawFirmAssignFeeOfferDTO implements Serializable {

    /**
     * Ids are boxed Long rather than long, so null is a possible value and stands for "not set"
     * instead of defaulting to zero.
     */
    private Long feeStructureId;
    private Long ofsGroupId;
    private Long lawFirmOfficeId;
    private Long countyId;
    /**
     * LocalDateTime carries no zone or offset, so whoever sets this value decides which zone it is
     * read in.
     */
    private LocalDateTime effectiveDate;
    private String exchangeRateRuleId;
    private String status;
    private Long fsnId;
    /**
     * FeeType is an enum, so Java serialization writes it by constant name, and renaming a
     * constant breaks already serialized data.
     */
    private FeeType feeType;
    private String fsnDescription;
    private Integer fsnSequence;
    /**
     * Amount and currency are kept in separate fields with nothing tying them together, so a
     * BigDecimal set here has no currency until setCurrencyCode is also called.
     */
    private BigDecimal feeAmount;
    private String currencyCode;
    private Integer stageCount;
    /**
     * Display text for the fee that is stored independently of feeAmount, so changing one leaves
     * the other stale unless both are set.
     */
    private String formattedFeeAmount;

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public Long getOfsGroupId() {
        return ofsGroupId;
    }

    public void setOfsGroupId(Long ofsGroupId) {
        this.ofsGroupId = ofsGroupId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public Long getCountyId() {
        return countyId;
    }

    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public LocalDateTime getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(LocalDateTime effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExchangeRateRuleId() {
        return exchangeRateRuleId;
    }

    public void setExchangeRateRuleId(String exchangeRateRuleId) {
        this.exchangeRateRuleId = exchangeRateRuleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getFsnId() {
        return fsnId;
    }

    public void setFsnId(Long fsnId) {
        this.fsnId = fsnId;
    }

    public FeeType getFeeType() {
        return feeType;
    }

    public void setFeeType(FeeType feeType) {
        this.feeType = feeType;
    }

    public String getFsnDescription() {
        return fsnDescription;
    }

    public void setFsnDescription(String fsnDescription) {
        this.fsnDescription = fsnDescription;
    }

    public Integer getFsnSequence() {
        return fsnSequence;
    }

    public void setFsnSequence(Integer fsnSequence) {
        this.fsnSequence = fsnSequence;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    /**
     * Overwrites only the numeric amount, and formattedFeeAmount is not recomputed.
     */
    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Integer getStageCount() {
        return stageCount;
    }

    public void setStageCount(Integer stageCount) {
        this.stageCount = stageCount;
    }

    public String getFormattedFeeAmount() {
        return formattedFeeAmount;
    }

    public void setFormattedFeeAmount(String formattedFeeAmount) {
        this.formattedFeeAmount = formattedFeeAmount;
    }
}
