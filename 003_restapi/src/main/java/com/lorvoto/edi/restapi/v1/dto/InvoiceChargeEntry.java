/*
 * Carries one invoice charge line as a mutable bean that Jackson fills from JSON through the
 * no-argument constructor and setters, or that code builds through the seven-argument constructor.
 * The date is read with DateDeserializerUtil rather than Jackson's default date handling. The
 * amounts are BigDecimal values, and tax details sit in a nested TaxSummary. The class does no
 * checking or arithmetic, so nothing ties grossAmount to units, rate or vendorAdjustment.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.datatypes.ChargeType;
import com.lorvoto.edi.restapi.v1.util.DateDeserializerUtil;

import java.math.BigDecimal;
import java.util.Date;

public class InvoiceChargeEntry {

    /**
     * The custom deserializer is named on both this field and setDate, and Jackson merges
     * annotations across one property's accessors, so JSON input for the date goes through
     * DateDeserializerUtil.
     */
    @JsonDeserialize(using = DateDeserializerUtil.class)
    private Date date;

    private String description;

    private ChargeType chargeType;

    private BigDecimal units;

    private BigDecimal rate;
    private BigDecimal vendorAdjustment;

    private BigDecimal grossAmount;

    /**
     * taskId, activityId, taxSummary, clientChargeNumber and timekeeperId are not set by either
     * constructor and stay null until their setters run.
     */
    private String taskId;
    private String activityId;
    private TaxSummary taxSummary;
    private Integer clientChargeNumber;
    private String timekeeperId;

    
    public InvoiceChargeEntry() {
    }


    /**
     * Fills only the seven core fields; super() calls Object's constructor and adds nothing.
     */
    public InvoiceChargeEntry(Date date, String description, ChargeType chargeType, BigDecimal units, BigDecimal rate,
	    BigDecimal vendorAdjustment, BigDecimal grossAmount) {
	super();
	this.date = date;
	this.description = description;
	this.chargeType = chargeType;
	this.units = units;
	this.rate = rate;
	this.vendorAdjustment = vendorAdjustment;
	this.grossAmount = grossAmount;
    }


    public Date getDate() {
        return date;
    }

    public String getDescription() {
	return description;
    }

    public ChargeType getChargeType() {
        return chargeType;
    }
    public BigDecimal getUnits() {
	return units;
    }
    public BigDecimal getRate() {
	return rate;
    }
    public BigDecimal getGrossAmount() {
	return grossAmount;
    }

    public BigDecimal getVendorAdjustment() {
	return vendorAdjustment;
    }


    public String getTaskId() {
        return taskId;
    }


    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }


    public String getActivityId() {
        return activityId;
    }


    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }


    @JsonDeserialize(using = DateDeserializerUtil.class)
    public void setDate(Date date) {
	this.date = date;
    }

    public void setDescription(String description) {
	this.description = description;
    }


    public void setChargeType(ChargeType chargeType) {
	this.chargeType = chargeType;
    }


    public void setUnits(BigDecimal units) {
	this.units = units;
    }


    public void setRate(BigDecimal rate) {
	this.rate = rate;
    }


    public void setVendorAdjustment(BigDecimal vendorAdjustment) {
	this.vendorAdjustment = vendorAdjustment;
    }


    public void setGrossAmount(BigDecimal grossAmount) {
	this.grossAmount = grossAmount;
    }


    public TaxSummary getTaxSummary() {
        return taxSummary;
    }


    public void setTaxSummary(TaxSummary taxSummary) {
        this.taxSummary = taxSummary;
    }


    public Integer getClientChargeNumber() {
	return clientChargeNumber;
    }


    public void setClientChargeNumber(Integer clientChargeNumber) {
	this.clientChargeNumber = clientChargeNumber;
    }


    public String getTimekeeperId() {
	return timekeeperId;
    }


    public void setTimekeeperId(String timekeeperId) {
	this.timekeeperId = timekeeperId;
    }


    
    
}
