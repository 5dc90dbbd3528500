/*
 * Describes one stage of a fee structure: its name, number and fee type, plus settings that matter
 * only for particular fee types. Per the annotation text, stageGroup, contingencyNet,
 * expenseDeducted and capAmount belong to Contingency Rate. rateStructure, thresholdEnabled and
 * paymentPlanEnabled belong to Detail Billing. The class only holds values; nothing here enforces
 * those dependencies on feeType.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;

public class FeeStructureStage {

	@ApiModelProperty(value = "Name of the fee structure stage", required = true)
	private String stageName;

	/**
	 * A primitive int, so an omitted stage number reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	@ApiModelProperty(value = "Number of the fee structure stage", required = true)
	private int stageNumber;

	@ApiModelProperty(value = "Fee structure type name", required = true)
	private String feeType;

	@ApiModelProperty(value = "Description of the fee structure stage", required = false)
	private String stageDesc;

	/**
	 * Mandatory only when feeType is Contingency Rate. Otherwise it may stay null.
	 */
	@ApiModelProperty(value = "Name of the stage group. This field becomes mandatory when fee type is Contingency Rate", allowableValues = "None,Pre,Post", required = false)
	private String stageGroup;

	/**
	 * Ignored unless feeType is Detail Billing, where it must name a ruleset.
	 */
	@ApiModelProperty(value = "Ruleset name. This field becomes mandatory when fee type is Detail Billing else the value will be ignored", allowableValues = "Not Applicable, any valid ruleset name", required = false)
	private String rateStructure;

	@ApiModelProperty(value = "Contingency is net or not. This field is only used when fee type is Contingency Rate", required = false)
	private boolean contingencyNet;

	@ApiModelProperty(value = "Threshold is enabled or not. This field is used when fee type is detail billing. If fee type is not detail billing then this should always be set to false", required = false)
	private boolean thresholdEnabled;

	@ApiModelProperty(value = "Payment Plan is enabled or not. This field is used when fee type is detail billing.If fee type is not detail billing then this should always be set to false", required = false)
	private boolean paymentPlanEnabled;

	/**
	 * Tied to contingencyNet: for example, contingencyNet false means this must also be false, and
	 * only true/true or false for this field are consistent.
	 */
	@ApiModelProperty(value = "Expense should be deducted from net or not. This field is only used when fee type is Contingency Rate. If contingencyNet is set to false then this value should always be set to false", required = false)
	private boolean expenseDeducted;

	/**
	 * Amounts are doubles, so they default to 0.0 when omitted and hold values such as 0.1 only
	 * approximately.
	 */
	@ApiModelProperty(value = "Map amount", required = false)
	private double mapAmount;

	@ApiModelProperty(value = "Cap amount. This field is only used when fee type is Contingency Rate", required = false)
	private double capAmount;

	public String getStageName() {
		return stageName;
	}

	public void setStageName(String stageName) {
		this.stageName = stageName;
	}

	public int getStageNumber() {
		return stageNumber;
	}

	public void setStageNumber(int stageNumber) {
		this.stageNumber = stageNumber;
	}

	public String getFeeType() {
		return feeType;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public String getStageDesc() {
		return stageDesc;
	}

	public void setStageDesc(String stageDesc) {
		this.stageDesc = stageDesc;
	}

	public boolean isContingencyNet() {
		return contingencyNet;
	}

	public void setContingencyNet(boolean contingencyNet) {
		this.contingencyNet = contingencyNet;
	}

	public String getStageGroup() {
		return stageGroup;
	}

	public void setStageGroup(String stageGroup) {
		this.stageGroup = stageGroup;
	}

	public String getRateStructure() {
		return rateStructure;
	}

	public void setRateStructure(String rateStructure) {
		this.rateStructure = rateStructure;
	}

	public boolean isThresholdEnabled() {
		return thresholdEnabled;
	}

	public void setThresholdEnabled(boolean thresholdEnabled) {
		this.thresholdEnabled = thresholdEnabled;
	}

	public boolean isPaymentPlanEnabled() {
		return paymentPlanEnabled;
	}

	public void setPaymentPlanEnabled(boolean paymentPlanEnabled) {
		this.paymentPlanEnabled = paymentPlanEnabled;
	}

	public boolean isExpenseDeducted() {
		return expenseDeducted;
	}

	public void setExpenseDeducted(boolean expenseDeducted) {
		this.expenseDeducted = expenseDeducted;
	}

	public double getMapAmount() {
		return mapAmount;
	}

	public void setMapAmount(double mapAmount) {
		this.mapAmount = mapAmount;
	}

	public double getCapAmount() {
		return capAmount;
	}

	public void setCapAmount(double capAmount) {
		this.capAmount = capAmount;
	}

}
