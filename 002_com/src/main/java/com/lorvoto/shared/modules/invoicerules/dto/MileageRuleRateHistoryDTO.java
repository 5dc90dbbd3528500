package com.lorvoto.shared.modules.invoicerules.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A history row carries all the rate fields it inherits, plus the rate before the change and who
 * made the change and when.
 */
public class MileageRuleRateHistoryDTO extends MileageRuleRateDTO {
    private Long mileageRuleRateHistoryId;
    /**
     * Value the rate held before this change. The inherited fields hold the rule rate itself.
     */
    private BigDecimal oldRate;
    private String updatedBy;
    private Date modifiedDate;

    /**
     * Gets mileage rule rate history id
     *
     * @return Value of mileage rule rate history id
     */
    public Long getMileageRuleRateHistoryId() {
        return mileageRuleRateHistoryId;
    }

    /**
     * Sets new mileage rule rate history id
     *
     * @param mileageRuleRateHistoryId New value of mileage rule rate history id
     */
    public void setMileageRuleRateHistoryId(Long mileageRuleRateHistoryId) {
        this.mileageRuleRateHistoryId = mileageRuleRateHistoryId;
    }

    /**
     * Gets old rate
     *
     * @return Value of old rate
     */
    public BigDecimal getOldRate() {
        return oldRate;
    }

    /**
     * Sets new old rate
     *
     * @param oldRate New value of old rate
     */
    public void setOldRate(BigDecimal oldRate) {
        this.oldRate = oldRate;
    }

    /**
     * Gets updated by
     *
     * @return Value of updated by
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Sets new updated by
     *
     * @param updatedBy New value of updated by
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Gets modified date
     *
     * @return Value of modified date
     */
    public Date getModifiedDate() {
        return modifiedDate;
    }

    /**
     * Sets new modified date
     *
     * @param modifiedDate New value of modified date
     */
    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
