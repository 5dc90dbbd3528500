/*
 * Records one adjustment made to a client charge: the rule behind it, its action, what it acts on,
 * when and by whom it was made, a description and an amount. It can be built whole through the
 * constructor or built empty and filled through setters, and the date is read from JSON through
 * DateDeserializerUtil on both the field and its setter.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.util.DateDeserializerUtil;

import java.math.BigDecimal;
import java.util.Date;

public class InvoiceChargeAdjustmentEntry {
	
	private Integer clientChargeNumber;
	private String ruleCode;
	/**
	 * These defaults hold only for objects made with the no-argument constructor; the full
	 * constructor overwrites chargeAdjustmentType, even with null, but leaves chargeAdjustmentOn
	 * at AMOUNT because it takes no such parameter.
	 */
	private AdjustmentAction chargeAdjustmentType = AdjustmentAction.ADJUST;
	@JsonDeserialize(using = DateDeserializerUtil.class)
	private Date chargeAdjustmentDate;
	private Long chargeAdjustmentUser;
	private String chargeAdjustmentDescription;
	private BigDecimal chargeAdjustmentAmount;
	private AdjustmentOn chargeAdjustmentOn = AdjustmentOn.AMOUNT;

	public InvoiceChargeAdjustmentEntry(Integer clientChargeNumber, String ruleCode,
			AdjustmentAction chargeAdjustmentType, Date chargeAdjustmentDate, Long chargeAdjustmentUser,
			String chargeAdjustmentDescription, BigDecimal chargeAdjustmentAmount) {
		this.clientChargeNumber = clientChargeNumber;
		this.ruleCode = ruleCode;
		this.chargeAdjustmentType = chargeAdjustmentType;
		this.chargeAdjustmentDate = chargeAdjustmentDate;
		this.chargeAdjustmentUser = chargeAdjustmentUser;
		this.chargeAdjustmentDescription = chargeAdjustmentDescription;
		this.chargeAdjustmentAmount = chargeAdjustmentAmount;
	}
	
	/**
	 * Leaves every field null except the two enum defaults, ADJUST and AMOUNT; Jackson needs a
	 * constructor like this to create the object before it calls the setters.
	 */
	public InvoiceChargeAdjustmentEntry() {}

	public Integer getClientChargeNumber() {
		return clientChargeNumber;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public AdjustmentAction getChargeAdjustmentType() {
		return chargeAdjustmentType;
	}

	public Date getChargeAdjustmentDate() {
		return chargeAdjustmentDate;
	}

	public Long getChargeAdjustmentUser() {
		return chargeAdjustmentUser;
	}

	public String getChargeAdjustmentDescription() {
		return chargeAdjustmentDescription;
	}

	public BigDecimal getChargeAdjustmentAmount() {
		return chargeAdjustmentAmount;
	}

	public void setChargeAdjustmentAmount(BigDecimal chargeAdjustmentAmount) {
		this.chargeAdjustmentAmount = chargeAdjustmentAmount;
	}

	/**
	 * The annotation repeats the one on the field, so a JSON date goes through
	 * DateDeserializerUtil whether Jackson binds it by setter or by field.
	 */
	@JsonDeserialize(using = DateDeserializerUtil.class)
	public void setChargeAdjustmentDate(Date chargeAdjustmentDate) {
		this.chargeAdjustmentDate = chargeAdjustmentDate;
	}

	public void setChargeAdjustmentDescription(String chargeAdjustmentDescription) {
		this.chargeAdjustmentDescription = chargeAdjustmentDescription;
	}

	public void setChargeAdjustmentType(AdjustmentAction chargeAdjustmentType) {
		this.chargeAdjustmentType = chargeAdjustmentType;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public void setChargeAdjustmentUser(Long chargeAdjustmentUser) {
		this.chargeAdjustmentUser = chargeAdjustmentUser;
	}

	public void setClientChargeNumber(Integer clientChargeNumber) {
		this.clientChargeNumber = clientChargeNumber;
	}

	public AdjustmentOn getChargeAdjustmentOn() {
		return chargeAdjustmentOn;
	}

	public void setChargeAdjustmentOn(AdjustmentOn chargeAdjustmentOn) {
		this.chargeAdjustmentOn = chargeAdjustmentOn;
	}

}
