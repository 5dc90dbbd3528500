/*
 * Carries the input for creating a fee structure. The client, division and office names choose the
 * level it is created at, and further fields set group, offer control, payment type, currency,
 * area of law and optional categories. Every value is a plain String with a getter and setter, and
 * there are no validation annotations. The allowable values and cross-field rules in the
 * annotations are API documentation only and are not checked by this class.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;

public class FeeStructureCreation {
	@ApiModelProperty(value = "Name of the client", required = true)
	private String clientName;

	@ApiModelProperty(value = "Name of the client division. This value is required if fee structure needs to be created at division level or office level", required = false)
	private String divisionName;

	/**
	 * Together with divisionName this gives three levels. Client alone means client level. Client
	 * plus division means division level. Client plus division plus office means office level, so
	 * an office-level request needs a division name as well.
	 */
	@ApiModelProperty(value = "Name of the client office. This value is required if fee structure needs to be created at office level", required = false)
	private String officeName;

	@ApiModelProperty(value = "Name of the fee structure", required = true)
	private String feeStructureName;

	/**
	 * Held as free text, so any value or casing reaches the code that reads it. The rules on the
	 * following fields depend on whether this reads Private or Registry.
	 */
	@ApiModelProperty(value = "Name of the group", allowableValues = "Private,Registry", required = true)
	private String groupType;

	/**
	 * The rules chain together. For example, groupType Registry allows only Law Firm here, and Law
	 * Firm in turn allows only Yes for offerViewableByVendor.
	 */
	@ApiModelProperty(value = "Offer is controlled either Law Firm or Corporate Customer. If group type is (Registry) then only allowed value is (Law Firm)", allowableValues = "Law Firm,Corporate Customer", required = true)
	private String offerControlledBy;

	@ApiModelProperty(value = "Offer is viewable by vendor. If offer is controlled by Law Firm then only allowed value is (Yes)", allowableValues = "Yes,No", required = true)
	private String offerViewableByVendor;

	/**
	 * Yes/No flags are strings rather than booleans. Continuing the Registry example, this field
	 * must then be No.
	 */
	@ApiModelProperty(value = "Client approval is required or not. If Group Type is Registry then only allowed value is (No)", allowableValues = "Yes,No", required = true)
	private String clientApprovalRequired;

	@ApiModelProperty(value = "Payment type", allowableValues = "Bulk,Non-Bulk", required = true)
	private String payType;

	@ApiModelProperty(value = "Name of the currency", required = true)
	private String feeStructureCurrency;

	@ApiModelProperty(value = "Area of law", required = true)
	private String areaOfLaw;

	@ApiModelProperty(value = "Area of law sub category", required = true)
	private String areaOfLawSubcategory;

	@ApiModelProperty(value = "Fee structure category", required = false)
	private String variable1;

	/**
	 * Depends on variable1: a value here is valid only when variable1 is also set.
	 */
	@ApiModelProperty(value = "Fee structure category. If variable1 is not null then only this can have a value", required = false)
	private String variable2;

	@ApiModelProperty(value = "Description of the fee structure", required = false)
	private String description;

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public String getFeeStructureName() {
		return feeStructureName;
	}

	public void setFeeStructureName(String feeStructureName) {
		this.feeStructureName = feeStructureName;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getOfferControlledBy() {
		return offerControlledBy;
	}

	public void setOfferControlledBy(String offerControlledBy) {
		this.offerControlledBy = offerControlledBy;
	}

	public String getOfferViewableByVendor() {
		return offerViewableByVendor;
	}

	public void setOfferViewableByVendor(String offerViewableByVendor) {
		this.offerViewableByVendor = offerViewableByVendor;
	}

	public String getClientApprovalRequired() {
		return clientApprovalRequired;
	}

	public void setClientApprovalRequired(String clientApprovalRequired) {
		this.clientApprovalRequired = clientApprovalRequired;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getFeeStructureCurrency() {
		return feeStructureCurrency;
	}

	public void setFeeStructureCurrency(String feeStructureCurrency) {
		this.feeStructureCurrency = feeStructureCurrency;
	}

	public String getAreaOfLaw() {
		return areaOfLaw;
	}

	public void setAreaOfLaw(String areaOfLaw) {
		this.areaOfLaw = areaOfLaw;
	}

	public String getAreaOfLawSubcategory() {
		return areaOfLawSubcategory;
	}

	public void setAreaOfLawSubcategory(String areaOfLawSubcategory) {
		this.areaOfLawSubcategory = areaOfLawSubcategory;
	}

	public String getVariable1() {
		return variable1;
	}

	public void setVariable1(String variable1) {
		this.variable1 = variable1;
	}

	public String getVariable2() {
		return variable2;
	}

	public void setVariable2(String variable2) {
		this.variable2 = variable2;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
