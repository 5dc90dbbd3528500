/*
 * Describes one line item on an invoice: its identity, date, type, timekeeper, task and activity
 * codes, the submitted and adjusted units and rate, and the money amounts from gross to net, plus
 * history entries, adjustments and a tax item. Fields are set one by one through setters with no
 * validation. Identity is the charge reference alone: equals and hashCode ignore every other
 * field, so two objects with the same reference count as one charge in sets and maps even when
 * their amounts differ.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.ChargeType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class InvoiceCharge {
	/**
	 * Numeric ID of the charge, kept apart from chargeRef, which is the value that equality uses.
	 */
	@Schema(description = "Unique identifier of the charge", example = "5114546", maxLength=13)
	private Long chargeId;
	/**
	 * The 32-character reference is the charge's identity for equals and hashCode; changing it on
	 * an object already held in a HashSet or used as a HashMap key leaves that object filed under
	 * its old hash.
	 */
	@Schema(description = "Unique reference number for the charge", example = "aGlqSEhhZThaMWFQSGVZa3UwQnNuQT09", minLength=32, maxLength=32)
	private String chargeRef;
	@Schema(description = "Unique line item number of the charge", example = "1", maxLength=10)
	private Long chargeNumber;
	@Schema(description = "Charge date", example = "'2023-10-23T04:00:00Z'")
	private Date date;
	@Schema(description = "Description of the charge", example = "Case Administration")
	private String description;
	@Schema(description = "Type of charge", example = "FEE", maxLength=6)
	private ChargeType type;
	/**
	 * The timekeeper is held as a 32-character reference rather than a name, with the level kept
	 * as free text of up to 255 characters.
	 */
	@Schema(description = "Unique reference number for the timekeeper", example = "MnMxYXB4TUlZRVJYZExwdTFHZFZBdz09", minLength=32, maxLength=32)
	private String timekeeperUserRef;
	@Schema(description = "Timekeeper level", example = "Partner", maxLength=255)
	private String timekeeperLevelDesc;
	@Schema(description = "Uniform Task-Based Management System task code", example = "B110", maxLength=30)
	private String taskCode;
	@Schema(description = "Uniform Task-Based Management System activity code", example = "A101", maxLength=30)
	private String activityCode; 
	/**
	 * Units are declared to four decimal places (multipleOf 0.0001), while rate and the money
	 * fields below go to six; BigDecimal keeps these digits exactly.
	 */
	@Schema(description = "Charge Units", example = "10", maxLength=10, type = "number", multipleOf = 0.0001, format = "double")
	private BigDecimal units;
	@Schema(description = "Charge rate", example = "10", maxLength=23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal rate;
	@Schema(description = "Vendor adjustment amount", example = "10", maxLength=23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal vendorAdjustment;
	/**
	 * Its example of -10 shows that this total may be negative.
	 */
	@Schema(description = "Total of adjustment amounts for this charge", example = "-10", maxLength=23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal lineItemAdjustment;
	@Schema(description = "Invoice adjustments and discounts which apply to this charge. This does not include fixed invoice adjustments or prompt pay discounts", example = "10", maxLength=23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal invoiceAdjustment;
	@Schema(description = "Tax amount", example = "10", maxLength=23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal taxAmount;
	@Schema(description = "Net amount on the charge after law firm submitted discounts, adjustments and taxes are applied. This does not include fixed invoice adjustments or prompt pay discounts", example = "10", maxLength=23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal netAmount;
	@Schema(description = "Gross charge amount", example = "310", maxLength=23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal grossAmount;
	/**
	 * currentUnits and currentRate hold the adjusted values beside the submitted units and rate;
	 * currentUnits is declared to thirteen decimal places.
	 */
	@Schema(description = "Adjusted units", example = "10", maxLength=19, type = "number", multipleOf = 0.0000000000001, format = "double")
	private BigDecimal currentUnits;
	@Schema(description = "Adjusted rate", example = "30", maxLength=23, type = "number", multipleOf = 0.000001, format = "double")
	private BigDecimal currentRate;
	
	/**
	 * History, adjustments and tax are nested objects with no schema annotation here; the lists
	 * are null until set, not empty.
	 */
	private List<ChargeHistory> history;
	private List<ChargeAdjustment> adjustments;
	private ChargeTaxItem tax;
	
	public String getChargeRef() {
		return chargeRef;
	}
	public void setChargeRef(String chargeRef) {
		this.chargeRef = chargeRef;
	}
	public Long getChargeNumber() {
		return chargeNumber;
	}
	public void setChargeNumber(Long chargeNumber) {
		this.chargeNumber = chargeNumber;
	}
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public ChargeType getType() {
		return type;
	}
	public void setType(ChargeType type) {
		this.type = type;
	}
	public String getTimekeeperUserRef() {
		return timekeeperUserRef;
	}
	public void setTimekeeperUserRef(String timekeeperUserRef) {
		this.timekeeperUserRef = timekeeperUserRef;
	}
	public String getTaskCode() {
		return taskCode;
	}
	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}
	public String getActivityCode() {
		return activityCode;
	}
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
	public BigDecimal getUnits() {
		return units;
	}
	public void setUnits(BigDecimal units) {
		this.units = units;
	}
	public BigDecimal getRate() {
		return rate;
	}
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
	public BigDecimal getVendorAdjustment() {
		return vendorAdjustment;
	}
	public void setVendorAdjustment(BigDecimal vendorAdjustment) {
		this.vendorAdjustment = vendorAdjustment;
	}
	public BigDecimal getLineItemAdjustment() {
		return lineItemAdjustment;
	}
	public void setLineItemAdjustment(BigDecimal lineItemAdjustment) {
		this.lineItemAdjustment = lineItemAdjustment;
	}
	public BigDecimal getInvoiceAdjustment() {
		return invoiceAdjustment;
	}
	public void setInvoiceAdjustment(BigDecimal invoiceAdjustment) {
		this.invoiceAdjustment = invoiceAdjustment;
	}
	public BigDecimal getTaxAmount() {
		return taxAmount;
	}
	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}
	public BigDecimal getNetAmount() {
		return netAmount;
	}
	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}
	public BigDecimal getGrossAmount() {
		return grossAmount;
	}
	public void setGrossAmount(BigDecimal grossAmount) {
		this.grossAmount = grossAmount;
	}
	public String getTimekeeperLevelDesc() {
		return timekeeperLevelDesc;
	}
	public void setTimekeeperLevelDesc(String timekeeperLevelDesc) {
		this.timekeeperLevelDesc = timekeeperLevelDesc;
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
	public List<ChargeHistory> getHistory() {
		return history;
	}
	public void setHistory(List<ChargeHistory> history) {
		this.history = history;
	}
	public List<ChargeAdjustment> getAdjustments() {
		return adjustments;
	}
	public void setAdjustments(List<ChargeAdjustment> adjustments) {
		this.adjustments = adjustments;
	}
	/**
	 * Prints every field except chargeId and tax; the timekeeper reference appears under the label
	 * timekeeperName, and the nested lists print through their own toString.
	 */
	@Override
	public String toString() {
		return "InvoiceCharge [chargeRef=" + chargeRef + ", chargeNumber=" + chargeNumber + ", date=" + date + ", description="
				+ description + ", type=" + type + ", timekeeperName=" + timekeeperUserRef + ", timekeeperLevelDesc=" + timekeeperLevelDesc
				+ ", taskCode=" + taskCode + ", activityCode=" + activityCode + ", units=" + units + ", rate=" + rate
				+ ", vendorAdjustment=" + vendorAdjustment + ", lineItemAdjustment=" + lineItemAdjustment
				+ ", invoiceAdjustment=" + invoiceAdjustment + ", taxAmount=" + taxAmount + ", netAmount=" + netAmount
				+ ", grossAmount=" + grossAmount + ", current units=" + currentUnits + ", current rate=" + currentRate 
				+ ", history=" + history + ", adjustments=" + adjustments + "]";
	}
	/**
	 * Uses chargeRef alone, matching equals: 31 * 1 plus the reference's hash, so a null reference
	 * always hashes to 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((chargeRef == null) ? 0 : chargeRef.hashCode());
		return result;
	}
	/**
	 * Equal only for exactly the same class with an equal chargeRef; two charges that both have a
	 * null reference also count as equal, and a subclass instance never equals an InvoiceCharge.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		InvoiceCharge other = (InvoiceCharge) obj;
		if (chargeRef == null) {
			if (other.chargeRef != null)
				return false;
		} else if (!chargeRef.equals(other.chargeRef))
			return false;
		return true;
	}
	public Long getChargeId() {
		return chargeId;
	}
	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}
	public ChargeTaxItem getTax() {
		return tax;
	}
	public void setTax(ChargeTaxItem tax) {
		this.tax = tax;
	}

	
}
