/*
 * Holds the settings for applying a change to an allocation group: an effective date and three
 * boolean options. It is filled either by the four-argument constructor or by the no-argument
 * constructor followed by setters, and does no validation of its own.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.Date;

public class AllocationApplyGroupChangeDTO {

	/**
	 * Null until it is set; the Date is stored by reference, so later changes to the caller's Date
	 * object also show through here.
	 */
	private Date effectiveDate;
	private boolean checkPrevious;
	private boolean equalContacts;
	private boolean allowMultipleInvoiceApproval;

	public AllocationApplyGroupChangeDTO()
	{
	}

	public AllocationApplyGroupChangeDTO(Date effectiveDate, boolean checkPrevious, boolean equalContacts, boolean allowMultipleInvoiceApproval)
	{
		this.effectiveDate = effectiveDate;
		this.checkPrevious = checkPrevious;
		this.equalContacts = equalContacts;
		this.allowMultipleInvoiceApproval = allowMultipleInvoiceApproval;
	}

	public Date getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	public boolean isCheckPrevious()
	{
		return checkPrevious;
	}

	public void setCheckPrevious(boolean checkPrevious)
	{
		this.checkPrevious = checkPrevious;
	}

	public boolean isEqualContacts()
	{
		return equalContacts;
	}

	public void setEqualContacts(boolean equalContacts)
	{
		this.equalContacts = equalContacts;
	}

	public boolean isAllowMultipleInvoiceApproval()
	{
		return allowMultipleInvoiceApproval;
	}

	public void setAllowMultipleInvoiceApproval(boolean allowMultipleInvoiceApproval)
	{
		this.allowMultipleInvoiceApproval = allowMultipleInvoiceApproval;
	}
}
