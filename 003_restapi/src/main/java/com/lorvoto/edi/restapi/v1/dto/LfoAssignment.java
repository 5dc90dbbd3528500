/*
 * Holds one law firm office assignment as the v1 REST API exchanges it: vendor or office
 * identifiers, the workflow, rule set and fee structure to apply, and optional references, PO
 * number, counsel fields and historical amounts. Validation comes from two layers: a constraint on
 * the type that sees the object as a whole, and @NotNull on three fields. The @ApiModelProperty
 * and @Schema annotations only feed generated API documentation and enforce nothing at runtime.
 * Objects are built either by an overloaded constructor or by the no-argument constructor followed
 * by setters, and hasRef tells callers whether a matter assignment reference is present.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.validators.annnotations.VendorIdOrLFOId;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * Placed on the type rather than on a field, so whatever enforces it sees the whole object and can
 * judge vendorId and lawFirmOfficeId together, which a field-level constraint could not.
 */
@VendorIdOrLFOId
public class LfoAssignment {

	public static final String REQUIRED_FIELD_MSG = "required field";
	/**
	 * The schema marks this required, but no field-level constraint here rejects null, so the
	 * type-level constraint is the only check on it in this class.
	 */
	@ApiModelProperty(value = "Vendor Id")
	@Schema(description = "The unique identifier assigned to a specific vendor / firm. "
			+ "<b>Required for POST</b>. This is a single line text custom data field on the law "
			+ "firm office profile with an inbound EDI Field name of “VendorID”.\n" + "\n"
			+ "Either the 'vendorId' or the 'lawfirmOfficeId' must be provided and is required "
			+ "to assign a vendor.\n" + "\n"
			+ "If the 'vendorId' is provided, it is used to validate the law firm office and "
			+ "the 'lawFirmOfficeId' field is ignored.\n" + "\n"
			+ "If the 'vendorId' is not provided, the API validates the law firm office using "
			+ "the 'lawFirmOfficeId'.", required = true, example = "*12344567", minLength = 0, maxLength = 8000)
	private String vendorId;

	/**
	 * A boxed Long, so unset means null rather than 0; only the eight- and nine-argument
	 * constructors and setLawFirmOfficeId assign it.
	 */
	@ApiModelProperty(value = "Law Firm Office Id")
	@Schema(description = "The law firm office identifier. Law firm office ID or vendor ID is required. \n"
			+ "Either the 'vendorId' or the 'lawfirmId' must be provided and is required to assign a vendor.\n" + "\n"
			+ "If the 'vendorId' is provided, it is used to validate the law firm office and the 'lawFirmOfficeId' "
			+ "field is ignored.\n" + "\n"
			+ "If the 'vendorId' is not provided, the API validates the law firm office using "
			+ "the 'lawFirmOfficeId'.", required = false, example = "12344567", minLength = 0, maxLength = 11)
	private Long lawFirmOfficeId;
	
	/**
	 * Neither GUID is taken by any constructor, so both are filled only through their setters; the
	 * uuid format and the length of 36 are documented, not checked.
	 */
	@ApiModelProperty(value = "Law Firm Office GUID")
	@Schema(description = "The law firm office GUID.", required = false, example = "957F3BB5-86A4-40A8-B3D2-5867FF1F275C", format = "uuid", minLength = 36, maxLength = 36)
	private String lawFirmOfficeGuid;
	
	@ApiModelProperty(value = "Law Firm GUID")
	@Schema(description = "The law firm GUID.", required = false, example = "A57F3BB5-86A4-40A8-B3D2-5867FF1F275C", format = "uuid", minLength = 36, maxLength = 36)	
	private String lawFirmGuid;
	
	@ApiModelProperty(value = "Workflow Id", required = true, example = "8001415")
	@Schema(description = "The unique identifier assigned to the specific "
			+ "workflow/vendor assignment. Required for POST to assign a vendor", required = true, example = "8001415", minLength = 1, maxLength = 13)
	@NotNull(message = REQUIRED_FIELD_MSG)

	private String workflowId;

	/**
	 * Same rule as workflowId: null fails validation, an empty string passes.
	 */
	@ApiModelProperty(value = "Rule Set Id", example = "8001396")
	@Schema(description = "The unique identifier assigned to the specific "
			+ "rule set that applies to all invoices submitted on a matter "
			+ "by a specific vendor. Required for POST to assign a vendor", required = true, example = "8001415", minLength = 1, maxLength = 11)
	@NotNull(message = REQUIRED_FIELD_MSG)
	private String ruleSetId;

	@ApiModelProperty(value = "Fee Structure Id", example = "3131")
	@Schema(description = "The unique identifier assigned to the fee structure. Required for POST to assign a vendor", example = "3131", minLength = 0, maxLength = 9)
	@NotNull(message = REQUIRED_FIELD_MSG)
	private Long feeStructureId;
	
	/**
	 * hasRef reports whether this is set; the schema ties it to PUT updates, but nothing in this
	 * class requires it.
	 */
	@ApiModelProperty(value = "Law Firm assignment Reference")
	@Schema(description = "Law Firm assignment Reference. A unique reference number for the matter assignment. This is a required field for updates (PUT operations) to existing matter assignments.", required = false, example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09", minLength = 32, maxLength = 32)	
	private String matterAssignmentRef;
	
	/**
	 * There is no setter for this field, so in this class only the three argument-taking
	 * constructors assign it.
	 */
	@ApiModelProperty(value = "Volume Discount Reference")
	@Schema(description = "Volume Discount Reference", required = false, example = "ZE9Jc0I0TWRxRUtDdGJPWjdERVV3UT09", minLength = 32, maxLength = 32)
	private String volumeDiscountRef;
	
	@ApiModelProperty(value = "Vendor Matter number related to the Matter Assignment")
	@Schema(description = "Vendor Matter number related to the Matter Assignment. This field is set by the Law Firm in CounselLink and can be viewed from a GET endpoint, but can not be updated per a POST or a PUT endpoint.", required = false, example = "M1234567", minLength = 0, maxLength =64 )
	private String vendorMatterNumber;
	
	@ApiModelProperty(value = "PO Number")
	@Schema(description = "PO Number. The Purchase Order number indicating the 'purchase' of Law Firm service by a client"  , required = false, example = "12345467", minLength = 0, maxLength = 64)
	private String poNumber;
	
	/**
	 * A primitive boolean, so an unset value is false, matching the documented default; null
	 * cannot be represented.
	 */
	@ApiModelProperty(value = "Lead Counsel")
	@Schema(description = "Lead Counsel. Default value is 'false'" , required = false)
	private boolean leadCounsel;
	
	/**
	 * The documented default is not applied here: an unset counselType stays null in this object.
	 */
	@ApiModelProperty(value = "Counsel Type")
	@Schema(description = "Counsel Type. Defaults to 'Assigned Law Firm' if not specified in request." , required = false, example = "Assigned Law Firm")
	private String counselType;
	
	/**
	 * BigDecimal keeps decimal amounts exact; the minimum of 0 and the 0.000001 step are only
	 * documented, so negative or finer values are not rejected here.
	 */
	@ApiModelProperty(value = "Historical Billed Fees")
	@Schema(description = "Historical Billed Fees", required = false, multipleOf = 0.000001, minimum = "0", format = "double", example = "500.00")
	private BigDecimal historicalFees;


	@ApiModelProperty(value = "Historical Billed Expenses")
	@Schema(description = "Historical Billed Expenses", required = false, multipleOf = 0.000001, minimum = "0", format = "double", example = "500.00")
	private BigDecimal historicalExpenses;


	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getWorkflowId() {
		return workflowId;
	}

	public void setWorkflowId(String workflowId) {
		this.workflowId = workflowId;
	}

	public String getRuleSetId() {
		return ruleSetId;
	}

	public void setRuleSetId(String ruleSetId) {
		this.ruleSetId = ruleSetId;
	}

	public Long getFeeStructureId() {
		return feeStructureId;
	}

	public void setFeeStructureId(Long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public String getMatterAssignmentRef() {
		return matterAssignmentRef;
	}

	public void setMatterAssignmentRef(String matterAssignmentRef) {
		this.matterAssignmentRef = matterAssignmentRef;
	}

	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	
	public String getLawFirmOfficeGuid() {
		return lawFirmOfficeGuid;
	}

	public void setLawFirmOfficeGuid(String lawFirmOfficeGuid) {
		this.lawFirmOfficeGuid = lawFirmOfficeGuid;
	}

	/**
	 * Leaves lawFirmOfficeId and poNumber null, as well as every field that no constructor takes
	 * (both GUIDs, counselType and the historical amounts); leadCounsel stays false.
	 */
	public LfoAssignment(String vendorId, String workflowId, String ruleSetId, Long feeStructureId,
			String matterAssignmentRef, String volumeDiscountRef, String vendorMatterNumber) {
		super();
		this.vendorId = vendorId;
		this.workflowId = workflowId;
		this.ruleSetId = ruleSetId;
		this.feeStructureId = feeStructureId;
		this.matterAssignmentRef = matterAssignmentRef;
		this.volumeDiscountRef = volumeDiscountRef;
		this.vendorMatterNumber = vendorMatterNumber;
	}
	
	/**
	 * Adds lawFirmOfficeId to the first overload; the nine-argument overload below adds poNumber
	 * as well.
	 */
	public LfoAssignment(String vendorId, Long lawFirmOfficeId, String workflowId, String ruleSetId,
			Long feeStructureId, String matterAssignmentRef, String volumeDiscountRef, String vendorMatterNumber) {
		super();
		this.lawFirmOfficeId = lawFirmOfficeId;
		this.vendorId = vendorId;
		this.workflowId = workflowId;
		this.ruleSetId = ruleSetId;
		this.feeStructureId = feeStructureId;
		this.matterAssignmentRef = matterAssignmentRef;
		this.volumeDiscountRef = volumeDiscountRef;
		this.vendorMatterNumber = vendorMatterNumber;
	}
	
	public LfoAssignment(String vendorId, Long lawFirmOfficeId, String workflowId, String ruleSetId,
			Long feeStructureId, String matterAssignmentRef, String volumeDiscountRef, String vendorMatterNumber,
			String poNumber) {
		super();
		this.lawFirmOfficeId = lawFirmOfficeId;
		this.vendorId = vendorId;
		this.workflowId = workflowId;
		this.ruleSetId = ruleSetId;
		this.feeStructureId = feeStructureId;
		this.matterAssignmentRef = matterAssignmentRef;
		this.volumeDiscountRef = volumeDiscountRef;
		this.vendorMatterNumber = vendorMatterNumber;
		this.poNumber = poNumber;
	}

	/**
	 * Leaves every field at its default (objects null, leadCounsel false), for code that creates
	 * the object and then fills it through setters.
	 */
	public LfoAssignment() {
		super();
	}

	/**
	 * Prints only five identifiers, so references, GUIDs, PO number, counsel fields and amounts
	 * never appear in output from this method.
	 */
	@Override
	public String toString() {
		return "LfoAssignment [vendorId=" + vendorId + ", lawFirmOfficeId=" + lawFirmOfficeId + ", workflowId="
				+ workflowId + ", ruleSetId=" + ruleSetId + ", feeStructureId=" + feeStructureId + "]";
	}

	/**
	 * "".equalsIgnoreCase is true only for an empty string, so null and "" both give false, while
	 * " " gives true because whitespace is not trimmed.
	 */
	public boolean hasRef() {
		return null != this.matterAssignmentRef && !"".equalsIgnoreCase(this.matterAssignmentRef);
	}

	public String getVendorMatterNumber() {
		return vendorMatterNumber;
	}

	public void setVendorMatterNumber(String vendorMatterNumber) {
		this.vendorMatterNumber = vendorMatterNumber;
	}

	public String getVolumeDiscountRef() {
		return volumeDiscountRef;
	}

	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public boolean isLeadCounsel() {
		return leadCounsel;
	}

	public void setLeadCounsel(boolean leadCounsel) {
		this.leadCounsel = leadCounsel;
	}

	public String getCounselType() {
		return counselType;
	}

	public void setCounselType(String counselType) {
		this.counselType = counselType;
	}

	public BigDecimal getHistoricalFees() {
		return historicalFees;
	}

	public void setHistoricalFees(BigDecimal historicalFees) {
		this.historicalFees = historicalFees;
	}

	public BigDecimal getHistoricalExpenses() {
		return historicalExpenses;
	}

	public void setHistoricalExpenses(BigDecimal historicalExpenses) {
		this.historicalExpenses = historicalExpenses;
	}

	public String getLawFirmGuid() {
		return lawFirmGuid;
	}

	public void setLawFirmGuid(String lawFirmGuid) {
		this.lawFirmGuid = lawFirmGuid;
	}
	
	
	
}
