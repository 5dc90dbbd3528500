/*
 * Describes one fee stage of an offer: its ids, stage number and name, fee amount, display flags
 * and the list of PaymentPlanDTO instalments for that stage. Apart from plain accessors, its only
 * behaviour is getPlanAmount, which adds up the payment amounts of the stage's plans on every
 * call, so the total is never stored. That method is hidden from JSON, so only the stored fields
 * travel over the wire and the total is recomputed wherever it is needed. The class is
 * Serializable, and a fixed serialVersionUID keeps its serialized form compatible while fields
 * stay unchanged.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Offered Fee Stage Payment Plan DTO
 */
public class OfferedFeeStagePaymentPlanDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long feeStructureId;
    private Long offerId;
    private Long feeStructureNodeId;
    /**
     * The stage fee is held separately from the plan list, and nothing here checks that the summed
     * plan amounts equal it.
     */
    private Money feeAmount;
    private String currencyId;
    private Long stageNumber;
    private String stageName;
    private Long stageId;
    private boolean showPaymentPlan;
    private boolean showThreshold;
    /**
     * Because the accessors are isAttached and setAttached, Jackson's bean naming exposes this
     * flag as "attached", not "isAttached".
     */
    private boolean isAttached;
    private boolean payAllOnClose;
    private List<PaymentPlanDTO> paymentPlans;
    /**
     * Display strings keyed by String, filled in by callers; nothing in this class builds or reads
     * the map.
     */
    private Map<String, String> formattedPlanAmount;

    public List<PaymentPlanDTO> getPaymentPlans() {
        return paymentPlans;
    }

    public void setPaymentPlans(List<PaymentPlanDTO> paymentPlans) {
        this.paymentPlans = paymentPlans;
    }

    public Long getStageNumber() {
        return stageNumber;
    }

    public void setStageNumber(Long stageNumber) {
        this.stageNumber = stageNumber;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public Long getStageId() {
        return stageId;
    }

    public void setStageId(Long stageId) {
        this.stageId = stageId;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public Long getFeeStructureNodeId() {
        return feeStructureNodeId;
    }

    public void setFeeStructureNodeId(Long feeStructureNodeId) {
        this.feeStructureNodeId = feeStructureNodeId;
    }

    public Money getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(Money feeAmount) {
        this.feeAmount = feeAmount;
    }

    public boolean isPayAllOnClose() {
        return payAllOnClose;
    }

    public void setPayAllOnClose(boolean payAllOnClose) {
        this.payAllOnClose = payAllOnClose;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public boolean isShowPaymentPlan() {
        return showPaymentPlan;
    }

    public void setShowPaymentPlan(boolean showPaymentPlan) {
        this.showPaymentPlan = showPaymentPlan;
    }

    public boolean isShowThreshold() {
        return showThreshold;
    }

    public void setShowThreshold(boolean showThreshold) {
        this.showThreshold = showThreshold;
    }

    public boolean isAttached() {
        return isAttached;
    }

    public void setAttached(boolean attached) {
        isAttached = attached;
    }

    public Map<String, String> getFormattedPlanAmount() {
        return formattedPlanAmount;
    }

    public void setFormattedPlanAmount(Map<String, String> formattedPlanAmount) {
        this.formattedPlanAmount = formattedPlanAmount;
    }

    @JsonIgnore
    public Money getPlanAmount() {
        // Starting from Money.NCZERO means a null or empty plan list gives that zero value, never
        // null.
        Money planAmount = Money.NCZERO;
        // CollectionUtils.isNotEmpty is null-safe, so a paymentPlans field that was never set
        // skips the loop.
        if (CollectionUtils.isNotEmpty(paymentPlans)) {
            for (PaymentPlanDTO paymentPlanModel : paymentPlans) {
                // The sum is built by reassigning the result of add, in list order, so two plans
                // of 100 and 250 give 350.
                planAmount = planAmount.add(paymentPlanModel.getPaymentAmount());
            }
        }
        return planAmount;
    }
}
