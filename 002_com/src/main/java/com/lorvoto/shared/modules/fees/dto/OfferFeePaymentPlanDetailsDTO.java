/*
 * Groups the payment-plan view for an offer: a starting payment number and date, the per-stage
 * plans, related plan activities, and a flag saying whether activities exist. Jackson's NON_NULL
 * setting drops null fields such as unset ids, dates or lists from the JSON. The primitive boolean
 * can never be null, so it is always written, as false when unset.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;
import java.util.List;

/**
 * POJO Model for accessing Payment Model
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OfferFeePaymentPlanDetailsDTO {

    private Long paymentStartNumber;
    private Date paymentStartDate;
    private List<OfferedFeeStagePaymentPlanDTO> offeredFeeStageModels;
    private List<PaymentPlanActivityDTO> paymentPlanActivities;
    /**
     * Primitive flag that defaults to false and is set on its own, not computed from
     * paymentPlanActivities, so it can disagree with that list. Because the accessors are
     * isPaymentPlanActivityPresent and setPaymentPlanActivityPresent, Jackson's bean naming
     * exposes it as "paymentPlanActivityPresent".
     */
    private boolean isPaymentPlanActivityPresent;


    public Long getPaymentStartNumber() {
        return paymentStartNumber;
    }

    public void setPaymentStartNumber(Long paymentStartNumber) {
        this.paymentStartNumber = paymentStartNumber;
    }

    public Date getPaymentStartDate() {
        return paymentStartDate;
    }

    public void setPaymentStartDate(Date paymentStartDate) {
        this.paymentStartDate = paymentStartDate;
    }

    public List<OfferedFeeStagePaymentPlanDTO> getOfferedFeeStageModels() {
        return offeredFeeStageModels;
    }

    public void setOfferedFeeStageModels(List<OfferedFeeStagePaymentPlanDTO> offeredFeeStageModels) {
        this.offeredFeeStageModels = offeredFeeStageModels;
    }

    public List<PaymentPlanActivityDTO> getPaymentPlanActivities() {
        return paymentPlanActivities;
    }

    public void setPaymentPlanActivities(List<PaymentPlanActivityDTO> paymentPlanActivities) {
        this.paymentPlanActivities = paymentPlanActivities;
    }

    public boolean isPaymentPlanActivityPresent() {
        return isPaymentPlanActivityPresent;
    }

    public void setPaymentPlanActivityPresent(boolean paymentPlanActivityPresent) {
        isPaymentPlanActivityPresent = paymentPlanActivityPresent;
    }
}
