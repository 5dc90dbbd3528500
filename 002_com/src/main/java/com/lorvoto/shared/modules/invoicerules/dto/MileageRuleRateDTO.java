package com.lorvoto.shared.modules.invoicerules.dto;

import java.math.BigDecimal;

/**
 * One mileage rule rate: the rate per distance unit that the mileage invoice rule applies in one
 * currency.
 */
public class MileageRuleRateDTO {
    private Long mileageRuleRateId;
    private String currencyId;
    private BigDecimal rate;

    public Long getMileageRuleRateId() {
        return mileageRuleRateId;
    }

    public void setMileageRuleRateId(Long mileageRuleRateId) {
        this.mileageRuleRateId = mileageRuleRateId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }
}
