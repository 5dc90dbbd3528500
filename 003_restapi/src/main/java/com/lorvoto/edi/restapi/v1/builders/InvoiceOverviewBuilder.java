/*
 * Gathers the values of one invoice overview through chained with-methods and then turns them into
 * an InvoiceOverview with build(). Each with-method only stores its argument in a field and
 * returns the same builder, so calls can come in any order and a later call for the same field
 * replaces the earlier value. Nothing is checked or defaulted: any field left unset reaches the
 * overview as null. The builder keeps its state after build(), so a reused builder carries over
 * every value set before.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.InvoiceOverview;

import java.math.BigDecimal;
import java.util.Date;

public class InvoiceOverviewBuilder {

	/**
	 * These fields are protected, so a subclass can read or preset them before build() runs.
	 */
	protected Long invoiceId;
	protected String invoiceGuid;
	protected String lawFirmInvoiceId;
	protected String matterGuid;
	protected String matterNumber;
	protected String matterTitle;
	protected Date invoiceDate;
	protected Date receivedDate;
	protected Date startDate;
	protected Date endDate;
	protected String invoiceType;
	protected String currency;
	protected BigDecimal exchangeRate;
	protected BigDecimal netTotal;
	protected BigDecimal netExpenses;
	protected BigDecimal netFees;
	protected BigDecimal billedTotal;
	protected BigDecimal billedExpenses;
	protected BigDecimal billedFees;
	protected String invoiceDescription;
	protected Long feeStructureId;
	protected String earlyPaymentStatus;
	protected String lawFirmOfficeGuid;
	protected String lawFirmGuid;
	/**
	 * Unlike the fields above, these three are private, so a subclass can change them only through
	 * their with-methods.
	 */
	private String workflowName;
	private String workflowStatus;
	private Boolean approved;
	
	public InvoiceOverviewBuilder withInvoiceId(final Long invoiceId) {
		this.invoiceId = invoiceId;
		return this;
	}

	public InvoiceOverviewBuilder withInvoiceGuid(final String invoiceGuid) {
		this.invoiceGuid = invoiceGuid;
		return this;
	}

	public InvoiceOverviewBuilder withLawFirmInvoiceId(final String lawFirmInvoiceId) {
		this.lawFirmInvoiceId = lawFirmInvoiceId;
		return this;
	}

	public InvoiceOverviewBuilder withMatterGuid(final String matterGuid) {
		this.matterGuid = matterGuid;
		return this;
	}

	public InvoiceOverviewBuilder withMatterNumber(final String matterNumber) {
		this.matterNumber = matterNumber;
		return this;
	}

	/**
	 * The caller's Date object is kept itself, not a copy, so changing that object before build()
	 * changes what gets passed on.
	 */
	public InvoiceOverviewBuilder withInvoiceDate(final Date invoiceDate) {
		this.invoiceDate = invoiceDate;
		return this;
	}
	
	public InvoiceOverviewBuilder withReceivedDate(final Date receivedDate) {
		this.receivedDate = receivedDate;
		return this;
	}

	public InvoiceOverviewBuilder withStartDate(final Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public InvoiceOverviewBuilder withEndDate(final Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public InvoiceOverviewBuilder withInvoiceType(final String invoiceType) {
		this.invoiceType = invoiceType;
		return this;
	}

	public InvoiceOverviewBuilder withCurrency(final String currency) {
		this.currency = currency;
		return this;
	}

	/**
	 * Stored exactly as given; no scale, rounding or range is applied here.
	 */
	public InvoiceOverviewBuilder withExchangeRate(final BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
		return this;
	}

	public InvoiceOverviewBuilder withNetTotal(final BigDecimal netTotal) {
		this.netTotal = netTotal;
		return this;
	}

	public InvoiceOverviewBuilder withNetExpenses(final BigDecimal netExpenses) {
		this.netExpenses = netExpenses;
		return this;
	}

	public InvoiceOverviewBuilder withNetFees(final BigDecimal netFees) {
		this.netFees = netFees;
		return this;
	}

	public InvoiceOverviewBuilder withBilledTotal(final BigDecimal billedTotal) {
		this.billedTotal = billedTotal;
		return this;
	}

	public InvoiceOverviewBuilder withBilledExpenses(final BigDecimal billedExpenses) {
		this.billedExpenses = billedExpenses;
		return this;
	}

	public InvoiceOverviewBuilder withBilledFees(final BigDecimal billedFees) {
		this.billedFees = billedFees;
		return this;
	}

	public InvoiceOverviewBuilder withInvoiceDescription(final String invoiceDescription) {
		this.invoiceDescription = invoiceDescription;
		return this;
	}

	public InvoiceOverviewBuilder withFeeStructureId(final Long feeStructureId) {
		this.feeStructureId = feeStructureId;
		return this;
	}

	public InvoiceOverviewBuilder withMatterTitle(String matterTitle) {
		this.matterTitle = matterTitle;
		return this;
	}
	
	public InvoiceOverviewBuilder withEarlyPaymentStatus(String earlyPaymentStatus) {
		this.earlyPaymentStatus = earlyPaymentStatus;
		return this;		
	}
	
	public InvoiceOverviewBuilder withLawFirmOfficeGuid(String lawFirmOfficeGuid) {
		this.lawFirmOfficeGuid = lawFirmOfficeGuid;
		return this;		
	}
	
	public InvoiceOverviewBuilder withLawFirmGuid(String lawFirmGuid) {
		this.lawFirmGuid = lawFirmGuid;
		return this;
	}
	
	public InvoiceOverviewBuilder withWorkflowName(String workflowName) {
		this.workflowName = workflowName;
		return this;		
	}
	
	public InvoiceOverviewBuilder withWorkflowStatus(String workflowStatus) {
		this.workflowStatus = workflowStatus;
		return this;		
	}
	
	/**
	 * A Boolean rather than a boolean, so an unset value stays null instead of becoming false.
	 */
	public InvoiceOverviewBuilder withApproved(Boolean approved) {
		this.approved = approved;
		return this;		
	}
	
	/**
	 * The 24 values are passed by position, so their order must match the InvoiceOverview
	 * constructor's parameters; many neighbours share a type, and swapping, say, netFees and
	 * billedFees would still compile but put each amount in the other's place.
	 */
	public InvoiceOverview build() {
		InvoiceOverview invoiceOverview = new InvoiceOverview(
				invoiceId, 
				invoiceGuid, 
				lawFirmInvoiceId, 
				matterGuid, 
				matterNumber, 
				matterTitle, 
				invoiceDate, 
				receivedDate, 
				startDate, 
				endDate,
				invoiceType, 
				currency,
				exchangeRate,
				netTotal, 
				netExpenses, 
				netFees, 
				billedTotal, 
				billedExpenses, 
				billedFees, 
				invoiceDescription, 
				feeStructureId, 
				earlyPaymentStatus,
				lawFirmOfficeGuid,
				workflowName);
		// Approval, workflow status and law firm GUID are not among the constructor arguments, so
		// setters apply them to the new object before it is returned.
		invoiceOverview.setApproved(approved);
		invoiceOverview.setWorkflowStatus(workflowStatus);
		invoiceOverview.setLawFirmGuid(lawFirmGuid);
		return invoiceOverview;
	}
}
