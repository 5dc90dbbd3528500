package com.lorvoto.edi.restapi.v1.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * History entry of an invoice charge: one action on one of its adjustments, with the values before and
 * after it as AdjustmentDetails documents them (adjustmentStatus is a ChargeAdjustmentType description).
 */
public class ChargeHistory {

    private String adjustmentRef;
    private String adjustmentCalculation;
    private String adjustmentStatus;
    private String actionType;
    private String adjustmentOn;
    private Date date;
    private BigDecimal initialUnits;
    private BigDecimal initialRate;
    private BigDecimal currentUnits;
    private BigDecimal currentRate;
    private BigDecimal amount;
    private String userRef;

    public String getAdjustmentRef() {
        return adjustmentRef;
    }

    public void setAdjustmentRef(String adjustmentRef) {
        this.adjustmentRef = adjustmentRef;
    }

    public String getAdjustmentCalculation() {
        return adjustmentCalculation;
    }

    public void setAdjustmentCalculation(String adjustmentCalculation) {
        this.adjustmentCalculation = adjustmentCalculation;
    }

    public String getAdjustmentStatus() {
        return adjustmentStatus;
    }

    public void setAdjustmentStatus(String adjustmentStatus) {
        this.adjustmentStatus = adjustmentStatus;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getAdjustmentOn() {
        return adjustmentOn;
    }

    public void setAdjustmentOn(String adjustmentOn) {
        this.adjustmentOn = adjustmentOn;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public BigDecimal getInitialUnits() {
        return initialUnits;
    }

    public void setInitialUnits(BigDecimal initialUnits) {
        this.initialUnits = initialUnits;
    }

    public BigDecimal getInitialRate() {
        return initialRate;
    }

    public void setInitialRate(BigDecimal initialRate) {
        this.initialRate = initialRate;
    }

    public BigDecimal getCurrentUnits() {
        return currentUnits;
    }

    public void setCurrentUnits(BigDecimal currentUnits) {
        this.currentUnits = currentUnits;
    }

    public BigDecimal getCurrentRate() {
        return currentRate;
    }

    public void setCurrentRate(BigDecimal currentRate) {
        this.currentRate = currentRate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }
}
