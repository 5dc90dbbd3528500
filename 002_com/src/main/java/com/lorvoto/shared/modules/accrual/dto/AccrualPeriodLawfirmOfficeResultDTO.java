/*
 * Holds accrual data for one law firm office as a plain mutable bean, with no computation or
 * validation of its own. It carries identifiers, request and submit dates, currency codes, a
 * matter count and total, a status value and per-entry invoice and matter details. Each field is
 * read and written through a matching getter and setter pair. Nothing links the fields to one
 * another, so callers choose which of them to fill. The two-argument constructor sets only the two
 * office identifiers and leaves everything else at its default until setters are called.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Neither equals nor hashCode is overridden, so both come from Object. Two instances with
 * identical field values are still unequal, and a Set or Map treats them as distinct keys.
 */
public class AccrualPeriodLawfirmOfficeResultDTO{
	
	private Long accrualPeriodLawfirmOfficeId;
	private Long accrualPeriodId;
	/**
	 * The Long, String and Date fields are wrapper or reference types, so an unset field holds
	 * null after either constructor. Callers reading them should expect null.
	 */
	private Long clientId;
	private Long lawfirmOfficeId;
	private String lawfirmOfficeName;
	/**
	 * The Date fields keep whatever reference they are given, because the setters do not copy. A
	 * caller that later mutates the passed Date also changes what the matching getter returns.
	 */
	private Date requestedDate;
	private Date submittedDate;
	private String currencyId;
	private String entryCurrencyId;
	private Long matterCount;
	/**
	 * The total is a Money value, while amount below is a bare BigDecimal with no currency of its
	 * own. Nothing here checks the two currency strings against either value.
	 */
	private Money matterTotal;
	private String lawfirmType;
	private AccrualLawFirmStatusType status;
	private Long accrualPeriodEntryId;
	private Long invoiceId;
	private String lawfirmInvoiceNumber;
	private Long matterId;
	private String matterNumber;
	private BigDecimal amount;
	private String comment;
	private String matterTitle;
	private Date startOfDateOfService;
	private Date endOfDateOfService;
	private Date invoiceDate;
	/**
	 * This is a primitive boolean, so it reads false until set, including after the two-argument
	 * constructor. Its getter uses the is prefix rather than get.
	 */
	private boolean lawfirmOfficeActive;
	private String lawfirmMatterId;

	public AccrualPeriodLawfirmOfficeResultDTO() {
	}

	/**
	 * Only the office link id and the office id are set here. Every other reference field stays
	 * null and the active flag stays false, so callers using this form must set further fields
	 * before relying on them.
	 */
	public AccrualPeriodLawfirmOfficeResultDTO(Long accrualPeriodLawfirmOfficeId, Long lawfirmOfficeId) {
		this.accrualPeriodLawfirmOfficeId = accrualPeriodLawfirmOfficeId;
		this.lawfirmOfficeId = lawfirmOfficeId;
	}

	public Long getAccrualPeriodLawfirmOfficeId() {
		return accrualPeriodLawfirmOfficeId;
	}

	public void setAccrualPeriodLawfirmOfficeId(Long accrualPeriodLawfirmOfficeId) {
		this.accrualPeriodLawfirmOfficeId = accrualPeriodLawfirmOfficeId;
	}

	public Long getAccrualPeriodId() {
		return accrualPeriodId;
	}

	public void setAccrualPeriodId(Long accrualPeriodId) {
		this.accrualPeriodId = accrualPeriodId;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Long getLawfirmOfficeId() {
		return lawfirmOfficeId;
	}

	public void setLawfirmOfficeId(Long lawfirmOfficeId) {
		this.lawfirmOfficeId = lawfirmOfficeId;
	}

	public String getLawfirmOfficeName() {
		return lawfirmOfficeName;
	}

	public void setLawfirmOfficeName(String lawfirmOfficeName) {
		this.lawfirmOfficeName = lawfirmOfficeName;
	}

	public Date getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	public Date getSubmittedDate() {
		return submittedDate;
	}

	public void setSubmittedDate(Date submitedDate) {
		this.submittedDate = submitedDate;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(String currencyId) {
		this.currencyId = currencyId;
	}
	
	public String getEntryCurrencyId() {
		return entryCurrencyId;
	}

	public void setEntryCurrencyId(String entryCurrencyId) {
		this.entryCurrencyId = entryCurrencyId;
	}
	
	
	public Long getMatterCount() {
		return matterCount;
	}

	public void setMatterCount(Long matterCount) {
		this.matterCount = matterCount;
	}

	public Money getMatterTotal() {
		return matterTotal;
	}

	public void setMatterTotal(Money matterTotal) {
		this.matterTotal = matterTotal;
	}

	public String getLawfirmType() {
		return lawfirmType;
	}

	public void setLawfirmType(String lawfirmType) {
		this.lawfirmType = lawfirmType;
	}

	public AccrualLawFirmStatusType getStatus() {
		return status;
	}

	public void setStatus(AccrualLawFirmStatusType status) {
		this.status = status;
	}

	
	public Long getAccrualPeriodEntryId() {
		return accrualPeriodEntryId;
	}

	public void setAccrualPeriodEntryId(Long accrualPeriodEntryId) {
		this.accrualPeriodEntryId = accrualPeriodEntryId;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public String getLawfirmInvoiceNumber() {
		return lawfirmInvoiceNumber;
	}

	public void setLawfirmInvoiceNumber(String lawfirmInvoiceNumber) {
		this.lawfirmInvoiceNumber = lawfirmInvoiceNumber;
	}

	public Long getMatterId() {
		return matterId;
	}

	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

	public String getMatterNumber() {
		return matterNumber;
	}

	public void setMatterNumber(String matterNumber) {
		this.matterNumber = matterNumber;
	}

	/**
	 * This returns the stored BigDecimal instance itself. BigDecimal is immutable, so unlike the
	 * Date fields it cannot be altered through a shared reference.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	
	
	public String getMatterTitle() {
		return matterTitle;
	}

	public void setMatterTitle(String matterTitle) {
		this.matterTitle = matterTitle;
	}

	public Date getStartOfDateOfService() {
		return startOfDateOfService;
	}

	public void setStartOfDateOfService(Date startOfDateOfService) {
		this.startOfDateOfService = startOfDateOfService;
	}

	public Date getEndOfDateOfService() {
		return endOfDateOfService;
	}

	public void setEndOfDateOfService(Date endOfDateOfService) {
		this.endOfDateOfService = endOfDateOfService;
	}
	
	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public boolean isLawfirmOfficeActive() {
		return lawfirmOfficeActive;
	}

	public void setLawfirmOfficeActive(boolean lawfirmOfficeActive) {
		this.lawfirmOfficeActive = lawfirmOfficeActive;
	}

	public String getLawfirmMatterId() {
		return lawfirmMatterId;
	}

	public void setLawfirmMatterId(String lawfirmMatterId) {
		this.lawfirmMatterId = lawfirmMatterId;
	}

	
}
