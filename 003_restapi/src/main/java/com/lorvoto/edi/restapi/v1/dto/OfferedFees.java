/*
 * Adds an effective date, a currency code and an external offer id to the fee maps and payment
 * terms inherited from FeeOfferInformation. The inherited data comes in through the super
 * constructor, and the three new fields are set only through setters.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class OfferedFees extends FeeOfferInformation {

    /**
     * Defaults to the moment the object is created. If a caller or a JSON payload never sets a
     * date, the offer carries its creation time.
     */
    private Date effectiveDate = new Date();

    @Schema(example = "USD")
    private String currencyCode;

    private String externalFeeOfferId;

    public OfferedFees() {
    }

    /**
     * Passes all four arguments straight to the superclass. The date keeps its creation-time
     * default, and the currency and external id stay null.
     */
    public OfferedFees(Map<String, Map<String, BigDecimal>> detailedFees, Map<String, Map<String, BigDecimal>> timekeeperFees,
                       Map<String, BigDecimal> flatRateFees, Long paymentTerms) {
        super(detailedFees, timekeeperFees, flatRateFees, paymentTerms);
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getExternalFeeOfferId() {
        return externalFeeOfferId;
    }

    public void setExternalFeeOfferId(String externalFeeOfferId) {
        this.externalFeeOfferId = externalFeeOfferId;
    }
}
